/*
 * Binds UpdateDialog to its layout. versionCode, mRlv and cancel are looked up as required views
 * of the stated types and assigned to the dialog, and clicks on cancel and sure go to clickIssue
 * through debouncing listeners. unbind clears the three fields and both listeners, and throws if
 * the bindings were already cleared.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View view7f0900a2;

  private View view7f090399;

  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.versionCode, "field 'versionCode'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'clickIssue'");
    // castView checks that the view already found is an ImageView before assigning it, so one
    // lookup feeds both the field and the click listener.
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickIssue'");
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
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionCode = null;
    target.mRlv = null;
    target.cancel = null;

    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
  }
}
