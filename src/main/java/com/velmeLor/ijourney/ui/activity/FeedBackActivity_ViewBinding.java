/*
 * Binds FeedBackActivity's menu, count, edit_text and commit fields to views found by id under a
 * root view. It also routes commit's clicks through a debounced listener to the activity's
 * clickIssue. unbind nulls those four fields and removes the listener, and calling it a second
 * time throws.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view7f0900d8;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'clickIssue'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    // view7f0900d8 holds the commit view so unbind can clear its listener after the activity's
    // commit field has been nulled.
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // The first unbind nulls target, so any later call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu = null;
    target.count = null;
    target.edit_text = null;
    target.commit = null;

    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
