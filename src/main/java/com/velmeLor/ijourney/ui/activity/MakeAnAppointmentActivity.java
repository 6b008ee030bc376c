/*
 * Shows a booked ride that is waiting for a driver: it loads the order by id, draws its route on
 * the map, shows the use date, time and any flight details, and cancels the order automatically
 * once 15 minutes have passed since creation. initView registers a local broadcast receiver,
 * prepares the map and geocoder, and asks the presenter for the order. The presenter answers
 * through getOrderInfo or getCharterOrderInfo, which keep this screen only for sub-status 1 or 12
 * and otherwise hand over to SendACarActivity. The loaded order is kept in mode and is read by the
 * menu button, the countdown and onCancelOrder. A broadcast reloads the order, and an EventBus
 * string closes the screen; onDestroy undoes each registration.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.presenter.MakeAnAppointmentPresenter;
import com.velmeLor.ijourney.mvp.view.ImpMakeAnAppointmentActivity;
import com.velmeLor.ijourney.netty.ConnectNetty;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(MakeAnAppointmentPresenter.class)
@Route(path = RouterUrlManager.MAKE_AN_APPOINTMENT)
public class MakeAnAppointmentActivity extends BaseActivity<ImpMakeAnAppointmentActivity, MakeAnAppointmentPresenter> implements ImpMakeAnAppointmentActivity, AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapTouchListener {
    AMap aMap;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.airport_pickup)
    ConstraintLayout airport_pickup;//接机
    @BindView(R.id.menu)
    TextView menu;

    private OrderInfoMode mode;
    private String START_NAME = "";
    private String END_NAME = "";
    private LatLonPoint START;
    private LatLonPoint END;
    private GeocodeSearch geocoderSearch;
    private boolean isFirst = true;
    private boolean mapLoaded = false;

    private Handler countdownHandler;

    /**
     * Creates the Handler lazily on first use, bound to the looper of the calling thread; the
     * countdown and onDestroy share this one instance.
     */
    public Handler getHandler() {
        if (countdownHandler == null) {
            countdownHandler = new Handler();
        }
        return countdownHandler;
    }


    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; while registered, onGetStickyEvent receives
        // posted strings.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map.onCreate(savedInstanceState);
        ConnectNetty.getInstance().initNetty();
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.success), WordUtil.getString(R.string.cancel_usecar));
        registBroadCastReceiver();
        initMap();
        initInfo();
    }

    private void registBroadCastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts sent with this exact action reach LocalReceiver, which reloads the
        // order.
        intentFilter.addAction("ORDER_STATUS_INIT_BROADCAST");
        mLocalReceiver = new LocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, intentFilter);
    }

    /**
     * The map listeners are attached only the first time, while aMap is null; the location
     * listener and the geocoder are set up on every call.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapTouchListener(this);
        }
        aMap.setOnMyLocationChangeListener(this);
        initGeoCode();

    }

    private void initInfo() {
        // The order id comes from the intent extra; when that is missing or empty, the value
        // stored under "orderId" in the shared AppContext map is used instead and passed on
        // unchecked.
        String orderId = getIntent().getStringExtra("orderId");
        Log.i("TAG", String.valueOf(orderId));
        if (orderId != null && !orderId.isEmpty()) {
            getPresenter().getOrderInfo(this, orderId);
        } else {
            orderId = (String) AppContext.getMap().get("orderId");
            getPresenter().getOrderInfo(this, orderId);
        }
        // An effectively final copy is needed so the anonymous click listener can capture the id
        // chosen above.
        String finalOrderId = orderId;

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until an order has loaded, since the cancel screen needs the
                // order type.
                if (mode == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderId", finalOrderId);
                bundle.putInt("type", 2);
                // orderType is 1 when the service type name contains the word for charter and 2
                // otherwise; the same rule picks the type in every hand-off below.
                bundle.putInt("orderType", mode.serviceTypeName.contains("包车") ? 1 : 2);
                RouterUtil.goToActivity("/activity/CancelOrderActivity", bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_an_appointment;
    }

    /**
     * Fills the screen from a loaded order. END is replaced only when the order has an end point,
     * so an order without one keeps any earlier END.
     */
    private void initText(OrderInfoMode in) {
        START = in.getStartLatLon();
        START_NAME = in.getappointAddressTitle();
        if (in.getEndLatLon() != null) {
            END = in.getEndLatLon();
            END_NAME = in.getDestinationTitle();
        }
        // Whichever arrives last, the map or the order, draws the markers: here when the map is
        // already loaded, otherwise when onMapLoaded fires.
        if (mapLoaded) {
            onMapLoaded();
        }
        String week = DateUtils.getWeek(in.useVehicleTime);
        String newMinute = DateUtils.getNewMinute(in.useVehicleTime, 45);
        tv_date.setText(week);
        time.setText(newMinute);
        ConstraintLayout mCl1 = (ConstraintLayout) airport_pickup.findViewById(R.id.mCl1);
        TextView view1 = (TextView) airport_pickup.findViewById(R.id.view1);
        // Flight details come from the last entry of orderGeographyVOS, so the list must not be
        // empty. The flight block and its divider are shown only when that entry has a non-empty
        // flightNo.
        if (in.orderGeographyVOS.get(in.orderGeographyVOS.size() - 1).flightNo == null || in.orderGeographyVOS.get(in.orderGeographyVOS.size() - 1).flightNo.isEmpty()) {
            view1.setVisibility(View.GONE);
            mCl1.setVisibility(View.GONE);
        } else {
            view1.setVisibility(View.VISIBLE);
            mCl1.setVisibility(View.VISIBLE);
            TextView time1 = (TextView) airport_pickup.findViewById(R.id.time1);
            TextView flight = (TextView) airport_pickup.findViewById(R.id.flight);
            TextView time3 = (TextView) airport_pickup.findViewById(R.id.time3);
            String newMonth = DateUtils.getNewMonth(in.useVehicleTime, 0);
            time1.setText(newMonth);
            flight.setText(in.orderGeographyVOS.get(in.orderGeographyVOS.size() - 1).flightNo);
            time3.setText(DateUtils.getMinute(in.orderGeographyVOS.get(in.orderGeographyVOS.size() - 1).flightToSky));
        }

    }

    /**
     * Stores the order for the other methods and starts the countdown only when a creation time
     * exists. Sub-status 1 or 12 keeps this screen; any other status opens SendACarActivity for
     * the same order and closes this one.
     */
    @Override
    public void getOrderInfo(OrderInfoMode in) {
        mode = in;
        if (in.createdTime != null) {
            getHandler().post(new CancelRunable());
        }
        if (in.subStatus == 1 || in.subStatus == 12) {
            initText(in);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", in.id);
            bundle.putInt("type", in.serviceTypeName.contains("包车") ? 1 : 2);
            RouterUtil.goToActivity("/activity/SendACarActivity", bundle);
            finish();
        }
    }

    /**
     * Charter orders are handled exactly like normal ones.
     */
    @Override
    public void getCharterOrderInfo(OrderInfoMode in) {
        mode = in;
        if (in.createdTime != null) {
            getHandler().post(new CancelRunable());
        }
        if (in.subStatus == 1 || in.subStatus == 12) {
            initText(in);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", in.id);
            bundle.putInt("type", in.serviceTypeName.contains("包车") ? 1 : 2);
            RouterUtil.goToActivity("/activity/SendACarActivity", bundle);
            finish();
        }
    }

    @Override
    public void getServicePhone(AKeyAlarmModel in) {

    }

    /**
     * The listener set here receives the reverse-geocode result in onRegeocodeSearched.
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
     * Records that the map is ready, then waits for a start point. An empty END_NAME draws only
     * the start marker; otherwise both ends are drawn.
     */
    @Override
    public void onMapLoaded() {
        mapLoaded = true;
        if (START == null) {
            return;
        }
        if (END_NAME == null || END_NAME.isEmpty()) {
            Common.addStartRouteMarker(this, aMap, START, START_NAME);
        } else {
            Common.addRouteMarker(this, aMap, START, END, START_NAME, END_NAME);
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    @Override
    public void onMyLocationChange(Location location) {
        // Only the first location fix is reverse-geocoded; later fixes are ignored because isFirst
        // stays false.
        if (isFirst) {
            LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
            //范围查询
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
            // "all" asks for the full result, including the nearby points of interest used below.
            regeocodeQuery.setExtensions("all");
            geocoderSearch.getFromLocationAsyn(regeocodeQuery);
            isFirst = false;
        }

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {


    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Ignores failed or empty results; only the nearest point of interest is kept, under
        // "PoiItem" in the shared AppContext map.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getPois() == null || regeocodeResult.getRegeocodeAddress().getPois().isEmpty()) {
            return;
        }
        PoiItem item = regeocodeResult.getRegeocodeAddress().getPois().get(0);
        AppContext.getMap().put("PoiItem", item);
    }

    @Override
    public void onCancelOrder(OrderBeforeModel in) {
        // Only a response code of "0" counts as a successful cancel and opens OrderCancelActivity;
        // any other code leaves the screen unchanged.
        if (in.getResCode().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", mode.id);
            bundle.putInt("type", mode.serviceTypeName.contains("包车") ? 1 : 2);
            RouterUtil.goToActivity("/activity/OrderCancelActivity", bundle);
            finish();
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
        // Releases everything registered earlier: the map, the EventBus subscription, pending
        // countdown callbacks and the broadcast receiver.
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        getHandler().removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver);

    }

    private CancelRunable runnable;

    private class CancelRunable implements Runnable {
        @Override
        public void run() {
            runnable = this;
            long i = DateUtils.dateToStamplong(mode.createdTime);
            // Remaining seconds are 900 minus the elapsed time, with the stamp difference divided
            // by 1000. For example, a difference of 870000 leaves 900 − 870 = 30, so the check
            // runs again in 1000 ms; at 900000 the result is 0 and the cancel request is sent.
            long l = 900 - (DateUtils.getNowStamp() - i) / 1000;
            if (l > 0) {
                getHandler().postDelayed(this, 1000);
            } else {
                initTimer();
            }
        }
    }

    //15分钟后自动取消订单
    private void initTimer() {
        // Address fields are added only when a RegeocodeAddress with points of interest is stored
        // under that key. The first point's title is sent, with its coordinates as strings.
        RegeocodeAddress address = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        //解析地图返回详细地址，经纬度
        HashMap<String, Object> param = new HashMap<>();
        if (address != null && address.getPois() != null && !address.getPois().isEmpty()) {
            param.put("addressDetail", address.getPois().get(0).getTitle());
            param.put("latitude", address.getPois().get(0).getLatLonPoint().getLatitude() + "");
            param.put("longitude", address.getPois().get(0).getLatLonPoint().getLongitude() + "");
        }
        // The body always carries the order id, type 4 and a fixed reason; the presenter's reply
        // comes back in onCancelOrder.
        param.put("orderId", mode.id);
        param.put("reason", "附近司机繁忙，建议联系客服进行下单");
        param.put("remarks", "");
        param.put("type", 4);
        String s = JsonUtils.mapToJson(param);
        Log.i("TAG", s);
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), s);

        getPresenter().onCancelOrder(this, params);
    }

    /**
     * Runs on the main thread and closes the screen only for the exact string
     * "makeAnAppointmentFinish"; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String str) {
        if (str.equals("makeAnAppointmentFinish"))
            finish();
    }

    private LocalReceiver mLocalReceiver;

    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the order named in the ORDER_ID extra; the result goes through getOrderInfo
            // again and may move the user to another screen.
            String orderId = intent.getStringExtra("ORDER_ID");
            getPresenter().getOrderInfo(MakeAnAppointmentActivity.this, orderId);
        }
    }
}
