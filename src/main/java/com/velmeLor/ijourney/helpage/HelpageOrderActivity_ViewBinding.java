/*
 * Connects HelpageOrderActivity's layout to its fields. Twenty-two views, the MapView among them,
 * are stored on the activity, and nine are wired to the single click method through debouncing
 * listeners. Four of the nine, police, phone, share and cancel, are both fields and click sources.
 * back, go_pay_for, evaluate_detail, evaluate_phone and detail are click sources only and are held
 * just in this binding's view fields. unbind nulls every activity field, then detaches and drops
 * the nine listeners, and may be called only once.
 */
package com.velmeLor.ijourney.helpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velmeLor.ijourney.R;

/**
 * Binds HelpageOrderActivity's views and routes the clicks of nine of them to click(); unbind()
 * reverses both.
 */
public class HelpageOrderActivity_ViewBinding implements Unbinder {
  private HelpageOrderActivity target;

  private View view7f0a01f1;

  private View view7f0a01a7;

  private View view7f0a01f2;

  private View view7f0a0186;

  private View view7f0a0149;

  private View view7f0a01fa;

  private View view7f0a0200;

  private View view7f0a0201;

  private View view7f0a01f9;

  public HelpageOrderActivity_ViewBinding(HelpageOrderActivity target) {
    // Binds against the decor view, so every id below must already be in the content view when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HelpageOrderActivity_ViewBinding(final HelpageOrderActivity target, View source) {
    this.target = target;

    View view;
    // The map is only stored; this binding attaches nothing to it.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // The view is found once and then used both for the typed field and for the listener, the same
    // pattern later used for phone, share and cancel.
    view = Utils.findRequiredView(source, R.id.police, "field 'police' and method 'click'");
    target.police = Utils.castView(view, R.id.police, "field 'police'", TextView.class);
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The id is phone but the field is tv_phone; the description string uses the field name, so it
    // matches what a missing-view error reports.
    view = Utils.findRequiredView(source, R.id.phone, "field 'tv_phone' and method 'click'");
    target.tv_phone = Utils.castView(view, R.id.phone, "field 'tv_phone'", TextView.class);
    view7f0a01a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'click'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    view7f0a01f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The block from title through car holds display-only views: looked up, type-checked and
    // stored, with no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.carName, "field 'carName'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", ImageView.class);
    // Both a field and a click source; click has to check the id to tell it apart from the other
    // eight.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'click'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f0a0186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The next eleven lookups, money through driver_no, hold layouts and texts that are stored on
    // the activity without any click handling.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.mCl = Utils.findRequiredViewAsType(source, R.id.mCl, "field 'mCl'", ConstraintLayout.class);
    // The field and the id share the spelling mCl_moeny, so changing either one alone breaks the
    // lookup.
    target.mCl_moeny = Utils.findRequiredViewAsType(source, R.id.mCl_moeny, "field 'mCl_moeny'", ConstraintLayout.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.mCl3 = Utils.findRequiredViewAsType(source, R.id.mCl3, "field 'mCl3'", ConstraintLayout.class);
    target.mCl_evaluate = Utils.findRequiredViewAsType(source, R.id.mCl_evaluate, "field 'mCl_evaluate'", ConstraintLayout.class);
    target.evaluate_money = Utils.findRequiredViewAsType(source, R.id.evaluate_money, "field 'evaluate_money'", TextView.class);
    target.driver_name = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driver_name'", TextView.class);
    target.driver_hint = Utils.findRequiredViewAsType(source, R.id.driver_hint, "field 'driver_hint'", TextView.class);
    target.driver_no = Utils.findRequiredViewAsType(source, R.id.driver_no, "field 'driver_no'", TextView.class);
    // From here on the views are click sources only and have no activity field, so click can
    // recognise them only by the id of the View it receives.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view7f0a0149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // go_pay_for, evaluate_detail, evaluate_phone and detail follow the same pattern as back: a
    // required lookup, a stored reference and a debouncing listener.
    view = Utils.findRequiredView(source, R.id.go_pay_for, "method 'click'");
    view7f0a01fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_detail, "method 'click'");
    view7f0a0200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_phone, "method 'click'");
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "method 'click'");
    view7f0a01f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The copy lets the fields be cleared after this.target has already been set to null.
    HelpageOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above instead of touching the views
    // again.
    this.target = null;

    // Nulls all twenty-two activity fields, including police, tv_phone, share and cancel, whose
    // listeners are removed below through this binding's own references.
    target.map = null;
    target.police = null;
    target.tv_phone = null;
    target.share = null;
    target.title = null;
    target.time = null;
    target.hint = null;
    target.carName = null;
    target.carNo = null;
    target.car = null;
    target.cancel = null;
    target.money = null;
    target.mCl = null;
    target.mCl_moeny = null;
    target.pay_money = null;
    target.mRlv = null;
    target.mCl3 = null;
    target.mCl_evaluate = null;
    target.evaluate_money = null;
    target.driver_name = null;
    target.driver_hint = null;
    target.driver_no = null;

    // Each of the nine click sources is detached and then dropped, so after unbind the binding
    // holds no views and none of them can still call click.
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
    view7f0a01a7.setOnClickListener(null);
    view7f0a01a7 = null;
    view7f0a01f2.setOnClickListener(null);
    view7f0a01f2 = null;
    view7f0a0186.setOnClickListener(null);
    view7f0a0186 = null;
    view7f0a0149.setOnClickListener(null);
    view7f0a0149 = null;
    view7f0a01fa.setOnClickListener(null);
    view7f0a01fa = null;
    view7f0a0200.setOnClickListener(null);
    view7f0a0200 = null;
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    view7f0a01f9.setOnClickListener(null);
    view7f0a01f9 = null;
  }
}
