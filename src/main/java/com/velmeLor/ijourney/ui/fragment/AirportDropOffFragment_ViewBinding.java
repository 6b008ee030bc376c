/*
 * Binds AirportDropOffFragment's view fields to views in the given layout by id, and routes clicks
 * on the two address fields to clickIssue. The Utils lookups throw if an id is missing or its view
 * has the wrong type, so the layout must contain all seven views. The two clickable views are also
 * kept here so unbind can detach their listeners.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class AirportDropOffFragment_ViewBinding implements Unbinder {
  private AirportDropOffFragment target;

  private View view2131297381;

  private View view2131297382;

  @UiThread
  public AirportDropOffFragment_ViewBinding(final AirportDropOffFragment target, View source) {
    this.target = target;

    View view;
    target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    // where_to is looked up once and used both as a fragment field and as a click source. The
    // debouncing listener ignores a click that arrives right after another.
    view = Utils.findRequiredView(source, R.id.where_to, "field 'where_to' and method 'clickIssue'");
    target.where_to = Utils.castView(view, R.id.where_to, "field 'where_to'", TextView.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // where_to_go is bound the same way, and it feeds the same clickIssue method, which tells the
    // two apart by view id.
    view = Utils.findRequiredView(source, R.id.where_to_go, "field 'where_to_go' and method 'clickIssue'");
    target.where_to_go = Utils.castView(view, R.id.where_to_go, "field 'where_to_go'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.use_car_time = Utils.findRequiredViewAsType(source, R.id.use_car_time, "field 'use_car_time'", TextView.class);
  }

  /**
   * target is cleared first, so a second call hits the exception. Nulling the fields drops the
   * fragment's view references, and removing the listeners stops the views from holding the
   * fragment through them.
   */
  @Override
  public void unbind() {
    AirportDropOffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mRlv = null;
    target.title2 = null;
    target.title3 = null;
    target.where_to = null;
    target.where_to_go = null;
    target.use_car_time = null;

    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
  }
}
