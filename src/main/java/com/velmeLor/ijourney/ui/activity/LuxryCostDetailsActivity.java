/*
 * Shows a ride's fare breakdown in one of two modes, chosen by the "type" extra of the launching
 * intent. With type 1 it fills the rows at once from a serialized estimate bean and hides the
 * extra-fee and waiting-time rows. Otherwise it shows the extra-fee section, hands the "orderId"
 * extra to CostDetailsPresenter, and fills every row when the presenter answers through
 * onCostDetails; that includes waiting time, tolls, parking, discount and any adjustment. Each
 * value goes through a PreventUtil helper and is followed by its unit: 元 for money, 公里 for
 * distance and 分钟 for minutes.
 */
package com.velmeLor.ijourney.ui.activity;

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
import com.velmeLor.ijourney.mvp.model.EconomyCarSelectionModel;
import com.velmeLor.ijourney.mvp.presenter.CostDetailsPresenter;
import com.velmeLor.ijourney.mvp.view.ImpCostDetailsActivity;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.WordUtil;

@CreatePresenter(CostDetailsPresenter.class)
@Route(path = RouterUrlManager.LUXURY_COST_DETAILS)
public class LuxryCostDetailsActivity extends BaseActivity<ImpCostDetailsActivity, CostDetailsPresenter> implements ImpCostDetailsActivity {

    /**
     * Container for the extra-fee rows: tolls, bridge, parking and other. It is hidden in estimate
     * mode and shown for a real order.
     */
    @BindView(R.id.mRl_fee)
    RelativeLayout mRl_fee;
    /**
     * Shown only by onCostDetails when the order carries a non-zero adjustment; estimate mode
     * never changes its visibility.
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
    @BindView(R.id.tv_long)
    TextView tv_long;
    @BindView(R.id.long_fee)
    TextView long_fee;
    @BindView(R.id.start_long)
    TextView start_long;
    @BindView(R.id.waiting_time_cost)
    TextView waiting_time_cost;
    @BindView(R.id.waiting_time)
    TextView waiting_time;
    @BindView(R.id.start_waiting_time)
    TextView start_waiting_time;
    @BindView(R.id.dynamic_waiting_time)
    TextView dynamic_waiting_time;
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
    /**
     * Goes with mRl_adjustment: it becomes visible only in the same non-zero adjustment case.
     */
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.adjustment_money)
    TextView adjustment_money;


    @Override
    public int getLayoutId() {
        return R.layout.activity_luxry_cost_details;
    }

    /**
     * Nothing is prepared here; all input comes from the intent extras read by initInfo.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Back icon plus the localized title; the third argument is left empty.
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.cost_details), "");
        initInfo();
    }

    private void initInfo() {
        // Bundle.getInt returns 0 for a missing key, so an intent without "type" takes the order
        // branch.
        Bundle bundle = getIntent().getExtras();
        if (bundle.getInt("type") == 1) {
            mRl_fee.setVisibility(View.GONE);
            // Estimate mode has no waiting data, so the four waiting-time views and the extra-fee
            // container are hidden before any text is set.
            dynamic_waiting_time.setVisibility(View.GONE);
            waiting_time.setVisibility(View.GONE);
            waiting_time_cost.setVisibility(View.GONE);
            start_waiting_time.setVisibility(View.GONE);
            // The caller must have put an EconomyCarSelectionModel.DataBean under "bean"; any
            // other serializable type makes this cast throw.
            EconomyCarSelectionModel.DataBean dataBean = (EconomyCarSelectionModel.DataBean) bundle.getSerializable("bean");
            ordermoney.setText(PreventUtil.whether0(dataBean.getEstimateAmount()) + "元");
            starting_fare.setText(PreventUtil.whether0(dataBean.getBaseAmount()) + "元");
            starting_price_instruction.setText("含里程" + PreventUtil.whetherMileage(dataBean.getBaseMileage()) + "公里,含行程时长" + PreventUtil.whether(dataBean.getBaseDuration()) + "分钟");
            mileage_fee.setText(PreventUtil.whether0(dataBean.getMileageNumAmount()) + "元");
            // The headline label puts base plus dynamic mileage inside the parentheses, while the
            // two sub-rows below show each part on its own.
            mileage.setText("里程费(" + (PreventUtil.whetherMileage(dataBean.getBaseMileage()) + PreventUtil.whetherMileage(dataBean.getMileageNum())) + "公里)");
            start_mileage.setText("起步里程" + PreventUtil.whetherMileage(dataBean.getBaseMileage()) + "公里");
            dynamic_mileage.setText("动态里程" + PreventUtil.whetherMileage(dataBean.getMileageNum()) + "公里");
            duration_fee.setText(PreventUtil.whether0(dataBean.getOrderDurationAmount()) + "元");//时长费
            // Same pattern as mileage: base duration and order duration appear together in the
            // header and separately in the sub-rows.
            duration.setText("时长费(" + (PreventUtil.whether(dataBean.getBaseDuration()) + PreventUtil.whether(dataBean.getOrderDuration())) + "分钟)");
            start_duration.setText("起步时长" + PreventUtil.whether(dataBean.getBaseDuration()) + "分钟");
            dynamic_duration.setText("动态时长" + PreventUtil.whether(dataBean.getOrderDuration()) + "分钟");
            long_fee.setText(PreventUtil.whether0(dataBean.getLongMileageAmount()) + "元");//远途费
            // Long-distance fee uses a single distance, so its header and sub-row show the same
            // number.
            tv_long.setText("远途费(" + PreventUtil.whetherMileage(dataBean.getLongMileageNum()) + "公里)");
            start_long.setText("远途公里数" + PreventUtil.whetherMileage(dataBean.getLongMileageNum()) + "公里");
        } else {
            mRl_fee.setVisibility(View.VISIBLE);
            // Order mode needs the server-side breakdown, and only the order id is passed in.
            String orderId = bundle.getString("orderId");
            // This activity is passed as the view, so the result is expected back through
            // onCostDetails.
            getPresenter().onCostDetails(this, orderId);
        }

    }

    @Override
    public void onCostDetails(CostDetailsModel costDetailsModel) {
        // The null test must come first so the != 0 comparison never unboxes a null. With no
        // adjustment, the hint and row keep the visibility the layout gave them.
        if (costDetailsModel.getAdjustAmount() != null && costDetailsModel.getAdjustAmount() != 0) {
            hint.setVisibility(View.VISIBLE);
            mRl_adjustment.setVisibility(View.VISIBLE);
            adjustment_money.setText(PreventUtil.whether0(costDetailsModel.getAdjustAmount()) + "元");
        }

        // Order mode shows the summed total, where estimate mode showed the estimated amount.
        ordermoney.setText(PreventUtil.whether0(costDetailsModel.getSumAmount()) + "元");
        starting_fare.setText(PreventUtil.whether0(costDetailsModel.getBaseAmount()) + "元");
        starting_price_instruction.setText("含里程" + PreventUtil.whetherMileage(costDetailsModel.getBaseMileage()) + "公里,含行程时长" + PreventUtil.whether(costDetailsModel.getBaseDuration()) + "分钟");
        mileage_fee.setText(PreventUtil.whether0(costDetailsModel.getMileageNumAmount()) + "元");
        mileage.setText("里程费(" + (PreventUtil.whetherMileage(costDetailsModel.getBaseMileage()) + PreventUtil.whetherMileage(costDetailsModel.getMileageNum())) + "公里)");
        start_mileage.setText("起步里程" + PreventUtil.whetherMileage(costDetailsModel.getBaseMileage()) + "公里");
        dynamic_mileage.setText("动态里程" + PreventUtil.whetherMileage(costDetailsModel.getMileageNum()) + "公里");
        duration_fee.setText(PreventUtil.whether0(costDetailsModel.getOrderDurationAmount()) + "元");//时长费
        duration.setText("时长费(" + (PreventUtil.whether(costDetailsModel.getBaseDuration()) + PreventUtil.whether(costDetailsModel.getOrderDuration())) + "分钟)");
        start_duration.setText("起步时长" + PreventUtil.whether(costDetailsModel.getBaseDuration()) + "分钟");
        dynamic_duration.setText("动态时长" + PreventUtil.whether(costDetailsModel.getOrderDuration()) + "分钟");
        long_fee.setText(PreventUtil.whether0(costDetailsModel.getLongMileageAmount()) + "元");//远途费
        tv_long.setText("远途费(" + PreventUtil.whetherMileage(costDetailsModel.getLongMileageNum()) + "公里)");
        start_long.setText("远途公里数" + PreventUtil.whetherMileage(costDetailsModel.getLongMileageNum()) + "公里");
        // In this row waiting_time receives the amount and waiting_time_cost receives the label,
        // the reverse of how the other rows name their fee and label views.
        waiting_time.setText(PreventUtil.whether0(costDetailsModel.getWaitDurationAmount()) + "元");//等待时长费
        // The header joins the extra waiting time with the free waiting time; the two sub-rows
        // below show the free part (起步) and the extra part (额外).
        waiting_time_cost.setText("等待时长费(" + (PreventUtil.whether(costDetailsModel.getWaitDuration()) + PreventUtil.whether(costDetailsModel.getFreeWaiteTime())) + "分钟)");
        start_waiting_time.setText("起步等待时长" + PreventUtil.whether(costDetailsModel.getFreeWaiteTime()) + "分钟");
        dynamic_waiting_time.setText("额外等待时长" + PreventUtil.whether(costDetailsModel.getWaitDuration()) + "分钟");
        highway_toll_fee.setText(PreventUtil.whether0(costDetailsModel.getHighSpeedAmount()) + "元");
        road_bridge_fee.setText(PreventUtil.whether0(costDetailsModel.getRoadBridgeAmount()) + "元");
        parking_fee.setText(PreventUtil.whether0(costDetailsModel.getParkAmount()) + "元");
        other_expenses.setText(PreventUtil.whether0(costDetailsModel.getOtherAmount()) + "元");
        // The minus sign is added as text; the value from the helper is shown as it is, not
        // negated.
        discounts_money.setText("-" + PreventUtil.whether0(costDetailsModel.getDiscountAmount()) + "元");

    }
}
