/*
 * Abstract binding for the city-list layout. It exposes eight final view references: the search
 * bar, search edit, clear icon, cancel label, current-city labels, list container and the
 * RecyclerView. Static factories either inflate R.layout.activity_city_list or bind a view already
 * inflated from it. Each factory casts the ViewDataBinding that comes back to this type, and a
 * subclass supplies the mapped views.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

public abstract class ActivityCityListBinding extends ViewDataBinding {
  public final TextView cancel;

  public final RecyclerView cityList;

  public final EditText citySerchEdit;

  public final ImageView clear;

  public final TextView currentCity;

  public final TextView currentCityTitle;

  public final ConstraintLayout listContainer;

  public final ConstraintLayout searchBar;

  /**
   * The views arrive already located by the subclass; the fields are final, so they stay fixed for
   * the binding's life.
   */
  protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView cityList, EditText citySerchEdit, ImageView clear,
      TextView currentCity, TextView currentCityTitle, ConstraintLayout listContainer,
      ConstraintLayout searchBar) {
    // The local field count goes to the base class. The subclass in this document passes 0,
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cityList = cityList;
    this.citySerchEdit = citySerchEdit;
    this.clear = clear;
    this.currentCity = currentCity;
    this.currentCityTitle = currentCityTitle;
    this.listContainer = listContainer;
    this.searchBar = searchBar;
  }

  public static ActivityCityListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates activity_city_list and returns its binding; the cast assumes the
    // layout resolves to this binding class.
    return (ActivityCityListBinding)inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, component);
  }

  public static ActivityCityListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached to anything,
    // and the caller must add it.
    return (ActivityCityListBinding)inflateInternal(inflater, R.layout.activity_city_list, null, false, component);
  }

  public static ActivityCityListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListBinding bind(View view, Object component) {
    // This expects a view inflated from activity_city_list, since the layout id is passed to bind
    // explicitly.
    return (ActivityCityListBinding)bind(component, view, R.layout.activity_city_list);
  }
}
