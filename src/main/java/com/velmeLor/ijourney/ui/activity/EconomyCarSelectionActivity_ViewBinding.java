/*
 * Wires EconomyCarSelectionActivity to its layout: each view field is looked up by id and cast to
 * its type. The same pass attaches a debounced click listener that sends seven views to the
 * activity's clickIssue. A missing or mistyped view fails at bind time rather than later. unbind
 * reverses everything: it nulls the view fields, detaches every listener it added, and drops the
 * target, so a second unbind throws.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velmeLor.ijourney.R;

public class EconomyCarSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null.
   */
  private EconomyCarSelectionActivity target;

  /**
   * Each of the seven View fields holds one view that got a click listener, so unbind can detach
   * it. The back, sure and cancel views have no other reference kept.
   */
  private View view7f090073;

  private View view7f0900b9;

  private View view7f0900ff;

  private View view7f0900a2;

  private View view7f0902c2;

  private View view7f090433;

  private View view7f090399;

  public EconomyCarSelectionActivity_ViewBinding(EconomyCarSelectionActivity target) {
    // Binding against the decor view requires that the activity's content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  public EconomyCarSelectionActivity_ViewBinding(final EconomyCarSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has a different type.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.select_car = Utils.findRequiredViewAsType(source, R.id.select_car, "field 'select_car'", ConstraintLayout.class);
    target.subscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'subscribe'", ConstraintLayout.class);
    // Views that are both a field and a click target are found once and cast separately. Their
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.depart, "field 'depart' and method 'clickIssue'");
    target.depart = Utils.castView(view, R.id.depart, "field 'depart'", TextView.class);
    view7f0900ff = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one's
    // re-enable post runs. A quick double tap therefore reaches clickIssue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view, and the activity tells
        // them apart by id.
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger, "field 'passenger' and method 'clickIssue'");
    target.passenger = Utils.castView(view, R.id.passenger, "field 'passenger'", TextView.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.mRlv_use_car = Utils.findRequiredViewAsType(source, R.id.mRlv_use_car, "field 'mRlv_use_car'", RecyclerView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.video_start, "field 'video_start' and method 'clickIssue'");
    target.video_start = Utils.castView(view, R.id.video_start, "field 'video_start'", ImageView.class);
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.video_bg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'video_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'clickIssue'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", CheckBox.class);
    view7f0900b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.mLl_progressbar = Utils.findRequiredViewAsType(source, R.id.mLl_progressbar, "field 'mLl_progressbar'", LinearLayout.class);
    target.progressbar_time = Utils.findRequiredViewAsType(source, R.id.progressbar_time, "field 'progressbar_time'", TextView.class);
    target.mRlv_progressbar = Utils.findRequiredViewAsType(source, R.id.mRlv_progressbar, "field 'mRlv_progressbar'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", SeekBar.class);
    // back, sure and cancel are click-only: no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    view7f090073 = view;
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
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickIssue'");
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EconomyCarSelectionActivity target = this.target;
    // target is read and cleared first, so a repeated unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release these views after unbinding.
    target.map = null;
    target.mRlv = null;
    target.select_car = null;
    target.subscribe = null;
    target.depart = null;
    target.passenger = null;
    target.mRlv_use_car = null;
    target.video = null;
    target.video_start = null;
    target.video_bg = null;
    target.check = null;
    target.time = null;
    target.mLl_progressbar = null;
    target.progressbar_time = null;
    target.mRlv_progressbar = null;
    target.progressbar = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
  }
}
