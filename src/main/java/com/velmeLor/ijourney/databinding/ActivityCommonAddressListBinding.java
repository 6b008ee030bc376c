/*
 * Abstract binding for the common-address list layout. It holds three nested bindings: the
 * navigation bar and two separate instances of the same common-address list-item layout, one for
 * home and one for company. Static factories inflate R.layout.activity_common_address_list or bind
 * an existing view of it, then cast the result to this type.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ActivityCommonAddressListBinding extends ViewDataBinding {
  /**
   * Home and company share the ListItemCommonAddressBinding type, so only the slot the subclass
   * passes decides which is which: slot 3 is company and slot 2 is home.
   */
  public final ListItemCommonAddressBinding companyAddress;

  public final ListItemCommonAddressBinding homeAddress;

  public final LayoutNavigationBarBinding naviBar;

  /**
   * Parameter order is company, home, then navigation bar. Callers must match it, because the two
   * address bindings share a type and a swap would still compile.
   */
  protected ActivityCommonAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemCommonAddressBinding companyAddress, ListItemCommonAddressBinding homeAddress,
      LayoutNavigationBarBinding naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyAddress = companyAddress;
    this.homeAddress = homeAddress;
    this.naviBar = naviBar;
  }

  public static ActivityCommonAddressListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonAddressListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes that inflating activity_common_address_list yields this binding class.
    return (ActivityCommonAddressListBinding)inflateInternal(inflater, R.layout.activity_common_address_list, root, attachToRoot, component);
  }

  public static ActivityCommonAddressListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonAddressListBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent with attachToRoot false returns a detached view tree.
    return (ActivityCommonAddressListBinding)inflateInternal(inflater, R.layout.activity_common_address_list, null, false, component);
  }

  public static ActivityCommonAddressListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonAddressListBinding bind(View view, Object component) {
    return (ActivityCommonAddressListBinding)bind(component, view, R.layout.activity_common_address_list);
  }
}
