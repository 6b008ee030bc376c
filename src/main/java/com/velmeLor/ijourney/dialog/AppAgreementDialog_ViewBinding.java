/*
 * Wires four views of an AppAgreementDialog layout (agreement, privacy, agree and disagree) to the
 * dialog's clickIssue, and undoes that wiring on unbind. The constructor looks up each view in the
 * given source view, keeps it in its own field and gives it a debouncing click listener that
 * passes the clicked view on. Because all four share one method, clickIssue must tell them apart
 * by id. unbind may run only once: it drops the target first, then clears each listener and field.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class AppAgreementDialog_ViewBinding implements Unbinder {
  private AppAgreementDialog target;

  private View view2131296347;

  private View view2131296997;

  private View view2131296346;

  private View view2131296527;

  public AppAgreementDialog_ViewBinding(final AppAgreementDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming 'clickIssue' if the layout lacks this id, so the
    // layout must hold all four views.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'clickIssue'");
    view2131296347 = view;
    // The debouncing listener ignores further clicks until the main thread has run again after a
    // handled click, so a quick double tap reaches clickIssue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'clickIssue'");
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "method 'clickIssue'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disagree, "method 'clickIssue'");
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before any field is touched, since the view fields would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous listener objects, which capture target, from
    // the views.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
  }
}
