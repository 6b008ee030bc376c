/*
 * Connects MyWalletActivity to its layout: it assigns the three balance TextViews and attaches one
 * click listener to each of five views, all forwarding the tapped view to clickIssue. Each
 * clickable view is kept in its own field so that unbind can detach its listener. unbind must be
 * called only once: it nulls the activity's fields, removes the listeners and drops the kept
 * views.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View capitalView;
  private View walletDiscountCouponView;
  private View walletInvoView;
  private View useCarView;
  private View btnLuxucyView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not a
    // TextView, and the message names the field.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.use_car_money = Utils.findRequiredViewAsType(source, R.id.use_car_money, "field 'use_car_money'", TextView.class);
    target.luxucy_money = Utils.findRequiredViewAsType(source, R.id.luxucy_money, "field 'luxucy_money'", TextView.class);
    View view;
    // findRequiredView only checks that the view is present, since clickIssue takes a plain View.
    view = Utils.findRequiredView(source, R.id.capital, "method 'clickIssue'");
    capitalView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_discount_coupon, "method 'clickIssue'");
    walletDiscountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_invo, "method 'clickIssue'");
    walletInvoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_car, "method 'clickIssue'");
    useCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_luxucy, "method 'clickIssue'");
    btnLuxucyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // The target is read and cleared first, so a second unbind throws IllegalStateException before
    // it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.use_car_money = null;
    target.luxucy_money = null;

    // Removing each listener releases the anonymous listener, which holds the activity as target.
    capitalView.setOnClickListener(null);
    capitalView = null;
    walletDiscountCouponView.setOnClickListener(null);
    walletDiscountCouponView = null;
    walletInvoView.setOnClickListener(null);
    walletInvoView = null;
    useCarView.setOnClickListener(null);
    useCarView = null;
    btnLuxucyView.setOnClickListener(null);
    btnLuxucyView = null;
  }
}
