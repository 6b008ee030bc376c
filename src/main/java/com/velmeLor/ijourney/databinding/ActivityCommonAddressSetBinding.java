/*
 * Abstract binding for the common-address set layout. It exposes an included address-search layout
 * binding and a RecyclerView. Static factories inflate R.layout.activity_common_address_set or
 * bind an existing view of it, then cast the result to this type.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

public abstract class ActivityCommonAddressSetBinding extends ViewDataBinding {
  public final LayoutAddressSearchBinding addressLayout;

  public final RecyclerView addressRecycleView;

  /**
   * The subclass passes the search binding from slot 1 and the RecyclerView from slot 2 in this
   * parameter order.
   */
  protected ActivityCommonAddressSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddressSearchBinding addressLayout, RecyclerView addressRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressRecycleView = addressRecycleView;
  }

  public static ActivityCommonAddressSetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonAddressSetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes that inflating activity_common_address_set yields this binding class.
    return (ActivityCommonAddressSetBinding)inflateInternal(inflater, R.layout.activity_common_address_set, root, attachToRoot, component);
  }

  public static ActivityCommonAddressSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonAddressSetBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent with attachToRoot false returns a detached view tree.
    return (ActivityCommonAddressSetBinding)inflateInternal(inflater, R.layout.activity_common_address_set, null, false, component);
  }

  public static ActivityCommonAddressSetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonAddressSetBinding bind(View view, Object component) {
    // The layout id is passed explicitly, so the view must come from activity_common_address_set.
    return (ActivityCommonAddressSetBinding)bind(component, view, R.layout.activity_common_address_set);
  }
}
