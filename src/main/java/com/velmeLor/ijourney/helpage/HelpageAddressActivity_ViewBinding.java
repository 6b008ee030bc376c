/*
 * Assigns HelpageAddressActivity's view fields from a layout and routes clicks on the address
 * label, back button and add button to its click method through debouncing listeners. unbind
 * reverses this, nulling the fields and removing the listeners, and a second unbind throws. Each
 * lookup is required, so a missing id or wrong view type fails during construction.
 */
package com.velmeLor.ijourney.helpage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class HelpageAddressActivity_ViewBinding implements Unbinder {
  private HelpageAddressActivity target;

  private View addressView;

  private View backView;

  private View btnAddView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's layout can be
   * found.
   */
  public HelpageAddressActivity_ViewBinding(HelpageAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpageAddressActivity_ViewBinding(final HelpageAddressActivity target, View source) {
    this.target = target;

    target.mRlv_add = Utils.findRequiredViewAsType(source, R.id.mRlv_add, "field 'mRlv_add'", RecyclerView.class);
    target.include_add = Utils.findRequiredViewAsType(source, R.id.mCl_add, "field 'include_add'", ConstraintLayout.class);
    target.mCl = Utils.findRequiredViewAsType(source, R.id.mCl, "field 'mCl'", ConstraintLayout.class);
    View view;
    // The address view is both a field and a click target, so one lookup serves both and it is
    // kept in addressView for unbind.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'click'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'click'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpageAddressActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind reaches this check and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv_add = null;
    target.include_add = null;
    target.mCl = null;
    target.address = null;
    target.remark = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    addressView.setOnClickListener(null);
    addressView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
