/*
 * Gives typed access to the views of the fragment_ap_take_order layout, which holds a tab bar with
 * two tab items, several text fields and labels. A caller gets an instance in one of two ways:
 * inflate the layout through one of the inflate overloads, or wrap a root that is already inflated
 * through bind. Both paths pass R.layout.fragment_ap_take_order to ViewDataBinding helpers, which
 * build the concrete subclass for that layout. That subclass's constructor fills every field once;
 * the fields are final, so a caller may keep the references for the life of the binding.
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

/**
 * Abstract, so only a subclass that knows where each view sits in the tree can supply the
 * references, through the protected constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentApTakeOrderBinding extends ViewDataBinding {
  //  Layouts
  public final ConstraintLayout frameLayout31;

  public final TextView line1;

  public final TextView line2;

  public final ConstraintLayout normalLayout;

  public final TabLayout orderType;

  public final TabItem pick;

  public final EditText planeEndEdit;

  public final EditText planeNumberEdit;

  public final EditText planeStartEdit;

  public final TabItem send;

  public final TextView textView9;

  public final EditText timeSelect;

  public final ConstraintLayout wholeLayout;

  //  Constructors
  protected FragmentApTakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout frameLayout31, TextView line1, TextView line2,
                           ConstraintLayout normalLayout, TabLayout orderType, TabItem pick,
                           EditText planeEndEdit, EditText planeNumberEdit, EditText planeStartEdit,
                           TabItem send, TextView textView9, EditText timeSelect,
                           ConstraintLayout wholeLayout) {
    // The superclass has to be set up first with the component, root and observable-field count.
    // Each view is then stored exactly once, since every field here is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout31 = frameLayout31;
    this.line1 = line1;
    this.line2 = line2;
    this.normalLayout = normalLayout;
    this.orderType = orderType;
    this.pick = pick;
    this.planeEndEdit = planeEndEdit;
    this.planeNumberEdit = planeNumberEdit;
    this.planeStartEdit = planeStartEdit;
    this.send = send;
    this.textView9 = textView9;
    this.timeSelect = timeSelect;
    this.wholeLayout = wholeLayout;
  }
  //  Inflated Bindings
  @NonNull
  public static FragmentApTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent registered through
    // DataBindingUtil.setDefaultComponent, so callers that never registered one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Root may be null, and then nothing is attached. When attachToRoot is false, root only lends
   * its layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentApTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the helper builds; the generic type only tells the
    // compiler what comes back.
    return ViewDataBinding.<FragmentApTakeOrderBinding>inflateInternal(inflater, R.layout.fragment_ap_take_order, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentApTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentApTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the result detached; the caller owns adding
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentApTakeOrderBinding>inflateInternal(inflater, R.layout.fragment_ap_take_order, null, false, component);
  }
  /**
   * Wraps a tree that was inflated some other way, for example by a fragment's own inflater call,
   * instead of inflating a new one.
   */
  public static FragmentApTakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentApTakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_ap_take_order, so the cast holds only when view is the root
    // of that layout.
    return (FragmentApTakeOrderBinding)bind(component, view, R.layout.fragment_ap_take_order);
  }
}
