/*
 * Binds three views of a passenger-message screen into the activity's fields and clears them again
 * on unbind. The single-argument constructor searches the window's decor view, and unbind may run
 * only once.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class PassenageMessageActivity_ViewBinding implements Unbinder {
  private PassenageMessageActivity target;

  public PassenageMessageActivity_ViewBinding(PassenageMessageActivity target) {
    // Uses the whole window content as the search root, so the three ids must exist anywhere in
    // the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public PassenageMessageActivity_ViewBinding(PassenageMessageActivity target, View source) {
    this.target = target;

    target.navi_back = Utils.findRequiredViewAsType(source, R.id.navi_back, "field 'navi_back'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", TextView.class);
    target.mRlv_system_notice = Utils.findRequiredViewAsType(source, R.id.mRlv_system_notice, "field 'mRlv_system_notice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PassenageMessageActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navi_back = null;
    target.img = null;
    target.mRlv_system_notice = null;
  }
}
