/*
 * Runs the economy-car booking screen: the passenger picks one or more vehicle models for a trip,
 * places the order, then waits on the same screen until a driver is assigned. With an "orderId"
 * extra it goes straight to the waiting panel and loads that order. Otherwise it reads the trip
 * bean, starts a driving-route search and requests the model quotes. After the order is confirmed,
 * the flow runs initOrder, onOrder (route points), onOrderPoints, then getOrderInfo. getOrderInfo
 * starts a one-second countdown that sends an automatic cancel after fifteen minutes, and local
 * broadcasts and EventBus strings can refresh or close the screen.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.EconomyCarAdapter;
import com.velmeLor.ijourney.adapter.InTheCallAdapter;
import com.velmeLor.ijourney.adapter.ProgressBarAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.CarServerTypeUpGradeDialog;
import com.velmeLor.ijourney.dialog.ChangePasengerDialog;
import com.velmeLor.ijourney.dialog.SelectUseCarTimeDialog;
import com.velmeLor.ijourney.http.RxBus;
import com.velmeLor.ijourney.mvp.bean.CallCouponsBean;
import com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean;
import com.velmeLor.ijourney.mvp.bean.OrderEstimatedCostBean;
import com.velmeLor.ijourney.mvp.bean.OrderPointsBean;
import com.velmeLor.ijourney.mvp.model.CallCouponsInfoModel;
import com.velmeLor.ijourney.mvp.model.CharterNightPricesModel;
import com.velmeLor.ijourney.mvp.model.EconomyCarSelectionModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.presenter.EconomyCarSelectionPresenter;
import com.velmeLor.ijourney.mvp.view.ImpEconomyCarSelectionActivity;
import com.velmeLor.ijourney.netty.ConnectNetty;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.StatusBarUtil;
import com.velmeLor.ijourney.utils.ToastUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(EconomyCarSelectionPresenter.class)
@Route(path = RouterUrlManager.ECONOMY_CAR_SELECTION)
public class EconomyCarSelectionActivity extends BaseActivity<ImpEconomyCarSelectionActivity, EconomyCarSelectionPresenter> implements ImpEconomyCarSelectionActivity, AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener, AMap.OnMapTouchListener {

    private static final String TAG = "TAG";
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    private GeocodeSearch geocoderSearch;
    private EconomyCarAdapter adapter;
    /**
     * Quote rows shown by EconomyCarAdapter. initRlv hands this same instance to the adapter, so
     * it is cleared and refilled in place and never reassigned.
     */
    private ArrayList<EconomyCarSelectionModel.DataBean> list;
    private boolean onOne = false;
    /**
     * Models currently ticked. sure() refuses to continue while this is empty. Item clicks toggle
     * entries, the select-all box fills or empties it, and every new quote reply resets it to the
     * first row.
     */
    private ArrayList<EconomyCarSelectionModel.DataBean> selectData = new ArrayList<>();
    /**
     * Order being waited on. getOrderInfo sets it from the last estimate entry and onOrderPoints
     * sets it from the new id; the cancel button, the automatic cancel and coupon claims all read
     * it.
     */
    private String orderId;
    /**
     * Estimate DTOs that sure() builds from selectData and initOrder sends with the order; it is
     * created in initRlv.
     */
    private ArrayList<OrderEstimatedCostBean.OrderEstimateAmountDTOListBean> orderList;
    @BindView(R.id.select_car)
    ConstraintLayout select_car;
    @BindView(R.id.subscribe)
    ConstraintLayout subscribe;
    @BindView(R.id.mRlv_use_car)
    RecyclerView mRlv_use_car;
    /**
     * Models listed in the waiting panel; each getOrderInfo reply replaces its contents.
     */
    private ArrayList<OrderInfoMode.OrderEstimateAmountVOSBean> orderCarList;
    private InTheCallAdapter inTheCallAdapter;
    @BindView(R.id.video)
    VideoView video;
    @BindView(R.id.mRlv_progressbar)
    RecyclerView mRlv_progressbar;
    private ProgressBarAdapter progressBaarAdapter;
    private ArrayList<CallCouponsInfoModel.ListCouponNodeBean> mProgressBarlist;
    @BindView(R.id.mLl_progressbar)
    LinearLayout mLl_progressbar;
    /**
     * Waypoints taken from the first driving path, sent by onOrder once the order id exists. It is
     * only created on the new-trip path of initInfo.
     */
    private ArrayList<OrderPointsBean.OrderWayPointsDTOSBean> pointsList;
    /**
     * Trip parameters from the intent; it stays null when the screen is opened with an order id.
     */
    private EconomyCarSelectionBean bean;
    /**
     * Call type sent with the order: 1 by default, 2 once a rider phone has been entered in the
     * passenger dialog.
     */
    private int called = 1;
    @BindView(R.id.depart)
    TextView depart;
    @BindView(R.id.check)
    CheckBox check;
    private boolean isAllSelect;
    /**
     * Latest order details. The countdown reads model.type and coupon claims read its area,
     * passenger and rider, so both depend on a getOrderInfo reply having arrived.
     */
    private OrderInfoMode model;
    private Handler countdownHandler;
    private CancelRunable runnable;
    private LocalReceiver mLocalReceiver;
    @BindView(R.id.time)
    TextView time;
    /**
     * When true, the next getOrderInfo also copies the start, end, names and departure text from
     * the order. It is set to true on the order-id path and false after each quote request.
     */
    private boolean isFirst = true;
    @BindView(R.id.passenger)
    TextView passenger;
    /**
     * Rider sent with the order. PHONE starts as the stored "phone" on the new-trip path, and
     * initOrder falls back to that stored value when it is empty.
     */
    private String NAME = "";
    private String PHONE = "";
    @BindView(R.id.video_start)
    ImageView video_start;
    @BindView(R.id.video_bg)
    ImageView video_bg;
    int num = 0;
    /**
     * Creation time of the order, as a date string; the countdown measures elapsed time from it.
     */
    private String userTime = "";
    @BindView(R.id.progressbar)
    SeekBar progressbar;
    @BindView(R.id.progressbar_time)
    TextView progressbar_time;
    AMap aMap;

    private RouteSearch mRouteSearch;
    /**
     * Route ends used for the drive search and the map markers; they come from the trip bean or,
     * on the order-id path, from the first getOrderInfo reply.
     */
    private LatLonPoint START;
    private String START_NAME = "";

    private LatLonPoint END ;
    private String END_NAME = "";
    /**
     * Taken from the trip bean. Value 1 sends payType 2 in initOrder and routes onOrderPoints to
     * the pay screen instead of the waiting flow.
     */
    private int orderType;

    /**
     * MapView needs its own onCreate with the saved state. This, onResume, onPause,
     * onSaveInstanceState and onDestroy forward the activity lifecycle to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // Registers for onGetStickyEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initView() {
        // initInfo chooses the visible panel and starts the first request. The lists and adapters
        // that its replies fill are created afterwards by initRlv and initProgressBarRlv.
        StatusBarUtil.setTranslucentStatus(this);
        initInfo();
        registBroadCastReceiver();
        initMap();
        initRlv();
        initProgressBarRlv();

    }

    private void initRouteSearch() {
        // RouteSearch is created only once, and its drive results arrive in onDriveRouteSearched.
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
     * Listens for local "ORDER_STATUS_INIT_BROADCAST" broadcasts, which make LocalReceiver reload
     * the order; the receiver is unregistered in onDestroy.
     */
    private void registBroadCastReceiver() {
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("ORDER_STATUS_INIT_BROADCAST");
        mLocalReceiver = new LocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, intentfilter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_economy_car_selection;
    }

    @OnClick({R.id.back, R.id.check, R.id.sure, R.id.depart, R.id.cancel, R.id.passenger, R.id.video_start})
    public void clickIssue(View view) {
        if (view.getId() == R.id.back) {
            finish();

        } else if (view.getId() == R.id.check) {
            // Checked copies the whole quote list into selectData and unchecked empties it; the
            // adapter is then told to mirror the same state on every row.
            isAllSelect = check.isChecked();
            if (isAllSelect) {
                selectData.clear();
                selectData.addAll(list);
            } else {
                selectData.clear();
            }
            adapter.allSelect(isAllSelect, list);
            isAllSelect = !isAllSelect;
            Log.i("aaaaa", "-----" + selectData.size());
        } else if (view.getId() == R.id.sure) {
            sure();
        } else if (view.getId() == R.id.depart) {
            // Departure picker with a 30 interval. Picking a value shows the "leave now" label for
            // type 1 and the picked time otherwise, stores the type on the trip bean and
            // re-requests quotes, whose reply resets the selection.
            SelectUseCarTimeDialog dialog = new SelectUseCarTimeDialog();
            dialog.setInterval(30);
            dialog.show(getSupportFragmentManager(), "SelectUseCarTimeDialog");
            dialog.setOnItemclick(new SelectUseCarTimeDialog.OnItemclick() {
                @Override
                public void Itemclick(String time, int type) {
                    depart.setText(type == 1 ? "现在出发" : time);
                    bean.setType(type);
                    // Same request fields as the first quote request in initInfo, except that the
                    // time is the one just picked.
                    String json = BeanToJsonUtil.beanToJson(Common.EconomyCarBean(bean.getAppointName(), bean.getDestinationName(), "" + bean.getAppointLat(), "" + bean.getAppointLong(), bean.getAreaId(), bean.getBusinessId(), bean.getSysServiceTypeId(), bean.getDestinationLat() + "", bean.getDestinationLong() + "", bean.getType(), time));
                    Log.i(TAG, json);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                    getPresenter().onEconomyCarSelection(EconomyCarSelectionActivity.this, body);
                    isFirst = false;
                }
            });
        } else if (view.getId() == R.id.cancel) {
            // Opens the cancel screen for the current order with type 2 and orderType 2.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("type", 2);
            bundle.putInt("orderType", 2);
            RouterUtil.goToActivity("/activity/CancelOrderActivity", bundle);
        } else if (view.getId() == R.id.passenger) {
            // Only a non-empty phone is applied. It switches the call type to 2 and sets the rider
            // name and phone that initOrder will send.
            ChangePasengerDialog dialog = new ChangePasengerDialog();
            dialog.show(getSupportFragmentManager(), "ChangePasengerDialog");
            dialog.setonContetnclick(new ChangePasengerDialog.onContetnclick() {
                @Override
                public void onContetnclick(String name, String phone) {
                    if (!phone.isEmpty()) {
                        called = 2;
                        PHONE = phone;
                        NAME = name;
                        passenger.setText(phone.isEmpty() ? "选乘车人 >" : name+" " + phone);
                    }
                }
            });
        } else if (view.getId() == R.id.video_start) {
            // Plays the intro video and hides the play button and the first-frame cover.
            // Completion or a tap on the video brings the play button back.
            video.start();
            video_start.setVisibility(View.GONE);
            video_bg.setVisibility(View.GONE);
        }
    }

    /**
     * Turns each ticked row into an estimate DTO appended to orderList and then places one order
     * for all of them. For example, two ticked models give two DTOs in a single order request. It
     * then switches to the waiting panel and starts the Netty connection.
     */
    private void sure() {
        if (selectData.size()<=0) {
            ToastUtils.show("请选择车型");
            return;
        }
        for (EconomyCarSelectionModel.DataBean bean :selectData){
            OrderEstimatedCostBean.OrderEstimateAmountDTOListBean dto = new OrderEstimatedCostBean.OrderEstimateAmountDTOListBean();
            dto.setVehicleModelId(bean.getVehicleModelId());
            dto.setEstimateAmount(bean.getEstimateAmount());
            dto.setVehicleModelName(bean.getVehicleModelName());
            dto.setEstimateMileages(bean.getEstimateMileages());
            dto.setEstimateTime(bean.getEstimateTime());
            dto.setPriceDetailId(bean.getPriceDetailId());
            dto.setBaseAmount(PreventUtil.whether(bean.getBaseAmount()));
            dto.setBaseDuration(PreventUtil.whether(bean.getBaseDuration()));
            dto.setBaseMileage(PreventUtil.whether(bean.getBaseMileage()));
            dto.setLongMileageNum(PreventUtil.whether(bean.getLongMileageNum()));
            dto.setLongMileageAmount(PreventUtil.whether(bean.getLongMileageAmount()));
            dto.setMileageNumAmount(PreventUtil.whether(bean.getMileageNumAmount()));
            dto.setMileageNum(PreventUtil.whether(bean.getMileageNum()));
            dto.setOrderDuration(PreventUtil.whether(bean.getOrderDuration()));
            dto.setOrderDurationAmount(PreventUtil.whether(bean.getOrderDurationAmount()));
            orderList.add(dto);
        }

        // The panels switch right after the order request is sent, before the server has answered
        // it.
        if (orderList.size()>=1) {
            initOrder();
            adapter.notifyDataSetChanged();
            select_car.setVisibility(View.GONE);
            subscribe.setVisibility(View.VISIBLE);
            initUseRlv();
        }
        // Also started in initInfo when the screen opens on an existing order, so both paths open
        // the connection.
        ConnectNetty.getInstance().initNetty();

    }

    /**
     * Sets up the waiting panel: the model list, the intro video and its first-frame cover. Both
     * paths call it before a getOrderInfo reply fills orderCarList.
     */
    private void initUseRlv() {
        orderCarList = new ArrayList<>();
        inTheCallAdapter = new InTheCallAdapter(EconomyCarSelectionActivity.this, orderCarList);
        mRlv_use_car.setLayoutManager(new LinearLayoutManager(EconomyCarSelectionActivity.this));
        mRlv_use_car.setAdapter(inTheCallAdapter);

        video.setVideoPath("https://media.example/video/k9-car.mp4");

        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                video_start.setVisibility(View.VISIBLE);
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video.pause();
                video_start.setVisibility(View.VISIBLE);
            }
        });
        // The cover shown before playback is the first frame of the same video.
        Bitmap bitmap = Common.setFirstFrameDrawable(EconomyCarSelectionActivity.this, "https://media.example/video/k9-car.mp4");
        video_bg.setImageBitmap(bitmap);
    }

    /**
     * Builds the order request from the trip bean, the selected DTOs, the rider and the departure
     * label. The start city code and name fall back to the reverse-geocode address cached in
     * AppContext when the trip bean's are empty; for example, an empty appointCityCode sends
     * address.getCityCode().
     */
    private void initOrder() {
        RegeocodeAddress address = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        OrderEstimatedCostBean bean = new OrderEstimatedCostBean();
        bean.setAppointAddress(this.bean.getStartName());
        bean.setAppointCityCode(this.bean.getAppointCityCode().isEmpty() ? address.getCityCode() : this.bean.getAppointCityCode());
        bean.setAppointCityName(this.bean.getAppointCityName().isEmpty() ? address.getCity() : this.bean.getAppointCityName());
        bean.setAppointLat(this.bean.getAppointLat() + "");
        bean.setAppointLong(this.bean.getAppointLong() + "");
        bean.setAreaId(this.bean.getAreaId());
        bean.setBusinessId(this.bean.getBusinessId());
        bean.setBusinessName(this.bean.getBusinessName());

        bean.setOrderEstimateAmountDTOList(orderList);
        bean.setDestinationAddress(this.bean.getEndName());
        bean.setDestinationCityCode(this.bean.getDestinationCityCode());
        bean.setDestinationCityName(this.bean.getDestinationCityName());
        bean.setDestinationLat(this.bean.getDestinationLat() + "");
        bean.setDestinationLong(this.bean.getDestinationLong() + "");
        bean.setRemarks("");
        bean.setRiderName(NAME);
        // With no rider phone entered, the stored account phone is used.
        bean.setRiderPhone(PHONE.isEmpty() ? SPUtils.getString("phone", "") : PHONE);
        bean.setCallType(called);
        bean.setServiceTypeId(this.bean.getSysServiceTypeId());
        bean.setServiceTypeName(this.bean.getServiceTypeName());
        bean.setType(this.bean.getType());
        // While the label contains the "leave now" text, the trip bean's time is sent; otherwise
        // the label text itself is sent, which after a picker choice is the picked time.
        bean.setUseVehicleTime(depart.getText().toString().contains("现在出发") ? this.bean.getUseVehicleTime() : depart.getText().toString());
        // orderType 1 maps to payType 2 and every other value to 1.
        bean.setPayType(orderType == 1?2:1);
        bean.setServiceTypeCode(this.bean.getServiceTypeCode());
        String json = BeanToJsonUtil.beanToJson(bean);
        Log.i(TAG, json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The reply arrives in onOrder carrying the new order id.
        getPresenter().onOrder(this, body);
    }

    private void initInfo() {
        String id = getIntent().getStringExtra("orderId");
        // Existing-order path: the waiting panel is shown at once, and isFirst makes the first
        // getOrderInfo reply fill the route ends and departure text.
        if (id != null && !id.isEmpty()) {
            select_car.setVisibility(View.GONE);
            subscribe.setVisibility(View.VISIBLE);
            initUseRlv();
            getPresenter().getOrderInfo(this, id);
            isFirst = true;

            ConnectNetty.getInstance().initNetty();
        } else {
            // New-trip path, which requires the "bean" extra. For type 2 the booked time is shown
            // instead of the default departure label.
            bean = (EconomyCarSelectionBean) getIntent().getSerializableExtra("bean");
            orderType = bean.getOrderType();
            START=new LatLonPoint(bean.getAppointLat(),bean.getAppointLong());
            END = new LatLonPoint(bean.getDestinationLat(),bean.getDestinationLong());
            START_NAME = bean.getStartName();
            END_NAME = bean.getEndName();
            if (bean.getType() == 2) {
                depart.setText(bean.getUseVehicleTime());
            }
            initRouteSearch();
            pointsList = new ArrayList<>();
            // Asynchronous; its result fills pointsList, which onOrder sends later.
            searchDriveRouteResult(START,END);
            PHONE = SPUtils.getString("phone", "");
            String json = BeanToJsonUtil.beanToJson(Common.EconomyCarBean(bean.getAppointName(), bean.getDestinationName(), bean.getAppointLat() + "", bean.getAppointLong() + "", bean.getAreaId(), bean.getBusinessId(), bean.getSysServiceTypeId(), bean.getDestinationLat() + "", bean.getDestinationLong() + "", bean.getType(), bean.getUseVehicleTime()));
            Log.i(TAG, json);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            getPresenter().onEconomyCarSelection(this, body);
            isFirst = false;
        }
    }

    /**
     * Needs mRouteSearch from initRouteSearch. It asks for a default driving route with no
     * waypoints or avoid areas, requests the "all" extension data, and delivers the result to
     * onDriveRouteSearched.
     */
    public void searchDriveRouteResult(LatLonPoint START, LatLonPoint END) {

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(START, END);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null,
                null, "");
        query.setExtensions("all");
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Wires the map listeners only once and hides the zoom controls; onMapLoaded then draws the
     * route markers.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapTouchListener(this);
            aMap.setOnMyLocationChangeListener(this);
        }
    }

    /**
     * Reverse-geocode results from this search object are delivered to onRegeocodeSearched.
     */
    private void initGeoCode() {
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Acts only on resCode "0". It replaces the quote list and resets the selection to the first
     * row. The select-all box is checked only when there is exactly one row: three rows select the
     * first and leave it unchecked, while one row selects it and checks the box.
     */
    @Override
    public void onEconomyCarSelection(EconomyCarSelectionModel in) {
        if ("0".equals(in.getResCode())) {
            list.clear();
            selectData.clear();
            economyCarSelectionModel = in.getData();
            if (in.getData() != null) {
                list.addAll(in.getData());
            }
            adapter.setMap(list);
            if (in.getData() != null && in.getData().size() > 0) {

                selectData.add(in.getData().get(0));

            }

            if (list.size() == 1) {
                check.setChecked(true);
            } else {
                check.setChecked(false);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCharterNightPrices(CharterNightPricesModel model) {

    }

    private List<EconomyCarSelectionModel.DataBean> economyCarSelectionModel;

    /**
     * Second step after the order is created: posts the route polyline tagged with the new id, and
     * passes the id on so onOrderPoints receives it. If the route search has not answered yet, the
     * list sent is empty.
     */
    @Override
    public void onOrder(String in) {
        OrderPointsBean bean = new OrderPointsBean();
        bean.setOrderId(in);
        bean.setOrderWayPointsDTOS(pointsList);
        String json = BeanToJsonUtil.beanToJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getPresenter().onOrderPoints(this, body, in);
    }

    @Override
    public void onOrderCharter(String in) {

    }

    /**
     * Reply to the automatic cancel from initTimer. On "0" it opens the cancelled-order screen for
     * orderId and closes this one.
     */
    @Override
    public void onCancelOrder(OrderBeforeModel model) {
        if (model.getResCode().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("type", 2);
            RouterUtil.goToActivity("/activity/OrderCancelActivity", bundle);
            finish();
        }
    }

    /**
     * subStatus 1 keeps the waiting screen. It restarts the countdown from "00:00", first removing
     * any pending tick so only one tick chain runs. It then refreshes the model list and, for type
     * 1, requests coupon nodes. subStatus 2 or status 2 opens SendACarActivity with the last
     * estimate's order id and closes this screen.
     */
    @Override
    public void getOrderInfo(OrderInfoMode in) {
        this.model = in;
        if (in.subStatus == 1) {
            if (in.createdTime != null) {
                time.setText("00:00");
                getHandler().removeCallbacks(runnable);
                runnable = new CancelRunable();
                getHandler().post(runnable);
                userTime = in.createdTime;
            }
            // The last estimate entry supplies the order id, so the list must not be empty here.
            orderId = in.orderEstimateAmountVOS.get(in.orderEstimateAmountVOS.size() - 1).orderId;
            // Both branches refresh the model list, but only the first reply after an order-id
            // open also takes the route ends, names and departure text.
            if (isFirst) {
                START = in.getStartLatLon();
                END= in.getEndLatLon();
                START_NAME = in.getappointAddressTitle();
                END_NAME = in.getDestinationTitle();
                depart.setText(in.useVehicleTime);
                orderCarList.clear();
                orderCarList.addAll(in.orderEstimateAmountVOS);
                inTheCallAdapter.notifyDataSetChanged();
            } else {
                orderCarList.clear();
                orderCarList.addAll(in.orderEstimateAmountVOS);
                inTheCallAdapter.notifyDataSetChanged();
            }
            if (in.type == 1) {
                HashMap map = new HashMap<>();
                map.put("areaId", in.areaId);
                map.put("passengerPhone", SPUtils.getString("phone", ""));
                map.put("passengerId", in.passengerId);
                String json = JsonUtils.mapToJson(map);
                Log.i(TAG, json);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                getPresenter().onCallCouponsInfo(this, body);
            }
        } else if (in.subStatus == 2 || in.status == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", in.orderEstimateAmountVOS.get(in.orderEstimateAmountVOS.size() - 1).orderId);
            bundle.putInt("type", 2);
            RouterUtil.goToActivity("/activity/SendACarActivity", bundle);
            finish();
        }
    }

    /**
     * Lazily creates one Handler bound to the calling thread's looper. The countdown posts its
     * ticks to it and onDestroy removes them.
     */
    public Handler getHandler() {
        if (countdownHandler == null) {
            countdownHandler = new Handler();
        }
        return countdownHandler;
    }

    /**
     * Builds the automatic cancel request sent when the wait limit passes. The location, when
     * there is one, is the first POI of the reverse-geocode result cached in AppContext. The
     * request uses cancel type 4.
     */
    private void initTimer() {
        RegeocodeAddress address = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        HashMap map = new HashMap<>();
        if (address != null && !address.getPois().isEmpty()) {
            map.put("addressDetail", address.getPois().get(0).getTitle());
            map.put("latitude", address.getPois().get(0).getLatLonPoint().getLatitude() + "");
            map.put("longitude", address.getPois().get(0).getLatLonPoint().getLongitude() + "");
        }
        map.put("orderId", orderId);
        map.put("reason", "附近司机繁忙，建议联系客服进行下单");
        map.put("remarks", "");
        map.put("type", 4);
        String json = JsonUtils.mapToJson(map);
        Log.i(TAG, json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The reply goes to onCancelOrder, which opens the cancelled-order screen and finishes.
        getPresenter().onCancelOrder(this, body);
    }

    /**
     * Horizontal strip of coupon nodes. Tapping a node claims that node's coupon for the current
     * order, using the area, passenger, time and rider phone of the last getOrderInfo reply; the
     * result arrives in onCallCoupons.
     */
    private void initProgressBarRlv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRlv_progressbar.setLayoutManager(linearLayoutManager);
        mProgressBarlist = new ArrayList<>();
        progressBaarAdapter = new ProgressBarAdapter(this, mProgressBarlist);
        mRlv_progressbar.setAdapter(progressBaarAdapter);
        progressBaarAdapter.setonContetnclick(new ProgressBarAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int position) {
                CallCouponsBean bean = new CallCouponsBean();
                bean.setAreaId(model.areaId);
                bean.setPassengerId(model.passengerId);
                bean.setOrderTime(model.useVehicleTime);
                bean.setOrderId(orderId);
                bean.setPassengerPhone(model.orderRiderVO.riderPhone);
                // The claimed node is identified by the gift id and node value at the tapped
                // position.
                bean.setListCouponNodeDTO(new CallCouponsBean.ListCouponNodeDTOBean(mProgressBarlist.get(position).getCouponGiftId(), mProgressBarlist.get(position).getNode()));
                String json = BeanToJsonUtil.beanToJson1(bean);
                Log.i(TAG, json);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                getPresenter().onCallCoupons(EconomyCarSelectionActivity.this, body);
            }
        });
    }

    /**
     * On "0" it shows the upgrade dialog with image 1, and confirming it shows a success toast;
     * any other code shows the server message.
     */
    @Override
    public void onCallCoupons(OrderBeforeModel model) {
        Log.i(TAG, model.getResMsg() + model.getResCode());
        if (model.getResCode().equals("0")) {
            CarServerTypeUpGradeDialog dialog = new CarServerTypeUpGradeDialog();
            dialog.getImg(1);
            dialog.show(getSupportFragmentManager(), "CarServerTypeUpGradeDialog");
            dialog.setOnItemclick(new CarServerTypeUpGradeDialog.OnItemclick() {
                @Override
                public void Itemclick() {
                    ToastUtil.show("领取成功");
                }
            });
            dialog.setCancelable(true);
        } else {
            ToastUtil.show(model.getResMsg());
        }
    }

    /**
     * The coupon strip is shown only when the reply has a node list. The seek bar is disabled in
     * every way so that it only displays progress and cannot be dragged. The new nodes replace the
     * contents of mProgressBarlist.
     */
    @Override
    public void onCallCouponsInfo(CallCouponsInfoModel in) {
        if (in != null && in.getListCouponNode() != null) {
            mLl_progressbar.setVisibility(View.VISIBLE);
            progressbar.setClickable(false);
            progressbar.setEnabled(false);
            progressbar.setSelected(false);
            progressbar.setFocusable(false);
            mProgressBarlist.clear();
            mProgressBarlist.addAll(in.getListCouponNode());
            progressBaarAdapter.notifyDataSetChanged();
        } else {
            mLl_progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the quote list, the DTO list and the quote adapter. Item clicks toggle a row in
     * selectData, so each row appears at most once. The adapter's isAllSelect callback keeps the
     * select-all box in step with the rows.
     */
    private void initRlv() {
        list = new ArrayList<>();
        orderList = new ArrayList<>();
        adapter = new EconomyCarAdapter(this, list);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(adapter);
        adapter.onItemClick(new EconomyCarAdapter.onItemClick() {
            @Override
            public void onItem(EconomyCarSelectionModel.DataBean bean) {
                // contains and remove match rows through DataBean equality.
                if (selectData.contains(bean)) {
                    selectData.remove(bean);
                } else {
                    selectData.add(bean);
                }
                Log.i("aaaaa", "-----" + selectData.size());

            }

            @Override
            public void isAllSelect(boolean isAllSelecta) {
                if (isAllSelecta) {
                    check.setChecked(true);
                    isAllSelect = false;
                } else {
                    check.setChecked(false);
                    isAllSelect = true;
                }

            }
        });
    }

    @Override
    public void onTouch(MotionEvent arg0) {

    }

    /**
     * Draws the start and end markers from START and END as they stand when the map finishes
     * loading.
     */
    @Override
    public void onMapLoaded() {
        Common.addRouteMarker(this, aMap, START , END , START_NAME,END_NAME);
    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    /**
     * Ignores failed or empty results. Otherwise it caches the first POI (null when there are
     * none) and the address in AppContext, where initOrder and initTimer read them.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress address = result.getRegeocodeAddress();
        PoiItem model = address.getPois().isEmpty() ? null : address.getPois().get(0);
        AppContext.getMap().put("PoiItem", model);
        AppContext.getMap().put("RegeocodeAddress", address);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    /**
     * orderType 1 opens the pay screen with carType 1 and closes this one. Any other value stores
     * the id, publishes it in AppContext under "orderId" and loads the order details, which start
     * the countdown.
     */
    @Override
    public void onOrderPoints(String model, String in) {
        if (orderType == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", in);
            bundle.putInt("type", 2);
            bundle.putInt("carType", 1);
            RouterUtil.goToActivity("/activity/EstimateOrderPayActivity", bundle);
            finish();
        } else {
            orderId = in;
            AppContext.getMap().put("orderId", in);
            getPresenter().getOrderInfo(this, in);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Acts only on success with at least one path. It replaces pointsList with the first path's
     * polyline as latitude/longitude pairs, so a polyline of 120 points yields 120 waypoints.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    pointsList.clear();
                    List<LatLonPoint> points = driveRouteResult.getPaths().get(0).getPolyline();
                    Log.i(TAG, points.size() + "");
                    for (int j = 0; j < points.size(); j++) {
                        pointsList.add(new OrderPointsBean.OrderWayPointsDTOSBean(points.get(j).getLatitude(), points.get(j).getLongitude()));
                    }
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * Pauses the map and stops the intro video when the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
        video.stopPlayback();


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

    /**
     * Clears the lists, destroys the map, unregisters the EventBus subscriber and the local
     * receiver, and removes any pending countdown tick so it does not run after the screen is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (video != null) {
            video = null;
        }
        if (orderCarList != null) {
            orderCarList.clear();
        }
        if (list != null) {
            list.clear();
        }
        if (map != null) {
            map.onDestroy();
        }
        if (pointsList != null) {
            pointsList.clear();
        }
        EventBus.getDefault().unregister(this);
        getHandler().removeCallbacks(runnable);
        adapter.crear();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver);
    }

    /**
     * Receives every String posted on EventBus, on the main thread; only "economyFinish" closes
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String message) {
        if (message.equals("economyFinish")) {
            finish();
        }
    }

    /**
     * Countdown tick posted once per second. It computes the seconds elapsed since the order was
     * created. Up to 900 s it updates the label and, for type 1, the seek bar and the coupon
     * minute, then reposts itself. Past 900 s it sends the automatic cancel and stops. For
     * example, 125 s elapsed gives progress 125 and minute 2, and 901 s triggers initTimer.
     */
    private class CancelRunable implements Runnable {
        @Override
        public void run() {
            // Keeps the field pointing at the chain that is running, so removeCallbacks in
            // getOrderInfo and onDestroy hits it.
            runnable = this;
            long useTime = DateUtils.dateToStamplong(userTime);
            // The difference is divided by 1000, so both stamps are treated as milliseconds and
            // useT is in seconds.
            long useT = (DateUtils.getNowStamp() - useTime) / 1000;
            if (useT <= 15 * 60) {
                if (time != null) {
                    time.setText(DateUtils.transfom(useT));
                    if (model.type == 1) {
                        progressbar.setProgress((int) useT);
                        // Whole minutes within the hour; below the 900 s limit this is 0 to 15.
                        progressBaarAdapter.getMinute((int) (useT / 60 % 60));
                    }
                }
                getHandler().postDelayed(this, 1000);
            } else {
                initTimer();
            }
        }
    }


    /**
     * Reloads the order named by the broadcast's ORDER_ID extra, which may differ from the orderId
     * field, and then posts an empty string on RxBus.
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String orderId = intent.getStringExtra("ORDER_ID");
            getPresenter().getOrderInfo(EconomyCarSelectionActivity.this, orderId);
            RxBus.getDefault().post("");
        }
    }
}
