/*
 * Stores the views with ids img and mRlv on CustomizationMusicDialog, type-checked as ImageView
 * and RecyclerView; unbind nulls them. A missing id makes the constructor throw, and because
 * unbind clears target before the fields, calling it a second time throws IllegalStateException.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds CustomizationMusicDialog's header image and list.
 */
public class CustomizationMusicDialog_ViewBinding implements Unbinder {
  private CustomizationMusicDialog target;

  public CustomizationMusicDialog_ViewBinding(CustomizationMusicDialog target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomizationMusicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.mRlv = null;
  }
}
