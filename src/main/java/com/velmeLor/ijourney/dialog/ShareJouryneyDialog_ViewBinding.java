/*
 * Attaches ShareJouryneyDialog's cancel and share buttons to its clickIssue method through
 * debouncing listeners. Both views are held so unbind can detach them, and no dialog fields are
 * bound. Calling unbind a second time throws IllegalStateException.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class ShareJouryneyDialog_ViewBinding implements Unbinder {
  private ShareJouryneyDialog target;

  private View view7f0900a2;

  private View view7f090360;

  public ShareJouryneyDialog_ViewBinding(ShareJouryneyDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so binding fails if the layout lacks either id.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickIssue'");
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'clickIssue'");
    view7f090360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareJouryneyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
  }
}
