/*
 * Declares the view fields and factory methods for the list_item_coupon layout. Unlike the other
 * coupon rows it declares no model variable, so this binding fills none of its views. Every
 * inflate overload ends in inflateInternal, using the default component when none is given.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * Binding for one coupon row: amount, unit, name, validity and use state.
 */
public abstract class ListItemCouponBinding extends ViewDataBinding {
  /**
   * These views are reached only through the fields, since the layout binds no expressions to
   * them.
   */
  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView unit;

  /**
   * This is the one view here with no counterpart in the other coupon row bindings.
   */
  @NonNull
  public final TextView use;

  protected ListItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponAmount, TextView couponTime, TextView couponTitle, ConstraintLayout item,
      TextView unit, TextView use) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmount = couponAmount;
    this.couponTime = couponTime;
    this.couponTitle = couponTitle;
    this.item = item;
    this.unit = unit;
    this.use = use;
  }

  @NonNull
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view stays unattached and root only supplies layout params.
    return ViewDataBinding.<ListItemCouponBinding>inflateInternal(inflater, R.layout.list_item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated without parent layout params.
    return ViewDataBinding.<ListItemCouponBinding>inflateInternal(inflater, R.layout.list_item_coupon, null, false, component);
  }

  public static ListItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_coupon layout for the cast to hold.
    return (ListItemCouponBinding)bind(component, view, R.layout.list_item_coupon);
  }
}
