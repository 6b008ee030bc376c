/*
 * Binds MeSettingActivity's mRlv field to the RecyclerView with id mRlv, found under the window's
 * decor view unless another root view is passed, and clears that field again in unbind.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class MeSettingActivity_ViewBinding implements Unbinder {
  private MeSettingActivity target;

  @UiThread
  public MeSettingActivity_ViewBinding(MeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeSettingActivity_ViewBinding(MeSettingActivity target, View source) {
    this.target = target;

    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSettingActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
  }
}
