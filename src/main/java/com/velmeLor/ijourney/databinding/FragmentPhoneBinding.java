/*
 * Declares the phone-login screen's binding: six views of fragment_phone, the bindable
 * UserLoginModel, and factories that inflate the layout or wrap a root view. setModel is left to
 * the concrete subclass, which ties the phoneNumber field to the model in both directions. The
 * code field, the checkbox, the two text views and the button are only exposed, so the caller
 * wires them up itself.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.viewmodels.UserLoginModel;

/**
 * Binding for R.layout.fragment_phone. The phone field is bound both ways to the model's
 * phoneNumber LiveData.
 */
public abstract class FragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView privacy;

  /**
   * Shared with the subclass, which reads it on each pass and in its text listener. While it is
   * null, the phone number is neither read from the model nor written back to it.
   */
  @Bindable
  protected UserLoginModel mModel;

  /**
   * Parameters come in alphabetical name order, not layout order. The subclass picks each one's
   * slot from its binding array, so the two orders must be kept matched.
   */
  protected FragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, CheckBox agreementCheckBox, EditText code, Button nextButton,
      EditText phoneNumber, TextView privacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.agreementCheckBox = agreementCheckBox;
    this.code = code;
    this.nextButton = nextButton;
    this.phoneNumber = phoneNumber;
    this.privacy = privacy;
  }

  public abstract void setModel(@Nullable UserLoginModel model);

  @Nullable
  public UserLoginModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the view is returned unattached.
    return ViewDataBinding.<FragmentPhoneBinding>inflateInternal(inflater, R.layout.fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is passed, so the root's layout_ attributes are ignored and the view is
    // returned detached.
    return ViewDataBinding.<FragmentPhoneBinding>inflateInternal(inflater, R.layout.fragment_phone, null, false, component);
  }

  public static FragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_phone; the bound result is cast to this type.
    return (FragmentPhoneBinding)bind(component, view, R.layout.fragment_phone);
  }
}
