/*
 * Binds the dialog's two text views, time and result, from the inflated view tree on creation, and
 * clears both on unbind so the dialog holds no view references afterwards.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class ResultOfHandlingDialog_ViewBinding implements Unbinder {
  private ResultOfHandlingDialog target;

  @UiThread
  public ResultOfHandlingDialog_ViewBinding(ResultOfHandlingDialog target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'tv_time'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.result, "field 'tv_result'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultOfHandlingDialog target = this.target;
    // A second unbind call fails fast here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_result = null;
  }
}
