/*
 * Fills EconomyFragment's mVp and mTab with the ViewPager and TabLayout found in source, and
 * throws if either view is missing or of another type. unbind nulls both fields once. Because
 * target is then null, any later unbind throws IllegalStateException.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;
import com.google.android.material.tabs.TabLayout;

public class EconomyFragment_ViewBinding implements Unbinder {
  private EconomyFragment target;

  public EconomyFragment_ViewBinding(EconomyFragment target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.mVp, "field 'mVp'", ViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    EconomyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mTab = null;
  }
}
