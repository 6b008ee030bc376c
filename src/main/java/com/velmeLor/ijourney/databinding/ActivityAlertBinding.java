/*
 * Typed access to the views of the activity_alert layout: the call button, the location name text
 * and the binding of the included navigation bar. Each inflate and bind overload leads to
 * ViewDataBinding's inflateInternal or bind with the activity_alert layout id, using the default
 * binding component when none is given. ActivityAlertBindingImpl extends this class and supplies
 * the three views from its mapped slots.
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

import com.velmeLor.ijourney.R;

/**
 * Binding for activity_alert: the current address and the call button under the navigation
 * bar.
 */
public abstract class ActivityAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button call;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1, for
   * the nested navigation bar.
   */
  protected ActivityAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button call, TextView locationName, LayoutNavigationBarBinding naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.locationName = locationName;
    this.naviBar = naviBar;
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root, if any, only supplies
    // layout params.
    return ViewDataBinding.<ActivityAlertBinding>inflateInternal(inflater, R.layout.activity_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAlertBinding>inflateInternal(inflater, R.layout.activity_alert, null, false, component);
  }

  public static ActivityAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_alert view instead of inflating a new one.
    return (ActivityAlertBinding)bind(component, view, R.layout.activity_alert);
  }
}
