/*
 * Binds the dialog's mRlv field to the RecyclerView with id mRlv inside the given root view.
 * unbind nulls that field and its own target, so a second unbind throws instead of clearing twice.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class CustomizationCarDialog_ViewBinding implements Unbinder {
  private CustomizationCarDialog target;

  public CustomizationCarDialog_ViewBinding(CustomizationCarDialog target, View source) {
    this.target = target;

    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomizationCarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
  }
}
