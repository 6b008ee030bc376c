/*
 * Exposes the views of the fragment_bc_take_order layout as final fields: an outer root, an inner
 * layout, two label lines and three text fields. The static inflate overloads create a new view
 * tree, while bind wraps an existing one. Every path ends in a ViewDataBinding helper called with
 * R.layout.fragment_bc_take_order, which builds the concrete subclass; that subclass's constructor
 * is the only place the fields are set.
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

/**
 * Subclasses provide the view lookup; this type only declares the fields and the entry points
 * shared by callers.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentBcTakeOrderBinding extends ViewDataBinding {
  //  Layouts
  public final ConstraintLayout frameLayout33;

  public final TextView line;

  public final TextView line1;

  public final EditText startEdit;

  public final EditText timeSelect;

  public final EditText useTimeSelect;

  public final ConstraintLayout wholeLayout;

  //  Constructors
  protected FragmentBcTakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout frameLayout33, TextView line, TextView line1,
                           EditText startEdit, EditText timeSelect, EditText useTimeSelect,
                           ConstraintLayout wholeLayout) {
    // The superclass is built first, then each reference is stored once; the final modifier stops
    // later reassignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout33 = frameLayout33;
    this.line = line;
    this.line1 = line1;
    this.startEdit = startEdit;
    this.timeSelect = timeSelect;
    this.useTimeSelect = useTimeSelect;
    this.wholeLayout = wholeLayout;
  }
  //  Inflated Bindings
  @NonNull
  public static FragmentBcTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers without a custom component can ignore that
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBcTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the tree to root. With false, root, if given,
    // only provides layout parameters.
    return ViewDataBinding.<FragmentBcTakeOrderBinding>inflateInternal(inflater, R.layout.fragment_bc_take_order, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentBcTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent; the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentBcTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned root view carries no parent layout parameters.
    return ViewDataBinding.<FragmentBcTakeOrderBinding>inflateInternal(inflater, R.layout.fragment_bc_take_order, null, false, component);
  }
  /**
   * Use this when the view tree already exists and only the typed field access is needed.
   */
  public static FragmentBcTakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentBcTakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper building the binding for fragment_bc_take_order, so view must
    // be that layout's root.
    return (FragmentBcTakeOrderBinding)bind(component, view, R.layout.fragment_bc_take_order);
  }
}
