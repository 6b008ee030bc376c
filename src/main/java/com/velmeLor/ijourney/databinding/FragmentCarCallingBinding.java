/*
 * Holds final references to the views of the fragment_car_calling layout: a cancel button, a
 * countdown text, two other texts and two constraint layouts. Instances come from the static
 * factories. The inflate overloads build a new tree, and bind adopts an existing one. Each factory
 * forwards to a ViewDataBinding helper with R.layout.fragment_car_calling, and that helper builds
 * the concrete subclass. The subclass's constructor is what assigns the fields.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * Declares the fields and factories only; the subclass decides which found view feeds each field.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCarCallingBinding extends ViewDataBinding {
  //  Layouts
  public final Button cancelButton;

  public final ConstraintLayout constraintLayout13;

  public final TextView countDownText;

  public final ConstraintLayout frameLayout27;

  public final TextView textView121;

  public final TextView textView122;

  //  Constructors
  protected FragmentCarCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Button cancelButton, ConstraintLayout constraintLayout13,
                           TextView countDownText, ConstraintLayout frameLayout27,
                           TextView textView121, TextView textView122) {
    // Superclass setup comes before the field stores, and each final field is written once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.constraintLayout13 = constraintLayout13;
    this.countDownText = countDownText;
    this.frameLayout27 = frameLayout27;
    this.textView121 = textView121;
    this.textView122 = textView122;
  }
  //  Inflated Bindings
  @NonNull
  public static FragmentCarCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCarCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null. With attachToRoot true the tree is added to root; with false, root only
    // lends its layout parameters.
    return ViewDataBinding.<FragmentCarCallingBinding>inflateInternal(inflater, R.layout.fragment_car_calling, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCarCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCarCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentCarCallingBinding>inflateInternal(inflater, R.layout.fragment_car_calling, null, false, component);
  }
  /**
   * Wraps an already inflated fragment_car_calling tree instead of creating one.
   */
  public static FragmentCarCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCarCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast depends on view being the root of this
    // layout.
    return (FragmentCarCallingBinding)bind(component, view, R.layout.fragment_car_calling);
  }
}
