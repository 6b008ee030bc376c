/*
 * Gives typed access to the single check box that makes up one evaluation tag row. A holder is
 * made by inflating list_item_order_evaluate or by binding a view already inflated from that
 * layout. Every overload without a component argument passes DataBindingUtil's default component
 * to a deprecated sibling. That sibling calls ViewDataBinding with the layout id.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * Binding for one evaluation tag: the row is a single check box.
 */
public abstract class ListItemOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  protected ListItemOrderEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    // The check box is set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static ListItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row takes layout parameters from root but is not added to it.
    return ViewDataBinding.<ListItemOrderEvaluateBinding>inflateInternal(inflater, R.layout.list_item_order_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row is created detached, without parent
    // layout parameters.
    return ViewDataBinding.<ListItemOrderEvaluateBinding>inflateInternal(inflater, R.layout.list_item_order_evaluate, null, false, component);
  }

  public static ListItemOrderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_order_evaluate tree for this cast to succeed.
    return (ListItemOrderEvaluateBinding)bind(component, view, R.layout.list_item_order_evaluate);
  }
}
