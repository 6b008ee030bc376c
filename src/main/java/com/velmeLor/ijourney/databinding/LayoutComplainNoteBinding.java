/*
 * Gives typed access to the edit text and to the line and note text views of layout_complain_note.
 * It also carries a ComplainViewModel variable, model, that the layout binds to. setModel is
 * abstract: LayoutComplainNoteBindingImpl stores the model in mModel and schedules a rebind, while
 * getModel only reads mModel back. The inflate and bind overloads create or wrap the binding for
 * that layout, and the short forms delegate to the longer ones using the default component.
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
import com.velmeLor.ijourney.viewmodels.ComplainViewModel;

public abstract class LayoutComplainNoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView note;

  /**
   * Marked Bindable so that listeners can be told when the model variable is replaced. It stays
   * null until setModel is called.
   */
  @Bindable
  protected ComplainViewModel mModel;

  protected LayoutComplainNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView line, TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.line = line;
    this.note = note;
  }

  /**
   * An implementation must update mModel and mark the binding dirty, so that the note text is
   * re-read from the new model.
   */
  public abstract void setModel(@Nullable ComplainViewModel model);

  /**
   * Returns null before any model has been set, or after setModel(null).
   */
  @Nullable
  public ComplainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutComplainNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplainNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null. The result is typed as this binding class for
    // layout_complain_note.
    return ViewDataBinding.<LayoutComplainNoteBinding>inflateInternal(inflater, R.layout.layout_complain_note, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComplainNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplainNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComplainNoteBinding>inflateInternal(inflater, R.layout.layout_complain_note, null, false, component);
  }

  /**
   * The view passed in must be the root of a layout_complain_note layout.
   */
  public static LayoutComplainNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplainNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutComplainNoteBinding)bind(component, view, R.layout.layout_complain_note);
  }
}
