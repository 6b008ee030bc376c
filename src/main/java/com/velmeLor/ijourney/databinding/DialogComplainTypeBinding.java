/*
 * Gives typed access to the views of a complaint-type dialog layout: a RecyclerView list, a submit
 * Button and three TextViews named cancel, line and title. Its static factories either inflate the
 * layout or wrap a view already built from it. The overloads without a component forward to the
 * deprecated ones using DataBindingUtil.getDefaultComponent(), and those call into ViewDataBinding
 * with this layout's id. The views are held in final fields that only the protected constructor
 * assigns.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

public abstract class DialogComplainTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * The three TextViews share one type, so a subclass must pass them in exactly this order.
   * Otherwise cancel, line and title end up pointing at the wrong views.
   */
  protected DialogComplainTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView line, RecyclerView list, Button submitButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.line = line;
    this.list = list;
    this.submitButton = submitButton;
    this.title = title;
  }

  @NonNull
  public static DialogComplainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComplainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // lends layout parameters. A null root leaves the view without a parent.
    return ViewDataBinding.<DialogComplainTypeBinding>inflateInternal(inflater, R.layout.dialog_complain_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComplainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComplainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller receives a free-standing root
    // view to add where needed.
    return ViewDataBinding.<DialogComplainTypeBinding>inflateInternal(inflater, R.layout.dialog_complain_type, null, false, component);
  }

  public static DialogComplainTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComplainTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for the view to this type. The view is expected to come
    // from this same layout.
    return (DialogComplainTypeBinding)bind(component, view, R.layout.dialog_complain_type);
  }
}
