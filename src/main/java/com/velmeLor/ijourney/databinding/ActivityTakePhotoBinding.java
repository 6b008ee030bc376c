/*
 * Gives typed access to a layout with a constraint layout container and a CameraX PreviewView,
 * plus static factories that inflate R.layout.activity_take_photo or bind a view already inflated
 * from it. Overloads without a component pass the library default to their deprecated twins, which
 * do the work through inflateInternal or the base class bind. There are no bindable fields, so the
 * class only exposes the views.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraContainer;

  /**
   * PreviewView is the CameraX view that a camera Preview use case draws into.
   */
  @NonNull
  public final PreviewView previewView;

  protected ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraContainer, PreviewView previewView) {
    // The base class keeps _localFieldCount observed fields; the views are stored once and never
    // replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.previewView = previewView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
  }

  public static ActivityTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_take_photo.
    return (ActivityTakePhotoBinding)bind(component, view, R.layout.activity_take_photo);
  }
}
