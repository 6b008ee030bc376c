/*
 * Gives typed access to the views of the invoice list layout, with one final field for each view
 * it exposes plus the binding of its included navigation bar. Callers get an instance from a
 * static inflate method, which inflates R.layout.fragment_invoice_list and binds it, or from bind,
 * for a view tree already inflated from that layout. Either way the concrete subclass assigns
 * every field once, in the constructor, so the references stay fixed for the life of the binding.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

public abstract class FragmentInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout frameLayout16;

  @NonNull
  public final TextView invoiceTotle;

  /**
   * Holds the included navigation bar's own binding object rather than a View, so that bar's views
   * are reached through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final CheckBox selectAllButton;

  /**
   * Callable only from subclasses; _localFieldCount tells ViewDataBinding how many observed fields
   * the subclass tracks, which is 1 in FragmentInvoiceListBindingImpl.
   */
  protected FragmentInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout6, ConstraintLayout frameLayout16, TextView invoiceTotle,
      LayoutNavigationBarBinding naviBar, Button nextButton, RecyclerView orderList,
      CheckBox selectAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout6 = constraintLayout6;
    this.frameLayout16 = frameLayout16;
    this.invoiceTotle = invoiceTotle;
    this.naviBar = naviBar;
    this.nextButton = nextButton;
    this.orderList = orderList;
    this.selectAllButton = selectAllButton;
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #inflate(LayoutInflater)} with {@link
   * DataBindingUtil#getDefaultComponent LayoutInflater} argument instead.
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds, so the cast holds only
    // while fragment_invoice_list maps to a subclass of this type.
    return (FragmentInvoiceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root is not added to any view group
    // and gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInvoiceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_list, null, false, component);
  }

  @NonNull
  public static FragmentInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from fragment_invoice_list; the layout id
    // passed here lets the base class pick the matching binding.
    return (FragmentInvoiceListBinding)bind(component, view, R.layout.fragment_invoice_list);
  }
}
