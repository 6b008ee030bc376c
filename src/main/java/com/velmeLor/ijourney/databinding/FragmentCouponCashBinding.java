/*
 * Gives typed access to the views of the fragment_coupon_cash layout: a RecyclerView and a
 * FrameLayout. A caller either inflates a new tree through the inflate overloads or wraps an
 * existing one through bind. Each route passes R.layout.fragment_coupon_cash to a ViewDataBinding
 * helper, which builds the concrete binding. That binding's constructor assigns both final fields
 * once. The list still needs an adapter and layout manager from the caller before it shows any
 * rows.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

/**
 * Abstract; a subclass provides both views through the protected constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCouponCashBinding extends ViewDataBinding {
  //  Layouts
  public final RecyclerView cashList;

  public final FrameLayout frameLayout24;

  //  Constructors
  protected FragmentCouponCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView cashList, FrameLayout frameLayout24) {
    // Superclass setup happens first, then each final field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashList = cashList;
    this.frameLayout24 = frameLayout24;
  }
  //  Inflated Bindings
  @NonNull
  public static FragmentCouponCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCouponCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null. attachToRoot true adds the tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentCouponCashBinding>inflateInternal(inflater, R.layout.fragment_coupon_cash, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCouponCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCouponCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view has no parent layout parameters yet.
    return ViewDataBinding.<FragmentCouponCashBinding>inflateInternal(inflater, R.layout.fragment_coupon_cash, null, false, component);
  }
  public static FragmentCouponCashBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCouponCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of fragment_coupon_cash, since the helper picks the
    // class by that id.
    return (FragmentCouponCashBinding)bind(component, view, R.layout.fragment_coupon_cash);
  }
}
