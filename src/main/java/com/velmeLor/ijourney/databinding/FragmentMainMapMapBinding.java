/*
 * Gives typed access to the main map layout: frameLayout20, its ConstraintLayout root, and
 * mainMap, the map library's MapView. The static inflate methods inflate
 * R.layout.fragment_main_map_map and bind it, and bind wraps a tree already inflated from it. The
 * binding only hands out the map reference; forwarding the hosting screen's lifecycle calls to the
 * map view is left to whoever holds this binding.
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

public abstract class FragmentMainMapMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout20;

  /**
   * The map view is created during inflation like any other view, so it exists as soon as the
   * binding is returned.
   */
  @NonNull
  public final MapView mainMap;

  /**
   * Callable only from subclasses, which pass the root and the map view from the inflated tree
   * together with the local field count.
   */
  protected FragmentMainMapMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout20, MapView mainMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout20 = frameLayout20;
    this.mainMap = mainMap;
  }

  @NonNull
  public static FragmentMainMapMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #inflate(LayoutInflater)} with {@link
   * DataBindingUtil#getDefaultComponent LayoutInflater} argument instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMainMapMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding tied to fragment_main_map_map; the cast depends on that
    // layout mapping to a subclass of this type.
    return (FragmentMainMapMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_map_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMapMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentMainMapMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same detached inflation, with a component chosen by the caller.
    return (FragmentMainMapMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_map_map, null, false, component);
  }

  @NonNull
  public static FragmentMainMapMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentMainMapMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_map_map tree for this cast to hold.
    return (FragmentMainMapMapBinding)bind(component, view, R.layout.fragment_main_map_map);
  }
}
