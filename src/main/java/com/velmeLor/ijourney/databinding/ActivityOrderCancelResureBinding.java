/*
 * Declares a typed view holder for the activity_order_cancel_resure layout. Its fields expose two
 * buttons, an image, four text views and the nested binding of an included navigation bar. The
 * inflate overloads build a new view tree from that layout, and bind wraps a tree that already
 * exists. Each overload that omits a component passes DataBindingUtil's default component to its
 * deprecated sibling, and only those siblings call into ViewDataBinding. A concrete subclass
 * supplies every view reference through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ActivityOrderCancelResureBinding extends ViewDataBinding {
  public final Button cancelOrderBtn;

  public final Button giveUpBtn;

  public final ImageView image;

  /**
   * This field is a binding rather than a view, so callers reach the navigation bar's widgets
   * through its own fields.
   */
  public final LayoutNavigationBarBinding naviBar;

  public final TextView title;

  public final TextView title1;

  public final TextView title2;

  public final TextView title3;

  /**
   * _localFieldCount sets how many observed slots the base class allocates, and the subclass
   * passes 1 so it can watch naviBar.
   */
  protected ActivityOrderCancelResureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelOrderBtn, Button giveUpBtn, ImageView image,
      LayoutNavigationBarBinding naviBar, TextView title, TextView title1, TextView title2,
      TextView title3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderBtn = cancelOrderBtn;
    this.giveUpBtn = giveUpBtn;
    this.image = image;
    this.naviBar = naviBar;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public static ActivityOrderCancelResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCancelResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the binding returned is
    // still the one for the layout's own root view.
    return ViewDataBinding.<ActivityOrderCancelResureBinding>inflateInternal(inflater, R.layout.activity_order_cancel_resure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCancelResureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCancelResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so no parent layout params
    // are applied to its root.
    return ViewDataBinding.<ActivityOrderCancelResureBinding>inflateInternal(inflater, R.layout.activity_order_cancel_resure, null, false, component);
  }

  public static ActivityOrderCancelResureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCancelResureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the lookup is keyed
    // by the layout id.
    return (ActivityOrderCancelResureBinding)bind(component, view, R.layout.activity_order_cancel_resure);
  }
}
