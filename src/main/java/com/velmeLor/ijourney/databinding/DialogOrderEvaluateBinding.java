/*
 * Abstract binding for the order evaluation dialog layout; it stores seven located views and one
 * bindable OrderLifeCycleViewModel. setModel is left to the subclass, which also raises the
 * rebind, while getModel returns whatever was last stored. The static inflate and bind overloads
 * resolve to inflateInternal or the base bind with the dialog_order_evaluate layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binding for R.layout.dialog_order_evaluate. The remark field is bound both ways to the model's
 * evaluateRemarks, which the evaluate request sends.
 */
public abstract class DialogOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView describe;

  @NonNull
  public final LinearLayout evaluateLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final EditText remark;

  @NonNull
  public final Button submitButton;

  @Bindable
  protected OrderLifeCycleViewModel mModel;

  /**
   * Stores the views in parameter order; the subclass supplies them already cast from the mapped
   * slots.
   */
  protected DialogOrderEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView describe, LinearLayout evaluateLayout, RecyclerView list,
      MaterialRatingBar ratingBar, EditText remark, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.describe = describe;
    this.evaluateLayout = evaluateLayout;
    this.list = list;
    this.ratingBar = ratingBar;
    this.remark = remark;
    this.submitButton = submitButton;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind, since getModel reads
   * only that field.
   */
  public abstract void setModel(@Nullable OrderLifeCycleViewModel model);

  @Nullable
  public OrderLifeCycleViewModel getModel() {
    // Null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static DialogOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; with attachToRoot true, the inflated view is added to
    // root.
    return ViewDataBinding.<DialogOrderEvaluateBinding>inflateInternal(inflater, R.layout.dialog_order_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderEvaluateBinding>inflateInternal(inflater, R.layout.dialog_order_evaluate, null, false, component);
  }

  public static DialogOrderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from dialog_order_evaluate.
    return (DialogOrderEvaluateBinding)bind(component, view, R.layout.dialog_order_evaluate);
  }
}
