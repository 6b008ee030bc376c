/*
 * Creates POI row bindings and keeps their four views, including the RecyclerView that holds
 * sub-items. inflate builds a new row from R.layout.list_item_poi, either inside a parent or on
 * its own, and bind wraps an existing row view. The overloads that are not deprecated supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call into
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

/**
 * Binding for one POI row: name, address and the grid of sub POIs.
 */
public abstract class ListItemPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final ConstraintLayout poiListItem;

  @NonNull
  public final TextView poiTitle;

  @NonNull
  public final RecyclerView subList;

  /**
   * Arguments arrive in alphabetical field order from the concrete binding, which picks each one
   * out of its mapped view array. The fields are final, so these views stay fixed for the life of
   * the binding.
   */
  protected ListItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView poiAddress, ConstraintLayout poiListItem, TextView poiTitle, RecyclerView subList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiAddress = poiAddress;
    this.poiListItem = poiListItem;
    this.poiTitle = poiTitle;
    this.subList = subList;
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root. The returned binding gives access to
    // the row either way.
    return ViewDataBinding.<ListItemPoiBinding>inflateInternal(inflater, R.layout.list_item_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the caller
    // attaches the root later.
    return ViewDataBinding.<ListItemPoiBinding>inflateInternal(inflater, R.layout.list_item_poi, null, false, component);
  }

  public static ListItemPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view; the base result is then cast to this type.
    return (ListItemPoiBinding)bind(component, view, R.layout.list_item_poi);
  }
}
