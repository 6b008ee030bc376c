/*
 * Abstract binding for the list_item_setting layout that exposes two ImageViews, two TextViews and
 * the root ConstraintLayout as final fields. A view tree can come from one of the inflate
 * overloads, which create it, or from one of the bind overloads, which adopt an existing view.
 * Each short overload supplies DataBindingUtil's default component and forwards to its longer
 * form.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ListItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView line;

  /**
   * Filled from slot 0 in ListItemSettingBindingImpl, which mapBindings reserves for the layout's
   * root view.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView title;

  /**
   * Each view reference is stored exactly as the subclass passes it in. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ListItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView leftArrow, TextView line, ConstraintLayout listItem,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.leftArrow = leftArrow;
    this.line = line;
    this.listItem = listItem;
    this.title = title;
  }

  @NonNull
  public static ListItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the same root and attachToRoot rules as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingBinding>inflateInternal(inflater, R.layout.list_item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the new view has no parent layout params and is not added to any
    // container.
    return ViewDataBinding.<ListItemSettingBinding>inflateInternal(inflater, R.layout.list_item_setting, null, false, component);
  }

  public static ListItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for list_item_setting wrapped around the given view, cast down to this
    // type.
    return (ListItemSettingBinding)bind(component, view, R.layout.list_item_setting);
  }
}
