/*
 * Assigns CustomizationActivity's six view fields by id and routes taps on the phone, music,
 * children, water and confirm views to clickIssue. Those five views are kept in fields so unbind
 * can detach their listeners. Any missing id or wrong view type throws during construction. unbind
 * nulls the fields, removes the listeners and may run only once.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class CustomizationActivity_ViewBinding implements Unbinder {
  private CustomizationActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the four view
   * fields below.
   */
  private View phoneView;

  private View musicView;

  private View childrenView;

  private View waterView;

  private View sureView;

  @UiThread
  public CustomizationActivity_ViewBinding(CustomizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomizationActivity_ViewBinding(final CustomizationActivity target, View source) {
    this.target = target;

    // One local reused for each click target before it is stored in its own field.
    View view;
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_music = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tv_music'", TextView.class);
    target.tv_water = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tv_water'", TextView.class);
    target.tv_children = Utils.findRequiredViewAsType(source, R.id.tv_children, "field 'tv_children'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "method 'clickIssue'");
    phoneView = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // double tap calls clickIssue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so clickIssue can branch on its id.
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music, "method 'clickIssue'");
    musicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.children, "method 'clickIssue'");
    childrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water, "method 'clickIssue'");
    waterView = view;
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
  }

  @Override
  public void unbind() {
    CustomizationActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark = null;
    target.num = null;
    target.tv_phone = null;
    target.tv_music = null;
    target.tv_water = null;
    target.tv_children = null;

    // Clearing the listeners drops the views' references to the activity, and each view field is
    // then nulled.
    phoneView.setOnClickListener(null);
    phoneView = null;
    musicView.setOnClickListener(null);
    musicView = null;
    childrenView.setOnClickListener(null);
    childrenView = null;
    waterView.setOnClickListener(null);
    waterView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
