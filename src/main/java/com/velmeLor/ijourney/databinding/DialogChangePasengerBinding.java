/*
 * Abstract binding that holds the six views of the dialog_change_pasenger layout as public final
 * fields and offers static factories that create it. Each inflate overload without a component
 * delegates to its deprecated twin, passing DataBindingUtil's default component, and those twins
 * call ViewDataBinding.inflateInternal with this layout id. bind works the same way for a view
 * tree that already exists, casting what the base lookup returns to this type.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * Views of R.layout.dialog_change_pasenger: name and phone of the rider, the two contact
 * pickers, cancel and confirm. The dialog also looks these up by id.
 */
public abstract class DialogChangePasengerBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contact2;

  @NonNull
  public final EditText passengerNameEdit;

  @NonNull
  public final EditText passengerPhoneEdit;

  @NonNull
  public final Button sureButton;

  protected DialogChangePasengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView contact, TextView contact2, EditText passengerNameEdit,
      EditText passengerPhoneEdit, Button sureButton) {
    // The views arrive already located and cast by a subclass; this class only stores them, in the
    // order of the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.contact = contact;
    this.contact2 = contact2;
    this.passengerNameEdit = passengerNameEdit;
    this.passengerPhoneEdit = passengerPhoneEdit;
    this.sureButton = sureButton;
  }

  @NonNull
  public static DialogChangePasengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation, so with attachToRoot false a
    // parent only lends layout parameters and the caller must add the returned root itself.
    return ViewDataBinding.<DialogChangePasengerBinding>inflateInternal(inflater, R.layout.dialog_change_pasenger, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePasengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<DialogChangePasengerBinding>inflateInternal(inflater, R.layout.dialog_change_pasenger, null, false, component);
  }

  public static DialogChangePasengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePasengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_change_pasenger, the layout id
    // handed to the base bind.
    return (DialogChangePasengerBinding)bind(component, view, R.layout.dialog_change_pasenger);
  }
}
