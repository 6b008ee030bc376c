/*
 * Declares the four views of the dialog_app_agreement layout, two buttons and two text views, as
 * public final fields. It also offers static entry points to inflate that layout or wrap an
 * inflated view. Each overload without a component supplies DataBindingUtil's default and forwards
 * to the deprecated overload, which gives R.layout.dialog_app_agreement to the library.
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
 * Views of R.layout.dialog_app_agreement: the two document links and the agree / disagree
 * buttons. The dialog also looks these up by id, so the layout serves both versions.
 */
public abstract class DialogAppAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button agree;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final Button disagree;

  @NonNull
  public final TextView privacy;

  /**
   * Parameters are in alphabetical order, not layout order; DialogAppAgreementBindingImpl reorders
   * its slots to match.
   */
  protected DialogAppAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agree, TextView agreement, Button disagree, TextView privacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.agreement = agreement;
    this.disagree = disagree;
    this.privacy = privacy;
  }

  @NonNull
  public static DialogAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return ViewDataBinding.<DialogAppAgreementBinding>inflateInternal(inflater, R.layout.dialog_app_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogAppAgreementBinding>inflateInternal(inflater, R.layout.dialog_app_agreement, null, false, component);
  }

  public static DialogAppAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.dialog_app_agreement.
    return (DialogAppAgreementBinding)bind(component, view, R.layout.dialog_app_agreement);
  }
}
