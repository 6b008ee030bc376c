/*
 * Connects each view field of CharteredCostDetailsActivity to its view in the layout and clears
 * those fields again on unbind. The constructors look up every id under a root view and assign it
 * to the matching field. unbind nulls the same fields and the stored target, so it can succeed
 * only once per binding. Binding has to happen after the layout is set, because every lookup
 * searches the window's decor view or a given root.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * 包车费用
 */
public class CharteredCostDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private CharteredCostDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set or
     * the required lookups fail.
     */
    public CharteredCostDetailsActivity_ViewBinding(CharteredCostDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of another type makes
     * Utils.findRequiredViewAsType throw, and the quoted field name identifies which field failed.
     * The lookups are independent of each other, so their order does not affect the result.
     */
    public CharteredCostDetailsActivity_ViewBinding(CharteredCostDetailsActivity target, View source) {
        this.target = target;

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
        target.highway_toll_fee = Utils.findRequiredViewAsType(source, R.id.highway_toll_fee, "field 'highway_toll_fee'", TextView.class);
        target.road_bridge_fee = Utils.findRequiredViewAsType(source, R.id.road_bridge_fee, "field 'road_bridge_fee'", TextView.class);
        target.parking_fee = Utils.findRequiredViewAsType(source, R.id.parking_fee, "field 'parking_fee'", TextView.class);
        target.other_expenses = Utils.findRequiredViewAsType(source, R.id.other_expenses, "field 'other_expenses'", TextView.class);
        target.discounts_money = Utils.findRequiredViewAsType(source, R.id.discounts_money, "field 'discounts_money'", TextView.class);
        target.night_fee = Utils.findRequiredViewAsType(source, R.id.night_fee, "field 'night_fee'", TextView.class);
        target.night_time = Utils.findRequiredViewAsType(source, R.id.night_time, "field 'night_time'", TextView.class);
        target.night_name = Utils.findRequiredViewAsType(source, R.id.night_name, "field 'night_name'", TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.adjustment_money = Utils.findRequiredViewAsType(source, R.id.adjustment_money, "field 'adjustment_money'", TextView.class);
    }

    /**
     * Releases the activity's view references. The target is copied to a local and cleared before
     * any field is touched, so a second call throws IllegalStateException instead of nulling
     * fields again.
     */
    @Override
    public void unbind() {
        CharteredCostDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields assigned in the constructor; a field added to the binding there
        // needs a matching line here.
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
        target.highway_toll_fee = null;
        target.road_bridge_fee = null;
        target.parking_fee = null;
        target.other_expenses = null;
        target.discounts_money = null;
        target.night_fee = null;
        target.night_time = null;
        target.night_name = null;
        target.hint = null;
        target.adjustment_money = null;
    }
}
