/*
 * Finds the img ImageView and the mRlv RecyclerView in the given root and stores them on
 * CustomizationChildrenDialog; unbind sets both back to null. Both lookups are required, so a
 * layout without either id fails in the constructor, and a second unbind throws because target is
 * already null.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds CustomizationChildrenDialog's header image and list.
 */
public class CustomizationChildrenDialog_ViewBinding implements Unbinder {
  private CustomizationChildrenDialog target;

  public CustomizationChildrenDialog_ViewBinding(CustomizationChildrenDialog target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomizationChildrenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.mRlv = null;
  }
}
