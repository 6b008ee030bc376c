/*
 * Declares the three views of the dialog_certify_type layout, a text view and two buttons, as
 * public final fields. It also offers static entry points to inflate that layout or wrap an
 * inflated view. Overloads without a component pass DataBindingUtil's default to the deprecated
 * ones, which give R.layout.dialog_certify_type to the library.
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

/**
 * View holder for R.layout.dialog_certify_type: the two certification choices and cancel.
 */
public abstract class DialogCertifyTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button groupBtn;

  @NonNull
  public final Button userBtn;

  /**
   * Parameters are in alphabetical order (cancel, groupBtn, userBtn); DialogCertifyTypeBindingImpl
   * maps its slots to this order.
   */
  protected DialogCertifyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, Button groupBtn, Button userBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.groupBtn = groupBtn;
    this.userBtn = userBtn;
  }

  @NonNull
  public static DialogCertifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree stays unattached.
    return ViewDataBinding.<DialogCertifyTypeBinding>inflateInternal(inflater, R.layout.dialog_certify_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCertifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<DialogCertifyTypeBinding>inflateInternal(inflater, R.layout.dialog_certify_type, null, false, component);
  }

  public static DialogCertifyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertifyTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.dialog_certify_type.
    return (DialogCertifyTypeBinding)bind(component, view, R.layout.dialog_certify_type);
  }
}
