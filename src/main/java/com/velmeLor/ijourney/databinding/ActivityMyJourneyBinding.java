/*
 * Typed access to the journey screen: a journey RecyclerView, the SwipeRefreshLayout that wraps
 * it, and naviBar, a nested binding for the included navigation bar. The fields are fixed at
 * construction. The inflate and bind overloads resolve R.layout.activity_my_journey. The short
 * ones add DataBindingUtil's default component and pass to the deprecated ones, which call
 * ViewDataBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velmeLor.ijourney.R;

/**
 * Binding for activity_my_journey: the navigation bar include and the journey list inside its
 * refresh layout.
 */
public abstract class ActivityMyJourneyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myJourneyList;

  /**
   * A binding object for the include, not a view. The bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  /**
   * The binding attaches no refresh listener, so refresh callbacks and the spinner state are left
   * to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Parameter order must match the subclass's super call, which passes bindings[3], bindings[1]
   * and bindings[2] in that order.
   */
  protected ActivityMyJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myJourneyList, LayoutNavigationBarBinding naviBar, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myJourneyList = myJourneyList;
    this.naviBar = naviBar;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyJourneyBinding>inflateInternal(inflater, R.layout.activity_my_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ActivityMyJourneyBinding>inflateInternal(inflater, R.layout.activity_my_journey, null, false, component);
  }

  public static ActivityMyJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from activity_my_journey.
    return (ActivityMyJourneyBinding)bind(component, view, R.layout.activity_my_journey);
  }
}
