/*
 * Wires the three clickable views of the certification screen (person, enterprise, back) to the
 * activity's clickIssue. Each view is kept in a field so that unbind can detach its listener. The
 * one-argument constructor looks the views up in the window's decor view, so the content view must
 * already be set. A missing id makes findRequiredView throw.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  private View view2131296976;

  private View view2131296583;

  private View view2131296371;

  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.person, "method 'clickIssue'");
    view2131296976 = view;
    // DebouncingOnClickListener drops a click that arrives right after another bound click, so a
    // quick double tap does not start two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise, "method 'clickIssue'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; target is cleared before the listeners are removed, so the activity
    // is released first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
