/*
 * Declares the view handles for the charter custom-configuration screen and the static entry
 * points that create them. Each inflate or bind call ends in ViewDataBinding.inflateInternal, or
 * in the protected bind, with layout activity_charter_custom_config. The object returned is a
 * concrete subclass that fills every final field through the protected constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so a caller can choose its own
 * component only through the deprecated forms.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

/**
 * Binding for activity_charter_custom_config. naviBar is the included navigation bar's own
 * binding.
 */
public abstract class ActivityCharterCustomConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView drink;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView music;

  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final TextView seat;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final ConstraintLayout wholeLayout;

  /**
   * Subclasses pass the located views in this fixed parameter order. _localFieldCount tells the
   * base class how many observed fields it tracks.
   */
  protected ActivityCharterCustomConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, TextView contact, TextView drink, TextView mainTitle,
      TextView music, LayoutNavigationBarBinding naviBar, EditText noteEdit, TextView seat,
      TextView subTitle, TextView subTitle1, ConstraintLayout wholeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.contact = contact;
    this.drink = drink;
    this.mainTitle = mainTitle;
    this.music = music;
    this.naviBar = naviBar;
    this.noteEdit = noteEdit;
    this.seat = seat;
    this.subTitle = subTitle;
    this.subTitle1 = subTitle1;
    this.wholeLayout = wholeLayout;
  }

  /**
   * Inflates against root. With attachToRoot false, root only supplies the layout params and the
   * caller adds the view itself.
   */
  @NonNull
  public static ActivityCharterCustomConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharterCustomConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCharterCustomConfigBinding>inflateInternal(inflater, R.layout.activity_charter_custom_config, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the layout root's own layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityCharterCustomConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharterCustomConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCharterCustomConfigBinding>inflateInternal(inflater, R.layout.activity_charter_custom_config, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_charter_custom_config, using the default
   * component.
   */
  public static ActivityCharterCustomConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharterCustomConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCharterCustomConfigBinding)bind(component, view, R.layout.activity_charter_custom_config);
  }
}
