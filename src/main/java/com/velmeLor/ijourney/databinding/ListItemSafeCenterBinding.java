/*
 * Abstract binding for the list_item_safe_center layout that keeps final references to the root
 * ConstraintLayout and its three TextViews. The inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a view that already exists. Each short overload fills in
 * DataBindingUtil's default component and forwards to its longer form.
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

public abstract class ListItemSafeCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView line;

  /**
   * Filled from slot 0 of the mapped views in ListItemSafeCenterBindingImpl, which is the layout's
   * root.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * A subclass calls this with the views already located, and each one is stored unchanged in its
   * matching final field.
   */
  protected ListItemSafeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line, ConstraintLayout listItem, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.listItem = listItem;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ListItemSafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null, LayoutInflater uses it to build the layout params of the new view.
    // attachToRoot decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSafeCenterBinding>inflateInternal(inflater, R.layout.list_item_safe_center, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout params and is left
    // unattached.
    return ViewDataBinding.<ListItemSafeCenterBinding>inflateInternal(inflater, R.layout.list_item_safe_center, null, false, component);
  }

  public static ListItemSafeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSafeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for list_item_safe_center over the existing view and casts the
    // result to this base type.
    return (ListItemSafeCenterBinding)bind(component, view, R.layout.list_item_safe_center);
  }
}
