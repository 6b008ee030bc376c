/*
 * Abstract binding for the complaint layout. It exposes a LinearLayout, a submit Button and five
 * nested bindings: the navigation bar, a note layout, a journey list item held as the order, and
 * two separate instances of the same complain layout for choosing the order and the type. Static
 * factories inflate R.layout.activity_complain or bind an existing view of it, then cast the
 * result to this type.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class ActivityComplainBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final LayoutNavigationBarBinding naviBar;

  public final LayoutComplainNoteBinding noteLayout;

  public final ListItemJourneyBinding order;

  /**
   * selectOrder and selectType share LayoutComplainBinding, so a swap in the constructor arguments
   * would still compile while crossing the two sections.
   */
  public final LayoutComplainBinding selectOrder;

  public final LayoutComplainBinding selectType;

  public final Button submitButton;

  /**
   * All views and nested bindings arrive already mapped by a subclass; this constructor only
   * stores them in final fields.
   */
  protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LayoutNavigationBarBinding naviBar, LayoutComplainNoteBinding noteLayout,
      ListItemJourneyBinding order, LayoutComplainBinding selectOrder, LayoutComplainBinding selectType,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.naviBar = naviBar;
    this.noteLayout = noteLayout;
    this.order = order;
    this.selectOrder = selectOrder;
    this.selectType = selectType;
    this.submitButton = submitButton;
  }

  public static ActivityComplainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes that inflating activity_complain yields this binding class.
    return (ActivityComplainBinding)inflateInternal(inflater, R.layout.activity_complain, root, attachToRoot, component);
  }

  public static ActivityComplainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent with attachToRoot false returns a detached view tree for the caller to
    // attach.
    return (ActivityComplainBinding)inflateInternal(inflater, R.layout.activity_complain, null, false, component);
  }

  public static ActivityComplainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding bind(View view, Object component) {
    // The layout id is passed explicitly, so the view must come from activity_complain.
    return (ActivityComplainBinding)bind(component, view, R.layout.activity_complain);
  }
}
