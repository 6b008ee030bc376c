/*
 * Holds five TextViews and the naviBar child binding for the wallet layout, all fixed once in the
 * constructor. The static inflate and bind overloads resolve R.layout.activity_my_wallet. The
 * short forms add DataBindingUtil's default component and defer to the deprecated forms, which
 * call ViewDataBinding's inflateInternal or bind. Nothing here wires clicks or sets text, so a
 * caller must attach listeners to these fields and fill them after inflation.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * Binding for activity_my_wallet: the balance and the links to recharge, statements, coupons and
 * invoices.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView financial;

  @NonNull
  public final TextView invoice;

  /**
   * A nested binding for an included layout, not a view. The bar's views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final TextView rechargTextView;

  /**
   * Parameters follow the alphabetical order of the fields, and any subclass must pass its slots
   * in this same order.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView discount, TextView financial, TextView invoice,
      LayoutNavigationBarBinding naviBar, TextView rechargTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.discount = discount;
    this.financial = financial;
    this.invoice = invoice;
    this.naviBar = naviBar;
    this.rechargTextView = rechargTextView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_wallet.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
