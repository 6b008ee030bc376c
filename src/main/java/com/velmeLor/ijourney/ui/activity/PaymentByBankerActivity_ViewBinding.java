/*
 * Binds the payment screen's list, amount label and pay button, and routes clicks on the pay and
 * back views to clickIssue. The two clickable views are kept in fields so that unbind can detach
 * their listeners as well as null the activity's fields.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class PaymentByBankerActivity_ViewBinding implements Unbinder {
  private PaymentByBankerActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the back view is kept in
   * view7f090073 for the same reason.
   */
  private View view7f090313;

  private View view7f090073;

  public PaymentByBankerActivity_ViewBinding(PaymentByBankerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentByBankerActivity_ViewBinding(final PaymentByBankerActivity target, View source) {
    this.target = target;

    target.mRlv_money = Utils.findRequiredViewAsType(source, R.id.mRlv_money, "field 'mRlv_money'", RecyclerView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.money, "field 'tv_money'", TextView.class);
    View view;
    // Looked up as a plain View first, because it serves both as a bound field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.recharge_button, "field 'recharge_button' and method 'clickIssue'");
    target.recharge_button = Utils.castView(view, R.id.recharge_button, "field 'recharge_button'", Button.class);
    view7f090313 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap
    // does not request two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // The back view has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentByBankerActivity target = this.target;
    // Prevents a second unbind, after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv_money = null;
    target.tv_money = null;
    target.recharge_button = null;

    // Listeners are removed explicitly because the anonymous listeners hold a reference to the
    // activity.
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
