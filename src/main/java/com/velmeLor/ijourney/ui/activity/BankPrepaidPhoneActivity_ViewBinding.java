/*
 * Binds BankPrepaidPhoneActivity's mRlv_money and money views and routes taps on back and
 * recharge_button to clickIssue through debouncing listeners. Both button views are kept only so
 * unbind can detach their listeners; unbind runs once and throws IllegalStateException on a second
 * call.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Provides unbinding from Butter Knife.
 */
public class BankPrepaidPhoneActivity_ViewBinding implements Unbinder {
  private BankPrepaidPhoneActivity target;

  private View backView;

  private View rechargeButtonView;

  public BankPrepaidPhoneActivity_ViewBinding(BankPrepaidPhoneActivity target) {
    // Uses the decor view as the search root, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BankPrepaidPhoneActivity_ViewBinding(final BankPrepaidPhoneActivity target, View source) {
    this.target = target;

    target.mRlv_money = Utils.findRequiredViewAsType(source, R.id.mRlv_money, "field 'mRlv_money'", RecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_button, "method 'clickIssue'");
    rechargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankPrepaidPhoneActivity target = this.target;
    // target is cleared first, so a repeat unbind fails before touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv_money = null;
    target.money = null;

    backView.setOnClickListener(null);
    backView = null;
    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
  }
}
