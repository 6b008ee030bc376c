/*
 * Binds MeActivity's view fields by id, searching either its window's decor view or a given root,
 * and wires the head and invite views to clickIssue through debounced listeners. unbind clears the
 * fields and listeners and may run only once per binding.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class MeActivity_ViewBinding implements Unbinder {
  private MeActivity target;

  /**
   * headView and inviteView keep the clickable views so unbind can remove their listeners after
   * the fields are nulled.
   */
  private View headView;

  private View inviteView;

  public MeActivity_ViewBinding(MeActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails on a missing or wrongly typed view, naming the field in its
    // message.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'clickIssue'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", ImageView.class);
    headView = view;
    // Both listeners call the same clickIssue, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.no_luxury_bg = Utils.findRequiredViewAsType(source, R.id.no_luxury_bg, "field 'no_luxury_bg'", ImageView.class);
    target.enjoy = Utils.findRequiredViewAsType(source, R.id.enjoy, "field 'enjoy'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'clickIssue'");
    target.invite = Utils.castView(view, R.id.invite, "field 'invite'", ImageView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.constraintLayout1 = Utils.findRequiredViewAsType(source, R.id.constraintLayout1, "field 'constraintLayout1'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
    target.user_phone = null;
    target.head = null;
    target.no_luxury_bg = null;
    target.enjoy = null;
    target.invite = null;
    target.constraintLayout1 = null;

    headView.setOnClickListener(null);
    headView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
