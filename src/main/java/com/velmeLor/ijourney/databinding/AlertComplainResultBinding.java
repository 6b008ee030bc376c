/*
 * Gives typed access to a layout's close image, title text views and two result text views, and
 * holds a ComplainListModel that the subclass turns into text. The model lives in the bindable
 * field mModel. Callers change it through the abstract setModel, which the subclass implements to
 * flag the change and request a rebind, and read it back with getModel. Static inflate and bind
 * overloads create or attach the binding for R.layout.alert_complain_result, filling in the
 * library's default component when none is given.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.models.ComplainListModel;

public abstract class AlertComplainResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView handleResult;

  @NonNull
  public final TextView handleTime;

  @NonNull
  public final TextView handleTimeTitle;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected ComplainListModel mModel;

  protected AlertComplainResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView handleResult, TextView handleTime, TextView handleTimeTitle,
      TextView line, TextView resultTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.handleResult = handleResult;
    this.handleTime = handleTime;
    this.handleTimeTitle = handleTimeTitle;
    this.line = line;
    this.resultTitle = resultTitle;
    this.title = title;
  }

  /**
   * Implementations must store the model and schedule a rebind; assigning mModel directly would
   * leave the views unchanged.
   */
  public abstract void setModel(@Nullable ComplainListModel model);

  @Nullable
  public ComplainListModel getModel() {
    // Returns whatever was last set, or null before any setModel.
    return mModel;
  }

  @NonNull
  public static AlertComplainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertComplainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertComplainResultBinding>inflateInternal(inflater, R.layout.alert_complain_result, root, attachToRoot, component);
  }

  @NonNull
  public static AlertComplainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertComplainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertComplainResultBinding>inflateInternal(inflater, R.layout.alert_complain_result, null, false, component);
  }

  public static AlertComplainResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertComplainResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from alert_complain_result.
    return (AlertComplainResultBinding)bind(component, view, R.layout.alert_complain_result);
  }
}
