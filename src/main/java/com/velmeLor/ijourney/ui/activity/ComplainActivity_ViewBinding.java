/*
 * Binds ComplainActivity's views by id. The constructor looks up the submit button, remark field,
 * the two clickable layouts, the list and the type label under the given root, and assigns them to
 * the activity's fields. Clicks on the button and on both layouts go to the activity's onClick,
 * which branches on the view id. unbind nulls those fields and removes the three listeners; a
 * second call throws.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * These three saved views let unbind detach exactly the listeners it set.
   */
  private View btnCommitView;

  private View mClView;

  private View mCl1View;

  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // Uses the window's decor view as root, so lookups span the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description when the id is absent, so a
    // layout without btn_commit stops binding here.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // Debouncing drops a repeat click that lands before the previous one is handled, which guards
    // against submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lawsuit = Utils.findRequiredViewAsType(source, R.id.lawsuit, "field 'lawsuit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mCl, "field 'mCl' and method 'onClick'");
    target.mCl = Utils.castView(view, R.id.mCl, "field 'mCl'", ConstraintLayout.class);
    mClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCl1, "field 'mCl1' and method 'onClick'");
    target.mCl1 = Utils.castView(view, R.id.mCl1, "field 'mCl1'", ConstraintLayout.class);
    mCl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.complain_type = Utils.findRequiredViewAsType(source, R.id.complain_type, "field 'complain_type'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into the exception above.
    this.target = null;

    target.btn_commit = null;
    target.lawsuit = null;
    target.mCl = null;
    target.mCl1 = null;
    target.mRlv = null;
    target.complain_type = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    mClView.setOnClickListener(null);
    mClView = null;
    mCl1View.setOnClickListener(null);
    mCl1View = null;
  }
}
