/*
 * Holds typed references to the safe-center screen's cancel text, share and alert rows and item
 * list, and builds them from R.layout.fragment_safe_center. Each inflate overload ends in
 * inflateInternal with that layout id. The overloads without a component pass DataBindingUtil's
 * default component. The bind overloads wrap a view that is already inflated instead of creating
 * one. All four view fields are final and set once in the constructor.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

/**
 * Views of R.layout.fragment_safe_center: close, the share and alert entries and the list
 * of safety items.
 */
public abstract class FragmentSafeCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView safeCenterList;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * The local field count is passed straight to the superclass, and the subclass decides how many
   * observed fields exist.
   */
  protected FragmentSafeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertLayout, TextView cancel, RecyclerView safeCenterList,
      LinearLayout shareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.cancel = cancel;
    this.safeCenterList = safeCenterList;
    this.shareLayout = shareLayout;
  }

  @NonNull
  public static FragmentSafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the result of the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<FragmentSafeCenterBinding>inflateInternal(inflater, R.layout.fragment_safe_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the result of the two-argument overload, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is inflated detached and no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentSafeCenterBinding>inflateInternal(inflater, R.layout.fragment_safe_center, null, false, component);
  }

  public static FragmentSafeCenterBinding bind(@NonNull View view) {
    // Returns the result of the two-argument bind, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id on the given view and casts it, so the view must come
    // from fragment_safe_center.
    return (FragmentSafeCenterBinding)bind(component, view, R.layout.fragment_safe_center);
  }
}
