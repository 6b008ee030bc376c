/*
 * Connects SelectUseCarTimeDialog to its inflated layout. The constructor looks up each required
 * view by id, assigns the dialog's three wheels and at_present, and routes clicks on at_present,
 * cancel and sure to clickIssue. The three clickable views are kept in fields so that unbind can
 * remove their listeners. unbind clears the dialog's fields and throws if called a second time.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;
import com.zyyoona7.wheel.WheelView;

public class SelectUseCarTimeDialog_ViewBinding implements Unbinder {
  private SelectUseCarTimeDialog target;

  private View view7f09006e;

  private View view7f0900a2;

  private View view7f090399;

  public SelectUseCarTimeDialog_ViewBinding(SelectUseCarTimeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout mismatch surfaces at bind time.
    target.use_time_pick = Utils.findRequiredViewAsType(source, R.id.wheel_view_date, "field 'use_time_pick'", WheelView.class);
    target.wheel_view_hours = Utils.findRequiredViewAsType(source, R.id.wheel_view_hours, "field 'wheel_view_hours'", WheelView.class);
    target.wheel_view_minutes = Utils.findRequiredViewAsType(source, R.id.wheel_view_minutes, "field 'wheel_view_minutes'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.at_present, "field 'at_present' and method 'clickIssue'");
    target.at_present = Utils.castView(view, R.id.at_present, "field 'at_present'", TextView.class);
    view7f09006e = view;
    // Debouncing listeners ignore a repeat click arriving in quick succession, so a double tap on
    // sure does not send two results.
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
    SelectUseCarTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.use_time_pick = null;
    target.wheel_view_hours = null;
    target.wheel_view_minutes = null;
    target.at_present = null;

    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
  }
}
