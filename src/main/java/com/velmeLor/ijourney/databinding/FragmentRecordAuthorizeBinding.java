/*
 * Gives callers access to the record-authorization screen through the nested binding of its
 * navigation bar, with static factories that inflate fragment_record_authorize or wrap a root that
 * is already inflated. This binding holds no direct views or variables; all of its content comes
 * through naviBar.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding;

/**
 * Binding for R.layout.fragment_record_authorize, which holds the included navigation bar.
 */
public abstract class FragmentRecordAuthorizeBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so the bar's own views and state are reached through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  /**
   * The included bar's binding is passed in ready-made; this class only stores it.
   */
  protected FragmentRecordAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
  }

  @NonNull
  public static FragmentRecordAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentRecordAuthorizeBinding>inflateInternal(inflater, R.layout.fragment_record_authorize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unapplied and the view detached.
    return ViewDataBinding.<FragmentRecordAuthorizeBinding>inflateInternal(inflater, R.layout.fragment_record_authorize, null, false, component);
  }

  public static FragmentRecordAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_record_authorize; the bound result is cast to
    // this type.
    return (FragmentRecordAuthorizeBinding)bind(component, view, R.layout.fragment_record_authorize);
  }
}
