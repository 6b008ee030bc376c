/*
 * Shows one elder-assist ride order on an AMap map and moves the screen through its stages:
 * waiting for pickup, driver on the way, driver arrived, in trip, trip finished and paid. initView
 * reads the order id and asks the presenter for the order, and every reply lands in getOrderInfo,
 * which stores the model and redraws markers, titles and panels from status and subStatus. Three
 * local broadcast receivers registered in onCreate refetch the order, show the live fare and move
 * the driver marker, and each driver position update starts drive and walk route searches whose
 * async results draw overlays. Cash and balance payments refetch the order when the server reply
 * succeeds, while WeChat and Alipay payments finish through WxPayReceiver or aliPayHandler and
 * then refetch. The receivers and the Netty connection set up in onCreate are released in
 * onDestroy.
 */
package com.velmeLor.ijourney.helpage;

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
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.OrderAmountAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AliPayResult;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.Constant;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.HelpageCancelDialog;
import com.velmeLor.ijourney.dialog.ShareJouryneyDialog;
import com.velmeLor.ijourney.map.AMapUtil;
import com.velmeLor.ijourney.map.CustomRouteOverlay;
import com.velmeLor.ijourney.map.WalkRouteOverlay;
import com.velmeLor.ijourney.mvp.bean.DriverLocationBean;
import com.velmeLor.ijourney.mvp.bean.RechargeBean;
import com.velmeLor.ijourney.mvp.bean.WeixinPayBean;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.presenter.HelpageOrderPresenter;
import com.velmeLor.ijourney.mvp.view.ImpHelpageOrderActivity;
import com.velmeLor.ijourney.netty.ConnectNetty;
import com.velmeLor.ijourney.ui.holder.WxLogin;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.ImageLoader;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.ToastUtil;
import com.velmeLor.ijourney.utils.WxShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The presenter comes from the annotation and the screen is reached by router path; the class is
 * both the presenter's view and the listener for map and route-search events.
 */
@CreatePresenter(HelpageOrderPresenter.class)
@Route(path = RouterUrlManager.HELPAGE_ORDER)
public class HelpageOrderActivity extends BaseActivity<ImpHelpageOrderActivity, HelpageOrderPresenter> implements ImpHelpageOrderActivity,
        AMap.OnMapLoadedListener,
        AMap.OnMyLocationChangeListener,
        RouteSearch.OnRouteSearchListener {
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.police)
    TextView police;
    @BindView(R.id.phone)
    TextView tv_phone;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.carName)
    TextView carName;
    @BindView(R.id.carNo)
    TextView carNo;
    @BindView(R.id.car)
    ImageView car;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * Each overlay and marker is kept in a field so that it can be removed before a replacement is
     * drawn; the remove helpers also reset the field to null so a second removal does nothing.
     */
    private CustomRouteOverlay drivingRouteOverlay;
    /**
     * Created lazily by addDriverMarker on the first driver location broadcast and then only moved
     * and rotated.
     */
    private Marker driverMarker;
    private Marker startMarker;
    private Marker endMarker;
    private WalkRouteOverlay walkRouteOverlay;
    AMap aMap;

    private HelpageOrderActivity helpageOrderActivity;
    /**
     * Latest order info from the presenter; it stays null until the first getOrderInfo call, and
     * the route callbacks and receivers read status and subStatus from it.
     */
    private OrderInfoMode model;
    private RouteSearch mRouteSearch;
    private LocalReceiver mLocalReceiver;
    private LocationReceiver mLocationReceiver;
    private MoneyReceiver mMoneyReceiver;
    /**
     * Sent with every presenter call and appended to the shared trip link.
     */
    private String orderId = "";
    /**
     * The permission requests pass the literal 0, which equals this constant, so their results
     * reach the single case in onRequestPermissionsResult.
     */
    private static final int PERMISION_PHONE_CALL = 0;
    /**
     * Number to dial once the CALL_PHONE permission is granted; it is set by the driver phone
     * button, the police dialog and the service phone reply.
     */
    private String phone = "";
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.mCl)
    ConstraintLayout mCl;
    @BindView(R.id.mCl_moeny)
    ConstraintLayout mCl_moeny;
    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.mCl3)
    ConstraintLayout mCl3;
    /**
     * Payment rows built by initRlv; their insertion order fixes which index positionPay refers
     * to.
     */
    private ArrayList<RechargeBean> RechargePayList;
    @BindView(R.id.mCl_evaluate)
    ConstraintLayout mCl_evaluate;
    @BindView(R.id.evaluate_money)
    TextView evaluate_money;
    @BindView(R.id.driver_name)
    TextView driver_name;
    @BindView(R.id.driver_hint)
    TextView driver_hint;
    @BindView(R.id.driver_no)
    TextView driver_no;
    /**
     * Selected payment row; it stays 0 (cash) until the user taps another row.
     */
    private int positionPay = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get its lifecycle calls forwarded; onPause, onResume,
        // onSaveInstanceState and onDestroy pass on the rest.
        map.onCreate(savedInstanceState);
        helpageOrderActivity = this;
        // All three receivers are registered through LocalBroadcastManager here and unregistered
        // in onDestroy, so they only run while this activity exists.
        registBroadCastReceiver();
        registBroadLocationReceiver();
        registBroadMoneyReceiver();
        // The Netty connection is opened for this screen's lifetime and shut down in onDestroy.
        ConnectNetty.getInstance().initNetty();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helpage_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The order id extra is read before anything else because the first order request and
        // every later action use it; the reply arrives in getOrderInfo.
        orderId = getIntent().getExtras().getString("orderId");
        getPresenter().getOrderInfo(this, orderId);
        initMap();
    }

    private void initMap() {
        // The null guard lets initMap run again without fetching the map twice or adding its
        // listeners a second time.
        if (aMap == null) {
            aMap = map.getMap();
            //设置地图缩放比例
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMyLocationChangeListener(this);
        }

        // Runs on every call, but initRouteSearch creates the search object only once.
        initRouteSearch();
    }


    @OnClick({R.id.back, R.id.police, R.id.phone, R.id.share, R.id.cancel, R.id.go_pay_for,
            R.id.evaluate_detail, R.id.evaluate_phone, R.id.detail})
    public void click(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.police) {
            // The police button only opens a confirmation dialog; the call is placed from that
            // dialog's positive button.
            showLogout();
        } else if (view.getId() == R.id.phone) {
            // Runtime permission checks only apply from API 23. Older versions dial straight away.
            // The number is kept in the field so onRequestPermissionsResult can dial it once the
            // permission is granted.
            phone = PreventUtil.whetherNull(model.driverPhone);
            if (Build.VERSION.SDK_INT >= 23
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        } else if (view.getId() == R.id.share) {
            initShare();
        } else if (view.getId() == R.id.cancel) {
            // Nothing is sent when the dialog opens; the cancel request is built only when the
            // user confirms inside it.
            HelpageCancelDialog dialog = new HelpageCancelDialog();
            dialog.show(getSupportFragmentManager(), "HelpageCancelDialog");
            dialog.setonContetnclick(new HelpageCancelDialog.onContetnclick() {
                @Override
                public void onContetnclick() {
                    // The first POI of the reverse-geocoded address stored under "RegeocodeAddress",
                    // if any, is sent as the cancel location.
                    RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
                    HashMap<String, Object> map = new HashMap<>();
                    if (regeocodeAddress != null && !regeocodeAddress.getPois().isEmpty()) {
                        map.put("addressDetail", regeocodeAddress.getPois().get(0).getTitle());
                        map.put("latitude", "" + regeocodeAddress.getPois().get(0).getLatLonPoint().getLatitude());
                        map.put("longitude", "" + regeocodeAddress.getPois().get(0).getLatLonPoint().getLongitude());
                    }
                    // orderId, the fixed reason text, empty remarks and type 2 are sent in every
                    // case, whether or not the location fields were added above.
                    map.put("orderId", orderId);
                    map.put("reason", "助老用车取消");
                    map.put("remarks", "");
                    map.put("type", 2);
                    String json = JsonUtils.mapToJson(map);
                    Log.i("TAG", json);
                    // The map is sent as a JSON body, and the server reply comes back through
                    // onCancelOrder.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                    getPresenter().onCancelOrder(HelpageOrderActivity.this, body);
                }
            });
        } else if (view.getId() == R.id.evaluate_phone) {
            // Only fetches the service number; dialing happens in the getServicePhone callback.
            getPresenter().getServicePhone(this);
        } else if (view.getId() == R.id.evaluate_detail) {
            // The evaluate_detail and detail buttons both open the same cost details screen with
            // the same order id and type 2.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("type", 2);
            RouterUtil.goToActivity("/activity/LuxryCostDetailsActivity", bundle);
        } else if (view.getId() == R.id.detail) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("type", 2);
            RouterUtil.goToActivity("/activity/LuxryCostDetailsActivity", bundle);
        } else if (view.getId() == R.id.go_pay_for) {
            if (positionPay == 0) {
                // positionPay is the row index from initRlv: 0 is cash, 1 is WeChat (type 2), 2 is
                // balance (type 4) and 3 is Alipay (type 1). The shown amount is in yuan and is
                // sent times 100, rounded to the nearest cent, so "12.5" is sent as
                // 1250. The city code comes from the last geography entry, so that list must not
                // be empty.
                getPresenter().onCashPay(HelpageOrderActivity.this, orderId,
                        (int) Math.round(Double.valueOf(pay_money.getText().toString()) * 100),
                        model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityCode);
            } else if (positionPay == 1) {
                // The presenter answers through onPayment, which starts WeChat for type 2 and
                // Alipay for type 1.
                getPresenter().onPayment(HelpageOrderActivity.this, this.orderId, 2,
                        (int) Math.round(Double.valueOf(pay_money.getText().toString()) * 100),
                        model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityCode, "");
            } else if (positionPay == 2) {
                // The reply arrives in onBalancePay, which refetches the order only when the
                // server confirms payment.
                getPresenter().onBalancePay(HelpageOrderActivity.this, this.orderId, 4,
                        (int) Math.round(Double.valueOf(pay_money.getText().toString()) * 100),
                        model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityCode, "");
            } else if (positionPay == 3) {
                getPresenter().onPayment(HelpageOrderActivity.this, this.orderId, 1,
                        (int) Math.round(Double.valueOf(pay_money.getText().toString()) * 100),
                        model.orderGeographyVOS.get(model.orderGeographyVOS.size() - 1).appointCityCode, "");
            }

        }

    }

    /**
     * Opens the share dialog, and when an item is tapped it shares a web page whose link is
     * Constant.WX_USER followed by the order id, with the app's share icon as thumbnail.
     */
    private void initShare() {
        ShareJouryneyDialog dialog = new ShareJouryneyDialog();
        dialog.show(getSupportFragmentManager(), "ShareJouryneyDialog");
        dialog.setOnItemclick(new ShareJouryneyDialog.OnItemclick() {
            @Override
            public void Itemclick() {
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.wx_share_icon);
                WxShareUtils.shareWeb(HelpageOrderActivity.this, "WX_APP_ID_PLACEHOLDER", Constant.WX_USER + orderId
                        , "K9用车", "行程分享", thumb);
            }
        });
    }


    /**
     * Builds a confirmation dialog warning about false police reports before dialing 110.
     */
    private void showLogout() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("您确定要拨打110报警吗")
                .setMessage("慌报警情将可能被处于五日以上十日以下拘留")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= 23
                                && ActivityCompat.checkSelfPermission(HelpageOrderActivity.this,
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            //申请权限
                            phone = "110";
                            ActivityCompat.requestPermissions(HelpageOrderActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE}, 0);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:110"));
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击取消按钮后，对话框关闭
                        dialog.dismiss();
                    }
                })
                .create();
        // Not cancellable, so back or an outside tap cannot close it; the user must pick one of
        // the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Called for every order refresh. Branches are checked in order, so subStatus 2 wins over any
     * status, and a model with status 3 and subStatus 10 shows the payment panel rather than the
     * paid panel.
     */
    @Override
    public void getOrderInfo(OrderInfoMode in) {
        model = in;
        if (in.subStatus == 2) {
            // The own-location layer is hidden while the order only waits for a driver;
            // configLocation turns it back on once status is 2.
            aMap.setMyLocationEnabled(false);
            // Without a destination only the pickup marker is drawn.
            if (in.getEndLatLon() != null) {
                //添加路线标注点
                Common.addHelpageRouteMarker(this, aMap, in.getStartLatLon(), in.getEndLatLon());
            } else {//添加起点标注点
                Common.addHelpageStartRouteMarker(this, aMap, in.getStartLatLon());
            }
            title.setText("等待接驾");
            hint.setText("司机前来接您时可看到司机位置");
        } else if (in.status == 2) {
            aMap.setMyLocationEnabled(false);
            configLocation();
            if (in.subStatus == 3 || in.subStatus == 4) {
                removeEndMarker();
                // The pickup marker is kept so that the arrived and in-trip stages can remove it.
                startMarker = Common.addHelpageStartRouteMarker(this, aMap, in.getStartLatLon());
                title.setText("等待接驾");
                hint.setText("司机正在赶来，请在舒适的地方等候接驾");
            } else if (in.subStatus == 5) {
                //删除导航路线
                removeDrivingRoute();
                removeStartMarker();
                if (in.getEndLatLon() != null) {//添加终点标注点
                    endMarker = Common.addHelpageEndRouteMarker(this, aMap, in.getEndLatLon());
                }
                title.setText("司机已到达");
                hint.setText("司机已经到达上车点，请尽快上车哦");
            } else if (in.subStatus == 6) {
                // During the trip, cancel is hidden and the mCl3 panel is shown, and walk route
                // and both stored markers give way to a new destination marker.
                cancel.setVisibility(View.INVISIBLE);
                mCl3.setVisibility(View.VISIBLE);
                removeWalkingRoute();
                removeStartMarker();
                removeEndMarker();
                //添加终点标注点
                endMarker = Common.addHelpageEndRouteMarker(this, aMap, in.getEndLatLon());
                hint.setText("行程中，请系好安全带，祝您旅途愉快");
                title.setText("行程中");
            } else if (in.subStatus == 7) {
                cancel.setVisibility(View.INVISIBLE);
                // At trip end the mCl3 panel is hidden again and the full route markers are drawn.
                mCl3.setVisibility(View.GONE);
                removeStartMarker();
                removeWalkingRoute();
                //添加路线标注点
                Common.addHelpageRouteMarker(this, aMap, in.getStartLatLon(), in.getEndLatLon());
                title.setText("行程结束");
                hint.setText("行程结束，如需司机代付请跟司机确认完成");
            }
        } else if (in.status == 3 || in.subStatus == 9) {
            // Clears every marker and overlay on the map before the final route markers are drawn.
            aMap.clear();
            // The payment list is rebuilt each time this branch runs, while positionPay keeps its
            // earlier value.
            initRlv();
            //添加路线标注点
            Common.addHelpageRouteMarker(this, aMap, in.getStartLatLon(), in.getEndLatLon());
            mCl.setVisibility(View.GONE);
            mCl_moeny.setVisibility(View.VISIBLE);
            // go_pay_for parses this text back into a number, so it must stay a plain decimal
            // amount.
            pay_money.setText("" + PreventUtil.whether0(model.orderCostVO.unpaidAmount));
            title.setText("行程已完成");
        } else if (in.status == 4 || in.subStatus == 10) {
            mCl.setVisibility(View.GONE);
            mCl_moeny.setVisibility(View.GONE);
            mCl_evaluate.setVisibility(View.VISIBLE);
            removeStartMarker();
            removeWalkingRoute();
            Common.addHelpageRouteMarker(this, aMap, in.getStartLatLon(), in.getEndLatLon());
            title.setText("支付完成");
            // Shows the total amount followed by the yuan suffix.
            evaluate_money.setText(PreventUtil.whether0(model.orderCostVO.sumAmount) + "元");
            driver_name.setText(PreventUtil.whetherNull(model.driverLastName) + "师傅");
            driver_no.setText(PreventUtil.whetherNull(model.vehicleNo));
            driver_hint.setText(PreventUtil.whetherNull(model.vehicleModelName));
        }
        // These lines run for every branch, so the driver and vehicle text is refreshed on each
        // order update.
        carName.setText(PreventUtil.whetherNull(in.driverLastName) + "师傅");
        carNo.setText(PreventUtil.whetherNull(in.vehicleNo) + "-" + PreventUtil.whetherNull(in.vehicleBrand)
                + PreventUtil.whetherNull(in.vehicleSeries));
        // Uses the picture of the last estimate entry, so the estimate list must not be empty.
        ImageLoader.loadImage(in.orderEstimateAmountVOS.get(in.orderEstimateAmountVOS.size() - 1).vehicleModelPictureUrl, car);
    }

    @Override
    public void getServicePhone(AKeyAlarmModel model) {
        // Stores the fetched number and then follows the same permission check as the driver phone
        // button.
        phone = model.getUnifiedPhone();
        if (Build.VERSION.SDK_INT >= 23
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(HelpageOrderActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 0);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    @Override
    public void onCancelOrder(OrderBeforeModel model) {
        // A result code of "0" means the cancel went through, and the screen closes; any other
        // code shows the server's message and leaves the order open.
        if (model.getResCode().equals("0")) {
            ToastUtil.show("取消成功");
            finish();
        } else {
            ToastUtil.show(model.getResMsg());
        }
    }

    @Override
    public void onBalancePay(OrderBeforeModel model) {
        // data holds a Boolean success flag; on true the order is refetched so getOrderInfo can
        // switch to the paid panel.
        if (model.getData() != null && (Boolean) model.getData()) {
            getPresenter().getOrderInfo(this, orderId);
        } else {
            Toast.makeText(activity, model.getResMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPayment(OrderPayAliModel model, int type) {
        // Type 1 carries an Alipay order string and type 2 a WeChat payload with its merchant
        // number; any other type is ignored.
        if (type == 1) {
            initAli(model.getPayData());
        } else if (type == 2) {
            initWx(model.getPayData(), model.getThirdMchNo());
        }
    }

    @Override
    public void onCashPay(OrderBeforeModel in) {
        // Only a "0" result refetches the order; a failure shows no message.
        if (in.getResCode().equals("0")) {
            getPresenter().getOrderInfo(this, orderId);
        }
    }

    /**
     * The rows are added in the order cash, WeChat, balance, Alipay, which go_pay_for relies on
     * when it maps positionPay to a payment call.
     */
    private void initRlv() {
        RechargePayList = new ArrayList<>();
        RechargePayList.add(new RechargeBean("现金支付", R.drawable.helpage_cash));
        RechargePayList.add(new RechargeBean("微信支付", R.drawable.wx));
        RechargePayList.add(new RechargeBean("余额支付", R.drawable.balance));
        RechargePayList.add(new RechargeBean("支付宝支付", R.drawable.zfb));
        OrderAmountAdapter adapter = new OrderAmountAdapter(this, RechargePayList);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(adapter);
        adapter.setonContetnclick(new OrderAmountAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int position) {
                // Only records the tapped index; payment starts when go_pay_for is pressed.
                positionPay = position;
            }
        });
    }


    /**
     * 配置定位参数
     */
    private void configLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location dot uses the inflated my_location_annotation view as its icon.
        myLocationStyle.myLocationType(5);
        BitmapDescriptor icon1 = BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.my_location_annotation, null));
        myLocationStyle.myLocationIcon(icon1);
        // Alpha 0 makes the accuracy circle's border and fill invisible, so only the icon shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(0f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    /**
     * The listener is required by the interface; the current position is read on demand through
     * getMyLocation.
     */
    @Override
    public void onMyLocationChange(Location location) {

    }

    private void registBroadMoneyReceiver() {
        IntentFilter filter = new IntentFilter();
        // Carries the running fare as an int extra, shown by MoneyReceiver.
        filter.addAction("ORDER_REAL_TIME_MONEY");
        mMoneyReceiver = new MoneyReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mMoneyReceiver, filter);
    }

    /**
     * 注册本地广播
     */
    private void registBroadCastReceiver() {
        IntentFilter filter = new IntentFilter();
        // Each broadcast carries an order id and makes LocalReceiver refetch that order.
        filter.addAction("ORDER_STATUS_INIT_BROADCAST");
        mLocalReceiver = new LocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, filter);
    }

    /**
     * 注册本地广播
     */
    private void registBroadLocationReceiver() {
        IntentFilter filter = new IntentFilter();
        // Each broadcast carries a driver position and makes LocationReceiver move the marker and
        // replan routes.
        filter.addAction("NEW_ORDER_INFO");
        mLocationReceiver = new LocationReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocationReceiver, filter);
    }

    /**
     * 开始搜索路径规划方案
     *
     * @param START 起点
     * @param END   目的地
     *              自定义是驾驶方式
     */
    public void searchDriveRouteResult(LatLonPoint START, LatLonPoint END) {
        // Called on every driver position update while the order is active; the result arrives
        // asynchronously in onDriveRouteSearched.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                //起点
                START,
                //终点
                END);
        //路线搜索
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                //路线参数实例
                fromAndTo,
                //1.躲避拥堵 2.不走收费路段 5.躲避拥堵且不收费 8.高速优先 9.躲避拥堵且高速优先 10.不走高速且不走收费 11.避免拥堵且不走高速公路且避免收费
                0,
                //途经节点
                null,
                //避让区域
                null,
                //避让道路
                "");
        //增加路线规划的附加功能，结果将包含具体每段路径的详细描述。
        query.setExtensions("all");
        //异步路径规划驾车模式查询
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * 路径规划 步行模式查询
     */
    public void searchWalkRouteResult(LatLonPoint start, LatLonPoint end) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                //起点
                start,
                //终点
                end);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        //增加路线规划的附加功能，结果将包含具体每段路径的详细描述。
        query.setExtensions("all");
        mRouteSearch.calculateWalkRouteAsyn(query);
    }

    /**
     * 添加司机标注点
     */
    private void addDriverMarker() {
        // Only one driver marker is ever created, and later updates move this same marker.
        if (driverMarker != null) {
            return;
        }
        driverMarker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.marker_car)))
                .setFlat(true));
        // Anchoring at the centre makes rotation pivot on the middle of the car icon, and setFlat
        // keeps it lying on the map when the map tilts.
        driverMarker.setAnchor(0.5f, 0.5f);
    }


    /**
     * 定位到当前位置
     *
     * @return 获取到的定位信息
     */
    public LatLonPoint getMyLocation() {
        // Before the first location fix this returns (0, 0), and a walk search then starts from
        // that point.
        if (aMap.getMyLocation() == null) {
            return new LatLonPoint(0, 0);
        }
        return new LatLonPoint(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
    }


    /**
     * 初始化路线搜索服务
     */
    private void initRouteSearch() {
        // The listener is attached right after creation, so every drive and walk result comes back
        // to this activity.
        if (mRouteSearch == null) {
            try {
                mRouteSearch = new RouteSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            mRouteSearch.setRouteSearchListener(this);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Only a successful search with at least one path draws anything; failures and empty
        // results leave the current overlay in place.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            DrivePath drivePath = result.getPaths().get(0);
            if (drivePath == null) {
                return;
            }
            // The new route is added before the old one is removed, so the map never shows a gap
            // between updates.
            CustomRouteOverlay drivingRouteOverlay = new CustomRouteOverlay(drivePath, this, aMap);
            drivingRouteOverlay.addToMap();
            if (this.drivingRouteOverlay != null) {
                this.drivingRouteOverlay.removeFromMap();
            }
            // With status 1 the camera stays put; with status 2 the map zooms to the route, and in
            // subStatus 6 or 7 the camera then animates to the driver at zoom 17; other statuses
            // only zoom to the route.
            if (model.status == 1) {

            } else if (model.status == 2) {
                drivingRouteOverlay.zoomToSpan();
                if (model.subStatus == 3 || model.subStatus == 4) {
                    drivingRouteOverlay.zoomToSpan();
                } else if (model.subStatus == 5) {
                } else if (model.subStatus == 6) {
                    // LocationReceiver stores "location" before it starts the search, so the
                    // driver position is present when this runs.
                    LatLonPoint map = (LatLonPoint) AppContext.getMap().get("location");
                    LatLng latLng = AMapUtil.convertToLatLng(map);
                    cameraMoveTo(latLng, 17);
                } else if (model.subStatus == 7) {
                    LatLonPoint map = (LatLonPoint) AppContext.getMap().get("location");
                    LatLng latLng = AMapUtil.convertToLatLng(map);
                    cameraMoveTo(latLng, 17);
                }
            } else {
                drivingRouteOverlay.zoomToSpan();
            }
            // Kept so that the next result or removeDrivingRoute can take it off the map.
            this.drivingRouteOverlay = drivingRouteOverlay;
            // The duration of the first path is formatted by PreventUtil.whetherTime1 and shown
            // with a minutes suffix, posted to the time view.
            final long duration = result.getPaths().get(0).getDuration();
            time.post(new Runnable() {
                @Override
                public void run() {
                    time.setText(PreventUtil.whetherTime1(duration) + "分钟");
                }
            });
        }
    }


    @Override
    public void onWalkRouteSearched(final WalkRouteResult result, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            WalkPath walkPath = result.getPaths().get(0);
            if (walkPath == null) {
                return;
            }
            // Node icons are hidden. The overlay is built for every result, but it is drawn only
            // while waiting for or meeting the driver (subStatus 3, 4 or 5), and the previous one
            // is always removed.
            WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this, aMap, walkPath,
                    result.getStartPos(),
                    result.getTargetPos());
            walkRouteOverlay.setNodeIconVisibility(false);
            if (model.subStatus == 3 || model.subStatus == 4 || model.subStatus == 5) {
                walkRouteOverlay.addToMap();
            }
            if (this.walkRouteOverlay != null) {
                this.walkRouteOverlay.removeFromMap();
            }

            // After the driver arrives the camera fits the walk route.
            if (model.subStatus == 5) {
                walkRouteOverlay.zoomToSpan();
            }
            this.walkRouteOverlay = walkRouteOverlay;

        }
    }


    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the phone-call request code is handled; a grant dials the number held in phone, and
        // a denial offers a shortcut to the app settings.
        switch (requestCode) {
            case PERMISION_PHONE_CALL:
                //requestCode即所声明的权限获取码，在checkSelfPermission时传入
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else {
                    new androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("授权失败")
                            .setMessage("您已经拒绝了获取联系人权限，请手动设置")
                            .setPositiveButton("去设置", (di, i) -> {
                                getSetting();
                            })
                            .setNegativeButton("取消", null).show();
                }
                break;
        }
    }

    /**
     * Opens this app's details page in system settings so the user can grant the permission by
     * hand.
     */
    private void getSetting() {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivity(localIntent);
    }

    private void cameraMoveTo(LatLng latLng, float zoomPosition) {
        // Tilt and bearing are both 0, so the camera faces north and straight down while it
        // animates to the point.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoomPosition, 0, 0));
        aMap.animateCamera(update);
    }

    /**
     * 删除驾车路径
     */
    private void removeDrivingRoute() {
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay = null;
        }
    }

    /**
     * 删除步行路径
     */
    private void removeWalkingRoute() {
        if (walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();
            walkRouteOverlay = null;
        }
    }

    /**
     * 删除起点标记
     */
    private void removeStartMarker() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
    }

    /**
     * 删除终点标记
     */
    private void removeEndMarker() {
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
    }

    @Override
    public void onMapLoaded() {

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

    /**
     * Tears down what onCreate set up; wxPayReceiver exists only after a WeChat payment has
     * started, hence its null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        ConnectNetty.getInstance().ShutdonwNetty();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocationReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMoneyReceiver);
        if (wxPayReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxPayReceiver);
        }
    }




    /**
     * Parses the WeChat payload, starts the payment, and registers the completion receiver; if
     * WeChat is not installed a toast asks for another method.
     */
    private void initWx(String data, String thirdMchNo) {
        WeixinPayBean weixinPayBean = BeanToJsonUtil.json2Bean(data, WeixinPayBean.class);
        WxLogin.initWx(this);
        WxLogin.payWx(this, weixinPayBean, thirdMchNo, new WxLogin.WxPayUtilsInterface() {
            @Override
            public void unInstalledWX() {
                Toast.makeText(activity, "您未安装微信应用，请使用其他方式付款", Toast.LENGTH_SHORT).show();
            }

        });
        registWxPayReceiver(this);
    }

    //微信支付完成
    public WxPayReceiver wxPayReceiver;

    /**
     * Any earlier receiver is unregistered first, so repeated WeChat payments do not stack
     * receivers.
     */
    public void registWxPayReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("WXPAY_CALLBACK_BROADCAST");
        if (wxPayReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(wxPayReceiver);
        }
        wxPayReceiver = new WxPayReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(wxPayReceiver, filter);
    }

    class WxPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any WXPAY_CALLBACK_BROADCAST triggers a refetch whatever its extras say; the
            // server's order status then decides which panel shows.
            initSuress();
        }
    }

    /**
     * Built without a Looper argument while the activity is constructed, so it runs on that thread
     * and turns the worker thread's Alipay result into UI work.
     */
    private Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // 支付宝返回此次支付结果及加签
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    AliPayResult aliPayResult = new AliPayResult(result);
                    String resultInfo = aliPayResult.getResultStatus();
                    // Status "9000" counts as success and refetches the order; every other status
                    // shows the cancelled toast.
                    if (resultInfo.equals("9000")) {

                        initSuress();
                    } else {
                        Log.i("TAG", msg.toString());
                        Toast.makeText(activity, "支付已取消", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * Refreshes the order after a payment so getOrderInfo shows the panel for the server's new
     * status.
     */
    private void initSuress() {
        getPresenter().getOrderInfo(this, orderId);
    }

    private void initAli(String PayDate) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and reports back
        // through aliPayHandler.
        new Thread(new AliPayRunnable(PayDate)).start();
    }

    private class MoneyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The fare defaults to 0 when the extra is missing; the view is checked for null
            // before it is written.
            int money = intent.getIntExtra("ORDER_MONEY", 0);
            if (HelpageOrderActivity.this.money != null) {
                HelpageOrderActivity.this.money.setText(PreventUtil.whether0(money) + "元");
            }
        }
    }

    /**
     * 订单状态信息
     */
    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Refetches the order named in the broadcast rather than the orderId field, so model
            // becomes that order.
            String orderIds = intent.getStringExtra("ORDER_ID");
            getPresenter().getOrderInfo(HelpageOrderActivity.this, orderIds);
        }
    }

    private class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The driver position is saved in the shared map under "location", where
            // onDriveRouteSearched reads it for camera moves.
            DriverLocationBean model = intent.getParcelableExtra("NEW_ORDER_INFO");
            AppContext.getMap().put("location", model.data.getDriverPosition());
            addDriverMarker();
            driverMarker.setPosition(new LatLng(model.data.latitude, model.data.longitude));
            // The angle is 360 minus the reported heading, so a heading of 90 sets a marker angle
            // of 270.
            driverMarker.setRotateAngle(360 - model.data.getDriverDirection());
            // The marker moves even before the order has loaded, but routing needs the order's
            // pickup and destination.
            if (HelpageOrderActivity.this.model == null) {
                return;
            }
            // In subStatus 2, 3 and 4 the driver-to-pickup drive route and the user-to-pickup walk
            // route are both planned, in 5 only the walk route, and in 6 and 7 the drive route to
            // the destination; other stages only move the marker.
            if (HelpageOrderActivity.this.model.subStatus == 2 || HelpageOrderActivity.this.model.subStatus == 3 || HelpageOrderActivity.this.model.subStatus == 4) {
                searchDriveRouteResult(model.data.getDriverPosition(), HelpageOrderActivity.this.model.getStartLatLon());
                searchWalkRouteResult(getMyLocation(), HelpageOrderActivity.this.model.getStartLatLon());
            } else if (HelpageOrderActivity.this.model.subStatus == 5) {
                searchWalkRouteResult(getMyLocation(), HelpageOrderActivity.this.model.getStartLatLon());
            } else if (HelpageOrderActivity.this.model.subStatus == 6) {
                if (model.data.getDriverPosition() != null) {
                    searchDriveRouteResult(model.data.getDriverPosition(), HelpageOrderActivity.this.model.getEndLatLon());
                }
            } else if (HelpageOrderActivity.this.model.subStatus == 7) {
                if (model.data.getDriverPosition() != null) {
                    searchDriveRouteResult(model.data.getDriverPosition(), HelpageOrderActivity.this.model.getEndLatLon());
                }
            }
        }
    }

    private class AliPayRunnable implements Runnable {
        private String aliKey;

        public AliPayRunnable(String aliKey) {
            super();
            this.aliKey = aliKey;
        }

        @Override
        public void run() {
            // The environment is switched to online before each payment; the result map goes to
            // aliPayHandler as message 1.
            PayTask alipay = new PayTask(HelpageOrderActivity.this);
            // 切换至线上环境
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
            Map<String, String> result = alipay.payV2(aliKey, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            aliPayHandler.sendMessage(msg);
        }
    }

}
