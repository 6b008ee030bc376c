/*
 * Puts the history screen's RecyclerView into the activity's invoice_history_list field. By
 * default it searches the window's decor view, and it fails at once if the view is missing or has
 * the wrong type; unbind clears the field.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class InvoiceHistoryListActivity_ViewBinding implements Unbinder {
  private InvoiceHistoryListActivity target;

  public InvoiceHistoryListActivity_ViewBinding(InvoiceHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceHistoryListActivity_ViewBinding(InvoiceHistoryListActivity target, View source) {
    this.target = target;

    target.invoice_history_list = Utils.findRequiredViewAsType(source, R.id.invoice_history_list, "field 'invoice_history_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoiceHistoryListActivity target = this.target;
    // unbind works only once: target is nulled on the first call, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoice_history_list = null;
  }
}
