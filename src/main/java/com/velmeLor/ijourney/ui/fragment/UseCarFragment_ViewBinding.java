/*
 * Binds views of the fragment's layout to UseCarFragment fields and routes clicks on four views to
 * its clickIssue method. The constructor finds each view by id in source, stores the typed ones on
 * the target and keeps the four clickable views here, since two of them have no target field.
 * unbind may run only once; it clears the target's view fields and detaches every listener so the
 * views stop holding the fragment.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class UseCarFragment_ViewBinding implements Unbinder {
  private UseCarFragment target;

  private View whereToGoView;
  private View mTvUseView;
  private View mRlHomeView;
  private View mRlCompanyView;

  /**
   * A missing id makes each required lookup throw, with the quoted description naming the field or
   * method, so the layout and the target's fields must stay in step.
   */
  public UseCarFragment_ViewBinding(final UseCarFragment target, View source) {
    this.target = target;

    target.use_car_time = Utils.findRequiredViewAsType(source, R.id.use_car_time, "field 'use_car_time'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.where_to_go, "field 'where_to_go' and method 'clickIssue'");
    target.where_to_go = Utils.castView(view, R.id.where_to_go, "field 'where_to_go'", TextView.class);
    whereToGoView = view;
    // All four listeners are ButterKnife debouncing listeners, so rapid repeated taps do not call
    // clickIssue again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTv_use, "field 'mTv_use' and method 'clickIssue'");
    target.mTv_use = Utils.castView(view, R.id.mTv_use, "field 'mTv_use'", TextView.class);
    mTvUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.mHome_address = Utils.findRequiredViewAsType(source, R.id.mHome_address, "field 'mHome_address'", TextView.class);
    target.company_address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'company_address'", TextView.class);
    // The home and company rows are only click targets, so their views are kept here for unbind
    // but never put on the target.
    view = Utils.findRequiredView(source, R.id.mRl_home, "method 'clickIssue'");
    mRlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRl_company, "method 'clickIssue'");
    mRlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UseCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.use_car_time = null;
    target.where_to_go = null;
    target.mRlv = null;
    target.mTv_use = null;
    target.mHome_address = null;
    target.company_address = null;

    whereToGoView.setOnClickListener(null);
    whereToGoView = null;
    mTvUseView.setOnClickListener(null);
    mTvUseView = null;
    mRlHomeView.setOnClickListener(null);
    mRlHomeView = null;
    mRlCompanyView.setOnClickListener(null);
    mRlCompanyView = null;
  }
}
