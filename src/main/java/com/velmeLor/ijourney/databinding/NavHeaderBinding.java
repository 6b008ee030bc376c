/*
 * Abstract binding for the nav_header layout that holds final references to constraintLayout4,
 * imageView14 and userPhone. The inflate overloads create the layout's views, and the bind
 * overloads adopt a view inflated elsewhere. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which call the ViewDataBinding
 * helpers with R.layout.nav_header.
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

public abstract class NavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView14;

  /**
   * The only TextView this binding exposes.
   */
  @NonNull
  public final TextView userPhone;

  /**
   * Each located view is kept unchanged in a final field. The field count goes to ViewDataBinding,
   * which uses it to track observed fields.
   */
  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout4, ImageView imageView14, TextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.imageView14 = imageView14;
    this.userPhone = userPhone;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root provides layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new header view is returned unattached for the caller to place.
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, null, false, component);
  }

  public static NavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the nav_header binding over the given view and casts it to NavHeaderBinding.
    return (NavHeaderBinding)bind(component, view, R.layout.nav_header);
  }
}
