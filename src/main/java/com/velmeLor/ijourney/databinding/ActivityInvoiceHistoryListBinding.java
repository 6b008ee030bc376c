/*
 * Declares the handle for activity_invoice_history_list: the history RecyclerView and the binding
 * of the included navigation bar. Both fields are final and are filled by a concrete subclass
 * through the protected constructor. Every static factory ends in inflateInternal, or in the
 * protected bind, with layout id activity_invoice_history_list. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

/**
 * Binding for activity_invoice_history_list: the navigation bar include and the history list.
 */
public abstract class ActivityInvoiceHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView invoiceHistoryList;

  /**
   * The navigation bar is a nested binding rather than a view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  protected ActivityInvoiceHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView invoiceHistoryList, LayoutNavigationBarBinding naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceHistoryList = invoiceHistoryList;
    this.naviBar = naviBar;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. Otherwise root only supplies
   * the layout params.
   */
  @NonNull
  public static ActivityInvoiceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceHistoryListBinding>inflateInternal(inflater, R.layout.activity_invoice_history_list, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned view is detached and the caller must add it.
   */
  @NonNull
  public static ActivityInvoiceHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceHistoryListBinding>inflateInternal(inflater, R.layout.activity_invoice_history_list, null, false, component);
  }

  /**
   * Expects a view inflated from activity_invoice_history_list, and uses the default component.
   */
  public static ActivityInvoiceHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceHistoryListBinding)bind(component, view, R.layout.activity_invoice_history_list);
  }
}
