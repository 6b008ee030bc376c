/*
 * Stores the img and cancel ImageViews from the root on PopupsActivityDialog and attaches no
 * listener to either. A missing id makes the constructor throw. unbind nulls both fields and then
 * refuses a second call.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds PopupsActivityDialog's img and cancel fields to the dialog's image and close button.
 */
public class PopupsActivityDialog_ViewBinding implements Unbinder {
  private PopupsActivityDialog target;

  public PopupsActivityDialog_ViewBinding(PopupsActivityDialog target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopupsActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.cancel = null;
  }
}
