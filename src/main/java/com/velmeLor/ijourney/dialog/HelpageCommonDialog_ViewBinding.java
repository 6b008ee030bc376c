/*
 * Routes clicks on the confirm and cancel views to HelpageCommonDialog.clickIssue, which tells
 * them apart by id. unbind detaches both listeners and clears the target so it cannot run twice.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class HelpageCommonDialog_ViewBinding implements Unbinder {
  private HelpageCommonDialog target;

  private View view7f090399;

  private View view7f0900a2;

  public HelpageCommonDialog_ViewBinding(final HelpageCommonDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickIssue'");
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickIssue'");
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpageCommonDialog target = this.target;
    // A null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
  }
}
