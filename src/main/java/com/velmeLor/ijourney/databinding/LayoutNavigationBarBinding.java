/*
 * Holds typed references to the back image, the right-hand text and the title text of
 * layout_navigation_bar. The inflate overloads create the view tree from that layout and return
 * the binding. The bind overloads wrap a view already inflated from it. Overloads without a
 * component delegate to the component-taking ones with DataBindingUtil's default component, so
 * both routes build the binding the same way.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class LayoutNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView naviBack;

  @NonNull
  public final TextView naviRight;

  @NonNull
  public final TextView naviTitle;

  /**
   * The three view references are fixed at construction, since the fields are final.
   */
  protected LayoutNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView naviBack, TextView naviRight, TextView naviTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBack = naviBack;
    this.naviRight = naviRight;
    this.naviTitle = naviTitle;
  }

  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through: true adds the inflated bar to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationBarBinding>inflateInternal(inflater, R.layout.layout_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the bar is inflated detached, and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutNavigationBarBinding>inflateInternal(inflater, R.layout.layout_navigation_bar, null, false, component);
  }

  /**
   * The view passed in must be the root of a layout_navigation_bar layout.
   */
  public static LayoutNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavigationBarBinding)bind(component, view, R.layout.layout_navigation_bar);
  }
}
