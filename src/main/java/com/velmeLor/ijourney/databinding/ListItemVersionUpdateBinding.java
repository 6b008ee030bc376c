/*
 * Abstract binding for the list_item_version_update layout that exposes the two TextViews dot and
 * title. The inflate overloads create a fresh view tree from the layout, and the bind overloads
 * attach a binding to a view that is already inflated. In each pair, the overload without a
 * component uses DataBindingUtil's default component.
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

public abstract class ListItemVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView title;

  /**
   * Stores the two views passed in by a subclass. _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected ListItemVersionUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.title = title;
  }

  @NonNull
  public static ListItemVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added here, and root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemVersionUpdateBinding>inflateInternal(inflater, R.layout.list_item_version_update, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result is a detached view with no
    // container layout params.
    return ViewDataBinding.<ListItemVersionUpdateBinding>inflateInternal(inflater, R.layout.list_item_version_update, null, false, component);
  }

  public static ListItemVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the given view with the binding registered for list_item_version_update, then casts it
    // to this type.
    return (ListItemVersionUpdateBinding)bind(component, view, R.layout.list_item_version_update);
  }
}
