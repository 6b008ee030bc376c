/*
 * Wires the single confirm view of HelpageCashDialog to clickIssue through a debouncing listener.
 * unbind removes that listener and throws if it is called again.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class HelpageCashDialog_ViewBinding implements Unbinder {
  private HelpageCashDialog target;

  private View view7f090399;

  public HelpageCashDialog_ViewBinding(final HelpageCashDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickIssue'");
    // Kept so unbind can clear the listener.
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpageCashDialog target = this.target;
    // A null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090399.setOnClickListener(null);
    view7f090399 = null;
  }
}
