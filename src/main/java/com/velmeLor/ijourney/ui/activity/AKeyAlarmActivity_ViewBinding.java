/*
 * Binds AKeyAlarmActivity's views. The constructor looks up location_name and menu in the source
 * view and routes taps on the call, medical_treatment, service_call and short_message_warning
 * views to clickIssue. The four button views are kept in fields only so that unbind can remove
 * their listeners. unbind releases everything and may run once; a second call throws
 * IllegalStateException.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Provides unbinding from Butter Knife.
 */
public class AKeyAlarmActivity_ViewBinding implements Unbinder {
  private AKeyAlarmActivity target;

  private View callView;

  private View medicalTreatmentView;

  private View serviceCallView;

  private View shortMessageWarningView;

  public AKeyAlarmActivity_ViewBinding(AKeyAlarmActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set; the
    // required lookups throw when a view id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public AKeyAlarmActivity_ViewBinding(final AKeyAlarmActivity target, View source) {
    this.target = target;

    target.location_name = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'location_name'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.call, "method 'clickIssue'");
    callView = view;
    // Debouncing listeners ignore taps that arrive while an earlier tap is still being debounced,
    // so a fast double tap runs clickIssue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_treatment, "method 'clickIssue'");
    medicalTreatmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_call, "method 'clickIssue'");
    serviceCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_message_warning, "method 'clickIssue'");
    shortMessageWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AKeyAlarmActivity target = this.target;
    // target is nulled before anything is cleared, which makes a second unbind fail at once
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location_name = null;
    target.menu = null;

    // Each button's listener is removed and its reference dropped, so the views no longer reach
    // the activity through the listener.
    callView.setOnClickListener(null);
    callView = null;
    medicalTreatmentView.setOnClickListener(null);
    medicalTreatmentView = null;
    serviceCallView.setOnClickListener(null);
    serviceCallView = null;
    shortMessageWarningView.setOnClickListener(null);
    shortMessageWarningView = null;
  }
}
