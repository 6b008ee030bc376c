/*
 * Holds the views of the ride progress layout, from the driver and car details to the status,
 * service, call and share texts, and creates the binding for fragment_order_life_cycle. The
 * constructor stores the fifteen views that a concrete subclass passes in. The inflate overloads
 * inflate the layout, and the bind overloads wrap a view already inflated from it. Each overload
 * without a component uses the default binding component.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class FragmentOrderLifeCycleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverScore;

  @NonNull
  public final ImageView driverStarImage;

  /**
   * This ConstraintLayout sits inside the layout and is not its root. The root is held only by the
   * subclass.
   */
  @NonNull
  public final ConstraintLayout frameLayout12;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView journeyShare;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView phoneCall;

  @NonNull
  public final ImageView repositonIv;

  @NonNull
  public final TextView service;

  /**
   * Parameters follow field order, so the subclass must pass each view in exactly this position.
   * Many neighbouring parameters share a type, so a swap would still compile but bind the wrong
   * view.
   */
  protected FragmentOrderLifeCycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carImage, TextView carNumber, TextView driverName,
      TextView driverScore, ImageView driverStarImage, ConstraintLayout frameLayout12,
      ImageView headerImage, TextView journeyShare, TextView line, TextView line1, TextView line2,
      TextView orderStatus, TextView phoneCall, ImageView repositonIv, TextView service) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.carNumber = carNumber;
    this.driverName = driverName;
    this.driverScore = driverScore;
    this.driverStarImage = driverStarImage;
    this.frameLayout12 = frameLayout12;
    this.headerImage = headerImage;
    this.journeyShare = journeyShare;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.orderStatus = orderStatus;
    this.phoneCall = phoneCall;
    this.repositonIv = repositonIv;
    this.service = service;
  }

  /**
   * root supplies the layout parameters and, when attachToRoot is true, also receives the inflated
   * views.
   */
  @NonNull
  public static FragmentOrderLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLifeCycleBinding>inflateInternal(inflater, R.layout.fragment_order_life_cycle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentOrderLifeCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLifeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLifeCycleBinding>inflateInternal(inflater, R.layout.fragment_order_life_cycle, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_order_life_cycle layout.
   */
  public static FragmentOrderLifeCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderLifeCycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding.
    return (FragmentOrderLifeCycleBinding)bind(component, view, R.layout.fragment_order_life_cycle);
  }
}
