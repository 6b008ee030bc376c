/*
 * Binds only the confirm view of PlaneNumberDialog to clickIssue; the dialog finds its text field
 * itself. unbind removes the listener and throws if it is repeated.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class PlaneNumberDialog_ViewBinding implements Unbinder {
  private PlaneNumberDialog target;

  private View view7f090399;

  public PlaneNumberDialog_ViewBinding(final PlaneNumberDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickIssue'");
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlaneNumberDialog target = this.target;
    // A null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090399.setOnClickListener(null);
    view7f090399 = null;
  }
}
