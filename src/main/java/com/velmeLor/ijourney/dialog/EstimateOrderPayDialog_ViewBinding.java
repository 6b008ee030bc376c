/*
 * Binds the dialog's mRlv and money fields to their views and sends taps on cancel and sure to
 * clickIssue with the tapped view. unbind clears the fields and detaches both click listeners. It
 * nulls the target first, so a second call throws instead of repeating the work.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class EstimateOrderPayDialog_ViewBinding implements Unbinder {
  private EstimateOrderPayDialog target;

  private View cancelView;

  private View sureView;

  public EstimateOrderPayDialog_ViewBinding(final EstimateOrderPayDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view has the wrong
    // type. The quoted text names the field in that error.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickIssue'");
    cancelView = view;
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
    EstimateOrderPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
    target.money = null;

    // Each listener is detached before its view reference is dropped, so the views keep no link
    // back to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
