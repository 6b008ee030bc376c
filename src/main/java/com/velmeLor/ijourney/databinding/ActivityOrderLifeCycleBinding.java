/*
 * Declares a typed view holder for the activity_order_life_cycle layout. It exposes a navigation
 * bar made of separate views, an address block with start and end icons and names, text views
 * named line and line1, a CircularRevealFrameLayout named fragmentContainer, and a pay Button. The
 * protected constructor stores the thirteen views that a concrete subclass resolves. The inflate
 * overloads create a new tree from the layout, and bind wraps one that already exists. The
 * overloads that are not deprecated fill in DataBindingUtil's default component before delegating.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public abstract class ActivityOrderLifeCycleBinding extends ViewDataBinding {
  public final ImageView endIcon;

  public final TextView endName;

  /**
   * The subclass casts its mapped view to CircularRevealFrameLayout, so the view class in the
   * layout must stay that type.
   */
  public final CircularRevealFrameLayout fragmentContainer;

  public final TextView line;

  public final TextView line1;

  public final ImageView naviBack;

  /**
   * naviBar is a ConstraintLayout, and its back image, title and right item are exposed as
   * naviBack, naviTitle and naviRightItem.
   */
  public final ConstraintLayout naviBar;

  public final TextView naviRightItem;

  public final TextView naviTitle;

  public final ConstraintLayout orderAddressLayout;

  public final Button payButton;

  public final ImageView startIcon;

  public final TextView startName;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so the subclass must
   * pass views in exactly this sequence.
   */
  protected ActivityOrderLifeCycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView endIcon, TextView endName,
      CircularRevealFrameLayout fragmentContainer, TextView line, TextView line1, ImageView naviBack,
      ConstraintLayout naviBar, TextView naviRightItem, TextView naviTitle,
      ConstraintLayout orderAddressLayout, Button payButton, ImageView startIcon,
      TextView startName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.endName = endName;
    this.fragmentContainer = fragmentContainer;
    this.line = line;
    this.line1 = line1;
    this.naviBack = naviBack;
    this.naviBar = naviBar;
    this.naviRightItem = naviRightItem;
    this.naviTitle = naviTitle;
    this.orderAddressLayout = orderAddressLayout;
    this.payButton = payButton;
    this.startIcon = startIcon;
    this.startName = startName;
  }

  @NonNull
  public static ActivityOrderLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_life_cycle and returns the binding tied to its root.
    return ViewDataBinding.<ActivityOrderLifeCycleBinding>inflateInternal(inflater, R.layout.activity_order_life_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderLifeCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is used here, which may be null when the app sets none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the returned root, for example
    // through setContentView.
    return ViewDataBinding.<ActivityOrderLifeCycleBinding>inflateInternal(inflater, R.layout.activity_order_life_cycle, null, false, component);
  }

  public static ActivityOrderLifeCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderLifeCycleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by layout id, so a view from a different layout fails the cast.
    return (ActivityOrderLifeCycleBinding)bind(component, view, R.layout.activity_order_life_cycle);
  }
}
