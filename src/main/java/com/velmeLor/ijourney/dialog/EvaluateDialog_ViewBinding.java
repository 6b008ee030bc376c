/*
 * Connects EvaluateDialog to its layout. It fills the star bar, tag layout and text field by id,
 * and sends clicks on the confirm and back views to clickIssue. unbind undoes this once; a second
 * call throws.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.custom.RatingBar;
import com.velmeLor.ijourney.custom.TagFlowLayout;

public class EvaluateDialog_ViewBinding implements Unbinder {
  private EvaluateDialog target;

  private View view7f090399;

  private View view7f090073;

  public EvaluateDialog_ViewBinding(final EvaluateDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view has another type, so the layout must
    // hold all three views.
    target.mRb_Issue_evaluate = Utils.findRequiredViewAsType(source, R.id.mRb_Issue_evaluate, "field 'mRb_Issue_evaluate'", RatingBar.class);
    target.mBottomFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mBottomFl'", TagFlowLayout.class);
    target.et_evaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'et_evaluate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickIssue'");
    view7f090399 = view;
    // A debouncing listener drops a rapid repeat click, so clickIssue does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateDialog target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRb_Issue_evaluate = null;
    target.mBottomFl = null;
    target.et_evaluate = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
