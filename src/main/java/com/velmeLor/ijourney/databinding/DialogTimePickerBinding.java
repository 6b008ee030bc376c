/*
 * Gives typed access to the time picker dialog's views: a now label, a cancel label, the confirm
 * button and three WheelView columns for date, hours and minutes. Static inflate overloads build a
 * new tree from R.layout.dialog_time_picker, and bind overloads wrap an existing one. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated version that takes one. A subclass sets the six final fields once
 * through the protected constructor.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.zyyoona7.wheel.WheelView;

/**
 * Views of R.layout.dialog_time_picker: a "now" choice, the day / hour / minute wheels, cancel
 * and confirm.
 */
public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView now;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final WheelView wheelViewDate;

  @NonNull
  public final WheelView wheelViewHours;

  @NonNull
  public final WheelView wheelViewMinutes;

  /**
   * Views arrive in the alphabetical order of the field names, not in the layout's slot order, so
   * a subclass must pick each one out by slot. For example, cancel comes first here but is slot 2
   * in DialogTimePickerBindingImpl.
   */
  protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView now, Button sureButton, WheelView wheelViewDate,
      WheelView wheelViewHours, WheelView wheelViewMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.now = now;
    this.sureButton = sureButton;
    this.wheelViewDate = wheelViewDate;
    this.wheelViewHours = wheelViewHours;
    this.wheelViewMinutes = wheelViewMinutes;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
  }

  public static DialogTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds for view, and the cast assumes
    // that class is this one.
    return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
  }
}
