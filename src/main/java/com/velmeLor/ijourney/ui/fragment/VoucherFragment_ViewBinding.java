/*
 * Binds the list view of the fragment's layout to VoucherFragment's mRlv when constructed and
 * clears it on unbind, which may run only once before it throws.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class VoucherFragment_ViewBinding implements Unbinder {
  private VoucherFragment target;

  public VoucherFragment_ViewBinding(VoucherFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoucherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
  }
}
