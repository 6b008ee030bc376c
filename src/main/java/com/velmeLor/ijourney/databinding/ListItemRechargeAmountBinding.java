/*
 * Creates recharge-amount row bindings and keeps their four views, two of which are TextViews for
 * amount and reward. inflate builds a new row from R.layout.list_item_recharge_amount, and bind
 * wraps an existing row view. Each short overload adds DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload. That overload hands the layout id to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * Binding for one recharge amount row: selection, amount and reward.
 */
public abstract class ListItemRechargeAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  /**
   * The row container is spelled amoutItem. Code that refers to it must use that exact name.
   */
  @NonNull
  public final ConstraintLayout amoutItem;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView reward;

  /**
   * The base constructor runs first with the local field count, and then the already cast views
   * are stored in final fields.
   */
  protected ListItemRechargeAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, ConstraintLayout amoutItem, RadioButton radio,
      TextView reward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amoutItem = amoutItem;
    this.radio = radio;
    this.reward = reward;
  }

  @NonNull
  public static ListItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; root can be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ListItemRechargeAmountBinding>inflateInternal(inflater, R.layout.list_item_recharge_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller is responsible for placing the returned
    // root.
    return ViewDataBinding.<ListItemRechargeAmountBinding>inflateInternal(inflater, R.layout.list_item_recharge_amount, null, false, component);
  }

  public static ListItemRechargeAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRechargeAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to create for view, and the cast relies on view
    // being a list_item_recharge_amount row.
    return (ListItemRechargeAmountBinding)bind(component, view, R.layout.list_item_recharge_amount);
  }
}
