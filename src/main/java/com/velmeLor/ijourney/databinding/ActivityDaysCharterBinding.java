/*
 * Holds typed references to the views of the activity_days_charter layout (five text inputs, a
 * button, a text view and an included navigation-bar binding), so callers reach them without
 * looking up ids. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * that layout resource, and the shorter ones fill in DataBindingUtil's default component. The bind
 * overloads wrap a view that was already inflated. A subclass resolves the views and passes them
 * to the protected constructor.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ActivityDaysCharterBinding extends ViewDataBinding {
  @NonNull
  public final EditText appointTime;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText carType;

  @NonNull
  public final EditText custom;

  /**
   * A nested binding rather than a plain view; the parent forwards invalidation, lifecycle and
   * execution to it.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final TextView serverPhone;

  @NonNull
  public final EditText start;

  @NonNull
  public final EditText useDay;

  /**
   * _localFieldCount sets how many observable slots the base class tracks for this binding; the
   * subclass decides that number.
   */
  protected ActivityDaysCharterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText appointTime, Button btn, EditText carType, EditText custom,
      LayoutNavigationBarBinding naviBar, TextView serverPhone, EditText start, EditText useDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointTime = appointTime;
    this.btn = btn;
    this.carType = carType;
    this.custom = custom;
    this.naviBar = naviBar;
    this.serverPhone = serverPhone;
    this.start = start;
    this.useDay = useDay;
  }

  @NonNull
  public static ActivityDaysCharterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaysCharterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityDaysCharterBinding>inflateInternal(inflater, R.layout.activity_days_charter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaysCharterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaysCharterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityDaysCharterBinding>inflateInternal(inflater, R.layout.activity_days_charter, null, false, component);
  }

  public static ActivityDaysCharterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaysCharterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_days_charter.
    return (ActivityDaysCharterBinding)bind(component, view, R.layout.activity_days_charter);
  }
}
