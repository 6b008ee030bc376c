/*
 * Displays the fee breakdown of a chartered trip: the night fee and night duration come from the
 * launching intent's extras, and every other figure comes from the presenter. initView fills the
 * night rows, then asks CostDetailsPresenter to load costs for orderId. The presenter reports back
 * through onCostDetails, which writes each amount into its bound view with a 元 or 分钟 suffix. The
 * adjustment row and hint are only ever switched to visible, and only when a non-zero adjustment
 * arrives.
 */
package com.velmeLor.ijourney.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.CostDetailsModel;
import com.velmeLor.ijourney.mvp.presenter.CostDetailsPresenter;
import com.velmeLor.ijourney.mvp.view.ImpCostDetailsActivity;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.WordUtil;

/**
 * 包车费用
 */
@CreatePresenter(CostDetailsPresenter.class)
@Route(path = RouterUrlManager.CHARTERED_COST_DETAILS)
public class CharteredCostDetailsActivity extends BaseActivity<ImpCostDetailsActivity, CostDetailsPresenter> implements ImpCostDetailsActivity {
    @BindView(R.id.mRl_fee)
    RelativeLayout mRl_fee;
    /**
     * Made visible only by onCostDetails when the adjustment amount is non-null and non-zero.
     */
    @BindView(R.id.mRl_adjustment)
    RelativeLayout mRl_adjustment;
    @BindView(R.id.ordermoney)
    TextView ordermoney;
    @BindView(R.id.starting_fare)
    TextView starting_fare;
    @BindView(R.id.starting_price_instruction)
    TextView starting_price_instruction;
    @BindView(R.id.mileage)
    TextView mileage;
    @BindView(R.id.mileage_fee)
    TextView mileage_fee;
    @BindView(R.id.start_mileage)
    TextView start_mileage;
    @BindView(R.id.dynamic_mileage)
    TextView dynamic_mileage;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.duration_fee)
    TextView duration_fee;
    @BindView(R.id.start_duration)
    TextView start_duration;
    @BindView(R.id.dynamic_duration)
    TextView dynamic_duration;
    @BindView(R.id.highway_toll_fee)
    TextView highway_toll_fee;
    @BindView(R.id.road_bridge_fee)
    TextView road_bridge_fee;
    @BindView(R.id.parking_fee)
    TextView parking_fee;
    @BindView(R.id.other_expenses)
    TextView other_expenses;
    @BindView(R.id.discounts_money)
    TextView discounts_money;
    @BindView(R.id.night_fee)
    TextView night_fee;
    @BindView(R.id.night_time)
    TextView night_time;
    @BindView(R.id.night_name)
    TextView night_name;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.adjustment_money)
    TextView adjustment_money;

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.chartered_cost_details), "");
        Bundle bundle = getIntent().getExtras();
        String orderId = bundle.getString("orderId");
        //夜间费用
        int night = bundle.getInt("night");
        //夜间时长
        int nightTime = bundle.getInt("nightTime");
        // getInt yields 0 when the night or nightTime extra is missing, so these rows then show
        // whatever PreventUtil produces for zero.
        night_name.setText("夜间费用(" + PreventUtil.whether(nightTime) + "分钟)");
        night_fee.setText(PreventUtil.whether0(night) + "元");
        night_time.setText("夜间用车时长" + PreventUtil.whether(nightTime) + "分钟");
        // The request goes out after the night rows are filled; its result comes back through
        // onCostDetails below.
        getPresenter().onCostDetails(this, orderId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCostDetails(CostDetailsModel respond) {

        // The null check must come first because the != 0 comparison unboxes the value; an absent
        // or zero adjustment leaves the row and hint untouched.
        if (respond.getAdjustAmount() != null && respond.getAdjustAmount() != 0) {
            hint.setVisibility(View.VISIBLE);
            mRl_adjustment.setVisibility(View.VISIBLE);
            adjustment_money.setText(PreventUtil.whether0(respond.getAdjustAmount()) + "元");
        }
        ordermoney.setText(PreventUtil.whether0(respond.getSumAmount()) + "元");
        starting_fare.setText(PreventUtil.whether0(respond.getBaseAmount()) + "元");
        starting_price_instruction.setText("含里程" + PreventUtil.whetherMileage(respond.getBaseMileage()) + "公里,含行程时长" + PreventUtil.whether(respond.getBaseDuration()) + "分钟");
        // Chooses one dynamic charge for the line: if PreventUtil.whether gives 0 for the mileage
        // amount but not for the duration amount, the duration amount is shown, and the reverse
        // case shows the mileage amount. When both or neither are zero, the lower of the two
        // whether0 values is shown, e.g. 12 and 9 gives 9元, and a tie shows the duration amount.
        if (PreventUtil.whether(respond.getMileageNumAmount()) == 0 && PreventUtil.whether(respond.getOrderDurationAmount()) != 0) {
            mileage_fee.setText(PreventUtil.whether0(respond.getOrderDurationAmount()) + "元");
        } else if (PreventUtil.whether(respond.getOrderDurationAmount()) == 0 && PreventUtil.whether(respond.getMileageNumAmount()) != 0) {
            mileage_fee.setText(PreventUtil.whether0(respond.getMileageNumAmount()) + "元");
        } else {
            mileage_fee.setText(PreventUtil.whether0(respond.getMileageNumAmount()) < PreventUtil.whether0(respond.getOrderDurationAmount()) ? PreventUtil.whether0(respond.getMileageNumAmount()) + "元" : PreventUtil.whether0(respond.getOrderDurationAmount()) + "元");
        }
        mileage.setText("动态里程(" + PreventUtil.whetherMileage(respond.getMileageNum()) + "公里)、时长(" + PreventUtil.whether(respond.getOrderDuration()) + "分钟)");
        start_mileage.setText("动态里程费" + PreventUtil.whether0(respond.getMileageNumAmount()) + "元");
        dynamic_mileage.setText("动态时长费" + PreventUtil.whether0(respond.getOrderDurationAmount()) + "元");
        duration_fee.setText(PreventUtil.whether0(respond.getWaitDurationAmount()) + "元");
        // The inner parentheses make this a numeric sum of dynamic and free waiting minutes, e.g.
        // 5 and 3 gives 8分钟; without them the two numbers would be joined as text, giving 53. The
        // next two lines show each part on its own.
        duration.setText("等待时长(" + (PreventUtil.whether(respond.getWaitDuration()) + PreventUtil.whether(respond.getFreeWaiteTime())) + "分钟)");
        start_duration.setText("起步免费等待时长" + PreventUtil.whether(respond.getFreeWaiteTime()) + "分钟");
        dynamic_duration.setText("动态等待时长" + PreventUtil.whether(respond.getWaitDuration()) + "分钟");
        highway_toll_fee.setText(PreventUtil.whether0(respond.getHighSpeedAmount()) + "元");
        road_bridge_fee.setText(PreventUtil.whether0(respond.getRoadBridgeAmount()) + "元");
        parking_fee.setText(PreventUtil.whether0(respond.getParkAmount()) + "元");
        other_expenses.setText(PreventUtil.whether0(respond.getOtherAmount()) + "元");
        // The discount is prefixed with a minus sign because it reduces the total rather than
        // adding to it.
        discounts_money.setText("-" + PreventUtil.whether0(respond.getDiscountAmount()) + "元");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chartered_cost_details;
    }

    @Override
    public void initData() {

    }
}
