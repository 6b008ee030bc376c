/*
 * Binds a single required image view and clears it in unbind. No listeners are set, so unbind only
 * has one field to null.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds CommonUrlActivity's img field to the image in its layout.
 */
public class CommonUrlActivity_ViewBinding implements Unbinder {
  private CommonUrlActivity target;

  /**
   * Convenience constructor rooted at the window decor view. It needs the content view set first.
   */
  public CommonUrlActivity_ViewBinding(CommonUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonUrlActivity_ViewBinding(CommonUrlActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonUrlActivity target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
