/*
 * Holds the payment screen's views, including the pay type list and the amount and discount texts,
 * and creates the binding for fragment_order_pay. A concrete subclass passes the eleven views to
 * the constructor, which stores them in final fields. The static inflate and bind methods delegate
 * to ViewDataBinding with the layout id and either the default or the given binding component.
 * Nothing here sets an adapter, so filling the RecyclerView is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

public abstract class FragmentOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkDetail;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ConstraintLayout frameLayout28;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final TextView lastTimeTitle;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final RecyclerView payTypeList;

  @NonNull
  public final TextView totleTitle;

  /**
   * Arguments follow the field order. Adjacent parameters often share the TextView type, so a
   * wrong position still compiles but binds the wrong view.
   */
  protected FragmentOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkDetail, TextView discount, ConstraintLayout frameLayout28, TextView lastTime,
      TextView lastTimeTitle, TextView line, TextView line1, TextView orderAmount,
      TextView payTitle, RecyclerView payTypeList, TextView totleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDetail = checkDetail;
    this.discount = discount;
    this.frameLayout28 = frameLayout28;
    this.lastTime = lastTime;
    this.lastTimeTitle = lastTimeTitle;
    this.line = line;
    this.line1 = line1;
    this.orderAmount = orderAmount;
    this.payTitle = payTitle;
    this.payTypeList = payTypeList;
    this.totleTitle = totleTitle;
  }

  /**
   * root supplies the layout parameters and, when attachToRoot is true, receives the inflated
   * views.
   */
  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPayBinding>inflateInternal(inflater, R.layout.fragment_order_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderPayBinding>inflateInternal(inflater, R.layout.fragment_order_pay, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_order_pay layout, because the result is cast to this
   * type.
   */
  public static FragmentOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderPayBinding)bind(component, view, R.layout.fragment_order_pay);
  }
}
