/*
 * Declares the view fields and factory methods for the list_item_coupon_allowance row, which holds
 * one CouponListModel; the Impl subclass does the actual binding. Every inflate overload ends in
 * inflateInternal with this layout, using the default component when none is given. bind attaches
 * to a view that has already been inflated from the same layout.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.models.CouponListModel;

/**
 * Binding for one 抵用券 row. The model's amount, unit, name and validity are bound to the
 * row's text views.
 */
public abstract class ListItemCouponAllowanceBinding extends ViewDataBinding {
  /**
   * Non-null for a binding built from this layout; the Impl constructor supplies each view from
   * its mapped bindings array.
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
   * Holds the bound model. Only setModel in the subclass writes it, and getModel returns it as it
   * is, which may be null.
   */
  @Bindable
  protected CouponListModel mModel;

  protected ListItemCouponAllowanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponAmount, TextView couponTime, TextView couponTitle,
      ConstraintLayout item, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmount = couponAmount;
    this.couponTime = couponTime;
    this.couponTitle = couponTitle;
    this.item = item;
    this.unit = unit;
  }

  /**
   * The Impl stores the model, raises its dirty bit and requests a rebind; a null model clears the
   * row's texts.
   */
  public abstract void setModel(@Nullable CouponListModel model);

  @Nullable
  public CouponListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemCouponAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ListItemCouponAllowanceBinding>inflateInternal(inflater, R.layout.list_item_coupon_allowance, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCouponAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is inflated without parent layout params.
    return ViewDataBinding.<ListItemCouponAllowanceBinding>inflateInternal(inflater, R.layout.list_item_coupon_allowance, null, false, component);
  }

  public static ListItemCouponAllowanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCouponAllowanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_coupon_allowance layout for the cast to hold.
    return (ListItemCouponAllowanceBinding)bind(component, view, R.layout.list_item_coupon_allowance);
  }
}
