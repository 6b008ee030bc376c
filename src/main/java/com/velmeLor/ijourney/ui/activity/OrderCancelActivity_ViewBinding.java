/*
 * Binds five fields and five click targets of the activity, and all the clicks go to clickIssue.
 * callAgain is the only view that is both a field and a click target. unbind clears the fields,
 * then detaches each listener, and a second call throws.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds OrderCancelActivity's views and sends the clicks of five of them to clickIssue, which tells
 * them apart by view id.
 */
public class OrderCancelActivity_ViewBinding implements Unbinder {
  private OrderCancelActivity target;

  private View view7f0a0261;

  private View view7f0a0260;

  private View view7f0a025f;

  private View view7f0a025e;

  private View view7f0a025d;

  public OrderCancelActivity_ViewBinding(OrderCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCancelActivity_ViewBinding(final OrderCancelActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, and the same object serves as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.callAgain, "field 'callAgain' and method 'clickIssue'");
    // castView throws if the view at callAgain is not a Button.
    target.callAgain = Utils.castView(view, R.id.callAgain, "field 'callAgain'", Button.class);
    view7f0a0261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // Display-only fields that get no listener.
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    // call_the_police, serviceOrder, service and rule are click targets only and are never written
    // into the activity.
    view = Utils.findRequiredView(source, R.id.call_the_police, "method 'clickIssue'");
    view7f0a0260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceOrder, "method 'clickIssue'");
    view7f0a025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'clickIssue'");
    view7f0a025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "method 'clickIssue'");
    view7f0a025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCancelActivity target = this.target;
    // target is nulled right after this check, so the check catches any later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callAgain = null;
    target.end = null;
    target.time = null;
    target.cancel = null;
    target.start = null;

    // Each listener is removed before its reference is nulled; the reverse order would fail with a
    // null view.
    view7f0a0261.setOnClickListener(null);
    view7f0a0261 = null;
    view7f0a0260.setOnClickListener(null);
    view7f0a0260 = null;
    view7f0a025f.setOnClickListener(null);
    view7f0a025f = null;
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a025d.setOnClickListener(null);
    view7f0a025d = null;
  }
}
