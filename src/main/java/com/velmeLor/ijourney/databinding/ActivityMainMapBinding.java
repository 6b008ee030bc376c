/*
 * Typed access to the main map screen through eight view fields: the drawer, its navigation menu,
 * the top bar items, and the business tabs with their pager. The fields are assigned once from the
 * constructor. The inflate and bind variants resolve R.layout.activity_main_map. The short forms
 * add DataBindingUtil's default component before reaching the deprecated forms that call
 * ViewDataBinding. businessTab and businessViewPager are kept as separate fields and the binding
 * does not link them, so any pairing is left to the caller.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.velmeLor.ijourney.R;

/**
 * Binding for activity_main_map: the drawer with its menu, the top bar over the map and the
 * business tabs and pager.
 */
public abstract class ActivityMainMapBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout businessTab;

  @NonNull
  public final ViewPager businessViewPager;

  @NonNull
  public final TextView cityText;

  /**
   * This is the layout's root view. The concrete subclass takes it from slot 0, not from the id
   * map.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerMenu;

  @NonNull
  public final ImageView leftBar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView repositonIv;

  /**
   * Parameters are in alphabetical order of field name. The subclass's super call must pass its
   * casts in this same order, whatever their slot numbers.
   */
  protected ActivityMainMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout businessTab, ViewPager businessViewPager, TextView cityText,
      DrawerLayout drawerLayout, NavigationView drawerMenu, ImageView leftBar, ImageView logo,
      TextView repositonIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTab = businessTab;
    this.businessViewPager = businessViewPager;
    this.cityText = cityText;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.leftBar = leftBar;
    this.logo = logo;
    this.repositonIv = repositonIv;
  }

  @NonNull
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and root may be null when not attaching.
    return ViewDataBinding.<ActivityMainMapBinding>inflateInternal(inflater, R.layout.activity_main_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root, the
    // DrawerLayout, to a window or container.
    return ViewDataBinding.<ActivityMainMapBinding>inflateInternal(inflater, R.layout.activity_main_map, null, false, component);
  }

  public static ActivityMainMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_main_map.
    return (ActivityMainMapBinding)bind(component, view, R.layout.activity_main_map);
  }
}
