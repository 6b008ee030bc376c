/*
 * Shows a cancelled order. It fetches the order using the id in the launch extras, fills the
 * start, end, time and cancel-reason labels, and marks the route on an AMap map. Drawing needs
 * both the loaded map and the order data, so onMapLoaded and the order callbacks meet through the
 * mapLoaded flag and the START/END fields, and whichever comes second does the drawing. The screen
 * also offers an alarm path: it takes the current location from the shared AppContext map and
 * reverse geocodes it before opening the alarm screen. It also offers a customer-service call that
 * asks for CALL_PHONE when needed, a rules page, and, for non-charter orders, a rebooking of the
 * same trip.
 */
package com.velmeLor.ijourney.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.presenter.MakeAnAppointmentPresenter;
import com.velmeLor.ijourney.mvp.view.ImpMakeAnAppointmentActivity;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for MakeAnAppointmentPresenter and as listener for map load, geocoding,
 * location changes and map touches, so the presenter, the map and the geocoder all call back into
 * this activity.
 */
@CreatePresenter(MakeAnAppointmentPresenter.class)
@Route(path = RouterUrlManager.ORDER_CANCEL)
public class OrderCancelActivity extends BaseActivity<ImpMakeAnAppointmentActivity, MakeAnAppointmentPresenter> implements ImpMakeAnAppointmentActivity, AMap.OnMapLoadedListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener, AMap.OnMapTouchListener {

    /**
     * Assigned in initView; the lifecycle overrides below forward to it, as the AMap MapView
     * needs.
     */
    private MapView map;
    private AMap aMap;
    /**
     * Null until an order callback arrives; onMapLoaded draws nothing while it is null.
     */
    private LatLonPoint START;
    /**
     * Set only by getOrderInfo, so for charter orders it stays null and the map gets only a start
     * marker.
     */
    private LatLonPoint END;
    private String START_NAME = "";
    /**
     * Also left empty for charter orders, which on its own selects the start-only marker.
     */
    private String END_NAME = "";
    /**
     * Set only by getOrderInfo; the rebook button returns early while it is null.
     */
    private OrderInfoMode model;
    /**
     * Becomes true once the map has loaded, so an order callback that arrives later can draw the
     * route itself.
     */
    private boolean mapLoaded;
    private GeocodeSearch geocoderSearch;
    private String orderId;
    /**
     * Filled by getServicePhone before the permission request, so onRequestPermissionsResult can
     * dial the same number.
     */
    private String phone = "";
    /**
     * Request code for CALL_PHONE; onRequestPermissionsResult acts only on this code.
     */
    private static final int PERMISION_PHONE_CALL = 0;
    @BindView(R.id.callAgain)
    Button callAgain;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.start)
    TextView start;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_cancel;
    }

    /**
     * No work here; loading starts from initView through initInfo.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards the saved state to the map view; map must already be assigned at this point,
        // and it is assigned only in initView.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        map = findViewById(R.id.map);
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.order_cancel), "");
        // Posts a plain string event on the default EventBus each time the view is built.
        EventBus.getDefault().post("sendCarFinish");
        initInfo();
        initMap();
    }


    private void initInfo() {
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("orderId");
        // Type 1 (charter) hides rebooking and loads through getCharterOrderInfo; any other value,
        // including a missing one (default 0), uses the normal order request.
        if (bundle.getInt("type", 0) == 1) {
            //包车
            callAgain.setVisibility(View.GONE);
            getPresenter().getCharterOrderInfo(this, orderId);
        } else {
            callAgain.setVisibility(View.VISIBLE);
            getPresenter().getOrderInfo(this, orderId);
        }
    }

    private void initMap() {
        // The map and its listeners are set up once; the location style, location listener and
        // geocoder below are set on every call.
        if (aMap == null) {
            aMap = map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapTouchListener(this);
        }
        Common.initLocationStyle(aMap, this);
        // Each location update is stored under "location" in the shared AppContext map, where the
        // alarm button reads it.
        aMap.setOnMyLocationChangeListener(this);
        initGeoCode();
    }

    private void initGeoCode() {
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Reverse-geocode results come back to onRegeocodeSearched.
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @OnClick({R.id.call_the_police, R.id.serviceOrder, R.id.service, R.id.rule, R.id.callAgain})
    public void clickIssue(View v) {

        if (v.getId() == R.id.call_the_police) {
            // Uses the last point stored by onMyLocationChange; the alarm screen opens from
            // onRegeocodeSearched only if this search succeeds.
            LatLonPoint point = (LatLonPoint) AppContext.getMap().get("location");
            // Searches a radius of 100 around the point in AMap coordinates; extensions "all" asks
            // for the full result.
            RegeocodeQuery query = new RegeocodeQuery(point, 100, GeocodeSearch.AMAP);
            query.setExtensions("all");
            geocoderSearch.getFromLocationAsyn(query);
        } else if (v.getId() == R.id.service) {
            getPresenter().getServicePhone(this);
        } else if (v.getId() == R.id.serviceOrder) {
            getPresenter().getServicePhone(this);
        } else if (v.getId() == R.id.rule) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 5);
            RouterUtil.goToActivity("/activity/CommonUrlActivity", bundle);
        } else if (v.getId() == R.id.callAgain) {
            if (model == null) {
                return;
            }
            // Business names containing 经济 are tested first, so such an order takes this branch
            // even if its service type also contains 接机.
            if (model.businessName.contains("经济")) {
                    String time = DateUtils.toTime();
                    // Jump type 1 with the current time; the fourth bean argument is 2 when
                    // payType is 1 and 1 otherwise.
                    Common.Jump(1, this, this, Common.getBean(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityName + model.getappointAddressTitle(), model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationCityName + model.getDestinationTitle(), model.serviceTypeCode, 1 + (model.payType == 1?1:0), "", model.serviceTypeName, model.businessName, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityCode, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityName, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationCityCode, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationCityName, Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointLat), Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointLong), model.getappointAddressTitle(), model.getDestinationTitle(), Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationLat), Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationLong), model.areaId, model.businessId, model.serviceTypeId, time,1));
                    finish();
            } else if (model.serviceTypeName.contains("接机")) {
                String time = DateUtils.toTime();
                // The other two branches use DateUtils.getDate(time, 60) as the booking time and
                // pass 2 both as the last bean argument and to Common.Jump.
                String date = DateUtils.getDate(time, 60);
                // For 接机 service types the flight number goes into the bean, and the flight number
                // and both flight times are also set on it afterwards.
                EconomyCarSelectionBean bean = Common.getBean(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityName + model.getappointAddressTitle(), model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationCityName + model.getDestinationTitle(), model.serviceTypeCode, 1, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).flightNo , model.serviceTypeName, model.businessName, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityCode, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityName, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationCityCode, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationCityName, Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointLat), Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointLong), model.getappointAddressTitle(), model.getDestinationTitle(), Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationLat), Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationLong), model.areaId, model.businessId, model.serviceTypeId, date, 2);
                    bean.setFlightNo(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).flightNo);
                bean.setFlightToSky(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).flightToSky);
                bean.setFlightToGround(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).flightToGround);
                    Common.Jump(2, this, this, bean);
                    finish();
            }else{
                String time = DateUtils.toTime();
                String date = DateUtils.getDate(time, 60);
                Common.Jump(2, this, this, Common.getBean(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityName + model.getappointAddressTitle(), model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationCityName + model.getDestinationTitle(), model.serviceTypeCode, 1, "", model.serviceTypeName, model.businessName, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityCode, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityName, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationCityCode, model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationCityName, Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointLat), Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointLong), model.getappointAddressTitle(), model.getDestinationTitle(), Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationLat), Double.valueOf(model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).destinationLong), model.areaId, model.businessId, model.serviceTypeId, date, 2));
                finish();
            }
        }
    }

    @Override
    public void getOrderInfo(OrderInfoMode in) {
        // Kept for the rebook button; the start and end fields are set before the draw check so
        // onMapLoaded can use them.
        model = in;
        START = in.getStartLatLon();
        END = in.getEndLatLon();
        START_NAME = in.getappointAddressTitle();
        END_NAME = in.getDestinationTitle();
        // If the map loaded first, draw now; otherwise onMapLoaded will find START already set
        // when it runs.
        if (mapLoaded) onMapLoaded();
        start.setText(in.getappointAddressTitle());
        end.setText(in.getDestinationTitle());
        time.setText(DateUtils.getMonth(in.useVehicleTime));
        // Without a cancel record the label keeps its layout text; the reason is passed through
        // PreventUtil.whetherNull before display.
        if(in.orderCancelVO!=null){
            cancel.setText("取消原因: "+ PreventUtil.whetherNull(in.orderCancelVO.reason));
        }
    }

    @Override
    public void getServicePhone(AKeyAlarmModel model) {
        // Kept in the field so the permission callback can dial it after the user grants access.
        phone = model.getUnifiedPhone();
        // Below Android 6.0 there are no runtime permissions, so the call starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int call = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (call != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISION_PHONE_CALL);
            } else {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            }
        } else {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
    }

    /**
     * No action on this screen.
     */
    @Override
    public void onCancelOrder(OrderBeforeModel model) {

    }

    @Override
    public void getCharterOrderInfo(OrderInfoMode in) {
        // Only the start is set; END and END_NAME keep their values, null and empty unless
        // getOrderInfo ran, so the map gets a start marker, and model stays unset so rebooking
        // returns early.
        START = in.getStartLatLon();
        START_NAME = in.getappointAddressTitle();
        if (mapLoaded) onMapLoaded();
        start.setText(in.getappointAddressTitle());
        time.setText(DateUtils.getMonth(in.useVehicleTime));
        if(in.orderCancelVO!=null){
            cancel.setText("取消原因: "+ PreventUtil.whetherNull(in.orderCancelVO.reason));
        }
    }

    @Override
    public void onMapLoaded() {
        // A null or empty destination name, or a null end point, gives a start-only marker.
        // Otherwise the full route is drawn. Without a start point yet, drawing waits for the data.
        mapLoaded = true;
        if (START == null) {
            return;
        }
        if (END_NAME == null || END_NAME.isEmpty() || END == null) {
            Common.addStartRouteMarker(this, aMap, START, START_NAME);
        } else {
            Common.addRouteMarker(this, aMap, START, END, START_NAME, END_NAME);
        }
    }

    /**
     * Only reverse geocoding is requested here, so this callback stays empty.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onMyLocationChange(Location location) {
        // Overwrites the stored point on every fix.
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        AppContext.getMap().put("location", point);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any other code than success does nothing. The extra key is "OrderId"
        // with a capital O, unlike the "orderId" extra this screen reads.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            Bundle bundle = new Bundle();
            bundle.putString("OrderId", orderId);
            RouterUtil.goToActivity("/activity/AKeyAlarmActivity", bundle);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISION_PHONE_CALL) {
            // An empty result array, which Android delivers when the request is interrupted,
            // counts as refusal and shows the dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            } else {
                // The positive button opens this app's system settings page through getSetting;
                // the negative one only closes the dialog.
                new AlertDialog.Builder(this).setTitle("授权失败").setMessage("您已经拒绝了获取联系人权限，请手动设置").setPositiveButton("去设置", (dialog, which) -> {
                    getSetting();
                }).setNegativeButton("取消", null).show();
            }
        }
    }

    private void getSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI with this app's package name selects its details page in system settings.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Registered in initMap, but touches need no handling.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    @Override
    public void onPause() {
        // When the activity is finishing, the map is destroyed here instead of being paused.
        if (isFinishing()) {
            map.onDestroy();
        } else {
            map.onPause();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map get its state back through map.onCreate on the next creation.
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onDestroy() {
        if (map != null) {
            map.onDestroy();
            Log.d("aaaaa", "a销毁了");
        }
        super.onDestroy();
    }
}
