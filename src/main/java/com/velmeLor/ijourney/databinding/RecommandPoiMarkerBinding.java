/*
 * Abstract binding for the recommand_poi_marker layout that exposes the image ImageView and the
 * title TextView. The inflate overloads create the marker's views, and the bind overloads wrap a
 * view that already exists. Each short overload passes DataBindingUtil's default component to a
 * deprecated longer overload, which calls the ViewDataBinding helper with
 * R.layout.recommand_poi_marker.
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

public abstract class RecommandPoiMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Keeps the two resolved views in final fields. _localFieldCount is passed up to ViewDataBinding
   * for tracking observed fields.
   */
  protected RecommandPoiMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static RecommandPoiMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added, and root and attachToRoot behave as in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommandPoiMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommandPoiMarkerBinding>inflateInternal(inflater, R.layout.recommand_poi_marker, root, attachToRoot, component);
  }

  @NonNull
  public static RecommandPoiMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommandPoiMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the marker view comes back detached.
    return ViewDataBinding.<RecommandPoiMarkerBinding>inflateInternal(inflater, R.layout.recommand_poi_marker, null, false, component);
  }

  public static RecommandPoiMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommandPoiMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for recommand_poi_marker over this view to RecommandPoiMarkerBinding.
    return (RecommandPoiMarkerBinding)bind(component, view, R.layout.recommand_poi_marker);
  }
}
