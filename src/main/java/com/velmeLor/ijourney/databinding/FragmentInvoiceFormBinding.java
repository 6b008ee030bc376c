/*
 * Declares typed view references and a bindable form-model slot for the invoice form layout, plus
 * static factories that inflate that layout or attach to an existing view. The navigation bar is
 * held as its own nested binding rather than a plain view, so it carries its own pending work and
 * lifecycle. setFormModel is abstract: the subclass stores the model in mFormModel and schedules a
 * rebind, and getFormModel returns whatever was stored last. The factories without a component
 * argument forward with DataBindingUtil's default component to ViewDataBinding.inflateInternal or
 * bind, using R.layout.fragment_invoice_form.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.models.InvoiceFormModel;

public abstract class FragmentInvoiceFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final EditText bankEdit;

  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final RadioButton businessRadio;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final ConstraintLayout frameLayout17;

  @NonNull
  public final RadioGroup headTypeRadioGroup;

  @NonNull
  public final TextView invoiceContentTextView;

  @NonNull
  public final EditText invoiceHeadEditText;

  @NonNull
  public final Button invoiceSubmitButton;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  /**
   * This is a nested binding for the included navigation bar. The bar's views are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final RadioButton personRadio;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final ConstraintLayout receiveTypeTitle;

  @NonNull
  public final EditText taxNumber;

  @NonNull
  public final TextView taxNumberTitle;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  /**
   * Set by the subclass's setFormModel. It is read when values are pushed to the views and again
   * when the text listeners copy edits back. Null means no model is attached.
   */
  @Bindable
  protected InvoiceFormModel mFormModel;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The concrete class
   * passes 1, for the nested navigation bar.
   */
  protected FragmentInvoiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, EditText bankEdit, TextView bankTitle, RadioButton businessRadio,
      ConstraintLayout constraintLayout7, EditText emailEdit, ConstraintLayout frameLayout17,
      RadioGroup headTypeRadioGroup, TextView invoiceContentTextView, EditText invoiceHeadEditText,
      Button invoiceSubmitButton, TextView line, TextView line1, TextView line2,
      LayoutNavigationBarBinding naviBar, EditText noteEdit, RadioButton personRadio,
      TextView receiveAddress, ConstraintLayout receiveTypeTitle, EditText taxNumber,
      TextView taxNumberTitle, TextView textView66, TextView textView67, TextView textView72,
      TextView textView75, TextView textView76, TextView textView78, TextView textView79,
      TextView textView81, TextView textView82, TextView textView83, TextView textView84) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bankEdit = bankEdit;
    this.bankTitle = bankTitle;
    this.businessRadio = businessRadio;
    this.constraintLayout7 = constraintLayout7;
    this.emailEdit = emailEdit;
    this.frameLayout17 = frameLayout17;
    this.headTypeRadioGroup = headTypeRadioGroup;
    this.invoiceContentTextView = invoiceContentTextView;
    this.invoiceHeadEditText = invoiceHeadEditText;
    this.invoiceSubmitButton = invoiceSubmitButton;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.naviBar = naviBar;
    this.noteEdit = noteEdit;
    this.personRadio = personRadio;
    this.receiveAddress = receiveAddress;
    this.receiveTypeTitle = receiveTypeTitle;
    this.taxNumber = taxNumber;
    this.taxNumberTitle = taxNumberTitle;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView72 = textView72;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind so that the text
   * views are refreshed from the new values.
   */
  public abstract void setFormModel(@Nullable InvoiceFormModel formModel);

  @Nullable
  public InvoiceFormModel getFormModel() {
    // Returns the model last passed to setFormModel, or null if none has been set yet.
    return mFormModel;
  }

  @NonNull
  public static FragmentInvoiceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component gives callers without a custom DataBindingComponent the same result as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding from this layout id, and the generic type only
    // guides the compiler.
    return ViewDataBinding.<FragmentInvoiceFormBinding>inflateInternal(inflater, R.layout.fragment_invoice_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceFormBinding>inflateInternal(inflater, R.layout.fragment_invoice_form, null, false, component);
  }

  public static FragmentInvoiceFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_invoice_form, because the base bind
    // call looks up the binding by that layout id.
    return (FragmentInvoiceFormBinding)bind(component, view, R.layout.fragment_invoice_form);
  }
}
