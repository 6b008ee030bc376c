/*
 * Binds CharterUseTimeDialog's useTimePick field to the WheelView with id use_time_pick and sends
 * clicks on sure and cancel to clickIssue through debouncing listeners. unbind nulls the field and
 * removes both listeners, throwing if the bindings were already cleared.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;
import com.zyyoona7.wheel.WheelView;

public class CharterUseTimeDialog_ViewBinding implements Unbinder {
  private CharterUseTimeDialog target;

  private View view2131297177;

  private View view2131296418;

  public CharterUseTimeDialog_ViewBinding(final CharterUseTimeDialog target, View source) {
    this.target = target;

    View view;
    // The view must exist and be a WheelView; onActivityCreated uses this field at once, so it
    // relies on this assignment having run.
    target.useTimePick = Utils.findRequiredViewAsType(source, R.id.use_time_pick, "field 'useTimePick'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickIssue'");
    view2131297177 = view;
    // Debouncing stops a fast double tap on sure from running clickIssue twice, which would
    // deliver the choice and call dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickIssue'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CharterUseTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useTimePick = null;

    // Both listeners capture target, so they are removed along with the field to release the
    // dialog.
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
