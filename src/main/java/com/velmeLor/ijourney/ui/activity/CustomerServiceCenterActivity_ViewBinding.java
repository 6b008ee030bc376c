/*
 * Finds the RecyclerView with id mRlv and assigns it to the activity's mRlv field, throwing if it
 * is missing or of another type; unbind clears the field and may run only once.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class CustomerServiceCenterActivity_ViewBinding implements Unbinder {
  private CustomerServiceCenterActivity target;

  @UiThread
  public CustomerServiceCenterActivity_ViewBinding(CustomerServiceCenterActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceCenterActivity_ViewBinding(CustomerServiceCenterActivity target,
      View source) {
    this.target = target;

    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerServiceCenterActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
  }
}
