/*
 * Binds the menu field and two clickable rows that both call click. click has to tell the rows
 * apart by the view it is passed. unbind detaches both listeners and clears the field.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds InvoiceActivity's menu and sends clicks on mRl and mRl1 to click.
 */
public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Kept only so unbind can remove its listener; the row itself is never written into the
   * activity.
   */
  private View view7f0a0206;

  private View view7f0a0207;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRl, "method 'click'");
    view7f0a0206 = view;
    // Debounced, so a fast second tap on either row is dropped until the listener re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRl1, "method 'click'");
    view7f0a0207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu = null;

    // Listeners are removed before the references are nulled; reversing the order would fail with
    // a null view.
    view7f0a0206.setOnClickListener(null);
    view7f0a0206 = null;
    view7f0a0207.setOnClickListener(null);
    view7f0a0207 = null;
  }
}
