/*
 * Binds StewardActivity's annotated fields and click handler to views found under a root view,
 * using Butter Knife's Utils helpers. Each lookup is required, so a missing id or a view of the
 * wrong type throws while the binding is built. The four clickable views all route through
 * DebouncingOnClickListener into clickIssue, which tells them apart by id. unbind works once: it
 * nulls the activity's fields and detaches the listeners, and a second call throws
 * IllegalStateException.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class StewardActivity_ViewBinding implements Unbinder {
  private StewardActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View mClView;

  private View mCl1View;

  private View titleView;

  private View backView;

  /**
   * Uses the window's decor view as root, so the activity's content view must already be set.
   */
  public StewardActivity_ViewBinding(StewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StewardActivity_ViewBinding(final StewardActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field in the exception thrown when the view is missing
    // or has another type.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.mRlv_all = Utils.findRequiredViewAsType(source, R.id.mRlv_all, "field 'mRlv_all'", RecyclerView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    // vi1 and vi are plain Views, so findRequiredView is used without a type check.
    target.vi1 = Utils.findRequiredView(source, R.id.view1, "field 'vi1'");
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.vi = Utils.findRequiredView(source, R.id.view, "field 'vi'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mCl, "method 'clickIssue'");
    mClView = view;
    // DebouncingOnClickListener drops a click arriving while a previous one is still being
    // handled, so a quick double tap runs clickIssue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCl1, "method 'clickIssue'");
    mCl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'clickIssue'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StewardActivity target = this.target;
    // A null target marks bindings already cleared, making unbind a one-shot call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.num1 = null;
    target.mRlv = null;
    target.mRlv_all = null;
    target.title2 = null;
    target.vi1 = null;
    target.img1 = null;
    target.title1 = null;
    target.vi = null;
    target.img = null;

    // Detaching listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    mClView.setOnClickListener(null);
    mClView = null;
    mCl1View.setOnClickListener(null);
    mCl1View = null;
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
