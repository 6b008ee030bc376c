/*
 * Shows a luxury-car booking screen for either a charter trip (intent extra "type" 2) or a
 * standard trip, then places the order and opens the payment screen. Data comes in through the
 * intent "bean" extra; charter model data also comes from the intent, while standard trips ask the
 * presenter for car models and request a driving route in parallel. initViewPager and initText
 * turn the chosen model into the single-entry orderList, which the price label, the steward picker
 * and both order builders read. Clicking "sure" submits through the presenter, and its callbacks
 * open the payment page and finish this screen.
 */
package com.velmeLor.ijourney.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.LuxuryCarAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.custom.ZoomOutPageTransformer;
import com.velmeLor.ijourney.dialog.ChangePasengerDialog;
import com.velmeLor.ijourney.dialog.SelectUseCarTimeDialog;
import com.velmeLor.ijourney.mvp.bean.CustomizationContentBean;
import com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean;
import com.velmeLor.ijourney.mvp.bean.OrderCharteredBusBean;
import com.velmeLor.ijourney.mvp.bean.OrderEstimatedCostBean;
import com.velmeLor.ijourney.mvp.bean.OrderPointsBean;
import com.velmeLor.ijourney.mvp.bean.StewardBean;
import com.velmeLor.ijourney.mvp.model.CallCouponsInfoModel;
import com.velmeLor.ijourney.mvp.model.CharterNightPricesModel;
import com.velmeLor.ijourney.mvp.model.EconomyCarSelectionModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.presenter.EconomyCarSelectionPresenter;
import com.velmeLor.ijourney.mvp.view.ImpEconomyCarSelectionActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Works as the presenter's view, receiving onEconomyCarSelection, onCharterNightPrices, onOrder,
 * onOrderCharter and onOrderPoints. It also listens for map loading and driving-route results.
 * Most other interface callbacks are left empty.
 */
@CreatePresenter(EconomyCarSelectionPresenter.class)
@Route(path = RouterUrlManager.LUXUYR_CAR)
public class LuxuryCarActivity extends BaseActivity<ImpEconomyCarSelectionActivity, EconomyCarSelectionPresenter> implements ImpEconomyCarSelectionActivity, AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener, RouteSearch.OnRouteSearchListener, AMap.OnMapTouchListener {
    @BindView(R.id.all_money)
    TextView all_money;
    @BindView(R.id.depart)
    TextView depart;
    @BindView(R.id.flight)
    TextView flight;
    @BindView(R.id.mLl)
    LinearLayout mLl;
    @BindView(R.id.flight_time)
    TextView flight_time;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.mCl)
    FrameLayout mCl;
    @BindView(R.id.passenger)
    TextView passenger;
    @BindView(R.id.steward)
    TextView steward;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.original_money)
    TextView original_money;
    /**
     * Set from the intent in initView. The value 2 selects the charter path and charteredbean; any
     * other value, including the default 0, selects the standard path and bean.
     */
    private int type;
    /**
     * Only assigned on the charter path, so code that reads it outside a type == 2 check first
     * tests it for null, as initText and onActivityResult do.
     */
    private OrderCharteredBusBean charteredbean;
    private String driverId = "";//司机ID

    AMap aMap;
    /**
     * Only assigned on the standard path; type == 2 code never reads it.
     */
    private EconomyCarSelectionBean bean;
    /**
     * END is only set by initInfo, which is why onMapLoaded draws a single start marker for
     * charters.
     */
    private LatLonPoint START, END;
    private String START_NAME = "", END_NAME = "", PHONE;
    /**
     * 1 means booking for oneself, 2 for someone else, matching the note at the charter order; it
     * becomes 2 only when the passenger dialog returns a non-empty mobile.
     */
    private int called = 1;
    private String NAME = "";
    /**
     * Recreated by every initViewPager call and holding one entry for the currently shown model
     * after initText. Readers check it is non-empty before calling get(0).
     */
    private ArrayList<OrderEstimatedCostBean.OrderEstimateAmountDTOListBean> orderList;
    /**
     * The model on the current pager page; it is handed to the cost-detail screens as the "bean"
     * extra.
     */
    private EconomyCarSelectionModel.DataBean economyCar;//车型信息
    private RouteSearch mRouteSearch;
    /**
     * Stays null until the customization screen (request 101) returns RESULT_OK; initOrder falls
     * back to 0 and "" while it is null.
     */
    private CustomizationContentBean customizationContentBean;//定制
    /**
     * Becomes true after the user first picks a departure time, so later initText calls, such as
     * after a page swipe, keep the picked label instead of restoring the default one.
     */
    private boolean onetime = false;
    /**
     * Minutes after landing for airport pickups, kept as text and parsed with Integer.valueOf
     * wherever it is used; "20" matches the default label set in initText.
     */
    private String selecttime = "20";
    /**
     * Created only in initInfo and filled by onDriveRouteSearched; on the charter path it stays
     * null and is never sent.
     */
    private ArrayList<OrderPointsBean.OrderWayPointsDTOSBean> pointsList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_luxury_car;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before its map is used. onPause,
        // onResume, onSaveInstanceState and onDestroy below forward the rest of the lifecycle the
        // same way.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.Perfect_trip), "");
        // Map and route search are set up before the info methods, because initInfo immediately
        // calls searchDriveRouteResult, which uses mRouteSearch.
        initMap();
        initRouteSearch();

        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            //包车
            initCharteredInfo();
        } else {
            initInfo();
        }
    }

    /**
     * 路线规划
     */
    private void initRouteSearch() {
        // Guarded so repeated calls reuse the one RouteSearch; results go to this activity's
        // onDriveRouteSearched.
        if (mRouteSearch == null) {
            try {
                mRouteSearch = new RouteSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            mRouteSearch.setRouteSearchListener(this);
        }
    }

    /**
     * Fills the charter state from the intent without any network request for car models. The bean
     * stores coordinates as strings, so Double.valueOf throws NumberFormatException for
     * non-numeric text.
     */
    private void initCharteredInfo() {
        charteredbean = (OrderCharteredBusBean) getIntent().getSerializableExtra("bean");
        START = new LatLonPoint(Double.valueOf(charteredbean.getAppointLat()), Double.valueOf(charteredbean.getAppointLong()));
        START_NAME = charteredbean.getAppointAddress();
        PHONE = SPUtils.getString("phone", "");

        // The list must hold at least one model because element 0 is read unconditionally. A size
        // of exactly 2 gives two pager pages; any other size gives one page built from the first
        // model only.
        ArrayList<EconomyCarSelectionModel.DataBean> list = (ArrayList<EconomyCarSelectionModel.DataBean>) getIntent().getSerializableExtra("list");
        economyCar = list.get(0);
        orderType = list.get(0).getOrderType();
        //加载图片
        if (list.size() == 2) {
            String[] mPic = new String[]{list.get(0).getVehicleModelPictureUrl(), list.get(1).getVehicleModelPictureUrl()};
            initViewPager(list, mPic);
        } else {
            String[] mPic = new String[]{list.get(0).getVehicleModelPictureUrl()};
            initViewPager(list, mPic);
        }
    }

    private int orderType;

    /**
     * Reads the standard-trip bean, starts the asynchronous driving-route search between the two
     * points, and asks the presenter for car models. The model result arrives in
     * onEconomyCarSelection and the route in onDriveRouteSearched.
     */
    private void initInfo() {
        bean = (EconomyCarSelectionBean) getIntent().getSerializableExtra("bean");
        START = new LatLonPoint(bean.getAppointLat(), bean.getAppointLong());
        END = new LatLonPoint(bean.getDestinationLat(), bean.getDestinationLong());
        START_NAME = bean.getStartName();
        END_NAME = bean.getEndName();
        PHONE = SPUtils.getString("phone", "");
        orderType = bean.getOrderType();
        searchDriveRouteResult(START, END);
        pointsList = new ArrayList<>();

        // The model query uses the bean's own use-vehicle time unchanged; the depart dialog later
        // sends the same query again with an adjusted time.
        String s = BeanToJsonUtil.beanToJson(Common.EconomyCarBean(bean.getAppointName(), bean.getDestinationName(), bean.getAppointLat() + "", bean.getAppointLong() + "", bean.getAreaId(), bean.getBusinessId(), bean.getSysServiceTypeId(), bean.getDestinationLat() + "", bean.getDestinationLong() + "", bean.getType(), bean.getUseVehicleTime()));
        Log.i("TAG", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        getPresenter().onEconomyCarSelection(this, body);
    }

    /**
     * 算路策略
     */
    public void searchDriveRouteResult(LatLonPoint START, LatLonPoint END) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(START, END);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null,
                null, "");
        query.setExtensions("all");
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Runs only once per map; zoom buttons are hidden, and the loaded listener defers marker
     * drawing to onMapLoaded, once the map can take markers.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏放大缩小按钮
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapTouchListener(this);
        }
    }

    /**
     * One handler for all seven clickable views, chosen by view id. Requests 101 and 303 come back
     * through onActivityResult.
     */
    @OnClick({R.id.customization, R.id.steward, R.id.depart, R.id.passenger, R.id.sure, R.id.exclamation_point, R.id.original_money})
    public void clickIssue(View view) {
        if (view.getId() == R.id.customization) {
            RouterUtil.goToActivity("/activity/CustomizationActivity", this, 101);
        } else if (view.getId() == R.id.steward) {
            //出行管家
            String passengerId = SPUtils.getString("passengerId", "");
            // The steward screen needs a vehicle model id from orderList, so nothing happens until
            // a model has been shown.
            if (orderList == null || orderList.isEmpty()) {
                return;
            }
            StewardBean stewardBean;
            if (type == 2) {
                // When the trip's appoint city code is empty, the city code comes from the
                // "RegeocodeAddress" entry that other code puts in the shared AppContext map.
                RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");

                stewardBean = new StewardBean(charteredbean.getBusinessId(), charteredbean.getAppointCityCode().isEmpty() ? regeocodeAddress.getCityCode() : charteredbean.getAppointCityCode(),
                        Double.valueOf(charteredbean.getAppointLat()), Double.valueOf(charteredbean.getAppointLong()),
                        passengerId, charteredbean.getUseVehicleTime(), orderList.get(0).getVehicleModelId());
            } else {
                RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
                stewardBean = new StewardBean(bean.getBusinessId(), bean.getAppointCityCode().isEmpty() ? regeocodeAddress.getCityCode() : bean.getAppointCityCode(),
                        bean.getAppointLat(), bean.getAppointLong(),
                        passengerId, bean.getUseVehicleTime(), orderList.get(0).getVehicleModelId());
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", stewardBean);
            RouterUtil.goToActivity("/activity/StewardActivity", bundle, this, 303);
        } else if (view.getId() == R.id.depart) {
            //出发时间
            SelectUseCarTimeDialog selectUseCarTimeDialog = new SelectUseCarTimeDialog();
            if (type == 2) {
                // Charters always use the plain car-use mode; standard trips with a non-empty
                // flight number use the airport-pickup mode instead.
                selectUseCarTimeDialog.setOrderType("豪华型-用车");
            } else {
                if (bean.getFlight() != null && !bean.getFlight().isEmpty()) {
                    selectUseCarTimeDialog.setOrderType("接送机");
                } else {
                    selectUseCarTimeDialog.setOrderType("豪华型-用车");
                }
            }

            // Passes 60 as the dialog's interval; its meaning is defined by
            // SelectUseCarTimeDialog.
            selectUseCarTimeDialog.setInterval(60);
            selectUseCarTimeDialog.show(getSupportFragmentManager(), "SelectUseCarTimeDialog");
            selectUseCarTimeDialog.setOnItemclick(new SelectUseCarTimeDialog.OnItemclick() {
                @Override
                public void Itemclick(String time, int type) {
                    // The callback parameter named type hides the field, so the activity's trip
                    // type has to be read through LuxuryCarActivity.this.type.
                    if (LuxuryCarActivity.this.type == 2) {
                        depart.setText(time);
                        // For charters, the picked time goes straight into charteredbean and the
                        // night surcharge is requested again for it; the reply lands in
                        // onCharterNightPrices, which updates the price label.
                        charteredbean.setUseVehicleTime(time);
                        if (orderList.size() != 0) {
                            HashMap<String, Object> hashmap = new HashMap<>();
                            hashmap.put("hours", (int) PreventUtil.whetherTime(charteredbean.getServiceHours()));
                            hashmap.put("useVehicleTime", time);
                            hashmap.put("priceCharterDetailId", orderList.get(0).getPriceDetailId());
                            String s = JsonUtils.mapToJson(hashmap);
                            Log.i("TAG", s);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
                            getPresenter().onCharterNightPrices(LuxuryCarActivity.this, body);
                        }

                    } else {
                        if (bean.getFlight() != null && !bean.getFlight().isEmpty()) {
                            // Picking 20 restores the default label and selecttime.
                            // Picking 30 sets the label to "落地30分钟后接机"
                            // and selecttime to "30". A non-numeric time throws
                            // NumberFormatException.
                            if (Integer.valueOf(time) != 20) {
                                depart.setText("落地" + time + "分钟后接机");
                                selecttime = time;
                                // In the flight branch the bean's type takes the dialog's type
                                // argument, while the plain branch below copies the activity's
                                // trip type.
                                bean.setType(type);
                            } else {
                                depart.setText("落地二十分钟接机");
                                selecttime = time;
                            }
                        } else {
                            depart.setText(time);
                            bean.setType(LuxuryCarActivity.this.type);
                        }
                        //计算时间
                        String useVehicleTime = bean.getFlight() != null && !bean.getFlight().isEmpty() ? DateUtils.getDate(bean.getUseVehicleTime(), Integer.valueOf(selecttime)) : time;
                        String s = BeanToJsonUtil.beanToJson(Common.EconomyCarBean(bean.getAppointName(), bean.getDestinationName(), bean.getAppointLat() + "", bean.getAppointLong() + "", bean.getAreaId(), bean.getBusinessId(), bean.getSysServiceTypeId(), bean.getDestinationLat() + "", bean.getDestinationLong() + "", bean.getType(), useVehicleTime));
                        Log.i("TAG", s);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
                        // Re-querying car models runs onEconomyCarSelection again, which rebuilds
                        // the pager and orderList for the new time.
                        getPresenter().onEconomyCarSelection(LuxuryCarActivity.this, body);
                    }
                    // Set after either branch, so from now on initText keeps the label written
                    // here.
                    onetime = true;
                }
            });
        } else if (view.getId() == R.id.passenger) {
            //选择乘车人
            ChangePasengerDialog changePasengerDialog = new ChangePasengerDialog();
            changePasengerDialog.show(getSupportFragmentManager(), "ChangePasengerDialog");
            changePasengerDialog.setonContetnclick(new ChangePasengerDialog.onContetnclick() {
                @Override
                public void onContetnclick(String name, String mobile) {
                    // An empty mobile leaves called, PHONE, NAME and the label as they were, so
                    // the order stays a self-booking.
                    if (!mobile.isEmpty()) {
                        called = 2;
                        PHONE = mobile;
                        NAME = name;
                        passenger.setText(mobile.isEmpty() ? "为他人叫车" : name + " " + mobile);
                    }
                }
            });
        } else if (view.getId() == R.id.sure) {

            // Charters submit charteredbean through initCharteredOrder; other trips build a new
            // order bean in initOrder.
            if (type == 2) {
                initCharteredOrder();
            } else {
                initOrder();
            }
        } else if (view.getId() == R.id.exclamation_point) {
            // The info icon and the struck-through original price open the same cost breakdown
            // with the same extras. Charters add a service description built from the hours and
            // mileage, plus the night fee and night minutes last stored by onCharterNightPrices.
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", economyCar);
            if (type == 2) {
                bundle.putString("serviceName", charteredbean.getServiceTypeName() + "(" + PreventUtil.whetherTime(charteredbean.getServiceHours()) + "小时" + PreventUtil.whetherMileage(charteredbean.getServiceMileages()) + "公里)");
                bundle.putInt("night", charteredbean.getNightFee());
                bundle.putInt("nightTime", charteredbean.getNightMinutes());
                RouterUtil.goToActivity("/activity/CostDetailsActivity", bundle);
            } else {
                bundle.putInt("type", 1);
                RouterUtil.goToActivity("/activity/LuxryCostDetailsActivity", bundle);
            }
        } else if (view.getId() == R.id.original_money) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", economyCar);
            if (type == 2) {
                bundle.putString("serviceName", charteredbean.getServiceTypeName() + "(" + PreventUtil.whetherTime(charteredbean.getServiceHours()) + "小时" + PreventUtil.whetherMileage(charteredbean.getServiceMileages()) + "公里)");
                bundle.putInt("night", charteredbean.getNightFee());
                bundle.putInt("nightTime", charteredbean.getNightMinutes());
                RouterUtil.goToActivity("/activity/CostDetailsActivity", bundle);
            } else {
                bundle.putInt("type", 1);
                RouterUtil.goToActivity("/activity/LuxryCostDetailsActivity", bundle);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the customization screen and 303 is the steward picker, matching the
        // codes passed in clickIssue.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                //定制回调
                customizationContentBean = (CustomizationContentBean) data.getSerializableExtra("bean");
                // Charter orders send charteredbean itself, so the choices are copied in now.
                // Standard orders read customizationContentBean later, in initOrder.
                if (charteredbean != null) {
                    charteredbean.setWaterType(customizationContentBean.getWaterType());
                    charteredbean.setMusicType(customizationContentBean.getMusicType());
                    charteredbean.setChildSeatStatus(customizationContentBean.getChildSeatStatus());
                    charteredbean.setRemarks(customizationContentBean.getRemark() != null ? customizationContentBean.getRemark() : "");
                }
            }
        } else if (requestCode == 303) {
            if (resultCode == Activity.RESULT_OK) {
                String driverId = data.getStringExtra("driverId");
                String driverName = data.getStringExtra("driverName");
                // An empty steward name resets the label and clears driverId, so the next order is
                // placed without a chosen steward.
                if (!driverName.equals("") && !driverName.isEmpty()) {
                    steward.setText(driverName);
                    this.driverId = driverId;
                } else {
                    steward.setText("指定出行管家");
                    this.driverId = "";
                }

            }
        }
    }

    /**
     * 包车下单
     */
    private void initCharteredOrder() {
        // Sends nothing until a model has been shown. orderCharteredBusBean is the same object as
        // charteredbean, so these setters change the activity's charter state directly.
        if (orderList.size() > 0) {
            OrderCharteredBusBean orderCharteredBusBean = charteredbean;
            orderCharteredBusBean.setVehicleModelId(orderList.get(0).getVehicleModelId());
            orderCharteredBusBean.setVehicleModelName(orderList.get(0).getVehicleModelName());
            orderCharteredBusBean.setCallType(called);//1本人 2他人
            orderCharteredBusBean.setRiderName(NAME);
            orderCharteredBusBean.setRiderPhone(PHONE);
            orderCharteredBusBean.setDriverId(driverId);
            // The departure text is read back from the label, so it holds either the intent's time
            // or the last time picked in the dialog.
            orderCharteredBusBean.setUseVehicleTime(depart.getText().toString());
            // The amount sent is the model estimate plus the stored night fee; for example an
            // estimate of 500 and a night fee of 80 give 580, the same sum onCharterNightPrices
            // shows.
            orderCharteredBusBean.setEstimateAmount(orderList.get(0).getEstimateAmount() + orderCharteredBusBean.getNightFee());
            String s = BeanToJsonUtil.beanToJson(orderCharteredBusBean);
            Log.i("TAG", s);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
            // On success the presenter calls onOrderCharter with the new order id.
            getPresenter().getOrderCharter(LuxuryCarActivity.this, body);
        }
    }

    /**
     * 普通下单
     */
    private void initOrder() {
        OrderEstimatedCostBean orderEstimatedCostBean = new OrderEstimatedCostBean();
        orderEstimatedCostBean.setAppointAddress(bean.getStartName());
        RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        // Empty appoint city code or name falls back to the reverse-geocoded address kept in
        // AppContext's map.
        orderEstimatedCostBean.setAppointCityCode(bean.getAppointCityCode().isEmpty() ? regeocodeAddress.getCityCode() : bean.getAppointCityCode());
        orderEstimatedCostBean.setAppointCityName(bean.getAppointCityName().isEmpty() ? regeocodeAddress.getCity() : bean.getAppointCityName());

        if (bean.getFlight() != null && !bean.getFlight().isEmpty()) {
            orderEstimatedCostBean.setFlightNo(bean.getFlight());
            orderEstimatedCostBean.setFlightToSky(bean.getFlightToSky());
            orderEstimatedCostBean.setFlightToGround(bean.getFlightToGround());
        }
        // Services whose name contains "接机" send a time computed from the flight time and
        // selecttime, the same way the depart callback does; other services send the departure
        // label text.
        if (bean.getServiceTypeName().contains("接机")) {
            String date = DateUtils.getDate(bean.getUseVehicleTime(), Integer.valueOf(selecttime));
            orderEstimatedCostBean.setUseVehicleTime(date);
        } else {
            orderEstimatedCostBean.setUseVehicleTime(depart.getText().toString());
        }
        orderEstimatedCostBean.setAppointLat(bean.getAppointLat() + "");
        orderEstimatedCostBean.setAppointLong(bean.getAppointLong() + "");
        orderEstimatedCostBean.setAreaId(bean.getAreaId());
        orderEstimatedCostBean.setBusinessId(bean.getBusinessId());
        orderEstimatedCostBean.setBusinessName(bean.getBusinessName());
        orderEstimatedCostBean.setOrderEstimateAmountDTOList(orderList);
        orderEstimatedCostBean.setCallType(called);
        orderEstimatedCostBean.setDestinationAddress(bean.getEndName());
        orderEstimatedCostBean.setDestinationCityCode(bean.getDestinationCityCode());
        orderEstimatedCostBean.setDestinationCityName(bean.getDestinationCityName());
        orderEstimatedCostBean.setDestinationLat(bean.getDestinationLat() + "");
        orderEstimatedCostBean.setDestinationLong(bean.getDestinationLong() + "");
        orderEstimatedCostBean.setRemarks(customizationContentBean == null ? "" : customizationContentBean.getRemark());
        orderEstimatedCostBean.setRiderName(NAME);
        // An empty PHONE falls back to the phone value stored in SPUtils under "phone".
        orderEstimatedCostBean.setRiderPhone(PHONE.isEmpty() ? SPUtils.getString("phone", "") : PHONE);
        orderEstimatedCostBean.setServiceTypeId(bean.getSysServiceTypeId());
        orderEstimatedCostBean.setServiceTypeName(bean.getServiceTypeName());
        orderEstimatedCostBean.setServiceTypeCode(bean.getServiceTypeCode());
        // Both type and payType are sent as the fixed value 2 for this screen.
        orderEstimatedCostBean.setType(2);
        orderEstimatedCostBean.setDriverId(driverId);
        orderEstimatedCostBean.setWaterType(customizationContentBean == null ? 0 : customizationContentBean.getWaterType());
        orderEstimatedCostBean.setMusicType(customizationContentBean == null ? 0 : customizationContentBean.getMusicType());
        orderEstimatedCostBean.setChildSeatStatus(customizationContentBean == null ? 0 : customizationContentBean.getChildSeatStatus());
        orderEstimatedCostBean.setPayType(2);

        String beanJson = BeanToJsonUtil.beanToJson(orderEstimatedCostBean);
        Log.i("TAG", beanJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), beanJson);
        getPresenter().onOrder(LuxuryCarActivity.this, body);
    }

    @Override
    public void onEconomyCarSelection(EconomyCarSelectionModel economyCarSelectionModel) {
        // A null or empty model list leaves the pager, economyCar and orderList as they were. One
        // model gives one page; two or more give pages for the first two models only.
        if (economyCarSelectionModel.getData() != null && economyCarSelectionModel.getData().size() != 0) {
            economyCar = economyCarSelectionModel.getData().get(0);
            if (economyCarSelectionModel.getData().size() == 1) {
                String[] mPic = new String[]{economyCarSelectionModel.getData().get(0).getVehicleModelPictureUrl()};
                initViewPager(economyCarSelectionModel.getData(), mPic);
            } else {
                //加载图片
                String[] mPic = new String[]{economyCarSelectionModel.getData().get(0).getVehicleModelPictureUrl(), economyCarSelectionModel.getData().get(1).getVehicleModelPictureUrl()};
                initViewPager(economyCarSelectionModel.getData(), mPic);
            }

        }
    }

    private void initViewPager(List<EconomyCarSelectionModel.DataBean> dataList, String[] mPics) {

        // A fresh list is made on every call, and initText below fills it with one entry before
        // this method returns.
        orderList = new ArrayList<>();
        mViewPager.setAdapter(new LuxuryCarAdapter(this, mPics));
        mViewPager.setPageMargin(41);
        // The offscreen limit equals the page count, so with at most two pages both stay built
        // while swiping.
        mViewPager.setOffscreenPageLimit(mPics.length);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to the first model and any other position to the second, which fits
                // because the adapter gets at most two pictures.
                if (position == 0) {
                    economyCar = dataList.get(0);
                    initText(dataList.get(0));
                } else {
                    economyCar = dataList.get(1);
                    initText(dataList.get(1));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(0);
        // The first model is applied directly here instead of waiting for a page-change callback,
        // so the text and orderList are filled as soon as the pager is built.
        economyCar = dataList.get(0);
        initText(dataList.get(0));

        // Touches on the surrounding frame are passed to the pager, so swipes that start beside
        // the visible page still change the model.
        mCl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //处理触摸事件
                return mViewPager.dispatchTouchEvent(event);
            }
        });


    }

    /**
     * Turns the chosen model into the single orderList entry and refreshes the name, price, flight
     * row and departure labels. It runs on each page selection, so it must not undo what the user
     * already picked.
     */
    private void initText(EconomyCarSelectionModel.DataBean resultsBeans) {
        orderList.clear();
        OrderEstimatedCostBean.OrderEstimateAmountDTOListBean bean = new OrderEstimatedCostBean.OrderEstimateAmountDTOListBean();
        bean.setVehicleModelId(resultsBeans.getVehicleModelId());
        bean.setEstimateAmount(resultsBeans.getEstimateAmount());
        bean.setVehicleModelName(resultsBeans.getVehicleModelName());
        bean.setEstimateMileages(resultsBeans.getEstimateMileages());
        bean.setEstimateTime(resultsBeans.getEstimateTime());
        bean.setPriceDetailId(resultsBeans.getPriceDetailId());//价格id

        // The base, mileage and duration price fields go through PreventUtil.whether before being
        // stored; the cost screens later read this entry.
        bean.setBaseAmount(PreventUtil.whether(resultsBeans.getBaseAmount()));
        bean.setBaseDuration(PreventUtil.whether(resultsBeans.getBaseDuration()));
        bean.setBaseMileage(PreventUtil.whether(resultsBeans.getBaseMileage()));
        bean.setLongMileageNum(PreventUtil.whether(resultsBeans.getLongMileageNum()));
        bean.setLongMileageAmount(PreventUtil.whether(resultsBeans.getLongMileageAmount()));
        bean.setMileageNumAmount(PreventUtil.whether(resultsBeans.getMileageNumAmount()));
        bean.setMileageNum(PreventUtil.whether(resultsBeans.getMileageNum()));
        bean.setOrderDuration(PreventUtil.whether(resultsBeans.getOrderDuration()));
        bean.setOrderDurationAmount(PreventUtil.whether(resultsBeans.getOrderDurationAmount()));

        orderList.add(bean);
        original_money.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        name.setText(PreventUtil.whetherNull(resultsBeans.getVehicleModelName()));//车型名称

        // For charters whose service type name is exactly "包车", the price is not shown yet; it is
        // filled in by onCharterNightPrices once the night surcharge for the stored hours and time
        // has arrived.
        if (charteredbean != null && charteredbean.getServiceTypeName().equals("包车")) {
            HashMap<String, Object> hashmap = new HashMap<>();
            hashmap.put("hours", (int) PreventUtil.whetherTime(charteredbean.getServiceHours()));
            hashmap.put("useVehicleTime", charteredbean.getUseVehicleTime());
            hashmap.put("priceCharterDetailId", orderList.get(0).getPriceDetailId());
            String s = JsonUtils.mapToJson(hashmap);
            Log.i("TAG", s);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
            getPresenter().onCharterNightPrices(LuxuryCarActivity.this, body);
        } else {
            money.setText("" + PreventUtil.whether0(resultsBeans.getEstimateAmount()));
        }
        // Charters never show the flight row. Standard trips show it only when a flight number is
        // present.
        if (type == 2) {
            mLl.setVisibility(View.GONE);
            if (!onetime) {
                depart.setText(PreventUtil.whetherNull(charteredbean.getUseVehicleTime()));
            }

        } else {
            if (this.bean.getFlight() != null && !this.bean.getFlight().isEmpty()) {
                mLl.setVisibility(View.VISIBLE);
                flight.setText("航班 " + PreventUtil.whetherNull(this.bean.getFlight()));//航班
                if (!onetime) {
                    // The arrival line and the default "pick up twenty minutes after landing"
                    // label are written only before the first time pick, in line with selecttime's
                    // default of "20".
                    flight_time.setText("将于" + PreventUtil.whetherNull(DateUtils.getMonth1(this.bean.getFlightToGround())) + "到达");//到达时间
                    depart.setText("落地二十分钟接机");
                }

            } else {
                mLl.setVisibility(View.GONE);
                if (!onetime) {
                    depart.setText(PreventUtil.whetherNull(this.bean.getUseVehicleTime()));//用车时间
                }

            }
        }

    }


    /**
     * Empty bodies from here on are required by the implemented listener and view interfaces and
     * have no behavior on this screen.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onCallCouponsInfo(CallCouponsInfoModel callCouponsInfoModel) {

    }

    /**
     * Stores the surcharge in charteredbean so the charter order and the cost screen use the same
     * values, then shows estimate plus night fee, for example 500 + 80 = 580. Only charter flows
     * request this, so charteredbean is set when it runs.
     */
    @Override
    public void onCharterNightPrices(CharterNightPricesModel charterNightPricesModel) {
        charteredbean.setNightFee(charterNightPricesModel.getData().getNightFee());
        charteredbean.setNightMinutes(charterNightPricesModel.getData().getNightMinutes());
        money.setText("" + (PreventUtil.whether0(orderList.get(0).getEstimateAmount()) + PreventUtil.whether0(charterNightPricesModel.getData().getNightFee())));//费用多少
    }

    @Override
    public void getOrderInfo(OrderInfoMode o) {
    }

    @Override
    public void onCancelOrder(OrderBeforeModel orderBeforeModel) {
    }

    @Override
    public void onCallCoupons(OrderBeforeModel orderBeforeModel) {
    }

    /**
     * Runs once the map has loaded; charters have only a start point, so they get a single marker
     * instead of the start and end pair.
     */
    @Override
    public void onMapLoaded() {
        if (type == 2) {
            Common.addStartRouteMarker(this, aMap, START, START_NAME);
        } else {
            Common.addRouteMarker(this, aMap, START, END, START_NAME, END_NAME);
        }

    }

    /**
     * Second step of a standard order: the new order id is posted with the route points collected
     * in onDriveRouteSearched. If no route result has arrived yet, the list sent is empty.
     */
    @Override
    public void onOrder(String orderId) {
        OrderPointsBean orderPointsBean = new OrderPointsBean();
        orderPointsBean.setOrderId(orderId);
        orderPointsBean.setOrderWayPointsDTOS(pointsList);
        String s = BeanToJsonUtil.beanToJson(orderPointsBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        getPresenter().onOrderPoints(this, body, orderId);
    }

    /**
     * Charter orders skip the route-point step. The id goes into the shared AppContext map and to
     * the payment screen with type 3, and this screen finishes so Back does not return to the
     * booked form.
     */
    @Override
    public void onOrderCharter(String orderId) {
        AppContext.getMap().put("orderId", orderId);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("type", 3);
        RouterUtil.goToActivity("/activity/EstimateOrderPayActivity", bundle);
        finish();
    }

    /**
     * Final step of the standard order flow; it mirrors onOrderCharter but passes type 1 to the
     * payment screen.
     */
    @Override
    public void onOrderPoints(String model, String orderID) {
        AppContext.getMap().put("orderId", orderID);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderID);
        bundle.putInt("type", 1);
        RouterUtil.goToActivity("/activity/EstimateOrderPayActivity", bundle);
        finish();
    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    /**
     * Replaces pointsList with every vertex of the first path's polyline as latitude/longitude
     * pairs; a null result, no paths or zero paths leave it unchanged.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int i) {
        // Any other code than success leaves pointsList untouched.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    pointsList.clear();
                    DrivePath drivePath = result.getPaths().get(0);
                    List<LatLonPoint> list = drivePath.getPolyline();
                    Log.i("TAG", list.size() + "");
                    for (int index = 0; index < list.size(); index++) {
                        pointsList.add(new OrderPointsBean.OrderWayPointsDTOSBean(list.get(index).getLatitude(), list.get(index).getLongitude()));
                    }

                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is null-checked before forwarding onDestroy, and pointsList is null on the
        // charter path, hence its own check.
        if (map != null) {
            map.onDestroy();
        }
        if (pointsList != null) {
            pointsList.clear();
        }
    }

}
