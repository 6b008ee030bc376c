/*
 * Exposes the single RecyclerView of the fragment_coupon_discount layout, discountList, as a final
 * field. Instances come from the inflate overloads, which build a new tree, or from bind, which
 * wraps an existing one. Every overload ends in a ViewDataBinding helper called with
 * R.layout.fragment_coupon_discount, and that helper returns the concrete binding after its
 * constructor has set the list. Adapters and layout managers are left to the caller.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

/**
 * The subclass built for this layout passes the found list through the protected constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCouponDiscountBinding extends ViewDataBinding {
  //  Layouts
  public final RecyclerView discountList;

  //  Constructors
  protected FragmentCouponDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView discountList) {
    // The superclass is initialised first; the list is then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountList = discountList;
  }
  //  Inflated Bindings
  @NonNull
  public static FragmentCouponDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent for callers that pass only the inflater, parent and
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCouponDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, false keeps the tree detached and uses root, if not null, only for
    // layout parameters.
    return ViewDataBinding.<FragmentCouponDiscountBinding>inflateInternal(inflater, R.layout.fragment_coupon_discount, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCouponDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent; attaching it is the caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCouponDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached root view with no parent layout parameters.
    return ViewDataBinding.<FragmentCouponDiscountBinding>inflateInternal(inflater, R.layout.fragment_coupon_discount, null, false, component);
  }
  public static FragmentCouponDiscountBinding bind(@NonNull View view) {
    // Use this for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCouponDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_coupon_discount, so view must be that layout's root for the
    // cast to hold.
    return (FragmentCouponDiscountBinding)bind(component, view, R.layout.fragment_coupon_discount);
  }
}
