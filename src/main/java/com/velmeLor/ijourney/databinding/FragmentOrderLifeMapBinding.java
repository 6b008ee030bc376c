/*
 * Wraps the layout that holds a MapView inside a ConstraintLayout. It exposes both views and
 * creates the binding either by inflating fragment_order_life_map or by binding an existing view.
 * Overloads without a component use the default binding component. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.velmeLor.ijourney.R;

public abstract class FragmentOrderLifeMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout32;

  @NonNull
  public final MapView mapView;

  /**
   * Stores the two views the subclass found; neither may be null.
   */
  protected FragmentOrderLifeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout32, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout32 = frameLayout32;
    this.mapView = mapView;
  }

  /**
   * root supplies the layout parameters and, when attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static FragmentOrderLifeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLifeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLifeMapBinding>inflateInternal(inflater, R.layout.fragment_order_life_map, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @NonNull
  public static FragmentOrderLifeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLifeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLifeMapBinding>inflateInternal(inflater, R.layout.fragment_order_life_map, null, false, component);
  }

  /**
   * The view must come from fragment_order_life_map, because the result is cast to this type.
   */
  public static FragmentOrderLifeMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderLifeMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderLifeMapBinding)bind(component, view, R.layout.fragment_order_life_map);
  }
}
