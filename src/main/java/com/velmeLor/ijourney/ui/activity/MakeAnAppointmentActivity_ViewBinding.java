/*
 * Looks up five required views from the root, casts each to its field type, and nulls them in
 * unbind. No listeners are set.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velmeLor.ijourney.R;

/**
 * Binds the map, the date and time texts, the airport pick-up row and the menu of
 * MakeAnAppointmentActivity.
 */
public class MakeAnAppointmentActivity_ViewBinding implements Unbinder {
  private MakeAnAppointmentActivity target;

  public MakeAnAppointmentActivity_ViewBinding(MakeAnAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeAnAppointmentActivity_ViewBinding(MakeAnAppointmentActivity target, View source) {
    this.target = target;

    // The field type is the AMap MapView, so the layout must declare that class at this id or the
    // cast check throws.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The airport pick-up row is bound as a ConstraintLayout, and the layout view must be one.
    target.airport_pickup = Utils.findRequiredViewAsType(source, R.id.airport_pickup, "field 'airport_pickup'", ConstraintLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeAnAppointmentActivity target = this.target;
    // Throws on a repeated unbind, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.tv_date = null;
    target.time = null;
    target.airport_pickup = null;
    target.menu = null;
  }
}
