/*
 * Gives typed access to the lead page layout. The four view fields are filled once through the
 * constructor. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_lead_page. Each short entry point adds DataBindingUtil's default component and
 * passes to its deprecated twin, which calls into ViewDataBinding, so a change to how the layout
 * is loaded belongs in those twins alone.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velmeLor.ijourney.R;

/**
 * Binding for activity_lead_page: the guide pager, its two page indicators and the enter button.
 */
public abstract class ActivityLeadPageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers may keep the reference for as
   * long as the binding lives.
   */
  @NonNull
  public final Button enter;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. The lead
   * page subclass passes 0 because it observes nothing.
   */
  protected ActivityLeadPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button enter, ViewPager pager, RadioButton radioOne, RadioButton radioTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
    this.pager = pager;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
  }

  @NonNull
  public static ActivityLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged with the layout id, so root may be null
    // when nothing is attached.
    return ViewDataBinding.<ActivityLeadPageBinding>inflateInternal(inflater, R.layout.activity_lead_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and the caller must add its
    // root to a container or set it as content.
    return ViewDataBinding.<ActivityLeadPageBinding>inflateInternal(inflater, R.layout.activity_lead_page, null, false, component);
  }

  public static ActivityLeadPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_lead_page.
    return (ActivityLeadPageBinding)bind(component, view, R.layout.activity_lead_page);
  }
}
