/*
 * Wraps the views of an item-selection dialog layout: an ImageView close control named cancel, a
 * title TextView, a RecyclerView and the ConstraintLayout frameLayout36. Callers obtain an
 * instance through the static inflate or bind factories. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which reach
 * ViewDataBinding with this layout's id. Because the fields are final and set only in the
 * protected constructor, the view references cannot change after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

public abstract class DialogCustomItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout frameLayout36;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Registers the root and field count with ViewDataBinding before storing the four views. Each
   * argument has a different type, so passing them out of order would fail to compile.
   */
  protected DialogCustomItemSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, ConstraintLayout frameLayout36, TextView mainTitle,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.frameLayout36 = frameLayout36;
    this.mainTitle = mainTitle;
    this.recycleView = recycleView;
  }

  @NonNull
  public static DialogCustomItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater attaches the new tree to root only when attachToRoot is true. Otherwise root,
    // if not null, only sets layout parameters.
    return ViewDataBinding.<DialogCustomItemSelectBinding>inflateInternal(inflater, R.layout.dialog_custom_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with null parent and false. Adding it to a window or container is
    // left to the caller.
    return ViewDataBinding.<DialogCustomItemSelectBinding>inflateInternal(inflater, R.layout.dialog_custom_item_select, null, false, component);
  }

  public static DialogCustomItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that was already inflated instead of creating one, then narrows the result to
    // this binding type.
    return (DialogCustomItemSelectBinding)bind(component, view, R.layout.dialog_custom_item_select);
  }
}
