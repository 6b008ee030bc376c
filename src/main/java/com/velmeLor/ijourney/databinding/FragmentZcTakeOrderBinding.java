/*
 * Declares the binding type for R.layout.fragment_zc_take_order, exposing its views (the orderType
 * tabs, the startEdit, endEdit and timeSelect inputs, and their containers) as final fields, with
 * no model variable. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap one already inflated. The overloads without a component use DataBindingUtil's
 * default. Callers then reach each view through these fields instead of looking it up by id.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentZcTakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabItem appointment;

  @NonNull
  public final EditText endEdit;

  @NonNull
  public final ConstraintLayout frameLayout26;

  @NonNull
  public final TextView line1;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final TabLayout orderType;

  @NonNull
  public final EditText startEdit;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final EditText timeSelect;

  @NonNull
  public final ConstraintLayout wholeLayout;

  /**
   * The view parameters must arrive in the order the subclass passes its mapped slots; with
   * nothing observed, the subclass passes a local field count of 0.
   */
  protected FragmentZcTakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem appointment, EditText endEdit, ConstraintLayout frameLayout26, TextView line1,
      ConstraintLayout normalLayout, TabLayout orderType, EditText startEdit, TextView textView55,
      EditText timeSelect, ConstraintLayout wholeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointment = appointment;
    this.endEdit = endEdit;
    this.frameLayout26 = frameLayout26;
    this.line1 = line1;
    this.normalLayout = normalLayout;
    this.orderType = orderType;
    this.startEdit = startEdit;
    this.textView55 = textView55;
    this.timeSelect = timeSelect;
    this.wholeLayout = wholeLayout;
  }

  @NonNull
  public static FragmentZcTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZcTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZcTakeOrderBinding>inflateInternal(inflater, R.layout.fragment_zc_take_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZcTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZcTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentZcTakeOrderBinding>inflateInternal(inflater, R.layout.fragment_zc_take_order, null, false, component);
  }

  public static FragmentZcTakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZcTakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_zc_take_order.
    return (FragmentZcTakeOrderBinding)bind(component, view, R.layout.fragment_zc_take_order);
  }
}
