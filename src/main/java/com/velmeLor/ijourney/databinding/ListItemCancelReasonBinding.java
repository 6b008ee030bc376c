/*
 * Exposes the item container, the reason text and the select check box of list_item_cancel_reason
 * as typed fields. The inflate overloads create a new view tree from that layout, and the bind
 * overloads wrap an existing one. The short overloads supply DataBindingUtil's default component
 * and forward to the deprecated component-taking forms, which do the actual inflation or binding.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ListItemCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView reason;

  @NonNull
  public final CheckBox selectCheckBox;

  /**
   * The three references are final, so a binding always points at the views it was built with.
   */
  protected ListItemCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, TextView reason, CheckBox selectCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.reason = reason;
    this.selectCheckBox = selectCheckBox;
  }

  @NonNull
  public static ListItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated item is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCancelReasonBinding>inflateInternal(inflater, R.layout.list_item_cancel_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<ListItemCancelReasonBinding>inflateInternal(inflater, R.layout.list_item_cancel_reason, null, false, component);
  }

  /**
   * The view passed in must be the root of a list_item_cancel_reason layout.
   */
  public static ListItemCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCancelReasonBinding)bind(component, view, R.layout.list_item_cancel_reason);
  }
}
