/*
 * Binds BlankFragment's use_car_time, mRlv and mTv_use fields by id and routes clicks from three
 * views (use_car_time, mLl and where_to_go) to the fragment's clickIssue. The Utils lookups throw
 * if a view is missing or has the wrong type. Each clickable view is held here so unbind can
 * detach its listener.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class BlankFragment_ViewBinding implements Unbinder {
  private BlankFragment target;

  private View view2131297309;

  private View view2131296800;

  private View view2131297382;

  @UiThread
  public BlankFragment_ViewBinding(final BlankFragment target, View source) {
    this.target = target;

    View view;
    // use_car_time is both a fragment field and a click source, so the found view is cast and
    // stored before its listener is attached.
    view = Utils.findRequiredView(source, R.id.use_car_time, "field 'use_car_time' and method 'clickIssue'");
    target.use_car_time = Utils.castView(view, R.id.use_car_time, "field 'use_car_time'", TextView.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.mTv_use = Utils.findRequiredViewAsType(source, R.id.mTv_use, "field 'mTv_use'", TextView.class);
    // mLl and where_to_go are only click sources and are never assigned to the fragment, so this
    // object holds the only references used to unbind them.
    view = Utils.findRequiredView(source, R.id.mLl, "method 'clickIssue'");
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.where_to_go, "method 'clickIssue'");
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  /**
   * Nulls the three fragment fields and detaches all three listeners. Because target is cleared
   * first, a second call throws.
   */
  @Override
  public void unbind() {
    BlankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.use_car_time = null;
    target.mRlv = null;
    target.mTv_use = null;

    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
  }
}
