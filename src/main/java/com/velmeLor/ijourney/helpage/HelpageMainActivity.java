/*
 * Runs a simplified ride-hailing home screen. On start it animates the wave view, asks the
 * presenter for current orders, starts location updates and prepares a reverse geocoder. The first
 * successful location fix is reverse geocoded, and the result sets the shown address, is stored in
 * the AppContext map under "RegeocodeAddress", and drives a presenter lookup whose callback stores
 * the area id. Each click handled in click needs a saved token, or the screen goes to login and
 * closes. The ride button runs a presenter pre-check, then initOrder builds an order from a picked
 * POI or the stored geocode, and the presenter's onOrder callback opens the in-call screen.
 */
package com.velmeLor.ijourney.helpage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.custom.WaveView;
import com.velmeLor.ijourney.dialog.HelpageCommonDialog;
import com.velmeLor.ijourney.mvp.bean.OrderEstimatedCostBean;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.CityCodeMainModel;
import com.velmeLor.ijourney.mvp.model.HomeOrderModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.presenter.HelpageMainPresenter;
import com.velmeLor.ijourney.mvp.view.ImpHelpageMainActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(HelpageMainPresenter.class)
@Route(path = RouterUrlManager.HELPAGE_MAIN)
public class HelpageMainActivity extends BaseActivity<ImpHelpageMainActivity, HelpageMainPresenter>
        implements ImpHelpageMainActivity, GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener {

    @BindView(R.id.small_circle_back)
    ConstraintLayout smallCircleBack;
    @BindView(R.id.wave_view)
    WaveView wave_view;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.mCl2)
    ConstraintLayout mCl2;
    @BindView(R.id.hint1)
    TextView hint1;
    private GeocodeSearch geocoderSearch;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Last entry of the latest order list. It stays null until onHomeOrders receives a non-empty
     * list, and the mCl2 click branch reads it.
     */
    private HomeOrderModel homeOrderModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_helpage_main;
    }

    @Override
    public void initView() {
        // Paired with pauseAnim in onDestroy.
        wave_view.startAnim();
        // The presenter answers through onHomeOrders, and onRestart repeats this request.
        getPresenter().onHomeOrders(this);//获取当前订单列表

        // Location fixes are passed to geocoderSearch in onLocationChanged, so initGeoCode sets up
        // the geocoder that those callbacks use.
        initDefaultOption();
        initGeoCode();
        // The back icon does not finish directly; showLogout asks for confirmation first.
        back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showLogout();
            }
        });
    }

    /**
     * The GeocodeSearch constructor declares AMapException, so it is caught here. Registering this
     * activity as listener routes all reverse-geocode results to onRegeocodeSearched.
     */
    private void initGeoCode() {
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocoderSearch.setOnGeocodeSearchListener(this);

    }

    @Override
    public void initData() {

    }

    //设置点击事件
    @OnClick({R.id.helpage_phone,R.id.helpage_address, R.id.small_circle_back,R.id.mCl,R.id.mCl2})
    public void click(View view) {
        // When no token is stored the default is returned, and every click is redirected to login
        // instead.
        if (!SPUtils.getString("token", "").isEmpty()) {//已登录
            //提供服务电话
            if (view.getId() == R.id.helpage_phone) {
                getPresenter().getServicePhone(this);
            }
            //地址选择
            else if (view.getId() == R.id.helpage_address) {
                Bundle bundle = new Bundle();
                // The area id is set by onServiceType and stays empty until that callback finds an
                // area.
                bundle.putString("areaId",areaId);
                RouterUtil.goToActivity("/activity/HelpageAddressActivity", bundle);
            }
            //立即搭乘
            else if (view.getId() == R.id.small_circle_back) {
                // The presenter answers through getOrderBefore, which creates the order only on
                // result code "0".
                getPresenter().getOrderBefore(this);
            }
            //目的地
            else if (view.getId() ==R.id. mCl) {//搜索
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Request code 101 is the one onActivityResult checks for the picked place.
                RouterUtil.goToActivity("/activity/HelpageDestinationActivity", bundle, this, 101);
            }
            //当前有行程
            else if (view.getId() ==R.id. mCl2) {
                // Only orders whose business name contains the given text continue. Status 1 opens
                // the in-call screen and any other status opens the order screen; other names only
                // show a toast.
                if (homeOrderModel.getBusinessName().contains("经济")) {
                    if (homeOrderModel.getOrderStatus() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", homeOrderModel.getOrderId());
                        RouterUtil.goToActivity("/activity/HelpageInTheCallActivity", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", homeOrderModel.getOrderId());
                        RouterUtil.goToActivity("/activity/HelpageOrderActivity", bundle);
                    }
                }else {
                    ToastUtil.show("豪华类型订单无法从助老模式中进入");
                }
            }
        } else {
            //未登录
            Log.i("MTAG", "MainActivity1:登录");
            RouterUtil.goToActivity("/activity/LoginActivity");
            // Same animation for entering and leaving, then this screen closes so back does not
            // return to it without a login.
            overridePendingTransition(R.anim.move_in, R.anim.move_in);
            finish();
        }
    }

    /**
     * POI returned by the screen opened with request 101. When set, initOrder takes the city and
     * coordinates from it instead of from the located address.
     */
    private PoiItem item;

    //添加返回值操作
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests, and cancelled picks, are ignored.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            String title = data.getStringExtra("title");
            address.setText(title);
            //地址变化
            item = data.getParcelableExtra("PoiItem");
            // Set before geocoding so onRegeocodeSearched keeps the picked title rather than
            // overwriting it with the first POI title.
            aBoolean = true;
            LatLonPoint latLonPoint = new LatLonPoint(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            // A 100 radius around the picked point with the AMAP coordinate type, and extensions
            // "all" so the result carries the POI list that onRegeocodeSearched reads.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100f, GeocodeSearch.AMAP);
            query.setExtensions("all");
            // Re-geocoding the picked point refreshes the stored RegeocodeAddress and, through
            // onServiceType, the area id for that point's city.
            geocoderSearch.getFromLocationAsyn(query);
        }
    }


    //弹窗
    private void showLogout(){
        // Confirming sets the "main" preference flag, opens the main screen with type 1 and closes
        // this one; cancelling leaves everything unchanged.
        HelpageCommonDialog dialog = new HelpageCommonDialog();
        dialog.getContent("是否退出K9助老出行模式？");
        dialog.show(getSupportFragmentManager(), "HelpageCommonDialog");
        dialog.setonContetnclick(new HelpageCommonDialog.onContetnclick() {
            @Override
            public void onContetnclick() {
                SPUtils.setBoolean("main", true);
                //跳转主页面
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                RouterUtil.goToActivity("/activity/MainActivity", bundle);
                finish();
            }
        });
    }


    /**
     * Kept in a field because the call may only start later, in onRequestPermissionsResult.
     */
    String phone = "";

    @Override
    public void getServicePhone(AKeyAlarmModel model) {
        phone = model.getUnifiedPhone();
        // From API 23, when CALL_PHONE is not granted, it asks first and the call starts from the
        // permission callback. Below 23, or once granted, it dials at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISION_PHONE_CALL);
        } else {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
    }

    @Override
    public void onOrder(String id) {
        // The id comes from the order created by initOrder.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", id);
        RouterUtil.goToActivity("/activity/HelpageInTheCallActivity", bundle);
    }

    //区域ID
    private String areaId = "";

    @Override
    public void onServiceType(CityCodeMainModel model) {
        // Only the first entry's area id is used. It is also put into the shared map under
        // "areaId", which initOrder falls back to.
        if (model.getData() != null && model.getData().size() > 0) {
            areaId = model.getData().get(0).getAreaId();
            AppContext.getMap().put("areaId", areaId);
        }else {
            ToastUtil.show("当前城市下未开通业务");
        }
    }

    @Override
    public void onHomeOrders(List<HomeOrderModel> model) {
        // The last element is taken, e.g. with two orders index 1. Status 3 or sub-status 9 shows
        // the pending-payment hint, and anything else shows the in-progress hint.
        if (model.size() > 0) {
            homeOrderModel = model.get(model.size() - 1);
            mCl2.setVisibility(View.VISIBLE);
            if (homeOrderModel.getOrderStatus() == 3||homeOrderModel.getOrderSubStatus() == 9) {
                hint1.setText("您有一个待支付的行程 ");
            } else {
                hint1.setText("您有一个进行中的行程 ");
            }
        } else {
            // INVISIBLE keeps the banner's layout space, so the screen does not shift.
            mCl2.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void getOrderBefore(OrderBeforeModel model) {
        // Any result code other than "0" shows the server message and no order is made.
        if (model.getResCode().equals("0")) {
            initOrder();
        } else {
            ToastUtil.show(model.getResMsg());
        }
    }

    private void initOrder() {
        // Reads the geocode stored by onRegeocodeSearched. With neither it nor a picked item, it
        // shows a wait toast and returns without ordering.
        RegeocodeAddress addressMain = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        if (item == null && addressMain == null) {
            ToastUtil.show("正在获取当前位置，请稍后");
            return;
        }
        // This local shadows the field. The field is used when not empty and the map value
        // otherwise, e.g. field "" and map "12" gives "12".
        String areaId = (String) AppContext.getMap().get("areaId");
        OrderEstimatedCostBean order = new OrderEstimatedCostBean();
        //当前位置
        order.setAppointAddress(address.getText().toString());
        // The picked item wins for both city code and city name; the geocode is used only when
        // nothing was picked.
        order.setAppointCityCode(item == null ? addressMain.getCityCode() : item.getCityCode());
        order.setAppointCityName(item == null ? addressMain.getCity() : item.getCityName());
        // Without a picked item, the first POI's coordinates are sent, or the location fix when the
        // address has no POI. Latitude and longitude go out as strings, e.g. "31.23".
        LatLonPoint from = item != null ? item.getLatLonPoint() : addressMain.getPois().isEmpty() ? here : addressMain.getPois().get(0).getLatLonPoint();
        order.setAppointLat(from.getLatitude() + "");
        order.setAppointLong(from.getLongitude() + "");
        order.setAreaId(this.areaId.isEmpty() ? areaId:this.areaId);
        // The phone comes from preferences and is an empty string when none is saved.
        order.setRiderPhone(SPUtils.getString("phone", ""));
        order.setCallType(1);
        order.setType(1);
        order.setUseVehicleTime(DateUtils.toTime());
        order.setPayType(1);
        order.setMode(2);

        // Serialized to JSON and sent as an application/json body, and the presenter calls onOrder
        // with the new id.
        String s = BeanToJsonUtil.beanToJson(order);
        Log.i("TAG", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        getPresenter().onOrder(this, body);
    }

    /**
     * Request code shared by both requestPermissions calls and checked in
     * onRequestPermissionsResult.
     */
    private static final int PERMISION_PHONE_CALL = 0;

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISION_PHONE_CALL) {
            // An empty result array counts as a denial and shows the dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("授权失败")
                        .setMessage("您已经拒绝了获取联系人权限，请手动设置")
                        .setPositiveButton("去设置", (di, i) -> {
                            // The positive button either asks again or opens the settings page,
                            // depending on getSetting's check.
                            getSetting();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    }

    //跳转设置页面
    private void getSetting() {
        // While the permission is missing and can still be requested this asks again. Otherwise
        // the app details settings page opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISION_PHONE_CALL);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    //定位类
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption = null;

    /**
     * High-accuracy updates every 3000 ms, with address and sensors enabled. The option object is
     * built only while locationOption is null, and fixes arrive in onLocationChanged.
     */
    private void initDefaultOption() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setInterval(3000);// 设置定位间隔
            locationOption.setNeedAddress(true);// 设置返回逆地理地址信息
            locationOption.setSensorEnable(true);// 设置使用传感器
        }
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(this);
        locationClient.stopLocation();
        locationClient.startLocation();
    }


    /**
     * Becomes true on the first successful fix, so later fixes no longer start a geocode.
     */
    private boolean aText = false;
    /**
     * Coordinates of the first successful fix, which initOrder uses when the stored geocode has no
     * POI.
     */
    private LatLonPoint here;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only the first successful fix triggers reverse geocoding. Failed fixes are skipped and
        // later fixes, every 3 s, are ignored.
        if (!aText && aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            aText = true;
            LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            here = latLonPoint;
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100f, GeocodeSearch.AMAP);
            query.setExtensions("all");
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * Becomes true once a place is picked, and from then on stops geocode results from replacing
     * the address text.
     */
    private boolean aBoolean = false;

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any other code than success leaves the address and area unchanged.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            // The city preference is written only when it differs from the saved value.
            if (!regeocodeAddress.getCity().equals(SPUtils.getString("city", ""))) {
                SPUtils.setString("city", regeocodeAddress.getCity());
            }
            if (!aBoolean) {
                // Shows the first POI title, or the formatted address when there is no POI.
                address.setText(regeocodeAddress.getPois().isEmpty() ? regeocodeAddress.getFormatAddress() : regeocodeAddress.getPois().get(0).getTitle());
            }
            // Stored for initOrder. A later result, such as one for a picked point, replaces it.
            AppContext.getMap().put("RegeocodeAddress", regeocodeAddress);
            //根据城市编码获取区域ID
            getPresenter().onServiceType(this, regeocodeAddress.getCityCode());
            Log.i("TAG", regeocodeResult.getRegeocodeAddress().getFormatAddress());

        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the order banner when returning from another screen, since an order may have
        // been created or finished there.
        getPresenter().onHomeOrders(this);//获取当前订单列表
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wave_view!=null){
            wave_view.pauseAnim();
        }
        // Location updates run every 3 s until stopped here, and onDestroy then releases the
        // client.
        locationClient.stopLocation();
        locationClient.onDestroy();

    }
}
