/*
 * Declares the view references of the order cancellation layout and the factory methods that
 * create them, either by inflating fragment_order_life_cancel or by binding a view that is already
 * inflated. The fields are final and set once by the constructor, which a concrete subclass calls
 * with the views it found. The static methods obtain that subclass through ViewDataBinding. The
 * shorter overloads pass the default binding component, while the deprecated ones take a component
 * explicitly.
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

public abstract class FragmentOrderLifeCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final TextView cancelRule;

  @NonNull
  public final ConstraintLayout frameLayout29;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView orderEnd;

  @NonNull
  public final ImageView orderEndImage;

  @NonNull
  public final TextView orderStart;

  @NonNull
  public final ImageView orderStartImage;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final ImageView orderTimeImage;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument
   * must be a non-null view of the matching type, as the NonNull field annotations promise.
   */
  protected FragmentOrderLifeCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelIcon, TextView cancelReason, TextView cancelRule,
      ConstraintLayout frameLayout29, TextView line, TextView needHelp, TextView orderEnd,
      ImageView orderEndImage, TextView orderStart, ImageView orderStartImage, TextView orderTime,
      ImageView orderTimeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = cancelIcon;
    this.cancelReason = cancelReason;
    this.cancelRule = cancelRule;
    this.frameLayout29 = frameLayout29;
    this.line = line;
    this.needHelp = needHelp;
    this.orderEnd = orderEnd;
    this.orderEndImage = orderEndImage;
    this.orderStart = orderStart;
    this.orderStartImage = orderStartImage;
    this.orderTime = orderTime;
    this.orderTimeImage = orderTimeImage;
  }

  /**
   * root supplies the layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated views.
   */
  @NonNull
  public static FragmentOrderLifeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLifeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLifeCancelBinding>inflateInternal(inflater, R.layout.fragment_order_life_cancel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentOrderLifeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderLifeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLifeCancelBinding>inflateInternal(inflater, R.layout.fragment_order_life_cancel, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_order_life_cancel layout, because the result
   * is cast to this type.
   */
  public static FragmentOrderLifeCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderLifeCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (FragmentOrderLifeCancelBinding)bind(component, view, R.layout.fragment_order_life_cancel);
  }
}
