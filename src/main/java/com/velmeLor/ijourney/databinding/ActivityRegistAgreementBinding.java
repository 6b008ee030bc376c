/*
 * Gives typed access to a layout holding an included navigation bar, a progress bar and a web
 * view, plus static factories that inflate the layout or bind an existing view. The inflate and
 * bind overloads that take no component fill in the library default and call their deprecated
 * twins. Those twins inflate or bind R.layout.activity_regist_agreement and cast the result to
 * this type.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ActivityRegistAgreementBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  /**
   * The fields are final and filled once here; the caller passes views already cast from the
   * mapped slot array.
   */
  protected ActivityRegistAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding naviBar, ProgressBar progress,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.progress = progress;
    this.webView = webView;
  }

  @NonNull
  public static ActivityRegistAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistAgreementBinding>inflateInternal(inflater, R.layout.activity_regist_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the tree comes back detached.
    return ViewDataBinding.<ActivityRegistAgreementBinding>inflateInternal(inflater, R.layout.activity_regist_agreement, null, false, component);
  }

  public static ActivityRegistAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegistAgreementBinding)bind(component, view, R.layout.activity_regist_agreement);
  }
}
