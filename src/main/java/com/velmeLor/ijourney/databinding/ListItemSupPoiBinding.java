/*
 * Abstract binding for the list_item_sup_poi layout that exposes the subItem ConstraintLayout and
 * the subTitle TextView as final fields. Callers get an instance either by inflating the layout
 * through one of the inflate overloads or by wrapping an existing view with bind. The shorter
 * overloads supply DataBindingUtil's default component and delegate to the longer ones.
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

public abstract class ListItemSupPoiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout subItem;

  @NonNull
  public final TextView subTitle;

  /**
   * The views arrive already resolved from the layout, and each one is assigned to its matching
   * final field without any checks.
   */
  protected ListItemSupPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout subItem, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subItem = subItem;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ListItemSupPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null, its layout params are applied to the new view, and attachToRoot
    // controls whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSupPoiBinding>inflateInternal(inflater, R.layout.list_item_sup_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSupPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ListItemSupPoiBinding>inflateInternal(inflater, R.layout.list_item_sup_poi, null, false, component);
  }

  public static ListItemSupPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSupPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the list_item_sup_poi binding for the view and narrows it to this type.
    return (ListItemSupPoiBinding)bind(component, view, R.layout.list_item_sup_poi);
  }
}
