/*
 * Gives typed handles to the views of a confirmation dialog layout: two Buttons named cancel and
 * checkAgain, TextViews desc and title, and the ConstraintLayout frameLayout38. It creates
 * bindings through static factories that either inflate the layout or bind an existing view.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent() to deprecated ones,
 * which call ViewDataBinding with this layout's id. The protected constructor is the only place
 * the final view fields are assigned.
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

public abstract class DialogDisagreeResureBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button checkAgain;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout frameLayout38;

  @NonNull
  public final TextView title;

  /**
   * Two Buttons and two TextViews share types, so a subclass must keep this exact order. Swapping
   * cancel and checkAgain, or desc and title, would compile but bind the wrong views.
   */
  protected DialogDisagreeResureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button checkAgain, TextView desc, ConstraintLayout frameLayout38,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkAgain = checkAgain;
    this.desc = desc;
    this.frameLayout38 = frameLayout38;
    this.title = title;
  }

  @NonNull
  public static DialogDisagreeResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisagreeResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout joins root. With false, root only provides
    // layout parameters. A null root means no parent.
    return ViewDataBinding.<DialogDisagreeResureBinding>inflateInternal(inflater, R.layout.dialog_disagree_resure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisagreeResureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisagreeResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view inflated without a parent, which the caller must add to its
    // container.
    return ViewDataBinding.<DialogDisagreeResureBinding>inflateInternal(inflater, R.layout.dialog_disagree_resure, null, false, component);
  }

  public static DialogDisagreeResureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisagreeResureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already built from this layout and casts the general ViewDataBinding to this
    // type.
    return (DialogDisagreeResureBinding)bind(component, view, R.layout.dialog_disagree_resure);
  }
}
