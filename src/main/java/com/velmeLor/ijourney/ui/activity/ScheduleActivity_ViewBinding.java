/*
 * Binds ScheduleActivity's list, empty-state layout and refresh layout by id, with type checks,
 * and unbind nulls them again, throwing if called twice. No listeners are attached, so unbinding
 * only clears the three fields.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  /**
   * Looks the views up in the window's decor view, so the content view must be set before binding.
   */
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRlv'", RecyclerView.class);
    target.no_info = Utils.findRequiredViewAsType(source, R.id.no_info, "field 'no_info'", ConstraintLayout.class);
    target.mRefresh_recommend = Utils.findRequiredViewAsType(source, R.id.mRefresh_recommend, "field 'mRefresh_recommend'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
    target.no_info = null;
    target.mRefresh_recommend = null;
  }
}
