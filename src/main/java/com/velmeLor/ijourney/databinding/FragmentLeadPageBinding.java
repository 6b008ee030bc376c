/*
 * Gives typed access to the lead page layout, whose only exposed view is the ImageView in
 * imageView. The static inflate methods inflate R.layout.fragment_lead_page and bind it, bind
 * wraps a view tree already inflated from that layout, and the concrete subclass fills the field
 * once through the protected constructor.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class FragmentLeadPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Callable only from subclasses, which pass the image view found in the inflated tree along with
   * the local field count for ViewDataBinding.
   */
  protected FragmentLeadPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #inflate(LayoutInflater)} with {@link
   * DataBindingUtil#getDefaultComponent LayoutInflater} argument instead.
   */
  @NonNull
  @Deprecated
  public static FragmentLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_lead_page maps to a subclass of this type.
    return (FragmentLeadPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lead_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeadPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same detached inflation as above, but with a component chosen by the caller.
    return (FragmentLeadPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lead_page, null, false, component);
  }

  @NonNull
  public static FragmentLeadPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentLeadPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_lead_page tree; the layout id lets the
    // base class choose the matching binding.
    return (FragmentLeadPageBinding)bind(component, view, R.layout.fragment_lead_page);
  }
}
