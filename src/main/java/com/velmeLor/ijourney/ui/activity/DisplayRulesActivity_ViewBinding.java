/*
 * Binds the activity's mRlv field to the RecyclerView with id mRlv and clears that field again on
 * unbind.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class DisplayRulesActivity_ViewBinding implements Unbinder {
  private DisplayRulesActivity target;

  public DisplayRulesActivity_ViewBinding(DisplayRulesActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DisplayRulesActivity_ViewBinding(DisplayRulesActivity target, View source) {
    this.target = target;

    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DisplayRulesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
  }
}
