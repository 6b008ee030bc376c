/*
 * Binds SelectCancelActivity's list and note field under a root view and sends debounced taps on
 * btn_commit to clickIssue. The one-argument constructor uses the decor view as the root. unbind
 * nulls the fields and detaches the listener, and throws if it is called a second time.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds the views of SelectCancelActivity and routes its clicks to clickIssue, in the form Butter Knife
 * generates.
 */
public class SelectCancelActivity_ViewBinding implements Unbinder {
  private SelectCancelActivity target;

  private View btnCommitView;

  public SelectCancelActivity_ViewBinding(SelectCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCancelActivity_ViewBinding(final SelectCancelActivity target, View source) {
    this.target = target;

    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.note_edit = Utils.findRequiredViewAsType(source, R.id.note_edit, "field 'note_edit'", EditText.class);
    View view;
    // The commit button is not stored on the activity; it is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'clickIssue'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCancelActivity target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
    target.note_edit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
