/*
 * Declares the password screen's binding: the five views of fragment_password that carry ids, the
 * bindable UserLoginModel, and static factories that either inflate that layout or wrap a root
 * view that is already inflated. setModel is left to the concrete subclass, which links the
 * password field to the model in both directions. Callers obtain an instance through inflate or
 * bind and then hand it a model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.viewmodels.UserLoginModel;

/**
 * Binding for R.layout.fragment_password. The password field is bound both ways to the model's
 * passWord LiveData.
 */
public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final TextView naviBack;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView useVertify;

  /**
   * Read by the subclass on each binding pass and by its text listener. Until setModel runs it is
   * null, and then no password value is read from it or written to it.
   */
  @Bindable
  protected UserLoginModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views are final, so
   * each binding keeps the same view objects for its whole life.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgetPass, TextView naviBack, EditText password, Button submitButton,
      TextView useVertify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPass = forgetPass;
    this.naviBack = naviBack;
    this.password = password;
    this.submitButton = submitButton;
    this.useVertify = useVertify;
  }

  /**
   * The implementation stores the model, raises its dirty bit, notifies id 2 and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable UserLoginModel model);

  @Nullable
  public UserLoginModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view comes back detached and its layout_ attributes are
    // not applied.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_password inflation; the result is cast to this type.
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
