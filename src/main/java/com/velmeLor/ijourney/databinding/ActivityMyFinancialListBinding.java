/*
 * Typed access to the financial list screen: a RecyclerView field and naviBar, which is a nested
 * binding for the included navigation bar layout rather than a view. Both are fixed at
 * construction. The inflate and bind overloads resolve R.layout.activity_my_financial_list. The
 * short ones supply DataBindingUtil's default component to the deprecated ones, which call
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

import com.velmeLor.ijourney.R;

/**
 * Binding for activity_my_financial_list: the navigation bar include and the statement list.
 */
public abstract class ActivityMyFinancialListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView financialList;

  /**
   * A whole binding, not a view. Its own fields reach the bar's views, and its root is the root of
   * the included layout.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  /**
   * The subclass passes 1 as _localFieldCount, the one slot it uses to observe naviBar.
   */
  protected ActivityMyFinancialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView financialList, LayoutNavigationBarBinding naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financialList = financialList;
    this.naviBar = naviBar;
  }

  @NonNull
  public static ActivityMyFinancialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFinancialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFinancialListBinding>inflateInternal(inflater, R.layout.activity_my_financial_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFinancialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFinancialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ActivityMyFinancialListBinding>inflateInternal(inflater, R.layout.activity_my_financial_list, null, false, component);
  }

  public static ActivityMyFinancialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFinancialListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from activity_my_financial_list.
    return (ActivityMyFinancialListBinding)bind(component, view, R.layout.activity_my_financial_list);
  }
}
