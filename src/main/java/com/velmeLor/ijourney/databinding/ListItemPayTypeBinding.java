/*
 * Creates pay-type row bindings and keeps their four views in final fields. The inflate overloads
 * build a new row from R.layout.list_item_pay_type, and bind wraps a row view that already exists.
 * Each short overload fills in DataBindingUtil.getDefaultComponent() and calls its deprecated
 * counterpart that takes an explicit component. That counterpart passes the layout id to
 * ViewDataBinding.inflateInternal or bind, which builds the concrete binding.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * Binding for one pay type row: icon, name and selection.
 */
public abstract class ListItemPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView payType;

  @NonNull
  public final ImageView payTypeImage;

  @NonNull
  public final RadioButton payTypeRadio;

  /**
   * Receives views that the concrete binding has already found and cast. _localFieldCount tells
   * the base how many observable fields to track, and ListItemPayTypeBindingImpl passes 0.
   */
  protected ListItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, TextView payType, ImageView payTypeImage, RadioButton payTypeRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.payType = payType;
    this.payTypeImage = payTypeImage;
    this.payTypeRadio = payTypeRadio;
  }

  @NonNull
  public static ListItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; either way the binding for the new row is
    // returned.
    return ViewDataBinding.<ListItemPayTypeBinding>inflateInternal(inflater, R.layout.list_item_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<ListItemPayTypeBinding>inflateInternal(inflater, R.layout.list_item_pay_type, null, false, component);
  }

  public static ListItemPayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to create for view; the result is cast to this
    // type.
    return (ListItemPayTypeBinding)bind(component, view, R.layout.list_item_pay_type);
  }
}
