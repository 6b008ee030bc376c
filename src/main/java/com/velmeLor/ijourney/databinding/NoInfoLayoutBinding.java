/*
 * Abstract binding for the no_info_layout layout that exposes the image ImageView, the layout
 * ConstraintLayout and the text TextView as final fields. An instance comes either from inflating
 * the layout with one of the inflate overloads or from wrapping an existing view with bind. The
 * component-free overloads supply DataBindingUtil's default component and forward to their longer
 * forms.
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

public abstract class NoInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView text;

  /**
   * The views come from a subclass that has already resolved them, and each one is stored in its
   * field unchanged.
   */
  protected NoInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.text = text;
  }

  @NonNull
  public static NoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot are passed through untouched, and only the component argument is
    // supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoInfoLayoutBinding>inflateInternal(inflater, R.layout.no_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<NoInfoLayoutBinding>inflateInternal(inflater, R.layout.no_info_layout, null, false, component);
  }

  public static NoInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the no_info_layout binding for the view and narrows the result to this type.
    return (NoInfoLayoutBinding)bind(component, view, R.layout.no_info_layout);
  }
}
