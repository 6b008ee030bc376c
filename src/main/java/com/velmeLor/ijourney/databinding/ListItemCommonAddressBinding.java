/*
 * Exposes the address text, the image, the item container and the title text of
 * list_item_common_address as typed fields. The inflate overloads create a view tree from that
 * layout and return its binding. The bind overloads wrap a view already inflated from it. Each
 * overload lacking a component argument forwards to the component-taking one with
 * DataBindingUtil's default component, and those call the base class with this layout's id.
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

public abstract class ListItemCommonAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView title;

  /**
   * The four view references are final, so they keep pointing at the views passed in here.
   */
  protected ListItemCommonAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView image, ConstraintLayout item, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.image = image;
    this.item = item;
    this.title = title;
  }

  @NonNull
  public static ListItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new item to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCommonAddressBinding>inflateInternal(inflater, R.layout.list_item_common_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ListItemCommonAddressBinding>inflateInternal(inflater, R.layout.list_item_common_address, null, false, component);
  }

  /**
   * The view passed in must be the root of a list_item_common_address layout.
   */
  public static ListItemCommonAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommonAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCommonAddressBinding)bind(component, view, R.layout.list_item_common_address);
  }
}
