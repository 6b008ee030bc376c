/*
 * Exposes the single RecyclerView of the fragment_coupon_allowance layout as a final field. The
 * static inflate overloads build a new tree, and bind wraps a tree that is already inflated. All
 * of them reach a ViewDataBinding helper keyed by R.layout.fragment_coupon_allowance, which
 * returns the concrete binding after its constructor has set allowanceList. Callers then attach an
 * adapter and layout manager to that list themselves.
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
 * Abstract; the subclass built for this layout supplies the list through the protected
 * constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCouponAllowanceBinding extends ViewDataBinding {
  //  Layouts
  public final RecyclerView allowanceList;

  //  Constructors
  protected FragmentCouponAllowanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView allowanceList) {
    // The superclass is set up first, then the list reference is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowanceList = allowanceList;
  }
  //  Inflated Bindings
  @NonNull
  public static FragmentCouponAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent, so callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCouponAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if not null, only supplies layout parameters; with true, the
    // tree is added to it.
    return ViewDataBinding.<FragmentCouponAllowanceBinding>inflateInternal(inflater, R.layout.fragment_coupon_allowance, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCouponAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCouponAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied.
    return ViewDataBinding.<FragmentCouponAllowanceBinding>inflateInternal(inflater, R.layout.fragment_coupon_allowance, null, false, component);
  }
  public static FragmentCouponAllowanceBinding bind(@NonNull View view) {
    // Adopts a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCouponAllowanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by fragment_coupon_allowance; the cast relies on view being that layout's root.
    return (FragmentCouponAllowanceBinding)bind(component, view, R.layout.fragment_coupon_allowance);
  }
}
