/*
 * Gives typed access to the flight number dialog's edit field and confirm button, and offers the
 * ways to obtain them. inflate builds a new tree from R.layout.dialog_plane_number, while bind
 * wraps a tree that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so every path reaches
 * the library with the same layout id. The fields are final and are set once by a subclass through
 * the protected constructor.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * Views of R.layout.dialog_plane_number: the flight number field and its confirm button.
 */
public abstract class DialogPlaneNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText planeNumberEdit;

  @NonNull
  public final Button sure;

  protected DialogPlaneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText planeNumberEdit, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planeNumberEdit = planeNumberEdit;
    this.sure = sure;
  }

  @NonNull
  public static DialogPlaneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlaneNumberBinding>inflateInternal(inflater, R.layout.dialog_plane_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached until the caller adds getRoot() to a
    // hierarchy.
    return ViewDataBinding.<DialogPlaneNumberBinding>inflateInternal(inflater, R.layout.dialog_plane_number, null, false, component);
  }

  public static DialogPlaneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPlaneNumberBinding)bind(component, view, R.layout.dialog_plane_number);
  }
}
