/*
 * Declares the message text view of the alert_success layout and static entry points to inflate
 * that layout or wrap an inflated view. Overloads without a component pass DataBindingUtil's
 * default to the deprecated ones, which give R.layout.alert_success to the library.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * View holder for R.layout.alert_success, the short confirmation shown in an alert dialog.
 */
public abstract class AlertSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * AlertSuccessBindingImpl passes 0 for _localFieldCount because it observes nothing.
   */
  protected AlertSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static AlertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<AlertSuccessBinding>inflateInternal(inflater, R.layout.alert_success, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<AlertSuccessBinding>inflateInternal(inflater, R.layout.alert_success, null, false, component);
  }

  public static AlertSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.alert_success.
    return (AlertSuccessBinding)bind(component, view, R.layout.alert_success);
  }
}
