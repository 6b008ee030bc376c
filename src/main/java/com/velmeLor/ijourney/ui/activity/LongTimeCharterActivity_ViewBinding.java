/*
 * Fills the five text fields of the activity from the root view, then wires five views to
 * clickIssue. Each of those views is kept so unbind can detach its listener. car_type is both a
 * bound field and a click target, found twice by the same id. unbind nulls the target first, so a
 * second call throws.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds the views of LongTimeCharterActivity and routes its clicks to clickIssue, in the form Butter Knife
 * generates.
 */
public class LongTimeCharterActivity_ViewBinding implements Unbinder {
  private LongTimeCharterActivity target;

  /**
   * Held only for unbind; the left button is not a field of the activity.
   */
  private View leftView;

  private View rightView;

  private View carTypeView;

  private View phoneView;

  private View sureView;

  /**
   * The root is the window decor view, so setContentView must already have run, or every required
   * lookup throws.
   */
  public LongTimeCharterActivity_ViewBinding(LongTimeCharterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LongTimeCharterActivity_ViewBinding(final LongTimeCharterActivity target, View source) {
    this.target = target;

    target.start_name = Utils.findRequiredViewAsType(source, R.id.start_name, "field 'start_name'", TextView.class);
    target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", TextView.class);
    target.use_day = Utils.findRequiredViewAsType(source, R.id.use_day, "field 'use_day'", TextView.class);
    target.car_type = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'car_type'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left, "method 'clickIssue'");
    leftView = view;
    // The debounced listener drops a tap that comes before its re-enable is posted, so a quick
    // double tap on right adds one day, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'clickIssue'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_type, "method 'clickIssue'");
    carTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'clickIssue'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // Wired like the others; clickIssue itself skips ordering when no price entry is chosen.
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickIssue'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LongTimeCharterActivity target = this.target;
    // Second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_name = null;
    target.use_time = null;
    target.use_day = null;
    target.car_type = null;
    target.money = null;

    // Removing the listeners drops the references the views hold to the activity through them.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
