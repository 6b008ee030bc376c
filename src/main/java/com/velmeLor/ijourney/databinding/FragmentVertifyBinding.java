/*
 * Declares the binding type for R.layout.fragment_vertify, holding a final reference to each view
 * and the bindable UserLoginModel, and leaving setModel to a subclass. The inflate overloads build
 * the view tree from that layout, and the bind overloads wrap a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component. Callers reach
 * the views through these fields and supply the model through setModel.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.viewmodels.UserLoginModel;

public abstract class FragmentVertifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout codeLinear;

  @NonNull
  public final EditText codeTextField;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final ImageButton naviBack;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Written by the subclass's setModel and returned by getModel; null until a model is supplied.
   */
  @Bindable
  protected UserLoginModel mModel;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentVertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout codeLinear, EditText codeTextField, TextView countDownText,
      ConstraintLayout frameLayout3, ImageButton naviBack, TextView phoneNumber,
      TextView textView10, TextView textView11, TextView textView13, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLinear = codeLinear;
    this.codeTextField = codeTextField;
    this.countDownText = countDownText;
    this.frameLayout3 = frameLayout3;
    this.naviBack = naviBack;
    this.phoneNumber = phoneNumber;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  /**
   * Implementations store the model and schedule a rebind so the views show its values.
   */
  public abstract void setModel(@Nullable UserLoginModel Model);

  @Nullable
  public UserLoginModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVertifyBinding>inflateInternal(inflater, R.layout.fragment_vertify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root view gets no layout parameters from a
    // container and the caller must place it.
    return ViewDataBinding.<FragmentVertifyBinding>inflateInternal(inflater, R.layout.fragment_vertify, null, false, component);
  }

  public static FragmentVertifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVertifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_vertify.
    return (FragmentVertifyBinding)bind(component, view, R.layout.fragment_vertify);
  }
}
