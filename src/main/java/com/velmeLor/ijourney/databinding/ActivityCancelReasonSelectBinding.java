/*
 * Typed access to the views of the activity_cancel_reason_select layout: a back text view, the
 * reason list and the submit button. Unlike the other activity bindings shown, it holds no nested
 * navigation bar binding, so all three fields are plain views. The static inflate and bind
 * overloads all lead to ViewDataBinding's inflateInternal or bind with this layout's id, using the
 * default binding component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

/**
 * Binding for activity_cancel_reason_select: back button, reason list and submit button.
 */
public abstract class ActivityCancelReasonSelectBinding extends ViewDataBinding {
  /**
   * A TextView used as the back control, not an included navigation bar binding.
   */
  @NonNull
  public final TextView naviBack;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final Button submitButton;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields for the concrete subclass.
   */
  protected ActivityCancelReasonSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView naviBack, RecyclerView reasonList, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBack = naviBack;
    this.reasonList = reasonList;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityCancelReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root, if any, only supplies
    // layout params.
    return ViewDataBinding.<ActivityCancelReasonSelectBinding>inflateInternal(inflater, R.layout.activity_cancel_reason_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityCancelReasonSelectBinding>inflateInternal(inflater, R.layout.activity_cancel_reason_select, null, false, component);
  }

  public static ActivityCancelReasonSelectBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelReasonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_cancel_reason_select view instead of inflating a new one.
    return (ActivityCancelReasonSelectBinding)bind(component, view, R.layout.activity_cancel_reason_select);
  }
}
