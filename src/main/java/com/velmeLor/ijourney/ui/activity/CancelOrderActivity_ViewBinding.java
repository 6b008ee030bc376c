/*
 * Looks up views in the given root and writes them into the activity's fields. It keeps the two
 * clickable views so unbind can detach their listeners. unbind clears everything, and a second
 * call throws.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds CancelOrderActivity's views and sends clicks on its two buttons to onClick, which tells them
 * apart by view id.
 */
public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  private View view7f0a0158;

  private View view7f0a0159;

  /**
   * Uses the window decor view as root, so the layout must already be set; each required lookup
   * throws when its id is missing.
   */
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "method 'onClick'");
    view7f0a0158 = view;
    // The debouncing listener ignores any click that arrives before its re-enable runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.give_up_btn, "method 'onClick'");
    view7f0a0159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.title2 = null;
    target.image = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f0a0158.setOnClickListener(null);
    view7f0a0158 = null;
    view7f0a0159.setOnClickListener(null);
    view7f0a0159 = null;
  }
}
