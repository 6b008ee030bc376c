/*
 * Binds LuxuryCarActivity's map, pager, container and text fields to its layout, and routes clicks
 * on seven views to the activity's clickIssue method. The constructor looks up each view by id,
 * keeps the clickable ones in private fields, and gives each a debounced listener that forwards
 * the clicked view. unbind reverses this: it nulls the activity's fields, then detaches and drops
 * each stored listener. Because every click goes to the same method, the View argument is
 * clickIssue's only way to tell the sources apart.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velmeLor.ijourney.R;

public class LuxuryCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private LuxuryCarActivity target;

  /**
   * These are kept only so unbind can remove the listeners. Three of them, customization, sure and
   * exclamation_point, have no field in the activity and are reachable only from here.
   */
  private View passengerView;
  private View originalMoneyView;
  private View departView;
  private View stewardView;
  private View customizationView;
  private View sureView;
  private View exclamationPointView;

  public LuxuryCarActivity_ViewBinding(LuxuryCarActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public LuxuryCarActivity_ViewBinding(final LuxuryCarActivity target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mCl = Utils.findRequiredViewAsType(source, R.id.mCl, "field 'mCl'", FrameLayout.class);
    // Reused for each clickable view in turn: found, cast into the activity field where one
    // exists, remembered, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.passenger, "field 'passenger' and method 'clickIssue'");
    target.passenger = Utils.castView(view, R.id.passenger, "field 'passenger'", TextView.class);
    passengerView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just accepted,
    // so a fast double tap calls clickIssue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.original_money, "field 'original_money' and method 'clickIssue'");
    target.original_money = Utils.castView(view, R.id.original_money, "field 'original_money'", TextView.class);
    originalMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.all_money = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'all_money'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.mLl, "field 'mLl'", LinearLayout.class);
    target.flight = Utils.findRequiredViewAsType(source, R.id.flight, "field 'flight'", TextView.class);
    target.flight_time = Utils.findRequiredViewAsType(source, R.id.flight_time, "field 'flight_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.depart, "field 'depart' and method 'clickIssue'");
    target.depart = Utils.castView(view, R.id.depart, "field 'depart'", TextView.class);
    departView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.steward, "field 'steward' and method 'clickIssue'");
    target.steward = Utils.castView(view, R.id.steward, "field 'steward'", TextView.class);
    stewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // Only the click is needed, so no cast or field assignment; the lookup still throws if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.customization, "method 'clickIssue'");
    customizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickIssue'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exclamation_point, "method 'clickIssue'");
    exclamationPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LuxuryCarActivity target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; listener removal below uses the binding's own view
    // references, so the order between the two blocks does not matter.
    target.map = null;
    target.mViewPager = null;
    target.mCl = null;
    target.passenger = null;
    target.name = null;
    target.money = null;
    target.original_money = null;
    target.all_money = null;
    target.mLl = null;
    target.flight = null;
    target.flight_time = null;
    target.depart = null;
    target.steward = null;

    // Each listener is removed so the view no longer holds an object that calls back into the
    // activity, and then the stored view is dropped. These fields were all set once the
    // constructor completed.
    passengerView.setOnClickListener(null);
    passengerView = null;
    originalMoneyView.setOnClickListener(null);
    originalMoneyView = null;
    departView.setOnClickListener(null);
    departView = null;
    stewardView.setOnClickListener(null);
    stewardView = null;
    customizationView.setOnClickListener(null);
    customizationView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    exclamationPointView.setOnClickListener(null);
    exclamationPointView = null;
  }
}
