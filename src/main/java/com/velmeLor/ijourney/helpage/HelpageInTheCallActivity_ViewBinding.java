/*
 * Binds the start, end and time TextViews of HelpageInTheCallActivity and sends clicks from end,
 * back, mCl_service and mCl_cancel to the single click method, which has to tell them apart by the
 * passed view's id. Each click source is kept in its own field here so unbind can remove its
 * listener. Only start, end and time are stored on the activity, so back and the two layouts reach
 * it only as click's argument. The one-argument constructor binds against the decor view, so it
 * must run after the content view is set.
 */
package com.velmeLor.ijourney.helpage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds HelpageInTheCallActivity's route and time texts and sends clicks on four views to click.
 */
public class HelpageInTheCallActivity_ViewBinding implements Unbinder {
  private HelpageInTheCallActivity target;

  private View view7f0a0070;

  private View view7f0a0149;

  private View view7f0a01e9;

  private View view7f0a01ea;

  public HelpageInTheCallActivity_ViewBinding(HelpageInTheCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpageInTheCallActivity_ViewBinding(final HelpageInTheCallActivity target, View source) {
    this.target = target;

    View view;
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    // end is both a field and a click source, so it is found untyped first and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.end, "field 'end' and method 'click'");
    target.end = Utils.castView(view, R.id.end, "field 'end'", TextView.class);
    view7f0a0070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // back has no activity field; its description string names only the method, and that string is
    // what appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    view7f0a0149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // mCl_service and mCl_cancel below are bound the same way: a click source with no field,
    // routed to the same click method.
    view = Utils.findRequiredView(source, R.id.mCl_service, "method 'click'");
    view7f0a01e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCl_cancel, "method 'click'");
    view7f0a01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpageInTheCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.start = null;
    target.end = null;
    target.time = null;

    // Listeners are removed through this binding's own references, which stay valid after the
    // activity fields are nulled.
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
    view7f0a0149.setOnClickListener(null);
    view7f0a0149 = null;
    view7f0a01e9.setOnClickListener(null);
    view7f0a01e9 = null;
    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
  }
}
