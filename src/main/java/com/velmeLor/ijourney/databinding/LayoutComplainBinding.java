/*
 * Holds typed references to the four views of the layout_complain layout (an arrow image, a
 * ConstraintLayout, a subtitle and a title), so callers reach them without looking views up by id.
 * The static inflate overloads build the view tree from that layout and return the binding. The
 * bind overloads wrap a view that was already inflated from it. Each overload without a component
 * argument forwards to its component-taking twin, passing DataBindingUtil's default component.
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

public abstract class LayoutComplainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The view references are set once here and cannot change afterwards because the fields are
   * final. The base constructor receives the root view and the count of observed fields.
   */
  protected LayoutComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout layout, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.layout = layout;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static LayoutComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComplainBinding>inflateInternal(inflater, R.layout.layout_complain, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutComplainBinding>inflateInternal(inflater, R.layout.layout_complain, null, false, component);
  }

  /**
   * The view passed in must be the root of a layout_complain layout.
   */
  public static LayoutComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutComplainBinding)bind(component, view, R.layout.layout_complain);
  }
}
