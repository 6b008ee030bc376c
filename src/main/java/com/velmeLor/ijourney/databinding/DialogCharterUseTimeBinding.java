/*
 * Holds typed references to the views of a dialog layout and offers static factories that either
 * inflate that layout or bind a view already inflated from it. The layout's views are a wheel
 * picker, two TextViews named cancel and sure, a title, and a ConstraintLayout. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin calls ViewDataBinding, so every path ends with the same layout id. The view
 * fields are final and are set only by the protected constructor, which a subclass calls after it
 * has found the views.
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

import com.velmeLor.ijourney.R;
import com.zyyoona7.wheel.WheelView;

public abstract class DialogCharterUseTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout frameLayout35;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView useTimePick;

  /**
   * The superclass records the component, root and local field count first. The view arguments are
   * then stored in parameter order, so a subclass that swaps the two same-typed TextViews cancel
   * and sure would wire the wrong views.
   */
  protected DialogCharterUseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ConstraintLayout frameLayout35, TextView sure, TextView title, WheelView useTimePick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.frameLayout35 = frameLayout35;
    this.sure = sure;
    this.title = title;
    this.useTimePick = useTimePick;
  }

  @NonNull
  public static DialogCharterUseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharterUseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new tree to root. With false, root only
    // supplies layout parameters. A null root gives a view with no parent.
    return ViewDataBinding.<DialogCharterUseTimeBinding>inflateInternal(inflater, R.layout.dialog_charter_use_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCharterUseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharterUseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view with no parent layout parameters. The
    // caller must attach it, for example as dialog content.
    return ViewDataBinding.<DialogCharterUseTimeBinding>inflateInternal(inflater, R.layout.dialog_charter_use_time, null, false, component);
  }

  public static DialogCharterUseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCharterUseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns. The layout id
    // tells it which binding the view must belong to.
    return (DialogCharterUseTimeBinding)bind(component, view, R.layout.dialog_charter_use_time);
  }
}
