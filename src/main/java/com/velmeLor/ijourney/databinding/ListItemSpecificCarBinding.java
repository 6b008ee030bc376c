/*
 * Abstract binding for the list_item_specific_car layout that exposes one ImageView and one
 * TextView as final fields. The inflate overloads create the view tree and the bind overloads wrap
 * an existing one. Each shorter overload passes DataBindingUtil's default component to its longer
 * counterpart, and every route ends in a ViewDataBinding helper keyed by the layout id.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ListItemSpecificCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * A subclass calls this with the located views. Both are stored unchanged, and the root view
   * stays reachable only through ViewDataBinding.
   */
  protected ListItemSpecificCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.title = title;
  }

  @NonNull
  public static ListItemSpecificCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are passed through as they are, and only the component
    // is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpecificCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpecificCarBinding>inflateInternal(inflater, R.layout.list_item_specific_car, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpecificCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpecificCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached and without container layout
    // params.
    return ViewDataBinding.<ListItemSpecificCarBinding>inflateInternal(inflater, R.layout.list_item_specific_car, null, false, component);
  }

  public static ListItemSpecificCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpecificCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this base type from the binding created for list_item_specific_car over the given
    // view.
    return (ListItemSpecificCarBinding)bind(component, view, R.layout.list_item_specific_car);
  }
}
