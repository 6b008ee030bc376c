/*
 * Links EnjoyActivity to its layout by finding the grid and the carousel by id, storing them in
 * the activity's fields, and routing back-button taps to clickIssue. unbind reverses this by
 * clearing those fields and the click listener, and it throws if called again.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.custom.BannerViewPager;

public class EnjoyActivity_ViewBinding implements Unbinder {
  private EnjoyActivity target;

  private View view7f090073;

  public EnjoyActivity_ViewBinding(EnjoyActivity target) {
    // Searches the window's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public EnjoyActivity_ViewBinding(final EnjoyActivity target, View source) {
    this.target = target;

    View view;
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.banner_3d = Utils.findRequiredViewAsType(source, R.id.banner_3d, "field 'banner_3d'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    view7f090073 = view;
    // Ignores a tap that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnjoyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
    target.banner_3d = null;

    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
