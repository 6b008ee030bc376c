/*
 * Binds the views of an invoice confirmation dialog layout and carries an InvoiceFormModel as its
 * one bindable variable. Its views are an ImageView named cancle, a submit Button, the
 * ConstraintLayout frameLayout18, a header TextView and ten numbered TextViews. Static inflate and
 * bind factories produce instances. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated ones that call ViewDataBinding with this
 * layout's id. A subclass must implement setFormModel, while getFormModel reads the protected
 * mFormModel field that such a setter is expected to fill.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.models.InvoiceFormModel;

public abstract class DialogInvoiceResureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancle;

  @NonNull
  public final ConstraintLayout frameLayout18;

  @NonNull
  public final TextView invoiceHead;

  @NonNull
  public final Button invoiceSubmitButton;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @Bindable
  protected InvoiceFormModel mFormModel;

  /**
   * Eleven TextView parameters share one type, so the order here is the only thing linking each
   * numbered field to its view. Passing textView90 and textView91 swapped would compile and show
   * text in the wrong place.
   */
  protected DialogInvoiceResureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancle, ConstraintLayout frameLayout18, TextView invoiceHead,
      Button invoiceSubmitButton, TextView textView77, TextView textView86, TextView textView88,
      TextView textView89, TextView textView90, TextView textView91, TextView textView92,
      TextView textView93, TextView textView94, TextView textView95) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.frameLayout18 = frameLayout18;
    this.invoiceHead = invoiceHead;
    this.invoiceSubmitButton = invoiceSubmitButton;
    this.textView77 = textView77;
    this.textView86 = textView86;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
  }

  /**
   * Left abstract so the concrete binding decides how to store the model and refresh the views.
   * Null is accepted, which clears the model.
   */
  public abstract void setFormModel(@Nullable InvoiceFormModel formModel);

  @Nullable
  public InvoiceFormModel getFormModel() {
    return mFormModel;
  }

  @NonNull
  public static DialogInvoiceResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvoiceResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true. Otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<DialogInvoiceResureBinding>inflateInternal(inflater, R.layout.dialog_invoice_resure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvoiceResureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvoiceResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, giving a detached view for the caller to
    // place, such as dialog content.
    return ViewDataBinding.<DialogInvoiceResureBinding>inflateInternal(inflater, R.layout.dialog_invoice_resure, null, false, component);
  }

  public static DialogInvoiceResureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceResureBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for an existing view of this layout to this type. The view must
    // have come from this layout.
    return (DialogInvoiceResureBinding)bind(component, view, R.layout.dialog_invoice_resure);
  }
}
