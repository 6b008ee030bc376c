/*
 * Typed access to the views of the activity_about layout: the about list and the binding of the
 * included navigation bar. Every static inflate and bind overload leads to ViewDataBinding's
 * inflateInternal or bind with the activity_about layout id, passing the default binding component
 * where none is given. ActivityAboutBindingImpl extends this class and fills both fields from its
 * mapped views.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

/**
 * Binding for activity_about: the navigation bar include and the about list.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aboutList;

  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1, for
   * naviBar.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aboutList, LayoutNavigationBarBinding naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutList = aboutList;
    this.naviBar = naviBar;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if any, only
    // supplies layout params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_about view instead of inflating a new one.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
