/*
 * Wires the cancel and confirm views of HelpageCancelDialog to its clickIssue method, which tells
 * them apart by the view passed in; no fields are injected. unbind detaches both listeners and may
 * run only once.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class HelpageCancelDialog_ViewBinding implements Unbinder {
  private HelpageCancelDialog target;

  private View view7f0900a2;

  private View view7f090399;

  public HelpageCancelDialog_ViewBinding(final HelpageCancelDialog target, View source) {
    this.target = target;

    View view;
    // Throws at construction when the layout lacks this id, rather than failing later on a click.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickIssue'");
    // Kept so unbind can remove this listener.
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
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
    HelpageCancelDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
  }
}
