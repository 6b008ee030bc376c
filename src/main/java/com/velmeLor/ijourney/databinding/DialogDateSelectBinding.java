/*
 * Exposes the views of a date-selection dialog layout: an ImageView close, a sure Button, a title
 * TextView and a WheelView for picking a value. Static inflate and bind factories create the
 * binding. Those without a component argument pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which call ViewDataBinding with this layout's id. The protected
 * constructor alone sets the final view fields.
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

public abstract class DialogDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView;

  /**
   * The four views have distinct types, so their order is checked at compile time. The superclass
   * is initialised first with the root and the local field count.
   */
  protected DialogDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button sureButton, TextView title, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.sureButton = sureButton;
    this.title = title;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root. A false value uses root, when present,
    // only for layout parameters.
    return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, R.layout.dialog_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root view comes back free for the caller to
    // place.
    return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, R.layout.dialog_date_select, null, false, component);
  }

  public static DialogDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing view from this layout and casts the general result to
    // this type.
    return (DialogDateSelectBinding)bind(component, view, R.layout.dialog_date_select);
  }
}
