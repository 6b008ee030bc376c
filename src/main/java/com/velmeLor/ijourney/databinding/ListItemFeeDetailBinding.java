/*
 * Gives typed access to the two text views of one fee detail row, for the title and the amount. A
 * holder is made either by inflating list_item_fee_detail or by binding a row view already
 * inflated from it. Each inflate and bind overload ends in a ViewDataBinding call keyed by that
 * one layout id. The overloads without a component argument pass the default component from
 * DataBindingUtil.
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
 * Binding for one fee detail row: the fee name and its amount.
 */
public abstract class ListItemFeeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView settleAmount;

  @NonNull
  public final TextView settleTitle;

  /**
   * The views arrive already looked up, so both fields are final and set exactly once, in the
   * order amount then title.
   */
  protected ListItemFeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settleAmount, TextView settleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settleAmount = settleAmount;
    this.settleTitle = settleTitle;
  }

  @NonNull
  public static ListItemFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row takes layout parameters from root but is not added to it.
    return ViewDataBinding.<ListItemFeeDetailBinding>inflateInternal(inflater, R.layout.list_item_fee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new row has no parent layout parameters
    // and is attached nowhere.
    return ViewDataBinding.<ListItemFeeDetailBinding>inflateInternal(inflater, R.layout.list_item_fee_detail, null, false, component);
  }

  public static ListItemFeeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_fee_detail tree, since the cast relies on the
    // binding made for that layout id.
    return (ListItemFeeDetailBinding)bind(component, view, R.layout.list_item_fee_detail);
  }
}
