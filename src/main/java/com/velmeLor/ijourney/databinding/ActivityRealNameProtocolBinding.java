/*
 * Declares the binding for the real-name protocol screen, which holds an included navigation bar
 * binding and a text view and has no model variable. Its static inflate and bind overloads all
 * resolve to the activity_real_name_protocol layout through ViewDataBinding, and the two-argument
 * and three-argument inflate forms fill in the default DataBindingComponent.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ActivityRealNameProtocolBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own nested binding, so its views are reached through
   * naviBar's fields rather than directly from here.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final TextView protocol;

  /**
   * Stores the views passed in by the subclass; the local field count tells the base class how
   * many observables that subclass watches.
   */
  protected ActivityRealNameProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding naviBar, TextView protocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.protocol = protocol;
  }

  @NonNull
  public static ActivityRealNameProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRealNameProtocolBinding>inflateInternal(inflater, R.layout.activity_real_name_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the caller to place the returned root view.
    return ViewDataBinding.<ActivityRealNameProtocolBinding>inflateInternal(inflater, R.layout.activity_real_name_protocol, null, false, component);
  }

  public static ActivityRealNameProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameProtocolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_real_name_protocol for the cast to this type to hold.
    return (ActivityRealNameProtocolBinding)bind(component, view, R.layout.activity_real_name_protocol);
  }
}
