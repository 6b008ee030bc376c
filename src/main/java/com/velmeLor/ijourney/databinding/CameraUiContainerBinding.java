/*
 * Declares four views of the camera_ui_container layout as public final fields: an ImageView, two
 * TextViews and the root ConstraintLayout itself. It also offers static entry points to inflate
 * that layout or wrap an inflated view. Overloads without a component supply DataBindingUtil's
 * default and forward to the deprecated overloads, which give R.layout.camera_ui_container to the
 * library.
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

/**
 * Control layer for R.layout.camera_ui_container, laid over the camera preview. The portrait and
 * landscape variants hold the same views, so both Impl classes fill the same fields.
 */
public abstract class CameraUiContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView border;

  @NonNull
  public final TextView cameraCaptureButton;

  @NonNull
  public final TextView cameraSwitchButton;

  @NonNull
  public final ConstraintLayout cameraUiContainer;

  /**
   * cameraUiContainer is the layout's root, so both subclasses pass slot 0 for it; both also pass
   * 0 for _localFieldCount.
   */
  protected CameraUiContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView border, TextView cameraCaptureButton, TextView cameraSwitchButton,
      ConstraintLayout cameraUiContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.cameraUiContainer = cameraUiContainer;
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is returned unattached and root only lends layout
    // parameters.
    return ViewDataBinding.<CameraUiContainerBinding>inflateInternal(inflater, R.layout.camera_ui_container, root, attachToRoot, component);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned tree is detached.
    return ViewDataBinding.<CameraUiContainerBinding>inflateInternal(inflater, R.layout.camera_ui_container, null, false, component);
  }

  public static CameraUiContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraUiContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from R.layout.camera_ui_container.
    return (CameraUiContainerBinding)bind(component, view, R.layout.camera_ui_container);
  }
}
