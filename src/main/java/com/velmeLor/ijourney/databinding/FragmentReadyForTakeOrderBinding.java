/*
 * Exposes the sixteen views of fragment_ready_for_take_order that carry ids, with no bindable
 * variables. Static factories either inflate the layout or wrap a root that is already inflated.
 * Nothing in the binding writes to these views; callers get a DiscreteScrollView pager, text
 * views, three ConstraintLayout rows, a RadioGroup with three RadioButtons and a Button, and drive
 * them directly.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Views of R.layout.fragment_ready_for_take_order: car types, price and coupon, time, rider,
 * flight and custom rows, prepay choice and the call button.
 */
public abstract class FragmentReadyForTakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView changePassenger;

  @NonNull
  public final TextView checkCoupon;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView customMade;

  @NonNull
  public final ConstraintLayout customMadeLayout;

  @NonNull
  public final TextView flightInfo;

  @NonNull
  public final ConstraintLayout flightInfoLayout;

  @NonNull
  public final ConstraintLayout prePayLayout;

  @NonNull
  public final RadioGroup prePayRadio;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton radioAliPay;

  @NonNull
  public final RadioButton radioBalancePay;

  @NonNull
  public final RadioButton radioWxPay;

  /**
   * A view type from the discretescrollview library, cast from slot 1 by the subclass.
   */
  @NonNull
  public final DiscreteScrollView scrollPager;

  @NonNull
  public final TextView useTime;

  /**
   * Views arrive in alphabetical name order, which the subclass's casts follow. Swapping two
   * same-typed arguments would store a view under the wrong name without any error, while a type
   * mismatch would fail the subclass's cast.
   */
  protected FragmentReadyForTakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView changePassenger, TextView checkCoupon, TextView couponAmount,
      TextView customMade, ConstraintLayout customMadeLayout, TextView flightInfo,
      ConstraintLayout flightInfoLayout, ConstraintLayout prePayLayout, RadioGroup prePayRadio,
      TextView price, RadioButton radioAliPay, RadioButton radioBalancePay, RadioButton radioWxPay,
      DiscreteScrollView scrollPager, TextView useTime) {
    // _localFieldCount is passed straight through; the subclass gives 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.changePassenger = changePassenger;
    this.checkCoupon = checkCoupon;
    this.couponAmount = couponAmount;
    this.customMade = customMade;
    this.customMadeLayout = customMadeLayout;
    this.flightInfo = flightInfo;
    this.flightInfoLayout = flightInfoLayout;
    this.prePayLayout = prePayLayout;
    this.prePayRadio = prePayRadio;
    this.price = price;
    this.radioAliPay = radioAliPay;
    this.radioBalancePay = radioBalancePay;
    this.radioWxPay = radioWxPay;
    this.scrollPager = scrollPager;
    this.useTime = useTime;
  }

  @NonNull
  public static FragmentReadyForTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadyForTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentReadyForTakeOrderBinding>inflateInternal(inflater, R.layout.fragment_ready_for_take_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadyForTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadyForTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied and the view is returned
    // detached.
    return ViewDataBinding.<FragmentReadyForTakeOrderBinding>inflateInternal(inflater, R.layout.fragment_ready_for_take_order, null, false, component);
  }

  public static FragmentReadyForTakeOrderBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadyForTakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ready_for_take_order inflation; the result is cast
    // to this type.
    return (FragmentReadyForTakeOrderBinding)bind(component, view, R.layout.fragment_ready_for_take_order);
  }
}
