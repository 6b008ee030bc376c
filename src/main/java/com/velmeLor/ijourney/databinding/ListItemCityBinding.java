/*
 * Holds typed references to the container and the city name text of list_item_city. The inflate
 * overloads create that layout's view tree and return the binding, and the bind overloads wrap an
 * already inflated root view. The short overloads fill in DataBindingUtil's default component and
 * forward to the component-taking forms.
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

public abstract class ListItemCityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cityListItem;

  @NonNull
  public final TextView cityName;

  /**
   * Both view references are final and set once here.
   */
  protected ListItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cityListItem, TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityListItem = cityListItem;
    this.cityName = cityName;
  }

  @NonNull
  public static ListItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated item is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCityBinding>inflateInternal(inflater, R.layout.list_item_city, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller.
    return ViewDataBinding.<ListItemCityBinding>inflateInternal(inflater, R.layout.list_item_city, null, false, component);
  }

  /**
   * The view passed in must be the root of a list_item_city layout.
   */
  public static ListItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCityBinding)bind(component, view, R.layout.list_item_city);
  }
}
