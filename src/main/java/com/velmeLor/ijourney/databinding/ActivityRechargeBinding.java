/*
 * Gives typed access to the recharge layout's views: two recycler views, a button, a balance text
 * view and the included navigation bar binding. It also offers static factories that inflate or
 * bind that layout. Each inflate overload without a component passes the library's default
 * component to its deprecated twin, which calls inflateInternal with R.layout.activity_recharge.
 * bind works the same way on a view that is already inflated. The fields are final and filled once
 * by the protected constructor from the mapped view slots.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * A nested binding object for the included bar, not a view; the bar's root view is reached
   * through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final RecyclerView rechargeAmoutRv;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final RecyclerView rechargeTypeRv;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView200;

  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9,
      LayoutNavigationBarBinding naviBar, RecyclerView rechargeAmoutRv, Button rechargeButton,
      RecyclerView rechargeTypeRv, TextView textView100, TextView textView102,
      TextView textView200) {
    // _localFieldCount sizes the table of observed fields the base class keeps; the subclass
    // passes 1, for the navigation bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.naviBar = naviBar;
    this.rechargeAmoutRv = rechargeAmoutRv;
    this.rechargeButton = rechargeButton;
    this.rechargeTypeRv = rechargeTypeRv;
    this.textView100 = textView100;
    this.textView102 = textView102;
    this.textView200 = textView200;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached, without a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_recharge.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
