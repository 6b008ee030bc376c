/*
 * Gives typed access to the amount, time and title text views of one statement row. A holder is
 * made by inflating list_item_financial or by binding a view already inflated from it. Every
 * overload without a component argument passes DataBindingUtil's default component on to its
 * deprecated sibling, which does the work.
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
 * Binding for one statement row: type, amount and time.
 */
public abstract class ListItemFinancialBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  protected ListItemFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView time, TextView title) {
    // The fields are filled once here, in the order amount, time, title, which the subclass's
    // casts must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ListItemFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row takes layout parameters from root but is not added to it.
    return ViewDataBinding.<ListItemFinancialBinding>inflateInternal(inflater, R.layout.list_item_financial, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row is built detached, without parent
    // layout parameters.
    return ViewDataBinding.<ListItemFinancialBinding>inflateInternal(inflater, R.layout.list_item_financial, null, false, component);
  }

  public static ListItemFinancialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFinancialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_financial tree for the cast to hold.
    return (ListItemFinancialBinding)bind(component, view, R.layout.list_item_financial);
  }
}
