/*
 * Binds DiscountFragment's single RecyclerView field from source in the constructor, and fails if
 * that view is missing or is not a RecyclerView. unbind nulls the field and throws
 * IllegalStateException if it is called a second time.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class DiscountFragment_ViewBinding implements Unbinder {
  private DiscountFragment target;

  public DiscountFragment_ViewBinding(DiscountFragment target, View source) {
    this.target = target;

    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
  }
}
