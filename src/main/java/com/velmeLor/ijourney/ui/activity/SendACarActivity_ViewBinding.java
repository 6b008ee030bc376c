/*
 * Wires SendACarActivity to its layout with ButterKnife. Each annotated field, including the
 * MapView map, gets the view with the same id cast to the field's type. Eight views forward clicks
 * to the activity's clickIssue through DebouncingOnClickListener. Five of them, cancel, upload,
 * share, mCl_driver and message, are also fields, while police, phone and back are bound only for
 * their clicks. unbind clears every field and detaches each listener, and it can succeed only
 * once.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velmeLor.ijourney.R;

public class SendACarActivity_ViewBinding implements Unbinder {
  private SendACarActivity target;

  /**
   * References to the views carrying click listeners, held so that unbind can detach each listener
   * later.
   */
  private View cancelView;

  private View uploadView;

  private View shareView;

  private View driverView;

  private View messageView;

  private View policeView;

  private View phoneView;

  private View backView;

  /**
   * Resolves views under the window's decor view, so the activity's content must be set before
   * this constructor runs.
   */
  public SendACarActivity_ViewBinding(SendACarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendACarActivity_ViewBinding(final SendACarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // has another type, instead of leaving the field null.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    View view;
    // A view that is both a field and a click target is looked up once with findRequiredView, cast
    // with castView, and kept in cancelView for unbind.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'clickIssue'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'clickIssue'");
    target.upload = Utils.castView(view, R.id.upload, "field 'upload'", TextView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'clickIssue'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // Plain fields without listeners. The layout must still contain every one of these ids, or
    // binding fails.
    target.mLL_order = Utils.findRequiredViewAsType(source, R.id.mLL_order, "field 'mLL_order'", LinearLayout.class);
    target.mCl1 = Utils.findRequiredViewAsType(source, R.id.mCl1, "field 'mCl1'", ConstraintLayout.class);
    target.mCl2 = Utils.findRequiredViewAsType(source, R.id.mCl2, "field 'mCl2'", ConstraintLayout.class);
    target.mCl3 = Utils.findRequiredViewAsType(source, R.id.mCl3, "field 'mCl3'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.mCl_driver, "field 'mCl_driver' and method 'clickIssue'");
    target.mCl_driver = Utils.castView(view, R.id.mCl_driver, "field 'mCl_driver'", ConstraintLayout.class);
    driverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'clickIssue'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", ConstraintLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.mLl, "field 'mLl'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mCl2_address = Utils.findRequiredViewAsType(source, R.id.mCl2_address, "field 'mCl2_address'", TextView.class);
    target.mCl2_hint = Utils.findRequiredViewAsType(source, R.id.mCl2_hint, "field 'mCl2_hint'", TextView.class);
    target.message_num = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'message_num'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.flight_number = Utils.findRequiredViewAsType(source, R.id.flight_number, "field 'flight_number'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.car_name = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'car_name'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.car_icon = Utils.findRequiredViewAsType(source, R.id.car_icon, "field 'car_icon'", ImageView.class);
    // police, phone and back have no activity field, so only the view reference is kept, in
    // policeView, phoneView and backView.
    view = Utils.findRequiredView(source, R.id.police, "method 'clickIssue'");
    policeView = view;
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
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  /**
   * Drops the target reference first, then nulls all twenty-three fields and removes the eight
   * click listeners.
   */
  @Override
  public void unbind() {
    SendACarActivity target = this.target;
    // Protects against a second unbind, which would otherwise dereference views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.cancel = null;
    target.upload = null;
    target.share = null;
    target.mLL_order = null;
    target.mCl1 = null;
    target.mCl2 = null;
    target.mCl3 = null;
    target.mCl_driver = null;
    target.message = null;
    target.mLl = null;
    target.title = null;
    target.mCl2_address = null;
    target.mCl2_hint = null;
    target.message_num = null;
    target.hint = null;
    target.flight_number = null;
    target.time = null;
    target.car_name = null;
    target.describe = null;
    target.name = null;
    target.head = null;
    target.car_icon = null;

    // Each listener is removed before its reference is dropped, so those views no longer call back
    // into the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    driverView.setOnClickListener(null);
    driverView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    policeView.setOnClickListener(null);
    policeView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
