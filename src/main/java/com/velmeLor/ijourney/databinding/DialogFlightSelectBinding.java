/*
 * Provides typed access to the views of a flight-selection dialog layout: an ImageView close, a
 * sure Button, a title TextView and a WheelView picker. The static inflate and bind factories are
 * the way to obtain an instance. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which call
 * ViewDataBinding with this layout's id. Only the protected constructor writes the final view
 * fields.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.zyyoona7.wheel.WheelView;

public abstract class DialogFlightSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView;

  /**
   * Initialises ViewDataBinding with the root and field count, then keeps each view. Their
   * distinct types make a wrong argument order a compile error.
   */
  protected DialogFlightSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button sureButton, TextView title, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.sureButton = sureButton;
    this.title = title;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogFlightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<DialogFlightSelectBinding>inflateInternal(inflater, R.layout.dialog_flight_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFlightSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFlightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without parent or attachment, so the caller must insert the returned root view
    // itself.
    return ViewDataBinding.<DialogFlightSelectBinding>inflateInternal(inflater, R.layout.dialog_flight_select, null, false, component);
  }

  public static DialogFlightSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlightSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout rather than inflating, then casts the result to this
    // type.
    return (DialogFlightSelectBinding)bind(component, view, R.layout.dialog_flight_select);
  }
}
