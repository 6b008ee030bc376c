/*
 * Gives typed access to the invoice request layout: the root frameLayout15, the two sections
 * electricInvoice and paperInvoice, the text and image views inside them, and the included
 * navigation bar's binding. A static inflate method inflates R.layout.fragment_invoice_request and
 * returns the bound subclass, and bind does the same for a view tree already inflated from that
 * layout. The subclass constructor assigns every field once; the fields are final and annotated
 * @NonNull.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class FragmentInvoiceRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout electricInvoice;

  @NonNull
  public final ConstraintLayout frameLayout15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  /**
   * Holds the included navigation bar's binding object, not a View; that bar's views are reached
   * through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final TextView paperDescribe;

  @NonNull
  public final ImageView paperImage;

  /**
   * A ConstraintLayout used as a section container, like electricInvoice, so a holder can treat
   * the whole section as one view.
   */
  @NonNull
  public final ConstraintLayout paperInvoice;

  @NonNull
  public final TextView paperSubtitle;

  @NonNull
  public final TextView paperTitle;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  /**
   * Callable only from subclasses; each argument lands in the field of the same name, and
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks, which is
   * 1 in FragmentInvoiceRequestBindingImpl.
   */
  protected FragmentInvoiceRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImage, ConstraintLayout electricInvoice,
      ConstraintLayout frameLayout15, ImageView imageView16, ImageView imageView17,
      LayoutNavigationBarBinding naviBar, TextView paperDescribe, ImageView paperImage,
      ConstraintLayout paperInvoice, TextView paperSubtitle, TextView paperTitle, TextView textView61,
      TextView textView62, TextView textView63, TextView textView64, TextView textView65) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.electricInvoice = electricInvoice;
    this.frameLayout15 = frameLayout15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.naviBar = naviBar;
    this.paperDescribe = paperDescribe;
    this.paperImage = paperImage;
    this.paperInvoice = paperInvoice;
    this.paperSubtitle = paperSubtitle;
    this.paperTitle = paperTitle;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
  }

  @NonNull
  public static FragmentInvoiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #inflate(LayoutInflater)} with {@link
   * DataBindingUtil#getDefaultComponent LayoutInflater} argument instead.
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class tied to fragment_invoice_request, so the cast holds
    // only while that layout maps to a subclass of this type.
    return (FragmentInvoiceRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root is returned detached and without layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and nothing attached, but with a component chosen by the
    // caller.
    return (FragmentInvoiceRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_request, null, false, component);
  }

  @NonNull
  public static FragmentInvoiceRequestBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_invoice_request tree, or the cast below
    // will not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentInvoiceRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for this view.
    return (FragmentInvoiceRequestBinding)bind(component, view, R.layout.fragment_invoice_request);
  }
}
