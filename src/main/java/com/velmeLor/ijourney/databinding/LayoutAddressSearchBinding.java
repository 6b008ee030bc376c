/*
 * Declares the binding type for R.layout.layout_address_search, holding final references to its
 * cancel and cityText labels, the line view and the searchEdit input, with no model variable.
 * Instances come from the inflate overloads, which build that layout, or from bind on a view
 * already inflated from it.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class LayoutAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView line;

  @NonNull
  public final EditText searchEdit;

  /**
   * Views are passed in the order cancel, cityText, line, searchEdit; a subclass must map its
   * slots to match.
   */
  protected LayoutAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView cityText, TextView line, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cityText = cityText;
    this.line = line;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static LayoutAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressSearchBinding>inflateInternal(inflater, R.layout.layout_address_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the root view.
    return ViewDataBinding.<LayoutAddressSearchBinding>inflateInternal(inflater, R.layout.layout_address_search, null, false, component);
  }

  public static LayoutAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from layout_address_search.
    return (LayoutAddressSearchBinding)bind(component, view, R.layout.layout_address_search);
  }
}
