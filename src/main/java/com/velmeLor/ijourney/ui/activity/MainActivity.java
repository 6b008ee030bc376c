/*
 * The main map screen: it hosts an AMap map with a pin fixed at the screen centre and
 * reverse-geocodes the camera centre whenever the camera stops. The city code it learns goes to
 * the presenter, whose service-type answer decides which fragments fill the view pager and which
 * tab labels show. onCreate sets up the map and location client, then requests location
 * permission. The granted callback sizes the bottom sheet and loads messages, dictionary data, app
 * version and home orders, and those results come back through the ImpMain callbacks. The flags
 * aBoolean, aText and isaBoolean are shared by clicks, fragment callbacks, the activity result and
 * camera callbacks to decide when a camera stop reloads the service types.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.custom.MyBottomSheetBehavior;
import com.velmeLor.ijourney.custom.NoScrollViewPager;
import com.velmeLor.ijourney.dialog.PopupsActivityDialog;
import com.velmeLor.ijourney.dialog.UpdateDialog;
import com.velmeLor.ijourney.mvp.bean.OrderTravelBean;
import com.velmeLor.ijourney.mvp.model.AppVersionsModel;
import com.velmeLor.ijourney.mvp.model.CityCodeMainModel;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.HomeOrderModel;
import com.velmeLor.ijourney.mvp.model.PassenageMessageModel;
import com.velmeLor.ijourney.mvp.model.PoiModel;
import com.velmeLor.ijourney.mvp.model.PopupsActivityModel;
import com.velmeLor.ijourney.mvp.presenter.MainPresenter;
import com.velmeLor.ijourney.mvp.view.ImpMain;
import com.velmeLor.ijourney.netty.ConnectNetty;
import com.velmeLor.ijourney.ui.fragment.AirportDropOffFragment;
import com.velmeLor.ijourney.ui.fragment.CharteredBusFragment;
import com.velmeLor.ijourney.ui.fragment.ShuttleFragment;
import com.velmeLor.ijourney.ui.fragment.UseCarFragment;
import com.velmeLor.ijourney.utils.GuideUtil;
import com.velmeLor.ijourney.utils.PermissionUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.SpBeanUtils;
import com.velmeLor.ijourney.utils.StringUtil;
import com.velmeLor.ijourney.utils.ToastUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Route registers this screen under RouterUrlManager.MAIN, so ARouter navigation can open it by
 * that path.
 */
@CreatePresenter(MainPresenter.class)
@Route(path = RouterUrlManager.MAIN)
public class MainActivity extends BaseActivity<ImpMain, MainPresenter> implements ImpMain, AMap.OnCameraChangeListener, AMap.OnMapLoadedListener,
        AMap.OnMyLocationChangeListener, AMap.OnMapTouchListener, AirportDropOffFragment.OnLocationChangeListener, CharteredBusFragment.OnLocationChangeListener,
        UseCarFragment.OnLocationChangeListener, DistrictSearch.OnDistrictSearchListener, GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener, ShuttleFragment.onContetnclick, AMapLocationListener {

    /**
     * This map view gets every lifecycle call forwarded by hand (onCreate, onResume, onPause,
     * onSaveInstanceState, onDestroy), as AMap's MapView requires.
     */
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.left_bar)
    ImageView left_bar;
    @BindView(R.id.cityText)
    TextView cityText;
    @BindView(R.id.message_num)
    TextView message_num;
    /**
     * economy, mluxury and the four left/right labels below are the service tabs; setCurrentItem
     * decides which of these six are visible for each mode.
     */
    @BindView(R.id.economy)
    TextView economy;
    @BindView(R.id.mluxury)
    TextView mluxury;
    @BindView(R.id.mRl)
    RelativeLayout mRl;
    @BindView(R.id.go_main_icon)
    ImageView go_main_icon;
    @BindView(R.id.go_main_text)
    TextView go_main_text;
    @BindView(R.id.go_main_img)
    ImageView go_main_img;
    @BindView(R.id.mluxury_left)
    TextView mluxury_left;
    @BindView(R.id.mluxury_right)
    TextView mluxury_right;
    @BindView(R.id.economy_left)
    TextView economy_left;
    @BindView(R.id.economy_right)
    TextView economy_right;

    private Marker centerMarker;
    AMap aMap;
    /**
     * Only the first my-location fix moves the camera; after that the user or a city search
     * controls the view.
     */
    private boolean isFirst = true;
    private DistrictSearch districtSearch;
    private GeocodeSearch geocoderSearch;
    /**
     * aBoolean becomes true once service types were requested for the current place, and the
     * re-locate click and a city pick set it back to false so the next reverse geocode loads them
     * again. aText is set by a city pick or onRestart; initMap only starts location tracking while
     * it is false.
     */
    public boolean aBoolean = false, aText = false;
    private MessageReceiver messageReceiver;
    /**
     * Which services the current city offers, as set by onServiceType: 1 luxury only, 2 economy
     * only, 3 both, 4 none. The tab click handlers branch on it.
     */
    private int type = 0;
    /**
     * Added to three quarters of the screen height to size the bottom sheet layout; e.g. a 2000 px
     * screen gives 1000 + 1500 = 2500 px.
     */
    private int minHeight = 1000;
    @BindView(R.id.layout_bottom_sheet)
    LinearLayout layout_bottom_sheet;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottom_sheet;
    private int mWidth, mHeight;
    int img[] = {R.mipmap.one, R.mipmap.two, R.mipmap.three};
    /**
     * Last order from onHomeOrders; the order banner click (mRl) reads its status, business name
     * and service type name.
     */
    private HomeOrderModel homeOrderModel;

    @BindView(R.id.mVp)
    NoScrollViewPager mVp;
    /**
     * Taken from the launch intent's "type" extra; when 1, the next reverse geocode requests
     * activity popups once and then sets it to 2 so they are not requested again.
     */
    private int getCity;
    /**
     * list and mTitles are parallel lists read live by VpAdapter: entry i is the fragment and
     * title for pager page i. onServiceType rebuilds both.
     */
    private ArrayList<Fragment> list;
    private ArrayList<String> mTitles;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state goes to the map view before initMap calls getMap on it.
        map.onCreate(savedInstanceState);
        registBroadCastReceiver();
        initMap();
        // After initMap: an already granted permission calls back at once and styles aMap.
        checkPermission();
        // Started here and in onRestart; onDestroy shuts it down if a connection exists.
        ConnectNetty.getInstance().initNetty();

    }

    /**
     * Listens on LocalBroadcastManager, so only in-process sends of "UPDATA_MSG" reach
     * MessageReceiver; onDestroy unregisters it.
     */
    private void registBroadCastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATA_MSG");
        messageReceiver = new MessageReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, intentFilter);
    }

    /**
     * Until the user has granted once, requests are throttled by a stored timestamp: with
     * 1,000,000 stored and now 1,300,000 the difference is 300,000 ms, under 600,000, so the
     * method returns without asking. Once "is_agreepermission" is true the throttle is skipped and
     * the request runs every time.
     */
    private void checkPermission() {
        if (!SPUtils.getBoolean("is_agreepermission", false)) {
            String s = SPUtils.getString("timer_location", null);
            if (StringUtil.hasText(s)) {
                Long time = Long.parseLong(s);
                Long timer = System.currentTimeMillis();
                Long diff = timer - time;
                // ask again only after ten minutes
                if (diff > 600000) {
                    SPUtils.setString("timer_location", null);
                } else {
                    return;
                }
            }
            // The timestamp is stored before the request, so a denied attempt also starts the
            // ten-minute wait.
            SPUtils.setString("timer_location", "" + System.currentTimeMillis());
        }
        PermissionUtils.permission(android.Manifest.permission_group.LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        SPUtils.setBoolean("is_agreepermission", true);
                        // A push-notification payload may ride on the launch intent; its cmd picks
                        // DialogActivity type 1 (with the bean) or type 2.
                        OrderTravelBean orderTravelBean = (OrderTravelBean) getIntent().getSerializableExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                        if (orderTravelBean != null && "PASSENGER_ABNORMAL_ORDER".equals(orderTravelBean.getCmd())) {
                            startActivity(new Intent(MainActivity.this, DialogActivity.class).putExtra("bean", orderTravelBean).putExtra("type", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else if (orderTravelBean != null && "CAR_SERVER_TYPE_UPGRADE".equals(orderTravelBean.getCmd())) {
                            startActivity(new Intent(MainActivity.this, DialogActivity.class).putExtra("type", 2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                        Bundle bundle = getIntent().getExtras();
                        // Bundle.getInt returns 0 when "type" is absent, so only an explicit 1
                        // triggers the popup request in onRegeocodeSearched.
                        getCity = bundle.getInt("type");
                        // The guide runs only on the first granted launch. After that the flag is
                        // stored false.
                        if (SPUtils.getBoolean("firstGuide", true)) {
                            GuideUtil.getInstance().initGuide(MainActivity.this, img[0]);
                            SPUtils.setBoolean("firstGuide", false);
                        }
                        // All of the loading below runs only after permission is granted; on
                        // denial none of these presenter calls are made.
                        Common.initLocationStyle1(aMap, MainActivity.this);
                        initBottom();
                        getPresenter().getPassenageMessage(MainActivity.this);
                        getPresenter().onDictAll(MainActivity.this);
                        getPresenter().onAppInfo(MainActivity.this);
                        getPresenter().onHomeOrders(MainActivity.this);
                        // Asks JPush for this device's alias, with 999 as the request sequence
                        // number.
                        JPushInterface.getAlias(MainActivity.this, 999);
                    }

                    @Override
                    public void onDenied() {
                        // Shows a toast only; the map stays without location styling and none of
                        // the data is loaded.
                        ToastUtils.show("\u9700\u8981\u6743\u9650\u624d\u80fd\u6b63\u5e38\u4f7f\u7528");
                    }
                }).request();
    }

    /**
     * Reads the screen size into mWidth and mHeight, which the snap thresholds below use, then
     * sizes the sheet layout to full width.
     */
    private void initBottom() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels;
        Log.i("TAG", "widthPixels = " + mWidth + ",heightPixels = " + mHeight);

        ViewGroup.LayoutParams layoutParams = layout_bottom_sheet.getLayoutParams();
        layoutParams.height = minHeight + ((mHeight / 4) * 3);
        layoutParams.width = mWidth;
        layout_bottom_sheet.setLayoutParams(layoutParams);

        // The snap rule runs only when the reported state is 2 and maps the sheet's top into
        // bands. With mHeight = 2000: top in (1500, 2000] sets state 4, (750, 1500] sets state 6,
        // and 750 or less sets state 3. A top above mHeight matches no branch and leaves the state
        // as it is.
        MyBottomSheetBehavior bottomSheetBehavior = MyBottomSheetBehavior.from(bottom_sheet);
        bottomSheetBehavior.setBottomSheetCallback(new MyBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState, int top) {
                // snap the sheet to a fixed state depending on where it settles
                if (newState == 2) {
                    if (top <= mHeight && top > (mHeight / 4 * 3)) {
                        bottomSheetBehavior.setState(4);
                    } else if (top <= (mHeight / 4 * 3) && top > mHeight / 2) {
                        bottomSheetBehavior.setState(6);
                    } else if (top <= (mHeight / 2) && top > ((mHeight / 4) + (mHeight / 8))) {
                        bottomSheetBehavior.setState(6);
                    } else if (top <= ((mHeight / 4) + (mHeight / 8))
                    ) {
                        bottomSheetBehavior.setState(3);
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * EventBus subscriber on the main thread; any component posting the string "mainFinish" closes
     * this screen. Registration happens in initData and removal in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String message) {
        if ("mainFinish".equals(message)) {
            finish();
        }
    }

    @Override
    public void fragmentChange(double lat, double lng) {
        if (lat != 0 && lng != 0) {
            isaBoolean = false;
            cameraMoveTo(new LatLng(lat, lng));
        }
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

    }

    public boolean isaBoolean = true;

    @OnClick({R.id.left_bar, R.id.message, R.id.cityText, R.id.repositon_iv, R.id.mRl, R.id.economy, R.id.mluxury_left})
    public void clickIssue(View v) {
        if (v.getId() == R.id.left_bar) {
            if (!SPUtils.getString("token", "").isEmpty()) {
                RouterUtil.goToActivity("/activity/MeActivity");
                overridePendingTransition(R.anim.move_in, R.anim.move_in);
            } else {
                Log.i("MTAG", "MainActivity1:\u767b\u5f55");
                RouterUtil.goToActivity("/activity/LoginActivity");
                overridePendingTransition(R.anim.move_in, R.anim.move_in);
                finish();
            }
        } else if (v.getId() == R.id.repositon_iv) {
            // Restyles the location layer and clears aBoolean, so the reverse geocode after the
            // next camera stop reloads the service types.
            if (aMap != null) {
                Common.initLocationStyle1(aMap, this);
                aBoolean = false;
                aMap.setOnMyLocationChangeListener(this);
            }
        } else if (v.getId() == R.id.economy) {
            // With both services (type 3) the economy fragment is pager page 1. With economy only,
            // mode 3 just swaps labels because that fragment is already page 0.
            if (type == 2) {
                setCurrentItem(3);
            } else if (type == 3) {
                setCurrentItem(1);
            } else {
                Toast.makeText(this, "\u8be5\u7701\u5e02\u6682\u672a\u8be5\u5f00\u901a\u670d\u52a1", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.mluxury_left) {
            // With luxury only (type 1) mode 5 restores the two main labels; with both, mode 0
            // returns the pager to page 0, the luxury fragment.
            if (type == 1) {
                setCurrentItem(5);
            } else if (type == 3) {
                setCurrentItem(0);
            } else {
                Toast.makeText(this, "\u8be5\u7701\u5e02\u6682\u672a\u8be5\u5f00\u901a\u670d\u52a1", Toast.LENGTH_SHORT).show();

            }
        } else if (v.getId() == R.id.cityText) {
            if (!SPUtils.getString("token", "").isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Request code 102 is the one onActivityResult checks for a picked city.
                RouterUtil.goToActivity("/activity/SelectCityActivity", bundle, this, 102);
                overridePendingTransition(R.anim.move_in, R.anim.move_in);
            } else {
                Log.i("MTAG", "MainActivity2:\u767b\u5f55");
                RouterUtil.goToActivity("/activity/LoginActivity");
                overridePendingTransition(R.anim.move_in, R.anim.move_in);
                finish();
            }
        } else if (v.getId() == R.id.message) {
            RouterUtil.goToActivity("/activity/PassenageMessageActivity");
            overridePendingTransition(R.anim.move_in, R.anim.move_in);
        } else if (v.getId() == R.id.mRl) {
            if (aMap != null) {
                if (!SPUtils.getString("token", "").isEmpty()) {
                    // Routes by the banner order's status: 1 goes to an appointment or economy
                    // car-selection screen depending on the business name; 6 or 12 to estimate
                    // payment; 3 or 7 to order payment; any other status to the dispatch screen.
                    if (homeOrderModel.getOrderStatus() == 1) {
                        if (homeOrderModel.getBusinessName().contains("\u8c6a\u534e")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", homeOrderModel.getOrderId());
                            RouterUtil.goToActivity("/activity/MakeAnAppointmentActivity", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", homeOrderModel.getOrderId());
                            RouterUtil.goToActivity("/activity/EconomyCarSelectionActivity", bundle);
                        }
                    } else if (homeOrderModel.getOrderStatus() == 6 || homeOrderModel.getOrderStatus() == 12) {
                        if (homeOrderModel.getBusinessName().contains("\u8c6a\u534e")) {
                            Bundle bundle = new Bundle();
                            // type is 1 unless the service type name contains the fixed text, in
                            // which case it is 3; the economy branch always passes 2.
                            bundle.putInt("type", !homeOrderModel.getServiceTypeName().contains("\u5305\u8f66") ? 1 : 3);
                            bundle.putString("orderId", homeOrderModel.getOrderId());
                            RouterUtil.goToActivity("/activity/EstimateOrderPayActivity", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            bundle.putString("orderId", homeOrderModel.getOrderId());
                            RouterUtil.goToActivity("/activity/EstimateOrderPayActivity", bundle);
                        }
                    } else if (homeOrderModel.getOrderStatus() == 3 || homeOrderModel.getOrderStatus() == 7) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", homeOrderModel.getOrderId());
                        bundle.putInt("type", homeOrderModel.getServiceTypeName().contains("\u5305\u8f66") ? 1 : 2);
                        RouterUtil.goToActivity("/activity/OrderPayActivity", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", homeOrderModel.getOrderId());
                        bundle.putInt("type", homeOrderModel.getServiceTypeName().contains("\u5305\u8f66") ? 1 : 2);
                        RouterUtil.goToActivity("/activity/SendACarActivity", bundle);
                    }
                } else {
                    RouterUtil.goToActivity("/activity/LoginActivity");
                    overridePendingTransition(R.anim.move_in, R.anim.move_in);
                    finish();
                }
            }
        }
    }

    /**
     * Switches label visibility and pager page by mode. Modes 0 and 5 show the two main labels on
     * page 0, and 0 also resets the economy text. Mode 1 shows the left labels on page 1, and mode
     * 4 shows only mluxury_right on page 0. Mode 3 shows the right labels without moving the
     * pager. Any other value does nothing.
     */
    private void setCurrentItem(int i) {
        if (i == 0) {
            economy.setVisibility(View.VISIBLE);
            mluxury.setVisibility(View.VISIBLE);
            economy.setText(R.string.economy);
            mluxury_left.setVisibility(View.GONE);
            economy_left.setVisibility(View.GONE);
            mluxury_right.setVisibility(View.GONE);
            economy_right.setVisibility(View.GONE);
            mVp.setCurrentItem(0, false);
        } else if (i == 1) {
            mluxury_left.setVisibility(View.VISIBLE);
            economy_left.setVisibility(View.VISIBLE);
            economy.setVisibility(View.GONE);
            mluxury.setVisibility(View.GONE);
            mluxury_right.setVisibility(View.GONE);
            economy_right.setVisibility(View.GONE);
            mVp.setCurrentItem(1, false);
        } else if (i == 3) {
            mluxury_right.setVisibility(View.VISIBLE);
            economy_right.setVisibility(View.VISIBLE);
            economy.setVisibility(View.GONE);
            mluxury.setVisibility(View.GONE);
            mluxury_left.setVisibility(View.GONE);
            economy_left.setVisibility(View.GONE);
        } else if (i == 4) {
            mluxury_right.setVisibility(View.VISIBLE);
            mluxury_left.setVisibility(View.GONE);
            economy_right.setVisibility(View.GONE);
            economy.setVisibility(View.GONE);
            mluxury.setVisibility(View.GONE);
            economy_left.setVisibility(View.GONE);

            mVp.setCurrentItem(0, false);
        } else if (i == 5) {
            economy.setVisibility(View.VISIBLE);
            mluxury.setVisibility(View.VISIBLE);
            mluxury_left.setVisibility(View.GONE);
            economy_left.setVisibility(View.GONE);
            mluxury_right.setVisibility(View.GONE);
            economy_right.setVisibility(View.GONE);

            mVp.setCurrentItem(0, false);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked city clears aBoolean and sets aText, moves the pager to page 0, then searches
        // the district. Its result moves the camera, and the camera stop reverse-geocodes and
        // reloads the service types.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            String region = data.getStringExtra("city");
            aBoolean = false;
            aText = true;
            mVp.setCurrentItem(0);
            districtSearch(region);
        }
    }

    /**
     * aMap is obtained once and wired to this activity for camera, load and touch events. The
     * privacy flags are set before the location client is built, and its construction sits in a
     * try because the constructor declares Exception.
     */
    private void initMap() {
        if (aMap == null && map != null) {
            aMap = map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnCameraChangeListener(this);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapTouchListener(this);
        }
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With aText false, tracking is restarted (stop then start) and the default option and
        // location style are applied; onMyLocationChange then moves the camera on the first fix.
        if (!aText) {
            locationClient.setLocationListener(this);
            locationClient.stopLocation();
            locationClient.startLocation();
            initDefaultOption();
            locationClient.setLocationOption(locationOption);
            Common.initLocationStyle(aMap, this);
            aMap.setOnMyLocationChangeListener(this);

        }
        // Both search helpers report back to this activity: district results to
        // onDistrictSearched, geocode results to onGeocodeSearched and onRegeocodeSearched.
        initDistrict();
        initGeoCode();
    }

    /**
     * Built only once: high-accuracy mode, a fix every 3000 ms, with address and sensor data.
     */
    private void initDefaultOption() {
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setInterval(3000);
            locationOption.setNeedAddress(true);
            locationOption.setSensorEnable(true);
        }
    }

    private void initGeoCode() {
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocoderSearch.setOnGeocodeSearchListener(this);
    }


    private void initDistrict() {
        try {
            districtSearch = new DistrictSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        districtSearch.setOnDistrictSearchListener(this);
    }

    /**
     * Asynchronous; the matched district arrives in onDistrictSearched, which centres the camera
     * on it.
     */
    public void districtSearch(String city) {
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(city);
        districtSearchQuery.setShowBoundary(true);
        districtSearch.setQuery(districtSearchQuery);
        districtSearch.searchDistrictAsyn();
    }

    /**
     * Animates to the point at zoom 17 with no tilt or bearing; the overload below takes the zoom
     * from the caller.
     */
    private void cameraMoveTo(LatLng latLng) {
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17, 0, 0));
        aMap.animateCamera(mCameraUpdate);
    }

    private void cameraMoveTo(LatLng latLng, float zoom) {
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0));
        aMap.animateCamera(mCameraUpdate);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * Reverse-geocodes the map center once the camera stops, unless the move
     * came from a fragment after the service types were already loaded.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Skips only when isaBoolean is false and aBoolean is true, that is, right after a
        // fragment moved the camera once service types were loaded. The query uses a 100 m radius
        // in AMap coordinates, and "all" extensions make the result include the POIs that
        // onRegeocodeSearched broadcasts.
        if (isaBoolean || !aBoolean) {
            RegeocodeQuery query = new
                    RegeocodeQuery(new LatLonPoint(cameraPosition.target.latitude,
                    cameraPosition.target.longitude),
                    100, GeocodeSearch.AMAP);
            query.setExtensions("all");
            geocoderSearch.getFromLocationAsyn(query);
        } else {
            isaBoolean = true;
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (isFirst) {
            cameraMoveTo(new LatLng(location.getLatitude(), location.getLongitude()));
            isFirst = false;
        }
    }

    @Override
    public void onMapLoaded() {
        // Places the centre pin once the map has loaded, so it marks the point that
        // onCameraChangeFinish reverse-geocodes.
        Common.addMarkerInScreenCenter(aMap, this, centerMarker);
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Only on success is the first district's centre used.
        if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS && !districtResult.getDistrict().isEmpty()) {
            DistrictItem districtItem = districtResult.getDistrict().get(0);
            cameraMoveTo(new LatLng(districtItem.getCenter().getLatitude(), districtItem.getCenter().getLongitude()));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        GeocodeAddress geocodeAddress = (GeocodeAddress) geocodeResult.getGeocodeAddressList().get(0);
        LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A null result or address skips all updates, so the city label and stored city code keep
        // their previous values.
        RegeocodeAddress regeocodeAddress = regeocodeResult == null ? null : regeocodeResult.getRegeocodeAddress();
        if (regeocodeAddress != null) {
            String code = regeocodeAddress.getCityCode();
            String region = regeocodeAddress.getCity();
            // An empty city name shows a fixed prompt in place of the city.
            if (StringUtil.hasText(region)) {
                cityText.setText(region);
            } else {
                cityText.setText("\u8bf7\u9009\u62e9\u57ce\u5e02");
            }
            PoiItem poiItem = regeocodeAddress.getPois().isEmpty() ? null : regeocodeAddress.getPois().get(0);
            // The address and city code are published in the shared AppContext map for other
            // screens to read.
            AppContext.getMap().put("RegeocodeAddress", regeocodeAddress);
            AppContext.getMap().put("cityCode", code);
            // load the service types only once per city selection
            if (!aBoolean) {
                getPresenter().onServiceType(this, code, regeocodeAddress);
                aBoolean = true;
            }
            if (getCity == 1) {
                getPresenter().getActivity(this, code);
                getCity = 2;
            }
            // The stored city is rewritten only when the name changed.
            if (region != null && !region.equals(SPUtils.getString("city", ""))) {
                SPUtils.setString("city", region);
            }
            // This goes through the system broadcast, not LocalBroadcastManager, to this app's
            // receivers of that action. Without a nearby POI nothing is sent.
            if (poiItem != null) {
                Intent mIntent = new Intent("com.scott.sayhi");
                mIntent.setPackage(getPackageName());
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtra("item", poiItem);
                sendBroadcast(mIntent);
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        if (!poiResult.getPois().isEmpty()) {
            PoiModel poiModel = new PoiModel(poiResult.getPois().get(0));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onContetnclick(String CityName, LatLonPoint latLonPoint) {
    }

    /**
     * Counts messages whose reply status PreventUtil.whether maps to 2: three messages with two
     * such replies show "2" in the badge, and zero hides it.
     */
    @Override
    public void onPassenageMessage(List<PassenageMessageModel> passenageMessageModelList) {
        int num = 0;
        for (int i = 0; i < passenageMessageModelList.size(); i++) {
            if (PreventUtil.whether(passenageMessageModelList.get(i).getReplyStatus()) == 2) {
                num = num + 1;
            }
        }
        if (num > 0) {
            message_num.setVisibility(View.VISIBLE);
            message_num.setText("" + num);
        } else {
            message_num.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the returned service list to tabs: an empty list gives type 4 and a toast; one type-1
     * entry gives the luxury fragment (type 1); one type-2 entry gives the economy fragment (type
     * 2); two entries with type 1 first give luxury then economy (type 3). Any other shape adds no
     * fragment.
     */
    @Override
    public void onServiceType(CityCodeMainModel cityCodeModelList, String citycode, RegeocodeAddress regeocodeAddress) {
        list = new ArrayList<>();
        mTitles = new ArrayList<>();
        list.clear();
        mTitles.clear();
        if (cityCodeModelList.getData() != null) {
            if (cityCodeModelList != null) {
                if (cityCodeModelList.getData().size() == 0) {
                    type = 4;
                    setCurrentItem(4);
                    ToastUtil.show("\u5f53\u524d\u57ce\u5e02\u672a\u5f00\u901a\u670d\u52a1");
                } else if (cityCodeModelList.getData().size() == 1 && cityCodeModelList.getData().get(0).getType() == 1) {
                    type = 1;
                    list.add(RouterUtil.getFragment("/fragment/LuxuryFragment", citycode, regeocodeAddress));
                    mTitles.add("\u8c6a\u534e\u578b");
                    setCurrentItem(5);
                } else if (cityCodeModelList.getData().size() == 1 && cityCodeModelList.getData().get(0).getType() == 2) {
                    type = 2;
                    list.add(RouterUtil.getFragment("/fragment/EconomyFragment", citycode, regeocodeAddress));
                    mTitles.add("\u7ecf\u6d4e\u578b");
                    setCurrentItem(3);
                } else if (cityCodeModelList.getData().size() == 2 && cityCodeModelList.getData().get(0).getType() == 1) {
                    type = 3;
                    list.add(RouterUtil.getFragment("/fragment/LuxuryFragment", citycode, regeocodeAddress));
                    list.add(RouterUtil.getFragment("/fragment/EconomyFragment", citycode, regeocodeAddress));
                    mTitles.add("\u8c6a\u534e\u578b");
                    mTitles.add("\u7ecf\u6d4e\u578b");
                    setCurrentItem(0);
                }
            }
        } else {
            // A null data list adds a single blank fragment and shows mode 4, but leaves type
            // unchanged.
            setCurrentItem(4);
            list.add(RouterUtil.getFragment("/fragment/BlankFragment", citycode, regeocodeAddress));
            mTitles.add("\u672a\u5f00\u901a");
            ToastUtil.show("\u5f53\u524d\u57ce\u5e02\u672a\u5f00\u901a\u670d\u52a1");
        }
        // A new adapter is set on every call so the pager rebuilds from the fresh lists; an
        // offscreen limit of 2 keeps both service fragments alive.
        VpAdapter mAdapter = new VpAdapter(getSupportFragmentManager());
        mVp.setAdapter(mAdapter);
        mVp.setNoScroll(false);
        mVp.setOffscreenPageLimit(2);

    }

    /**
     * Shows the update dialog only when the server sends a version and PreventUtil.compareVersion
     * returns 2 for the installed versionName against it; an unknown package name only prints the
     * stack trace.
     */
    @Override
    public void onAppInfo(AppVersionsModel in) {
        String name = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            name = info.versionName;
            if (in.getVersion() != null && PreventUtil.compareVersion(name, in.getVersion()) == 2) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                stringArrayList.add(in.getDetail());
                UpdateDialog updateDialog = new UpdateDialog();
                updateDialog.getInfo(stringArrayList, in.getDownloadUrl(), in.getForceType(), in.getVersion());
                updateDialog.show(getSupportFragmentManager(), "UpdateDialog");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDictAll(DictionaryValueModel in) {
        // Only a response with resCode "0" is stored under "bean"; anything else keeps the
        // previously stored dictionary.
        if ("0".equals(in.getResCode())) {
            SpBeanUtils.putObject(MainActivity.this, "bean", in);
        }
    }

    @Override
    public void onPopupsActivity(List<PopupsActivityModel> in) {
        // An empty list shows nothing. Otherwise the popup dialog cannot be dismissed by back or
        // outside taps, and tapping an item opens its URL in WebUpActivity.
        if (in.size() > 0) {
            PopupsActivityDialog activityDialog = new PopupsActivityDialog();
            activityDialog.getList(in);
            activityDialog.show(getSupportFragmentManager(), "PopupsActivityDialog");
            activityDialog.setOnItemclick(new PopupsActivityDialog.OnItemclick() {
                @Override
                public void Itemclick(String url) {
                    Intent intent = new Intent(MainActivity.this, WebUpActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });
            activityDialog.setCancelable(false);
        }
    }

    @Override
    public void onHomeOrders(List<HomeOrderModel> in) {
        if (in.size() > 0) {
            // Only the last order of the list drives the banner.
            homeOrderModel = in.get(in.size() - 1);
            mRl.setVisibility(View.VISIBLE);
            // Status 6 or 3, or sub-status 12 or 9, shows the pay text and icons; any other order
            // shows the in-progress text and icons.
            if (homeOrderModel.getOrderStatus() == 6 || homeOrderModel.getOrderSubStatus() == 12 || homeOrderModel.getOrderStatus() == 3 || homeOrderModel.getOrderSubStatus() == 9) {
                go_main_text.setText("\u60a8\u6709\u4e00\u4e2a\u5f85\u652f\u4ed8\u7684\u884c\u7a0b ");
                go_main_icon.setBackgroundResource(R.drawable.main_go_pay_icon);
                go_main_img.setBackgroundResource(R.drawable.main_go_pay);
            } else {
                go_main_text.setText("\u60a8\u6709\u4e00\u4e2a\u8fdb\u884c\u4e2d\u7684\u884c\u7a0b ");
                go_main_icon.setBackgroundResource(R.drawable.main_go_look_icon);
                go_main_img.setBackgroundResource(R.drawable.main_go_look);
            }
        } else {
            mRl.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the activity's list and mTitles fields at call time, so they must be filled before
     * setAdapter; a state pager adapter lets unseen fragments be destroyed and restored.
     */
    public class VpAdapter extends FragmentStatePagerAdapter {
        public VpAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }


    // refreshes messages and orders on an "UPDATA_MSG" local broadcast
    private class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each "UPDATA_MSG" broadcast reloads the unread badge and the order banner.
            getPresenter().getPassenageMessage(MainActivity.this);
            getPresenter().onHomeOrders(MainActivity.this);
        }

    }

    private long lastClickTime = 0;

    /**
     * Exits only when back is pressed twice within one second.
     */
    @Override
    public void onBackPressed() {
        // The first press only shows the toast and stores the time. A second press 800 ms later
        // finishes the screen, while one 1500 ms later shows the toast again and restarts the
        // one-second window.
        if (lastClickTime <= 0) {
            Toast.makeText(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528\u7a0b\u5e8f\uff01", Toast.LENGTH_SHORT).show();
            lastClickTime = System.currentTimeMillis();
        } else {
            long currentTime = System.currentTimeMillis();
            long timeInterval = currentTime - lastClickTime;
            if (timeInterval < 1000) {
                finish();
            } else {
                Toast.makeText(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528\u7a0b\u5e8f\uff01", Toast.LENGTH_SHORT).show();
                lastClickTime = currentTime;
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
        // The null checks let teardown run even if view binding or client construction failed.
        if (map != null) {
            map.onDestroy();
        }
        if (locationClient != null) {
            // The listener is removed before the client is destroyed, so no fix is delivered to a
            // finished activity.
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        // Matches the registration made in registBroadCastReceiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        if (ConnectNetty.getInstance().getNetty() != null) {
            ConnectNetty.getInstance().ShutdonwNetty();
        }
    }

    /**
     * Returning from another screen reloads messages and orders, sets aText, and starts the Netty
     * connection again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getPresenter().getPassenageMessage(this);
        getPresenter().onHomeOrders(this);
        aText = true;
        ConnectNetty.getInstance().initNetty();
    }
}
