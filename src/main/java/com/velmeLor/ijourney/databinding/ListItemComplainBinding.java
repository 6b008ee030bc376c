/*
 * Holds typed references to one complaint row's views and a bindable ComplainListModel, and builds
 * them from R.layout.list_item_complain. The inflate overloads end in inflateInternal with that
 * layout id, and the bind overloads wrap an existing view. Overloads without a component use
 * DataBindingUtil's default. The model sits in mModel, which the subclass sets through setModel
 * and getModel returns.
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
import com.velmeLor.ijourney.models.ComplainListModel;

/**
 * Binding for one complaint row. The model's time, status, reason and order addresses are
 * bound to the row's text views; result is the link to the handling result, shown once the
 * complaint has been handled (it has a handling time).
 */
public abstract class ListItemComplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView destination;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Bindable so data binding can track it. It stays null until setModel runs.
   */
  @Bindable
  protected ComplainListModel mModel;

  protected ListItemComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView destination, ConstraintLayout item, TextView reason, TextView result, TextView start,
      TextView status, TextView time) {
    // The superclass keeps the component, the root and the observed-field count. Every view field
    // after it is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.destination = destination;
    this.item = item;
    this.reason = reason;
    this.result = result;
    this.start = start;
    this.status = status;
    this.time = time;
  }

  /**
   * The subclass stores the model and schedules a rebind of the row.
   */
  public abstract void setModel(@Nullable ComplainListModel model);

  @Nullable
  public ComplainListModel getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ListItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the result of the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Otherwise root only shapes the layout
    // params.
    return ViewDataBinding.<ListItemComplainBinding>inflateInternal(inflater, R.layout.list_item_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no parent layout params.
    return ViewDataBinding.<ListItemComplainBinding>inflateInternal(inflater, R.layout.list_item_complain, null, false, component);
  }

  public static ListItemComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_complain, since that layout id is used to create the
    // binding and its result is cast to this type.
    return (ListItemComplainBinding)bind(component, view, R.layout.list_item_complain);
  }
}
