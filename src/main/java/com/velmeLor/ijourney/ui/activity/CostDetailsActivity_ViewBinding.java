/*
 * Binds CostDetailsActivity's seven display views by id under the given root and assigns them to
 * the activity's fields; no click listeners are set. unbind nulls the same fields and may be
 * called only once.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class CostDetailsActivity_ViewBinding implements Unbinder {
  private CostDetailsActivity target;

  public CostDetailsActivity_ViewBinding(CostDetailsActivity target) {
    // The decor view as root lets lookups reach any view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CostDetailsActivity_ViewBinding(CostDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming its field if the id is missing or the view has
    // the wrong type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.SumMoeny = Utils.findRequiredViewAsType(source, R.id.SumMoeny, "field 'SumMoeny'", TextView.class);
    target.ordermoney = Utils.findRequiredViewAsType(source, R.id.ordermoney, "field 'ordermoney'", TextView.class);
    target.nightMoney = Utils.findRequiredViewAsType(source, R.id.nightMoney, "field 'nightMoney'", TextView.class);
    target.nightName = Utils.findRequiredViewAsType(source, R.id.nightName, "field 'nightName'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CostDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of passing silently.
    this.target = null;

    target.name = null;
    target.money = null;
    target.SumMoeny = null;
    target.ordermoney = null;
    target.nightMoney = null;
    target.nightName = null;
    target.mRlv = null;
  }
}
