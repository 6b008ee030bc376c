/*
 * Binds OrderPayActivity's views. The constructor finds each view in the source view and stores it
 * in the activity's field, then sends clicks on seven views to target.clickIssue. Each clicked
 * view is also kept in a field here so unbind can remove its listener. unbind clears the activity
 * fields and the listeners and can run once, since it nulls target and throws on a second call.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.custom.RatingBar;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  /**
   * Holds the discount view so unbind can clear its listener; the six fields below do the same for
   * the other clicked views.
   */
  private View view7f090110;

  private View view7f090184;

  private View view7f090108;

  private View view7f090073;

  private View view7f0902d1;

  private View view7f09026e;

  private View view7f09014e;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // discount is both a field and a click target, so it is found once, cast to TextView, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.discount, "field 'discount' and method 'clickIssue'");
    target.discount = Utils.castView(view, R.id.discount, "field 'discount'", TextView.class);
    view7f090110 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches clickIssue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.mCl = Utils.findRequiredViewAsType(source, R.id.mCl, "field 'mCl'", ConstraintLayout.class);
    target.mCl1_discount = Utils.findRequiredViewAsType(source, R.id.mCl1_discount, "field 'mCl1_discount'", ConstraintLayout.class);
    target.mCl1 = Utils.findRequiredViewAsType(source, R.id.mCl1, "field 'mCl1'", ConstraintLayout.class);
    target.evaluate_money = Utils.findRequiredViewAsType(source, R.id.evaluate_money, "field 'evaluate_money'", TextView.class);
    target.discounts = Utils.findRequiredViewAsType(source, R.id.discounts, "field 'discounts'", TextView.class);
    target.driver_no = Utils.findRequiredViewAsType(source, R.id.driver_no, "field 'driver_no'", TextView.class);
    target.driver_name = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driver_name'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.mRb_evaluate_sum = Utils.findRequiredViewAsType(source, R.id.mRb_evaluate_sum, "field 'mRb_evaluate_sum'", RatingBar.class);
    // more_pay, like discount, is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.more_pay, "field 'more_pay' and method 'clickIssue'");
    target.more_pay = Utils.castView(view, R.id.more_pay, "field 'more_pay'", TextView.class);
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // The remaining five views are only click targets and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.go_pay_for, "method 'clickIssue'");
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "method 'clickIssue'");
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'clickIssue'");
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_detail, "method 'clickIssue'");
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled so the activity no longer refers to these views after
    // unbinding.
    target.mRlv = null;
    target.money = null;
    target.title = null;
    target.map = null;
    target.discount = null;
    target.mCl = null;
    target.mCl1_discount = null;
    target.mCl1 = null;
    target.evaluate_money = null;
    target.discounts = null;
    target.driver_no = null;
    target.driver_name = null;
    target.head = null;
    target.mRb_evaluate_sum = null;
    target.more_pay = null;

    // Each listener is removed before the view reference is dropped.
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
  }
}
