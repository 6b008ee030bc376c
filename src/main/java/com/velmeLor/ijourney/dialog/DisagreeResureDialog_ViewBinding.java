/*
 * Wires the dialog's cancel and check_again views so that a tap on either one calls clickIssue
 * with the tapped view, which lets clickIssue tell them apart by id. unbind removes both listeners
 * and drops every reference it holds, and a second unbind throws.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class DisagreeResureDialog_ViewBinding implements Unbinder {
  private DisagreeResureDialog target;

  private View cancelView;

  private View checkAgainView;

  public DisagreeResureDialog_ViewBinding(final DisagreeResureDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickIssue'");
    cancelView = view;
    // DebouncingOnClickListener ignores further clicks until a reset queued on the main thread has
    // run, so a rapid double tap reaches clickIssue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_again, "method 'clickIssue'");
    checkAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DisagreeResureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    checkAgainView.setOnClickListener(null);
    checkAgainView = null;
  }
}
