/*
 * Connects LuxryCostDetailsActivity's view fields to the views of its layout and later releases
 * them. The one-argument constructor uses the activity window's decor view as the search root and
 * delegates to the two-argument constructor, which looks up each id and assigns the matching
 * field. unbind then nulls those same fields, once. No click handlers are set here, so unbinding
 * has no listeners to detach.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class LuxryCostDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private LuxryCostDetailsActivity target;

  public LuxryCostDetailsActivity_ViewBinding(LuxryCostDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views can come from any root, not only the decor view, as long as every id below exists
   * under it.
   */
  public LuxryCostDetailsActivity_ViewBinding(LuxryCostDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes Utils throw, and
    // the quoted field name in that error says which field failed. The two containers are
    // RelativeLayout; every other field is a TextView.
    target.mRl_fee = Utils.findRequiredViewAsType(source, R.id.mRl_fee, "field 'mRl_fee'", RelativeLayout.class);
    target.mRl_adjustment = Utils.findRequiredViewAsType(source, R.id.mRl_adjustment, "field 'mRl_adjustment'", RelativeLayout.class);
    target.ordermoney = Utils.findRequiredViewAsType(source, R.id.ordermoney, "field 'ordermoney'", TextView.class);
    target.starting_fare = Utils.findRequiredViewAsType(source, R.id.starting_fare, "field 'starting_fare'", TextView.class);
    target.starting_price_instruction = Utils.findRequiredViewAsType(source, R.id.starting_price_instruction, "field 'starting_price_instruction'", TextView.class);
    target.mileage = Utils.findRequiredViewAsType(source, R.id.mileage, "field 'mileage'", TextView.class);
    target.mileage_fee = Utils.findRequiredViewAsType(source, R.id.mileage_fee, "field 'mileage_fee'", TextView.class);
    target.start_mileage = Utils.findRequiredViewAsType(source, R.id.start_mileage, "field 'start_mileage'", TextView.class);
    target.dynamic_mileage = Utils.findRequiredViewAsType(source, R.id.dynamic_mileage, "field 'dynamic_mileage'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.duration_fee = Utils.findRequiredViewAsType(source, R.id.duration_fee, "field 'duration_fee'", TextView.class);
    target.start_duration = Utils.findRequiredViewAsType(source, R.id.start_duration, "field 'start_duration'", TextView.class);
    target.dynamic_duration = Utils.findRequiredViewAsType(source, R.id.dynamic_duration, "field 'dynamic_duration'", TextView.class);
    target.tv_long = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tv_long'", TextView.class);
    target.long_fee = Utils.findRequiredViewAsType(source, R.id.long_fee, "field 'long_fee'", TextView.class);
    target.start_long = Utils.findRequiredViewAsType(source, R.id.start_long, "field 'start_long'", TextView.class);
    target.waiting_time_cost = Utils.findRequiredViewAsType(source, R.id.waiting_time_cost, "field 'waiting_time_cost'", TextView.class);
    target.waiting_time = Utils.findRequiredViewAsType(source, R.id.waiting_time, "field 'waiting_time'", TextView.class);
    target.start_waiting_time = Utils.findRequiredViewAsType(source, R.id.start_waiting_time, "field 'start_waiting_time'", TextView.class);
    target.dynamic_waiting_time = Utils.findRequiredViewAsType(source, R.id.dynamic_waiting_time, "field 'dynamic_waiting_time'", TextView.class);
    target.highway_toll_fee = Utils.findRequiredViewAsType(source, R.id.highway_toll_fee, "field 'highway_toll_fee'", TextView.class);
    target.road_bridge_fee = Utils.findRequiredViewAsType(source, R.id.road_bridge_fee, "field 'road_bridge_fee'", TextView.class);
    target.parking_fee = Utils.findRequiredViewAsType(source, R.id.parking_fee, "field 'parking_fee'", TextView.class);
    target.other_expenses = Utils.findRequiredViewAsType(source, R.id.other_expenses, "field 'other_expenses'", TextView.class);
    target.discounts_money = Utils.findRequiredViewAsType(source, R.id.discounts_money, "field 'discounts_money'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.adjustment_money = Utils.findRequiredViewAsType(source, R.id.adjustment_money, "field 'adjustment_money'", TextView.class);
  }

  @Override
  public void unbind() {
    LuxryCostDetailsActivity target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the activity
    // even while it nulls them.
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind and touches
    // them will fail.
    target.mRl_fee = null;
    target.mRl_adjustment = null;
    target.ordermoney = null;
    target.starting_fare = null;
    target.starting_price_instruction = null;
    target.mileage = null;
    target.mileage_fee = null;
    target.start_mileage = null;
    target.dynamic_mileage = null;
    target.duration = null;
    target.duration_fee = null;
    target.start_duration = null;
    target.dynamic_duration = null;
    target.tv_long = null;
    target.long_fee = null;
    target.start_long = null;
    target.waiting_time_cost = null;
    target.waiting_time = null;
    target.start_waiting_time = null;
    target.dynamic_waiting_time = null;
    target.highway_toll_fee = null;
    target.road_bridge_fee = null;
    target.parking_fee = null;
    target.other_expenses = null;
    target.discounts_money = null;
    target.hint = null;
    target.adjustment_money = null;
  }
}
