/*
 * Exposes the check box, the item container and the title text of list_item_charter_custom as
 * typed fields. The inflate overloads create the view tree from that layout, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking forms, which call the base class's
 * inflateInternal or bind with this layout's id.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ListItemCharterCustomBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView title;

  /**
   * The view references are final and are set once from the constructor arguments.
   */
  protected ListItemCharterCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout item, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.item = item;
    this.title = title;
  }

  @NonNull
  public static ListItemCharterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new item to root. With false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCharterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCharterCustomBinding>inflateInternal(inflater, R.layout.list_item_charter_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCharterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCharterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place getRoot() into a container.
    return ViewDataBinding.<ListItemCharterCustomBinding>inflateInternal(inflater, R.layout.list_item_charter_custom, null, false, component);
  }

  /**
   * The view passed in must be the root of a list_item_charter_custom layout.
   */
  public static ListItemCharterCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCharterCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCharterCustomBinding)bind(component, view, R.layout.list_item_charter_custom);
  }
}
