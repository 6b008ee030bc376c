/*
 * Wires InviteFriendsActivity's detail, wx and wx_friend views to its clickIssue through debounced
 * click listeners. The activity has no bound fields, so the binding only keeps the three views for
 * unbind to detach. Each view is looked up by id under the given root, and the one-argument
 * constructor uses the window's decor view as that root.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  private View view7f090108;

  private View view7f090472;

  private View view7f090473;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method, since no field is bound. A missing id throws
    // IllegalStateException with that text at bind time.
    view = Utils.findRequiredView(source, R.id.detail, "method 'clickIssue'");
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'clickIssue'");
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'clickIssue'");
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is checked and nulled directly, without a local copy, because no activity fields need
    // clearing. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
  }
}
