/*
 * Fills five fields of the activity from the root view and nulls them in unbind. No click
 * listeners are attached.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds the views of EquitiesDetailsActivity. Every id here must exist in the layout, because
 * findRequiredView throws when one is missing.
 */
public class EquitiesDetailsActivity_ViewBinding implements Unbinder {
  private EquitiesDetailsActivity target;

  public EquitiesDetailsActivity_ViewBinding(EquitiesDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquitiesDetailsActivity_ViewBinding(EquitiesDetailsActivity target, View source) {
    this.target = target;

    // Each lookup also casts to the given class, so a layout view of another type throws here
    // rather than at first use.
    target.mCl = Utils.findRequiredViewAsType(source, R.id.mCl, "field 'mCl'", ConstraintLayout.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    // The field is mViewPager but the layout id is viewPager, so a rename has to keep both in
    // step.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    EquitiesDetailsActivity target = this.target;
    // target is nulled right after this check, so the check catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding. Reading them
    // afterwards gives null.
    target.mCl = null;
    target.mRlv = null;
    target.mViewPager = null;
    target.back = null;
    target.title = null;
  }
}
