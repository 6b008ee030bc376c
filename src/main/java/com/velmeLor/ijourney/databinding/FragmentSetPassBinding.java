/*
 * Exposes typed references to the set-password screen's views together with a bindable
 * UserLoginModel, and creates them from R.layout.fragment_set_pass. The inflate and bind overloads
 * all resolve to inflateInternal or bind with that layout id, and the overloads without a
 * component use DataBindingUtil's default. The model is held in mModel, which the subclass fills
 * through setModel and getModel reads back. Each view is handed to the constructor by the subclass
 * that maps the layout.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.viewmodels.UserLoginModel;

/**
 * Typed view references for R.layout.fragment_set_pass, plus the bindable model. Every view field
 * is assigned once in the constructor and never reassigned.
 */
public abstract class FragmentSetPassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final ImageButton naviBack;

  @NonNull
  public final EditText setPassEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  /**
   * Marked bindable so that data binding can track this property. It stays null until setModel
   * assigns it.
   */
  @Bindable
  protected UserLoginModel mModel;

  protected FragmentSetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout4, ImageButton naviBack, EditText setPassEditText,
      Button submitButton, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25) {
    // The superclass keeps the component, the root and the count of observed fields. The remaining
    // arguments only fill the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout4 = frameLayout4;
    this.naviBack = naviBack;
    this.setPassEditText = setPassEditText;
    this.submitButton = submitButton;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  /**
   * The subclass implements this, stores the model in mModel and schedules the views to be
   * rebound.
   */
  public abstract void setModel(@Nullable UserLoginModel model);

  @Nullable
  public UserLoginModel getModel() {
    // Returns null until a model has been set, so callers must handle the unset case.
    return mModel;
  }

  @NonNull
  public static FragmentSetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the result of the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentSetPassBinding>inflateInternal(inflater, R.layout.fragment_set_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the result of the two-argument overload, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the views are inflated detached.
    return ViewDataBinding.<FragmentSetPassBinding>inflateInternal(inflater, R.layout.fragment_set_pass, null, false, component);
  }

  public static FragmentSetPassBinding bind(@NonNull View view) {
    // Returns the result of the two-argument bind, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from fragment_set_pass, because the layout id is used to create the
    // binding and its result is cast to this type.
    return (FragmentSetPassBinding)bind(component, view, R.layout.fragment_set_pass);
  }
}
