/*
 * Gives typed access to the views of one journey row, along with the OrderListModel the row shows.
 * The text views are filled from the model: the subclass's setModel stores the model and schedules
 * a rebind, and the model's values reach the views when that rebind runs. getModel returns the
 * last model set, or null before any. A holder is made by inflating list_item_journey or by
 * binding an existing view from it, and each path goes through ViewDataBinding with that layout
 * id.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.models.OrderListModel;

/**
 * Binding for one journey row. The model's time, status, service name, start and destination
 * are bound to the row's text views; payInfo is shown by the adapter.
 */
public abstract class ListItemJourneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessName;

  @NonNull
  public final TextView destination;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView payInfo;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @Bindable
  protected OrderListModel mModel;

  protected ListItemJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView businessName, TextView destination, ConstraintLayout item, TextView payInfo,
      TextView start, TextView status, TextView time) {
    // The views are assigned once, in the order businessName, destination, item, payInfo, start,
    // status, time, which the subclass's casts follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessName = businessName;
    this.destination = destination;
    this.item = item;
    this.payInfo = payInfo;
    this.start = start;
    this.status = status;
    this.time = time;
  }

  /**
   * Abstract so that the subclass can mark the model dirty and schedule a rebind as it stores the
   * value.
   */
  public abstract void setModel(@Nullable OrderListModel model);

  @Nullable
  public OrderListModel getModel() {
    // Returns null until setModel is called, and again after setModel(null).
    return mModel;
  }

  @NonNull
  public static ListItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row takes parent layout parameters but is not added to root.
    return ViewDataBinding.<ListItemJourneyBinding>inflateInternal(inflater, R.layout.list_item_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false create the row detached, without parent layout parameters.
    return ViewDataBinding.<ListItemJourneyBinding>inflateInternal(inflater, R.layout.list_item_journey, null, false, component);
  }

  public static ListItemJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_journey tree, or the cast fails.
    return (ListItemJourneyBinding)bind(component, view, R.layout.list_item_journey);
  }
}
