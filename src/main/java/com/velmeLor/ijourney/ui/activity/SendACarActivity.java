/*
 * Shows a passenger's order on a map from the wait for a driver through the ride to payment, and
 * redraws markers, routes and panels each time order details arrive. Order details come from the
 * presenter through getOrderInfo, or through getCharterOrderInfo when the intent's type is 1, and
 * are fetched again whenever a status broadcast arrives. Local broadcasts also bring driver
 * positions, chat messages, fare updates and route-deviation alerts. Each driver position starts
 * asynchronous route searches, and their callbacks replace the drawn overlays and fill the
 * driver's info window. State is shared through the model field and the AppContext map keys
 * "location" and "RegeocodeAddress".
 */
package com.velmeLor.ijourney.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.Constant;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.ChangeOfDestinationDialog;
import com.velmeLor.ijourney.dialog.SafetyAlarmDialog;
import com.velmeLor.ijourney.dialog.ScheduleAnalysisDialog;
import com.velmeLor.ijourney.dialog.ShareJouryneyDialog;
import com.velmeLor.ijourney.map.AMapUtil;
import com.velmeLor.ijourney.map.CustomRouteOverlay;
import com.velmeLor.ijourney.map.WalkRouteOverlay;
import com.velmeLor.ijourney.mvp.bean.ChitChatNettyBean;
import com.velmeLor.ijourney.mvp.bean.DriverLocationBean;
import com.velmeLor.ijourney.mvp.bean.NettyTravelBean;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.ContactModel;
import com.velmeLor.ijourney.mvp.model.DriverInfoModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.TravelOffsetListModel;
import com.velmeLor.ijourney.mvp.presenter.SendACarPresenter;
import com.velmeLor.ijourney.mvp.view.ImpSendACarActivity;
import com.velmeLor.ijourney.netty.ConnectNetty;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.ImageLoader;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.ToastUtil;
import com.velmeLor.ijourney.utils.WxShareUtils;
import com.telvolix.screenshot.lib.OnScreenshotListener;
import com.telvolix.screenshot.lib.ScreenshotManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance acts as the presenter's view and as the listener for map loading, location changes,
 * info windows, geocoding and route search, so presenter replies and map SDK callbacks all act on
 * the same model, markers and overlays held below.
 */
@CreatePresenter(SendACarPresenter.class)
@Route(path = RouterUrlManager.SEND_A_CAR)
public class SendACarActivity extends BaseActivity<ImpSendACarActivity, SendACarPresenter> implements ImpSendACarActivity, AMap.OnMapLoadedListener, ChangeOfDestinationDialog.ChangeOfDestinationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener,
        AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.car_name)
    TextView car_name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.flight_number)
    TextView flight_number;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.mCl1)
    ConstraintLayout mCl1;
    @BindView(R.id.mCl2)
    ConstraintLayout mCl2;
    @BindView(R.id.mCl3)
    ConstraintLayout mCl3;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mCl2_hint)
    TextView mCl2_hint;
    @BindView(R.id.mCl2_address)
    TextView mCl2_address;
    @BindView(R.id.mCl_driver)
    ConstraintLayout mCl_driver;
    /**
     * 底部信息
     */
    @BindView(R.id.mLl)
    LinearLayout mLl;
    @BindView(R.id.message)
    ConstraintLayout message;
    @BindView(R.id.message_num)
    TextView message_num;

    @BindView(R.id.mLL_order)
    LinearLayout mLL_order;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.upload)
    TextView upload;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.car_icon)
    ImageView car_icon;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * Taken from the MapView in initMap; the drawing code in this class uses it without a null
     * check, so it assumes initMap has already run.
     */
    AMap aMap;
    /**
     * Handles kept so the remove helpers can take these markers off the map later; whatever
     * Common.addRouteMarker returns is not stored in these fields.
     */
    private Marker endMarker;
    private Marker startMarker;
    /**
     * Created on the first driver position by addDriverMarker and then moved in place for later
     * positions.
     */
    private Marker driverMarker;
    /**
     * Destination picked in SelectAddressActivity, held while the change-of-destination dialog is
     * open and read by sure() to build the update request.
     */
    private PoiItem destinationpoiItem;
    private GeocodeSearch geocoderSearch;
    private RouteSearch mRouteSearch;
    /**
     * Previous overlays are held so each successful route search can remove the old one before the
     * new one replaces it.
     */
    private WalkRouteOverlay walkRouteOverlay;
    private CustomRouteOverlay drivingRouteOverlay;
    /**
     * Latest order details, replaced by getOrderInfo or getCharterOrderInfo; null until the first
     * reply, and the click handlers and route callbacks read it without a check, while
     * LocationReceiver checks it first.
     */
    private OrderInfoMode model;
    private LocalReceiver mLocalReceiver;
    private LocalReceiver1 mLocalReceiver1;
    private LocationReceiver mLocationReceiver;
    /**
     * Order shown on this screen, read from the launching intent; LocalReceiver refreshes with the
     * order id carried by its broadcast instead.
     */
    private String orderId;
    /**
     * Matches the literal request code 0 passed to every requestPermissions call here, so
     * onRequestPermissionsResult handles the driver, service and 110 calls through one branch.
     */
    private static final int PERMISION_PHONE_CALL = 0;
    /**
     * Number dialed once CALL_PHONE is granted; each caller sets it before asking for permission,
     * because the permission callback dials whatever this holds at that moment.
     */
    private String phone = "";
    /**
     * Trip stage passed to ScheduleAnalysisDialog: 1 until a reply arrives, 2 for sub-status 3 to
     * 5, 3 for sub-status 6, 4 for sub-status 7 or for status 3 and 4.
     */
    private int atPresent = 1;
    /**
     * Last route-deviation message stored by LocalReceiver1; onAddTravelOffset reads its outlier
     * radius, which works because the receiver stores it before sending the request whose reply
     * calls onAddTravelOffset.
     */
    private NettyTravelBean bean;
    /**
     * Inflated once by getInfoWindow and reused for later info-window requests.
     */
    View infoWindow = null;
    private MessageReceiver messageReceiver;
    /**
     * 相较最初创建时响应数据
     */
    private MoneyReceiver mMoneyReceiver;
    /**
     * Bound in getInfoWindow and null before that, so the route callback and MoneyReceiver check
     * them before writing.
     */
    private TextView infoWindow_time;
    private TextView infoWindow_distance;
    private TextView infoWindow_money;
    /**
     * Intent extra, 0 when absent; 1 selects the charter order request and skips the info-window
     * time, distance and fare, and LocationReceiver acts only when it is 2.
     */
    private int type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_send_a_car;
    }
    @Override
    public void initData() {
        // Paired with the unregister call in onDestroy; string events arrive in onGetStickyEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * 接送机及时接送机信息
     */
    private void registBroadLocationReceiver() {
        // Driver positions arrive under the action "NEW_ORDER_INFO" and are handled by
        // LocationReceiver.
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("NEW_ORDER_INFO");
        mLocationReceiver = new LocationReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocationReceiver, localIntentFilter);
    }

    /**
     * 司机信息窗口
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // The view is inflated once, but the three text views are looked up again on each call so
        // the fields point into the view actually returned; showInfoWindow is called only on the
        // driver marker in this class.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(this).inflate(R.layout.map_bubble_back, null);
        }
        // Binding these fields is what lets onDriveRouteSearched and MoneyReceiver write into the
        // window; LocationReceiver calls this method directly for that reason.
        infoWindow_distance = infoWindow.findViewById(R.id.distance);
        infoWindow_time = infoWindow.findViewById(R.id.time);
        infoWindow_money = infoWindow.findViewById(R.id.money);
        return infoWindow;
    }




    /**
     * 添加司机图标
     */
    private void addDriverMarker() {
        // Returning early keeps one driver marker on the map; later positions move this marker
        // instead of adding another.
        if (driverMarker != null) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(),R.drawable.marker_car)));
        // A flat marker with a centred anchor turns about the middle of the car icon when
        // LocationReceiver sets its rotation angle.
        markerOptions.setFlat(true);
        driverMarker = aMap.addMarker(markerOptions);
        driverMarker.setAnchor(0.5f, 0.5f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive the saved state before it draws; the other lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        map.onCreate(savedInstanceState);
        // Five local receivers are registered here, and onDestroy unregisters all five.
        registBroadCastReceiver();
        registBroadLocationReceiver();
        registOrderMessageReceiver();
        registBroadReceiver();
        registBroadMoneyReceiver();
        // The Netty connection opened here is shut down in onDestroy.
        ConnectNetty.getInstance().initNetty();
        // Creates the screenshot manager; listening itself runs only between onResume and onPause.
        initScreenshot();
    }


    /**
     * 及时接送机相较变化金额
     */
    private void registBroadMoneyReceiver() {
        // Fare updates arrive under "ORDER_REAL_TIME_MONEY" and MoneyReceiver writes them into the
        // info window.
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("ORDER_REAL_TIME_MONEY");
        mMoneyReceiver = new MoneyReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mMoneyReceiver, localIntentFilter);
    }

    /**
     * 消息
     */
    private void registOrderMessageReceiver() {
        // Chat messages arrive under "ORDER_SEND_MESSAGE"; MessageReceiver uses them only to show
        // the unread badge.
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("ORDER_SEND_MESSAGE");
        messageReceiver = new MessageReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, localIntentFilter);
    }

    /**
     * 是否偏移
     */
    private void registBroadReceiver() {
        // Deviation alerts arrive under "ORDER_TRAVEL_DEVIATION" and start the safety-alarm
        // request in LocalReceiver1.
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("ORDER_TRAVEL_DEVIATION");
        mLocalReceiver1 = new LocalReceiver1();
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver1, localIntentFilter);
    }


    /**
     * 截屏
     */
    private ScreenshotManager mScreenshotManager;

    /**
     * Each screenshot raises count1, and initShare opens the share dialog only when the count is
     * 1, so a burst of screenshots inside the reset window opens one dialog.
     */
    private void initScreenshot() {
        ScreenshotManager.enableLog(true);
        mScreenshotManager = new ScreenshotManager(this);
        mScreenshotManager.setOnScreenshotListener(new OnScreenshotListener() {
            @Override
            public void onScreenshot(String path) {
                // For example, the first screenshot makes count1 1 and opens the dialog; a second
                // one before the reset makes it 2 and opens nothing.
                count1++;
                initShare(count1);
                timerTask();
            }
        });
    }

    /**
     * Handle of the latest reset timer, disposed when the timer reaches zero or in onDestroy.
     */
    private Disposable subscribe;
    public int count1 = 0;

    /**
     * 三秒后重置截屏计数
     */
    private void timerTask() {
        // intervalRange emits 0 at once, 1 after one second and 2 after two seconds; time = 2 -
        // aLong reaches 0 on the value 2, so count1 goes back to 0 two seconds after the
        // screenshot.
        subscribe = Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long time = 3 - 1 - aLong;
                        if (time == 0) {
                            count1 = 0;
                            subscribe.dispose();
                        }
                    }
                });
    }

    /**
     * Acts only for a count of 1; the share button and the schedule dialog pass 1 directly, so
     * those paths open the dialog every time.
     */
    private void initShare(int count1) {
        if (count1 == 1) {
            ShareJouryneyDialog share = new ShareJouryneyDialog();
            share.show(getSupportFragmentManager(), "ShareJouryneyDialog");
            share.setOnItemclick(new ShareJouryneyDialog.OnItemclick() {
                @Override
                public void Itemclick() {
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.wx_share_icon);
                    // The shared link is Constant.WX_USER followed by this order's id, with the
                    // wx_share_icon drawable as the thumbnail.
                    String url = Constant.WX_USER + orderId;
                    String appId = "YOUR_WX_APP_ID";
                    WxShareUtils.shareWeb(SendACarActivity.this, appId, url, "K9用车", "行程分享", bmp);
                }
            });
        }
    }

    @Override
    public void initView() {
        // type and orderId are read before anything else because both choose and parameterise the
        // order request below.
        type = getIntent().getIntExtra("type", 0);
        orderId = getIntent().getStringExtra("orderId");
        // Posts two string events to other EventBus subscribers; this class's own subscriber
        // ignores any string other than "sendCarFinish".
        EventBus.getDefault().post("makeAnAppointmentFinish");
        EventBus.getDefault().post("economyFinish");
        // A type of 1 asks for the charter order and the reply arrives in getCharterOrderInfo; any
        // other type uses getOrderInfo.
        if(type==1){
            getPresenter().getCharterOrderInfo(this, orderId);
        }else {
            getPresenter().getOrderInfo(this, orderId);
        }
        initMap();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // The null check applies the map settings and listeners once; initRouteSearch guards
        // itself, while initGeoCode has no guard and creates a new GeocodeSearch on each call.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMyLocationChangeListener(this);
            aMap.setInfoWindowAdapter(this);
        }
        initRouteSearch();
        initGeoCode();
    }

    private void initGeoCode() {
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * One handler for eight views, branching on the clicked view's id.
     */
    @OnClick({R.id.police, R.id.back, R.id.phone, R.id.cancel, R.id.upload, R.id.mCl_driver, R.id.share, R.id.message})
    public void clickIssue(View v) {
        if (v.getId() == R.id.police) {
            // Reverse-geocodes the point last stored under "location", which holds either the
            // user's position from onMyLocationChange or the driver's from LocationReceiver,
            // whichever was written last, within a radius of 100.
            LatLonPoint LP = (LatLonPoint) AppContext.getMap().get("location");
            RegeocodeQuery query = new RegeocodeQuery(LP, 100F, GeocodeSearch.AMAP);
            query.setExtensions("all");
            // The answer arrives in onRegeocodeSearched, which opens the alarm screen only when
            // the search succeeds.
            geocoderSearch.getFromLocationAsyn(query);

        } else if (v.getId() == R.id.phone) {
            // Set before the permission check because, when permission is still missing,
            // onRequestPermissionsResult dials the phone field later.
            phone = PreventUtil.whetherNull(model.driverPhone);
            if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
            } else {
                phone = PreventUtil.whetherNull(model.driverPhone);

                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        } else if (v.getId() == R.id.cancel) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("type", 1);
            // orderType is 1 when the service type name contains "包车" and 2 otherwise; this screen
            // then finishes.
            bundle.putInt("orderType",model.serviceTypeName.contains("包车")?1:2);
            RouterUtil.goToActivity("/activity/CancelOrderActivity", bundle);
            finish();
        } else if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.upload) {
            // Request code 101 is the one onActivityResult handles; type 5 goes to the address
            // picker.
            Intent intent = new Intent(this, SelectAddressActivity.class);
            intent.putExtra("type", 5);
            startActivityForResult(intent, 101);
        } else if (v.getId() == R.id.mCl_driver) {
            // Starts a chain of presenter calls: onDriverInfo, then onEmergencyContact, then
            // onTravelOffsetList, which shows the schedule dialog.
            getPresenter().onDriverInfo(this, PreventUtil.whetherNull(model.driverId));
        } else if (v.getId() == R.id.share) {
            initShare(1);
        } else if (v.getId() == R.id.message) {
            // The unread badge is hidden on opening the chat and shown again by MessageReceiver on
            // the next message.
            message_num.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("driverId", model.driverId);
            bundle.putString("driverName", model.driverName);
            // The chat screen receives the order's sub-status under the key "type".
            bundle.putInt("type", model.subStatus);
            RouterUtil.goToActivity("/activity/ChitChatActivity", bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK is handled; the returned intent is read without a null
        // check.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                PoiItem poiItem = data.getParcelableExtra("PoiItem");
                LatLonPoint mLonLat = poiItem.getLatLonPoint();
                // The chosen destination is drawn at once as a preview and the panels are hidden
                // until the dialog answers through sure() or cancel().
                removeEndMarker();
                endMarker = Common.addOneEndRouteMarker(this, aMap, mLonLat, poiItem.getTitle());
                mCl2.setVisibility(View.GONE);
                mCl3.setVisibility(View.GONE);
                destinationpoiItem = poiItem;
                if (poiItem != null) {
                    // This activity is the dialog's listener, so confirming calls sure() and
                    // cancelling calls cancel().
                    ChangeOfDestinationDialog Dialog = new ChangeOfDestinationDialog();
                    Dialog.getText("", poiItem.getTitle());
                    Dialog.show(getSupportFragmentManager(), "ChangeOfDestinationDialog");
                } else {
                    ToastUtil.show("请重新选择目的地");
                }
            }
        }
    }

    /**
     * 修改目的地确定
     */
    @Override
    public void sure() {
        // Confirms the destination change: the panels hidden in onActivityResult come back and an
        // update request is built.
        mCl2.setVisibility(View.VISIBLE);
        mCl3.setVisibility(View.VISIBLE);
        // The pickup point is the first POI of the reverse-geocode result stored under
        // "RegeocodeAddress"; an empty POI list would fail at get(0).
        RegeocodeAddress mRegeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        PoiItem item = mRegeocodeAddress.getPois().get(0);

        Map<String, Object> map = new HashMap<>();
        map.put("appointAddress", item.getTitle());
        map.put("appointCityCode", mRegeocodeAddress.getCityCode());
        map.put("appointCityName", mRegeocodeAddress.getCity());
        map.put("appointLat", item.getLatLonPoint().getLatitude() + "");
        map.put("appointLong", item.getLatLonPoint().getLongitude() + "");
        map.put("destinationAddress", destinationpoiItem.getTitle());
        map.put("destinationCityCode", destinationpoiItem.getCityCode());
        map.put("destinationCityName", destinationpoiItem.getCityName());
        map.put("destinationLat", destinationpoiItem.getLatLonPoint().getLatitude() + "");
        map.put("destinationLong", destinationpoiItem.getLatLonPoint().getLongitude() + "");
        // Flight fields come from the last entry of orderGeographyVOS, with whetherNull applied to
        // each value, so the list must hold at least one entry.
        map.put("flightNo", PreventUtil.whetherNull(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).flightNo));
        map.put("flightToGround", PreventUtil.whetherNull(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).flightToGround));
        map.put("flightToSky", PreventUtil.whetherNull(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).flightToSky));
        map.put("orderId", orderId);

        String json = JsonUtils.mapToJson(map);
        Log.i("TAG", json);

        // The map is sent as a JSON body, and the reply comes back in onGeography.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getPresenter().onGeography(this, body);
    }

    @Override
    public void onGeography(OrderBeforeModel in) {
        Log.i("TAG", in.getResCode() + in.getResMsg());
        // Only the result code "0" counts as success; the order is then fetched again through
        // getOrderInfo so the screen redraws with the new destination, and other codes change
        // nothing.
        if (in.getResCode().equals("0")) {
            ToastUtil.show("修改成功");
            getPresenter().getOrderInfo(this, orderId);
        }
    }

    @Override
    public void onOrderPointsList(List<LatLng> in) {
        // Draws the driven points fetched in sub-status 6 as one polyline of width 20; an empty
        // list draws nothing, and each call adds another polyline until aMap.clear runs.
        Log.i("TAG", in.size() + "111");
        if (in.size() > 0) {
            aMap.addPolyline(new PolylineOptions().addAll(in).width(20.0F).color(getResources().getColor(R.color.textColorbb)));
        }
    }

    @Override
    public void onDriverInfo(DriverInfoModel in) {
        // Passes the driver details along so they reach the schedule dialog after the
        // emergency-contact lookup.
        getPresenter().onEmergencyContact(this, in);
    }


    /**
     * 行程影响弹窗
     */
    @Override
    public void onTravelOffsetList(TravelOffsetListModel in, DriverInfoModel in1, String str) {
        // Only the result code "0" opens the dialog; a null contact id gives a third argument of 2
        // and any other value gives 1.
        if (in.getResCode().equals("0")) {
            ScheduleAnalysisDialog scheduleAnalysisDialog = new ScheduleAnalysisDialog();
            scheduleAnalysisDialog.getOrderId(orderId, atPresent, str==null?2:1);
            // When the offset list has no data the dialog receives null instead of the model.
            scheduleAnalysisDialog.getBean(in1, in.getData() == null ? null : in);
            scheduleAnalysisDialog.show(getSupportFragmentManager(), "ScheduleAnalysisDialog");
            scheduleAnalysisDialog.setOnItemclick(new ScheduleAnalysisDialog.OnItemclick() {
                @Override
                public void Itemclick() {
                    // The dialog's share item goes through initShare(1), so it opens the share
                    // dialog each time.
                    initShare(1);
                }
            });
            scheduleAnalysisDialog.setonClick(new ScheduleAnalysisDialog.onClick() {
                @Override
                public void onClick() {
                    RouterUtil.goToActivity("/activity/EmergencyContactActivity");
                }
            });
        }
    }

    /**
     * 获取紧急联系人
     */
    @Override
    public void onEmergencyContact(ContactModel model, DriverInfoModel in1) {
       // The contact id travels on as the string that onTravelOffsetList checks for null.
       getPresenter().onTravelOffsetList(this, orderId, in1,model.getId());
    }

    /**
     * 添加行程影响阈值
     */
    @Override
    public void onAddTravelOffset(String in) {
        // The string from the presenter is sent back with each status report below, and the
        // threshold shown comes from the deviation message stored in bean.
        SafetyAlarmDialog safetyDialog = new SafetyAlarmDialog();
        safetyDialog.getOffset(bean.getData().getOutlierRadius());
        safetyDialog.show(getSupportFragmentManager(), "SafetyAlarmDialog");
        safetyDialog.setOnItemclick(new SafetyAlarmDialog.OnItemclick() {
            @Override
            public void Itemclick() {
                //创建对话框
                AlertDialog alertDialog = new AlertDialog.Builder(SendACarActivity.this)
                        .setTitle("您确定要拨打110报警")
                        .setMessage("谎报警情将可能被处于五日以上十日以下拘留")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {  //添加确定按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) { //确定按钮的响应事件
                                // Confirming reports status 2 before the call; phone is set to
                                // "110" so that, if permission has to be asked first, the
                                // permission callback dials the same number.
                                Map<String, Object> map = new HashMap<>();
                                map.put("status", 2);
                                String json = JsonUtils.mapToJson(map);
                                Log.i("MTAG", json);
                                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                                getPresenter().onTravelOffsetStatus(SendACarActivity.this, in, body);
                                phone = "110";
                                if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(SendACarActivity.this,
                                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(SendACarActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:110"));
                                    startActivity(intent);
                                }
                                // Both the confirmation and the safety dialog close after a
                                // confirmed alarm; cancelling closes only the confirmation and
                                // reports nothing.
                                dialog.dismiss();
                                safetyDialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {  //添加取消按钮

                            @Override
                            public void onClick(DialogInterface dialog, int which) {//响应事件
                                dialog.dismiss();
                            }

                        }).create();
                // Not cancelable, so only the two buttons can close the confirmation.
                alertDialog.setCancelable(false);
                alertDialog.show();
            }

            @Override
            public void onClick() {
                // The other dialog action reports status 1 and makes no call.
                Map<String, Object> map = new HashMap<>();
                map.put("status", 1);
                String json = JsonUtils.mapToJson(map);
                Log.i("MTAG", json);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                getPresenter().onTravelOffsetStatus(SendACarActivity.this, in, body);
            }
        });
        // Makes the safety dialog impossible to dismiss except through its own actions.
        safetyDialog.setCancelable(false);
    }

    /**
     * 修改行程影响阈值
     */
    @Override
    public void onTravelOffsetStatus(String in) {

    }

    @Override
    public void cancel() {
        // Undoes the preview from onActivityResult: the panels return and the picked marker is
        // replaced by the order's current destination.
        mCl2.setVisibility(View.VISIBLE);
        mCl3.setVisibility(View.VISIBLE);
        removeEndMarker();
        endMarker = Common.addOneEndRouteMarker(this, aMap, model.getEndLatLon(), model.getDestinationTitle());
    }

    /**
     * 初始化搜索路线类
     */
    private void initRouteSearch() {
        // Created once; the listener sends drive and walk results to this activity.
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
     * 自驾路线
     */
    public void searchDriveRouteResult(LatLonPoint START, LatLonPoint END) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(START, END);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        query.setExtensions("all");
        // Asynchronous; the result arrives in onDriveRouteSearched.
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * 步行路线
     */
    public void searchWalkRouteResult(LatLonPoint start, LatLonPoint end) {
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        query.setExtensions("all");
        // Asynchronous; the result arrives in onWalkRouteSearched.
        mRouteSearch.calculateWalkRouteAsyn(query);
    }

    @Override
    public void getOrderInfo(OrderInfoMode in) {
        // The model is replaced first so route callbacks and receivers read the new status;
        // sub-status 2 is tested before status, so such an order takes that branch whatever its
        // status.
        this.model = in;
        //待接单
        if (in.subStatus == 2) {
            aMap.setMyLocationEnabled(false);
            if (in.getEndLatLon() != null) {
                // With a destination both points are placed, otherwise only the pickup point.
                Common.addRouteMarker(this, aMap, in.getStartLatLon(), in.getEndLatLon(), in.getappointAddressTitle(), in.getDestinationTitle());
            } else {
                startMarker = Common.addStartRouteMarker(this, aMap, in.getStartLatLon(), in.getappointAddressTitle());
            }
            title.setText("等待接驾");
            mLl.setVisibility(View.GONE);
            mCl2_hint.setText("司机前来接您时可看到司机位置");
            mCl2_hint.setTextSize(14);
            mCl2_hint.setTextColor(getResources().getColor(R.color.golden));
            //行程中
        } else if (in.status == 2) {
            // Location display is turned off, then configLocation restyles it and turns it back
            // on.
            aMap.setMyLocationEnabled(false);
            configLocation();
            mLl.setVisibility(View.VISIBLE);
            // Sub-status 3 or 4 shows the driver on the way: the end marker is dropped and the
            // pickup marker is redrawn.
            if (in.subStatus == 3 || in.subStatus == 4) {
                atPresent = 2;
                removeEndMarker();
                startMarker = Common.addStartRouteMarker(this, aMap, in.getStartLatLon(), in.getappointAddressTitle());
                // A service type containing "接机" shows the flight panel; flight number and hint
                // hide when the last geography entry has no flight number.
                if (in.serviceTypeName.contains("接机")) {
                    mCl1.setVisibility(View.VISIBLE);
                    mCl2.setVisibility(View.GONE);
                    hint.setVisibility(in.orderGeographyVOS.get(in.orderGeographyVOS.size() - 1).flightNo == null ? View.GONE : View.VISIBLE);
                    flight_number.setVisibility(in.orderGeographyVOS.get(in.orderGeographyVOS.size() - 1).flightNo == null ? View.GONE : View.VISIBLE);
                    if (in.orderGeographyVOS.get(in.orderGeographyVOS.size() - 1).flightNo != null) {
                        flight_number.setText(in.orderGeographyVOS.get(in.orderGeographyVOS.size() - 1).flightNo + "");
                    }
                    time.setText(DateUtils.getMonth(in.useVehicleTime));
                    time.setTextSize(13);
                } else {
                    mCl1.setVisibility(View.GONE);
                    mCl2.setVisibility(View.VISIBLE);
                    title.setText("等待接驾");
                    mCl2_hint.setTextColor(getResources().getColor(R.color.textColor22));
                    mCl2_hint.setText("司机正在赶来，请在舒适的地方等候接驾");
                    mCl2_address.setText(PreventUtil.whetherNull(in.getappointAddressTitle()));
                }
            } else if (in.subStatus == 5) {
                // Sub-status 5 shows the driver at the pickup point: the driving route and pickup
                // marker go, and the destination is marked, or the pickup when the order has no
                // destination.
                atPresent = 2;
                removeDrivingRoute();
                removeStartMarker();
                if (in.getEndLatLon() != null) {
                    endMarker = Common.addOneEndRouteMarker(this, aMap, in.getEndLatLon(), in.getDestinationTitle());
                } else {
                    startMarker = Common.addStartRouteMarker(this, aMap, in.getStartLatLon(), in.getappointAddressTitle());
                }
                title.setText("司机已到达");
                mCl2_hint.setText("司机已经到达上车点，请尽快上车哦");
                // The text is DateUtils.getMinute applied to the createdTime of the last
                // orderCycleVOS entry and the free waiting time, followed by "前".
                mCl2_address.setText(PreventUtil.whetherNull(DateUtils.getMinute(in.orderCycleVOS.get(in.orderCycleVOS.size() - 1).createdTime, PreventUtil.whether(in.freeWaitTime))) + "前");
                Log.i("TAG", DateUtils.getMinute(in.orderCycleVOS.get(in.orderCycleVOS.size() - 1).createdTime, PreventUtil.whether(in.freeWaitTime)) + "");
                cancel.setVisibility(View.GONE);
            } else if (in.subStatus == 6) {
                // Sub-status 6 is the ride itself: the driven points are fetched for
                // onOrderPointsList, the walk route and both markers are removed and the
                // destination marker is redrawn.
                atPresent = 3;
                getPresenter().onOrderPointsList(this, orderId);
                removeWalkingRoute();
                removeStartMarker();
                removeEndMarker();
                endMarker = Common.addOneEndRouteMarker(this, aMap, in.getEndLatLon(), in.getDestinationTitle());

                mCl1.setVisibility(View.GONE);
                mCl2.setVisibility(View.VISIBLE);
                mLl.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                // The upload button opens the destination change flow in clickIssue, which is
                // offered from this stage on.
                upload.setVisibility(View.VISIBLE);
                mCl2_hint.setText("行程中，请系好安全带，祝您旅途愉快");
                title.setText("行程中");
            } else if (in.subStatus == 7) {
                // Sub-status 7 ends the ride: the pickup marker and walk route go, both endpoints
                // are drawn and the bottom controls are hidden.
                atPresent = 4;
                removeStartMarker();
                removeWalkingRoute();
                Common.addRouteMarker(this, aMap, in.getStartLatLon(), in.getEndLatLon(), in.getappointAddressTitle(), in.getDestinationTitle());
                title.setText("行程结束");
                cancel.setVisibility(View.GONE);
                mLl.setVisibility(View.GONE);
                mCl2.setVisibility(View.GONE);
                upload.setVisibility(View.GONE);
                message.setVisibility(View.GONE);
            }
        } else if (in.status == 3 || in.status == 4) {
            // aMap.clear removes every overlay, but the marker and overlay fields keep their
            // references.
            atPresent = 4;
            aMap.setMyLocationEnabled(false);
            aMap.clear();
            Common.addRouteMarker(this, aMap, in.getStartLatLon(), in.getEndLatLon(), in.getappointAddressTitle(), in.getDestinationTitle());
            title.setText("行程结束");
            mCl2_hint.setText("行程结束，请带好随身物品");
            mCl1.setVisibility(View.GONE);
            mCl2.setVisibility(View.VISIBLE);
            mLl.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            message.setVisibility(View.GONE);
            // Sub-status 9 or 10 moves on to payment, passing 1 for charter orders and 2
            // otherwise, and finishes this screen.
            if (in.subStatus == 9 || in.subStatus == 10) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("type",in.serviceTypeName.contains("包车")?1:2);
                RouterUtil.goToActivity("/activity/OrderPayActivity", bundle);
                finish();
            }
        }
        // Runs for every status, even when finish() has just been called above.
        name.setText(PreventUtil.whetherNull(in.driverLastName) + "师傅");
        car_name.setText(PreventUtil.whetherNull(in.vehicleNo) + "-" + PreventUtil.whetherNull(in.vehicleBrand) + PreventUtil.whetherNull(in.vehicleSeries));
        if (in.driverOssHeadPhoto != null) {
            ImageLoader.loadImage(in.driverOssHeadPhoto, head);
        }
        // The car picture comes from the last orderEstimateAmountVOS entry, so that list must not
        // be empty.
        ImageLoader.loadImage(in.orderEstimateAmountVOS.get(in.orderEstimateAmountVOS.size() - 1).vehicleModelPictureUrl, car_icon);
    }

    /**
     * 自定义当前位置
     */
    private void configLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        View view = LayoutInflater.from(this).inflate(R.layout.my_location_annotation, null);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        myLocationStyle.myLocationIcon(bitmap);
        // Alpha 0 on stroke and fill plus a width of 0 leaves only the custom icon, with no
        // accuracy circle.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(0f);
        aMap.setMyLocationStyle(myLocationStyle);
        // Turning location display on starts onMyLocationChange calls, which store the user's
        // position under "location".
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void getServicePhone(AKeyAlarmModel model) {
        // phone is set before the permission check because the permission callback dials the
        // field.
        phone = model.getUnifiedPhone();
        if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
        } else {
            phone = model.getUnifiedPhone();
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    /**
     *   包车订单详情
     * */
    @Override
    public void getCharterOrderInfo(OrderInfoMode in) {
        // Charter variant of getOrderInfo: the status branches match, but only the pickup point is
        // marked, no flight panel is shown and the car picture comes from orderCharterVO.
        this.model = in;
        //待接单
        if (in.subStatus == 2) {
            aMap.setMyLocationEnabled(false);
            // The returned marker is not stored, so removeStartMarker does not reach it.
            Common.addStartRouteMarker(this, aMap, in.getStartLatLon(), in.getappointAddressTitle());
            title.setText("等待接驾");
            mLl.setVisibility(View.GONE);
            mCl2_hint.setText("司机前来接您时可看到司机位置");
            mCl2_hint.setTextSize(14);
            mCl2_hint.setTextColor(getResources().getColor(R.color.golden));
            //行程中
        } else if (in.status == 2) {
            aMap.setMyLocationEnabled(false);
            configLocation();
            mLl.setVisibility(View.VISIBLE);
            if (in.subStatus == 3 || in.subStatus == 4) {
                atPresent = 2;
                removeEndMarker();
                startMarker = Common.addStartRouteMarker(this, aMap, in.getStartLatLon(), in.getappointAddressTitle());
                    mCl1.setVisibility(View.GONE);
                    mCl2.setVisibility(View.VISIBLE);
                    mCl2_hint.setTextColor(getResources().getColor(R.color.textColor22));
                    title.setText("等待接驾");
                    // Both branches set the same text.
                    if(in.orderEstimateAmountVOS!= null){
                        mCl2_hint.setText("司机正在赶来，请在舒适的地方等候接驾");
                    }else{
                        mCl2_hint.setText("司机正在赶来，请在舒适的地方等候接驾");
                    }
                    mCl2_address.setText(PreventUtil.whetherNull(in.getappointAddressTitle()));
            } else if (in.subStatus == 5) {
                atPresent = 2;
                title.setText("司机已到达");
                mCl2_hint.setText("司机已经到达上车点，请尽快上车哦");
                // Arrival time is computed as in getOrderInfo, from the last orderCycleVOS entry
                // and the free waiting time.
                mCl2_address.setText(PreventUtil.whetherNull(DateUtils.getMinute(in.orderCycleVOS.get(in.orderCycleVOS.size() - 1).createdTime, PreventUtil.whether(in.freeWaitTime))) + "前");
                cancel.setVisibility(View.GONE);
                upload.setVisibility(View.GONE);
            } else if (in.subStatus == 6) {
                atPresent = 3;
                removeWalkingRoute();
                removeStartMarker();
                mCl1.setVisibility(View.GONE);
                mCl2.setVisibility(View.VISIBLE);
                mLl.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                mCl2_hint.setText("行程中，请系好安全带，祝您旅途愉快");
                title.setText("行程中");
            } else if (in.subStatus == 7) {
                atPresent = 4;
                // The pickup marker is drawn again when the ride ends.
                startMarker = Common.addStartRouteMarker(this, aMap, in.getStartLatLon(), in.getappointAddressTitle());
                cancel.setVisibility(View.GONE);
                mLl.setVisibility(View.GONE);
                mCl2.setVisibility(View.GONE);
                message.setVisibility(View.GONE);
                title.setText("行程结束");
            }
        } else if (in.status == 3 || in.status == 4) {
            aMap.setMyLocationEnabled(false);
            aMap.clear();
            atPresent = 4;
            // aMap.clear has just removed everything, so only the pickup marker is redrawn.
            Common.addStartRouteMarker(this, aMap, in.getStartLatLon(), in.getappointAddressTitle());
            title.setText("行程结束");
            mCl2_hint.setText("行程结束，请带好随身物品");
            mCl1.setVisibility(View.GONE);
            mCl2.setVisibility(View.VISIBLE);
            mLl.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            message.setVisibility(View.GONE);
            if (in.subStatus == 9 || in.subStatus == 10) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("type",in.serviceTypeName.contains("包车")?1:2);
                RouterUtil.goToActivity("/activity/OrderPayActivity", bundle);
                finish();
            }
        }
        name.setText(PreventUtil.whetherNull(in.driverLastName) + "师傅");
        car_name.setText(PreventUtil.whetherNull(in.vehicleNo) + "-" + PreventUtil.whetherNull(in.vehicleBrand) + PreventUtil.whetherNull(in.vehicleSeries));
        if (in.driverOssHeadPhoto != null) {
            ImageLoader.loadImage(in.driverOssHeadPhoto, head);
        }
        ImageLoader.loadImage(in.orderCharterVO.vehicleModelPictureUrl, car_icon);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant dials the number in phone; a denial or an empty result offers a dialog whose
        // positive button opens the app's settings page.
        if (requestCode == PERMISION_PHONE_CALL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            } else {
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("授权失败")
                        .setMessage("您已经拒绝了获取联系人权限，请手动设置")
                        .setPositiveButton("去设置", (di, which) -> getSetting())
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    }

    private void getSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's package name tells the settings page which app's details
        // to open.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onMapLoaded() {

    }

    private void cameraMoveTo(LatLng latLng, float zoomPosition) {
        // Tilt and bearing are 0, so the camera looks straight down with north up at the given
        // zoom.
        CameraPosition cameraPosition = new CameraPosition(latLng, zoomPosition, 0, 0);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(cameraPosition);
        aMap.animateCamera(update);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        // Any other code than success leaves the current route as it is.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    final DrivePath drivePath = result.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }
                    // The new overlay is added before the old one is removed, so both stay on the
                    // map between these two calls.
                    CustomRouteOverlay drivingOverlay = new CustomRouteOverlay(
                            drivePath, this, aMap);
                    drivingOverlay.addToMap();
                    if (drivingRouteOverlay != null) {
                        drivingRouteOverlay.removeFromMap();
                    }
                    // Status 1 leaves the camera alone; status 2 zooms to the route and then, for
                    // sub-status 6 or 7, recentres on the stored "location" at zoom 17; any other
                    // status only zooms to the route.
                    if (model.status != 1) {
                        if (model.status == 2) {
                            drivingOverlay.zoomToSpan();
                            if (model.subStatus == 3 || model.subStatus == 4) {
                                drivingOverlay.zoomToSpan();
                            } else if (model.subStatus == 5) {

                            } else if (model.subStatus == 6) {
                                // "location" holds whichever position was written last: the
                                // driver's from LocationReceiver or the user's from
                                // onMyLocationChange.
                                LatLonPoint latLonPoint = (LatLonPoint) AppContext.getMap().get("location");
                                cameraMoveTo(AMapUtil.convertToLatLng(latLonPoint), 17);
                            } else if (model.subStatus == 7) {
                                LatLonPoint latLonPoint = (LatLonPoint) AppContext.getMap().get("location");
                                cameraMoveTo(AMapUtil.convertToLatLng(latLonPoint), 17);
                            }
                        } else {
                            // This zooms to the new overlay.
                            drivingOverlay.zoomToSpan();
                        }
                    }
                    drivingRouteOverlay = drivingOverlay;
                    // These text views are bound in getInfoWindow, so they are only set once
                    // the driver's info window has been built (from sub-status 6 on).
                    if (type != 1 && infoWindow_time != null) {
                        // Both values come from the first path, the same one drawn above.
                        float distance = result.getPaths().get(0).getDistance();
                        long duration = result.getPaths().get(0).getDuration();
                        // post queues the text change on the view's message queue, so it runs on
                        // the main thread.
                        infoWindow_time.post(new Runnable() {
                            @Override
                            public void run() {
                                infoWindow_time.setText(PreventUtil.whetherTime1(duration) + "分钟");
                            }
                        });
                        infoWindow_distance.post(new Runnable() {
                            @Override
                            public void run() {
                                infoWindow_distance.setText(PreventUtil.whetherMileage1(distance) + "公里");
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        // Any successful result becomes the stored overlay, but it is drawn only for sub-status 3
        // to 5 and zoomed only for 5; for example, at sub-status 2 the old overlay is removed and
        // the new one is kept without being drawn.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    final WalkPath walkPath = walkRouteResult.getPaths()
                            .get(0);
                    if (walkPath == null) {
                        return;
                    }
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, aMap, walkPath,
                            walkRouteResult.getStartPos(),
                            walkRouteResult.getTargetPos());
                    walkRouteOverlay.setNodeIconVisibility(false);
                    if (model.subStatus == 3 || model.subStatus == 4 || model.subStatus == 5) {
                        walkRouteOverlay.addToMap();
                    }
                    if (this.walkRouteOverlay != null) {
                        this.walkRouteOverlay.removeFromMap();
                    }
                    if (model.subStatus == 5) {
                        walkRouteOverlay.zoomToSpan();
                    }
                    this.walkRouteOverlay = walkRouteOverlay;
                }
            }
        }
    }

    /**
     * Each helper removes its overlay or marker and nulls the field, so a second call does
     * nothing.
     */
    private void removeDrivingRoute() {
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay = null;
        }
    }

    private void removeWalkingRoute() {
        if (walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();
            walkRouteOverlay = null;
        }
    }

    private void removeStartMarker() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
    }

    private void removeEndMarker() {
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
    }

    private void removeDriverMarkder() {
        if (driverMarker != null) {
            driverMarker.remove();
            driverMarker = null;
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only success opens the alarm screen; the address itself is not used, and the order id
        // goes under the key "OrderId".
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            Bundle bundle = new Bundle();
            bundle.putString("OrderId", orderId);
            RouterUtil.goToActivity("/activity/AKeyAlarmActivity", bundle);
        }
    }


    private void registBroadCastReceiver() {
        // Status changes arrive under "ORDER_STATUS_INIT_BROADCAST" and LocalReceiver fetches the
        // order again.
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("ORDER_STATUS_INIT_BROADCAST");
        mLocalReceiver = new LocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, localIntentFilter);
    }

    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the order id from the broadcast, not the field, and picks the charter or normal
            // request by type as initView does.
            String orderId = intent.getStringExtra("ORDER_ID");

            if(type==1){
                getPresenter().getCharterOrderInfo(SendACarActivity.this, orderId);
            }else {
                getPresenter().getOrderInfo(SendACarActivity.this, orderId);
            }
        }
    }

    public LatLonPoint getMyLocation() {
        // With no location yet this returns (0, 0), which then becomes the start of the walk route
        // search.
        if (aMap.getMyLocation() == null) {
            return new LatLonPoint(0, 0);
        } else {
            LatLonPoint mLonLat = new LatLonPoint(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
            return mLonLat;
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        LatLonPoint LP = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // Stores the user's position under the shared "location" key, which LocationReceiver also
        // writes with the driver's position.
        AppContext.getMap().put("location", LP);
    }


    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
        // Screenshot listening stops while paused and restarts in onResume.
        mScreenshotManager.stopListen();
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
        if (mScreenshotManager == null) {
            mScreenshotManager = new ScreenshotManager(this);
        }
        mScreenshotManager.startListen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        // Disposes the reset timer if one is still running.
        if (subscribe != null) {
            subscribe.dispose();
        }
        // Screenshot listening, the Netty connection, EventBus and all five receivers registered
        // in onCreate are released here.
        mScreenshotManager.stopListen();
        ConnectNetty.getInstance().ShutdonwNetty();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver1);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocationReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMoneyReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String flag) {
        // Finishes on the "sendCarFinish" string, delivered on the main thread; any other string
        // is ignored.
        if (flag.equals("sendCarFinish")) {
            finish();
        }
    }

    /**
     * 及时接送机
     */
    private class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Driver positions are used only when the intent's type is 2.
            if (type != 2) {
                return;
            }
            DriverLocationBean bean = intent.getParcelableExtra("NEW_ORDER_INFO");
            // The driver's position overwrites "location", the same key onMyLocationChange writes
            // for the user.
            AppContext.getMap().put("location", bean.data.getDriverPosition());
            addDriverMarker();//添加司机图标
            driverMarker.setPosition(new LatLng(bean.data.latitude, bean.data.longitude));
            // The angle is 360 minus the driver's direction, so a direction of 90 gives 270.
            driverMarker.setRotateAngle(360 - bean.data.getDriverDirection());
            // Before the first order reply the marker still moves, but no route is searched.
            if (model != null) {
                //待接驾，司机去接人
                if (model.subStatus == 2 || model.subStatus == 3 || model.subStatus == 4) {
                    // For sub-status 2 to 4 both routes lead to the pickup point: driving from the
                    // driver and walking from the user.
                    searchDriveRouteResult(bean.data.getDriverPosition(), model.getStartLatLon());
                    searchWalkRouteResult(getMyLocation(), model.getStartLatLon());
                } else if (model.subStatus == 5) {
                    searchWalkRouteResult(getMyLocation(), model.getStartLatLon());
                } else if (model.subStatus == 6) {
                    if (type != 1){
                        // The info window is shown and getInfoWindow is called so its text views
                        // are bound before the driving result and fare updates arrive.
                        driverMarker.showInfoWindow();
                        getInfoWindow(driverMarker);
                    }
                    // A null driver position skips the route search but the marker has already
                    // moved.
                    if (bean.data.getDriverPosition() != null) {
                        searchDriveRouteResult(bean.data.getDriverPosition(), model.getEndLatLon());
                    }
                } else if (model.subStatus == 7) {
                    if (type != 1) driverMarker.hideInfoWindow();
                    if (bean.data.getDriverPosition() != null) {
                        searchDriveRouteResult(bean.data.getDriverPosition(), model.getEndLatLon());
                    }
                }
            }
        }
    }

    /**
     * 消息
     */
    private class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ChitChatNettyBean bean = (ChitChatNettyBean) intent.getSerializableExtra("ORDER_MESSAGE");
            // A message with non-null text shows the badge; clickIssue hides it when the chat
            // opens.
            if (bean.getData().getMsg() != null) {
                message_num.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 及时接送机
     */
    private class MoneyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives 0, which is formatted by whether0 and written only once the
            // info window's views are bound.
            int money = intent.getIntExtra("ORDER_MONEY",0);
            if (type == 1){
                return;
            }
            if (infoWindow_money != null) {
                infoWindow_money.setText(PreventUtil.whether0(money)+"元");
            }
        }
    }

    private class LocalReceiver1 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stored in the field so onAddTravelOffset can read the outlier radius when the reply
            // arrives.
            bean = (NettyTravelBean) intent.getSerializableExtra("ORDER_TRAVEL_DEVIATION_INFO");
            // Read from AppContext and used without a null check; when its POI list is empty the
            // request goes without coordinates.
            RegeocodeAddress mRegeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
            Map<String, Object> map = new HashMap<>();
            // The position sent is the first POI of the last stored reverse-geocode result, if any.
            if (!mRegeocodeAddress.getPois().isEmpty()) {
                map.put("longitude", mRegeocodeAddress.getPois().get(0).getLatLonPoint().getLongitude());
                map.put("latitude", mRegeocodeAddress.getPois().get(0).getLatLonPoint().getLatitude());
            }
            // The offset and order id come from the deviation message, and the reply arrives in
            // onAddTravelOffset.
            map.put("offset", bean.getData().getOutlierRadius());
            map.put("orderId", bean.getData().getOrderId());
            String json = JsonUtils.mapToJson(map);
            Log.i("TAG", json);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            getPresenter().onAddTravelOffset(SendACarActivity.this, body);
        }
    }
}
