/*
 * Connects ScheduleAnalysisDialog to its inflated layout. The constructor fills sixteen view
 * fields by id, casting each to its declared type, and routes clicks on the return area, the share
 * button and the alarm button to clickIssue. unbind reverses this, nulling every field and
 * detaching the three click listeners, so the dialog keeps no view references once its views are
 * gone. The constructor runs on the UI thread, and unbind may be called at most once.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class ScheduleAnalysisDialog_ViewBinding implements Unbinder {
  private ScheduleAnalysisDialog target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners; the two buttons
   * have no field in the dialog.
   */
  private View mClReturnView;
  private View btnShareJourneyView;
  private View btnAlarmView;

  @UiThread
  public ScheduleAnalysisDialog_ViewBinding(final ScheduleAnalysisDialog target, View source) {
    this.target = target;

    View view;
    // The return area is both a field and a click target, so it is found once and then cast. The
    // message names both uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.mCl_return, "field 'mCl_return' and method 'clickIssue'");
    target.mCl_return = Utils.castView(view, R.id.mCl_return, "field 'mCl_return'", ConstraintLayout.class);
    mClReturnView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // then forwards the view to clickIssue, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.mCl_excursion = Utils.findRequiredViewAsType(source, R.id.mCl_excursion, "field 'mCl_excursion'", ConstraintLayout.class);
    target.mRlv_analyse_journey = Utils.findRequiredViewAsType(source, R.id.mRlv_analyse_journey, "field 'mRlv_analyse_journey'", RecyclerView.class);
    target.mRlv_destination = Utils.findRequiredViewAsType(source, R.id.mRlv_destination, "field 'mRlv_destination'", RecyclerView.class);
    target.mCl_driverInfo = Utils.findRequiredViewAsType(source, R.id.mCl_driverInfo, "field 'mCl_driverInfo'", ConstraintLayout.class);
    target.mCl_protect = Utils.findRequiredViewAsType(source, R.id.mCl_protect, "field 'mCl_protect'", ConstraintLayout.class);
    target.mCl_destination = Utils.findRequiredViewAsType(source, R.id.mCl_destination, "field 'mCl_destination'", ConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.driverNo = Utils.findRequiredViewAsType(source, R.id.driverNo, "field 'driverNo'", TextView.class);
    target.driver_age = Utils.findRequiredViewAsType(source, R.id.driver_age, "field 'driver_age'", TextView.class);
    target.driving_years = Utils.findRequiredViewAsType(source, R.id.driving_years, "field 'driving_years'", TextView.class);
    // view9 and view10 are plain views, so no cast is needed.
    target.view9 = Utils.findRequiredView(source, R.id.view9, "field 'view9'");
    target.excursion = Utils.findRequiredViewAsType(source, R.id.excursion, "field 'excursion'", TextView.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    view = Utils.findRequiredView(source, R.id.btn_share_journey, "method 'clickIssue'");
    btnShareJourneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alarm, "method 'clickIssue'");
    btnAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleAnalysisDialog target = this.target;
    // Calling unbind twice throws rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCl_return = null;
    target.mCl_excursion = null;
    target.mRlv_analyse_journey = null;
    target.mRlv_destination = null;
    target.mCl_driverInfo = null;
    target.mCl_protect = null;
    target.mCl_destination = null;
    target.name = null;
    target.driverNo = null;
    target.driver_age = null;
    target.driving_years = null;
    target.view9 = null;
    target.excursion = null;
    target.normal = null;
    target.destination = null;
    target.view10 = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the detached dialog.
    mClReturnView.setOnClickListener(null);
    mClReturnView = null;
    btnShareJourneyView.setOnClickListener(null);
    btnShareJourneyView = null;
    btnAlarmView.setOnClickListener(null);
    btnAlarmView = null;
  }
}
