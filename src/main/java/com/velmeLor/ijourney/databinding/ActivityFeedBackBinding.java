/*
 * Exposes the views of the activity_feed_back layout (one text input, three text views and an
 * included navigation-bar binding) together with a bindable FeedBackViewModel slot. Callers create
 * it through inflate, whose overloads all reach ViewDataBinding.inflateInternal with that layout
 * and the default component when none is passed, or they attach it to an existing view through
 * bind. The model is assigned through the abstract setModel, which a subclass implements, and
 * getModel just reads the stored field.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.viewmodels.FeedBackViewModel;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setModel; stays null until a model is assigned, so expressions must
   * handle a null model.
   */
  @Bindable
  protected FeedBackViewModel mModel;

  /**
   * The views must arrive in this exact order: three of them share the type TextView, so swapping
   * two would still compile but wire the wrong views.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, EditText editText, LayoutNavigationBarBinding naviBar, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.editText = editText;
    this.naviBar = naviBar;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * An implementation stores the model and schedules a rebind so the layout's expressions read it
   * again.
   */
  public abstract void setModel(@Nullable FeedBackViewModel model);

  @Nullable
  public FeedBackViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, and attachToRoot is false.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
