/*
 * initView reads the extras and picks the first price entry. showPrice redraws the day count and
 * amount after every change. clickIssue dispatches the five buttons, and initOrder turns the state
 * into a JSON order for the presenter. days and priceBean are the state these methods share.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.mvp.bean.OrderCharteredBusBean;
import com.velmeLor.ijourney.mvp.bean.UseCarInfoBean;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.OrderCharterModel;
import com.velmeLor.ijourney.mvp.presenter.LongTimeCharterPresenter;
import com.velmeLor.ijourney.mvp.view.ImpLongTimeCharterActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 多日包车：选择天数（至少 2 天）和车型，按车型的日基础费乘天数预估金额，下单后进入预估支付页。
 * 参数由 CharteredBusFragment 传入：出发地、用车时间、城市、服务类型 id 和包车价格 OrderCharterModel。
 */
@Route(path = "/activity/LongTimeCharterActivity")
@CreatePresenter(LongTimeCharterPresenter.class)
public class LongTimeCharterActivity extends BaseActivity<ImpLongTimeCharterActivity, LongTimeCharterPresenter> implements ImpLongTimeCharterActivity {

    @BindView(R.id.start_name)
    TextView start_name;
    @BindView(R.id.use_time)
    TextView use_time;
    @BindView(R.id.use_day)
    TextView use_day;
    @BindView(R.id.car_type)
    TextView car_type;
    @BindView(R.id.money)
    TextView money;

    /**
     * Kept as a field because initOrder reads more keys from it later.
     */
    private Bundle bundle;
    private OrderCharterModel model;
    /**
     * Selected price entry. It stays null when the price list is empty, which hides the amount and
     * disables ordering.
     */
    private OrderCharterModel.PriceMiddleListBean priceBean;
    /**
     * Day count, starting at 2. The minus button never takes it below 2.
     */
    private int days = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_long_time_charter;
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, "多日包车", "");
        bundle = getIntent().getExtras();
        // The model and its price list are used with no null check, so the caller must pass both.
        model = (OrderCharterModel) bundle.getSerializable("OrderCharterModel");
        start_name.setText(bundle.getString("StartName"));
        use_time.setText(bundle.getString("use_car_time"));
        // The first entry is the default vehicle model. With an empty list, priceBean stays null.
        if (!model.getPriceMiddleList().isEmpty()) {
            priceBean = model.getPriceMiddleList().get(0);
        }
        showPrice();
    }

    @Override
    public void initData() {

    }

    /**
     * The day text is always updated. Vehicle name and amount change only when an entry is
     * selected; otherwise they keep the layout's text.
     */
    private void showPrice() {
        use_day.setText(days + "天");
        if (priceBean != null) {
            car_type.setText(priceBean.getVehicleModelName());
            money.setText(PreventUtil.whether0(getAmount()) + "元");
        }
    }

    /**
     * 预估金额（分）：日基础费 × 天数
     */
    private int getAmount() {
        // basicFee is a string parsed here, so a non-numeric value throws NumberFormatException.
        // For example, "30000" with 3 days gives 90000.
        return Integer.valueOf(priceBean.getBasicFee()) * days;
    }

    /**
     * Single handler for five ids; the binding class routes each of these views here.
     */
    @OnClick({R.id.left, R.id.right, R.id.car_type, R.id.phone, R.id.sure})
    public void clickIssue(View view) {
        if (view.getId() == R.id.left) {
            // Clamps at 2: from 5 a tap gives 4, and from 2 it stays 2.
            days = Math.max(2, days - 1);
            showPrice();
        } else if (view.getId() == R.id.right) {
            // There is no upper limit on the day count.
            days++;
            showPrice();
        } else if (view.getId() == R.id.car_type) {
            // Names are built in list order, so the tapped index which maps back to the same
            // entry.
            String[] names = new String[model.getPriceMiddleList().size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = model.getPriceMiddleList().get(i).getVehicleModelName();
            }
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                priceBean = model.getPriceMiddleList().get(which);
                showPrice();
            }).show();
        } else if (view.getId() == R.id.phone) {
            getPresenter().getServicePhone(this);
        } else if (view.getId() == R.id.sure && priceBean != null) {
            initOrder();
        }
    }

    private void initOrder() {
        // useCarInfoBean must be in the extras as a Parcelable; its area and business fields go
        // into the order.
        UseCarInfoBean useCarInfoBean = bundle.getParcelable("useCarInfoBean");
        // Read from the view, which holds the use_car_time extra set in initView.
        String time = use_time.getText().toString();
        OrderCharteredBusBean busBean = new OrderCharteredBusBean();
        busBean.setAppointAddress(bundle.getString("StartName"));//预约上车地址
        busBean.setAppointCityCode(bundle.getString("CITYCODE"));
        busBean.setAppointCityName(bundle.getString("CITY"));
        // Bundle.getDouble returns 0.0 for an absent key, so missing coordinates are sent as
        // "0.0".
        busBean.setAppointLat("" + bundle.getDouble("appointLat"));
        busBean.setAppointLong("" + bundle.getDouble("appointLong"));
        busBean.setAreaId(useCarInfoBean.getAreaId());
        busBean.setBusinessId(useCarInfoBean.getBusinessId());
        busBean.setBusinessName(useCarInfoBean.getBusinessName());
        busBean.setServiceTypeId(bundle.getString("ServiceId"));
        busBean.setUseVehicleTime(time);//用车时间
        busBean.setEstimateArriveTime(DateUtils.getAddMinute(time, days * 24));//预计下车时间
        busBean.setPriceDetailCharterId(priceBean.getId());//包车价格详情ID
        busBean.setVehicleModelId(priceBean.getVehicleModelId());
        busBean.setVehicleModelName(priceBean.getVehicleModelName());
        busBean.setServiceTypeCode(4);//服务类型编码
        busBean.setServiceTypeName("包车");
        busBean.setServiceDays(days);//服务天数
        // Days in minutes: 3 days gives 3 × 24 × 60 = 4320.
        busBean.setServiceHours(days * 24 * 60);//服务时长，单位分钟
        // Service and estimate amounts both come from getAmount, so they match the price shown on
        // screen.
        busBean.setServiceAmount(getAmount());
        busBean.setEstimateAmount(getAmount());
        busBean.setCharterType(2);//包车类型：多日
        busBean.setCallType(1);//本人
        busBean.setPayType(3);//支付方式
        // Serializes the bean with BeanToJsonUtil and hands it to the presenter as an
        // application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), BeanToJsonUtil.beanToJson(busBean));
        getPresenter().getOrderCharter(this, body);
    }

    @Override
    public void getServicePhone(AKeyAlarmModel aKeyAlarmModel) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + aKeyAlarmModel.getUnifiedPhone())));
    }

    @Override
    public void onOrderCharter(String orderListId) {
        // The pay screen is told 3 for a charter order, as LuxuryCarActivity does.
        AppContext.getMap().put("orderId", orderListId);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderListId);
        bundle.putInt("type", 3);
        RouterUtil.goToActivity("/activity/EstimateOrderPayActivity", bundle);
        // finish removes this form, so going back from the pay screen does not return to it.
        finish();
    }
}
