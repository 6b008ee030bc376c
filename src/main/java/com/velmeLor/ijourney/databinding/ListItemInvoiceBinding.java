/*
 * Gives typed access to one order row of the invoice list: a selection radio button, four text
 * views and the row container. A holder is made by inflating list_item_invoice or by binding a
 * view already inflated from it. The non-deprecated overloads delegate to the deprecated ones with
 * DataBindingUtil's default component. Both deprecated forms call ViewDataBinding with the same
 * layout id.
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
 * Binding for one order row of the invoice list: selection, time, amount, start and end.
 */
public abstract class ListItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView invoiceEnd;

  @NonNull
  public final TextView invoiceStart;

  @NonNull
  public final TextView invoiceTime;

  /**
   * The concrete binding fills this from slot 0, so item is the row's root layout itself, the same
   * view as getRoot(), not a child of it.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RadioButton radioButton;

  protected ListItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView invoiceEnd, TextView invoiceStart, TextView invoiceTime,
      ConstraintLayout item, RadioButton radioButton) {
    // The fields are assigned once, in the order amount, invoiceEnd, invoiceStart, invoiceTime,
    // item, radioButton, which the subclass's casts follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.invoiceEnd = invoiceEnd;
    this.invoiceStart = invoiceStart;
    this.invoiceTime = invoiceTime;
    this.item = item;
    this.radioButton = radioButton;
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row gets parent layout parameters from root but is not added to
    // it.
    return ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, R.layout.list_item_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the row is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, R.layout.list_item_invoice, null, false, component);
  }

  public static ListItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_invoice tree, or the cast fails.
    return (ListItemInvoiceBinding)bind(component, view, R.layout.list_item_invoice);
  }
}
