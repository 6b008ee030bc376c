/*
 * Gives typed access to the four text views of one invoice application row, for time, status, note
 * and amount. A holder is made by inflating list_item_invoice_history or by binding an existing
 * view from that layout. The non-deprecated overloads supply DataBindingUtil's default component
 * and forward to the deprecated ones. Those call ViewDataBinding with the layout id.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * Binding for one invoice application row: time, status, title and amount.
 */
public abstract class ListItemInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  protected ListItemInvoiceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView note, TextView status, TextView time) {
    // The fields are set once, in the order amount, note, status, time, which the subclass's casts
    // must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.note = note;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static ListItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row gets layout parameters from root but is not added to it.
    return ViewDataBinding.<ListItemInvoiceHistoryBinding>inflateInternal(inflater, R.layout.list_item_invoice_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row is created detached, with no parent
    // layout parameters.
    return ViewDataBinding.<ListItemInvoiceHistoryBinding>inflateInternal(inflater, R.layout.list_item_invoice_history, null, false, component);
  }

  public static ListItemInvoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_invoice_history tree for the cast to hold.
    return (ListItemInvoiceHistoryBinding)bind(component, view, R.layout.list_item_invoice_history);
  }
}
