/*
 * Shows the estimated fare for a ride order and lets the passenger pay it within 30 minutes of the
 * order's creation. On start it reads the order id, type and car type from the Intent and asks the
 * presenter for the order (charter or regular); the callback fills the fare, starts a per-second
 * countdown and requests the best coupon, whose cost recalculation replaces the shown amount and
 * discount. Payment goes through WeChat, balance or Alipay by the selected row; success routes to
 * the next booking screen chosen by carType and closes this one. When the countdown runs out, a
 * cancellation is sent, and success opens the cancel screen.
 */
package com.velmeLor.ijourney.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.OrderAmountAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AliPayResult;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.RechargeBean;
import com.velmeLor.ijourney.mvp.bean.WeixinPayBean;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.mvp.model.MorePaymentModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderCostModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.presenter.EstimateOrderPayPresenter;
import com.velmeLor.ijourney.mvp.view.ImpEstimateOrderPayActivity;
import com.velmeLor.ijourney.ui.holder.WxLogin;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.ToastUtil;
import com.velmeLor.ijourney.utils.WordUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(EstimateOrderPayPresenter.class)
@Route(path = RouterUrlManager.ESTIMATE_ORDER)
public class EstimateOrderPayActivity extends BaseActivity<ImpEstimateOrderPayActivity, EstimateOrderPayPresenter> implements ImpEstimateOrderPayActivity, AMap.OnMapLoadedListener, AMap.OnMapTouchListener {
    @BindView(R.id.map)
    MapView map;

    /**
     * Filled once by initMap from the bound MapView; null before initView runs.
     */
    AMap aMap;

    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.money)
    TextView money;

    private String orderId;

    /**
     * Order type from the Intent: 3 selects the charter endpoints, 2 makes getOrderInfo show the
     * largest estimate instead of the last one.
     */
    private int type;
    /**
     * Order loaded from the server; it stays null until an order callback arrives, so the click
     * handlers do nothing before then.
     */
    private OrderInfoMode mode;
    private LatLonPoint START;
    private LatLonPoint END;
    private String START_NAME = "";
    private String END_NAME = "";
    /**
     * Index of the tapped row in RechargePayList: 0 WeChat, 1 balance, 2 Alipay; WeChat is used if
     * the user never taps a row.
     */
    private int positionPay = 0;
    private CouponListModel model;
    /**
     * Coupon id confirmed by the last successful cost recalculation; this is what payments send.
     */
    private String mCouponId = "";
    /**
     * Undiscounted fare text, kept so that cost requests always price from the original estimate
     * and so the amount can be restored when the coupon is cleared.
     */
    private String mMoney;
    /**
     * Candidate coupon id awaiting a cost response; onOrderCost copies it into mCouponId only when
     * the response code is "0".
     */
    private String couponId = "";
    private Handler countdownHandler;
    /**
     * Set by the countdown runnable on its first run so onDestroy can remove its pending repost.
     */
    private PrePayCountDownRunable mPrePayCountDownRunable;

    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;

    @BindView(R.id.more_pay)
    TextView more_pay;
    public WxPayReceiver wxPayReceiver;

    /**
     * Lazily creates the countdown handler; a no-argument Handler binds to the calling thread's
     * looper, and here it is first reached from UI callbacks.
     */
    public Handler getHandler() {
        if (countdownHandler == null) {
            countdownHandler = new Handler();
        }
        return countdownHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity lifecycle relayed to it; onCreate, onResume, onPause,
        // onSaveInstanceState and onDestroy each forward it here.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Registration is paired with the unregister in onDestroy; onGetStickyEvent receives the
        // posted strings.
        EventBus.getDefault().register(this);
    }

    private int carType;

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.estimateOrder), WordUtil.getString(R.string.cancel_usecar));
        // The answer goes to getMorePayment, which decides whether the pay-by-someone-else button
        // is visible.
        getPresenter().getMorePayment(this);
        initMap();
        initInfo();
        initRlv();
    }

    private ArrayList<RechargeBean> RechargePayList;

    /**
     * Builds the payment rows in a fixed order; their indices are exactly the positionPay values
     * that clickIssue branches on.
     */
    private void initRlv() {
        RechargePayList = new ArrayList<>();
        RechargePayList.add(new RechargeBean("微信支付", R.drawable.wx));
        RechargePayList.add(new RechargeBean("余额支付", R.drawable.balance));
        RechargePayList.add(new RechargeBean("支付宝支付", R.drawable.zfb));
        OrderAmountAdapter mAdapter = new OrderAmountAdapter(this, RechargePayList);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(mAdapter);
        mAdapter.setonContetnclick(new OrderAmountAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int position) {
                positionPay = position;
            }
        });
    }

    /**
     * Sends the automatic cancellation for an unpaid order, with type 4 and a timeout reason; only
     * the countdown calls it, once the 30 minutes have passed.
     */
    private void initTimer() {
        // When a RegeocodeAddress with a POI is stored in AppContext's map under this key, the
        // first POI's title and coordinates are sent as the cancellation location.
        RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        Map<String, Object> qcMap = new HashMap<>();
        if (regeocodeAddress != null && !regeocodeAddress.getPois().isEmpty()) {
            qcMap.put("addressDetail", regeocodeAddress.getPois().get(0).getTitle());
            qcMap.put("latitude", regeocodeAddress.getPois().get(0).getLatLonPoint().getLatitude() + "");
            qcMap.put("longitude", regeocodeAddress.getPois().get(0).getLatLonPoint().getLongitude() + "");
        }
        qcMap.put("orderId", orderId);
        qcMap.put("reason", "支付超时");
        qcMap.put("remarks", "");
        qcMap.put("type", 4);
        String jsonString = JsonUtils.mapToJson(qcMap);
        Log.i("TAG", jsonString);
        RequestBody qcRequestBody = RequestBody.create(MediaType.parse("application/json"), jsonString);
        getPresenter().onCancelOrder(this, qcRequestBody);
    }

    private void initInfo() {
        // Missing extras fall back to null for the id and 0 for both ints, which sends a type-0
        // order down the regular path and carType 0 to the appointment screen after payment.
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
        carType = getIntent().getIntExtra("carType", 0);

        // Charter orders (type 3) query coupons and order info with their own endpoints and code
        // 3; every other type uses 2. The coupon query goes out once the order info is in, since
        // its answer is priced against that order.
        if (type == 3) {
            // With no id no request is made, so mode stays null and every button on the screen
            // stays inert.
            if (orderId != null && !orderId.isEmpty()) {
                getPresenter().getCharterOrderInfo(this, orderId);
            } else {
                Toast.makeText(activity, "订单状态异常", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (orderId != null && !orderId.isEmpty()) {
                getPresenter().getOrderInfo(this, orderId);
            } else {
                Toast.makeText(activity, "订单状态异常", Toast.LENGTH_SHORT).show();
            }
        }

        // Opens the manual cancel screen, marking the order as charter (1) when the service type
        // name contains "包车", otherwise 2.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == null) {
                    return;
                }
                Bundle QC_bundle = new Bundle();
                QC_bundle.putString("orderId", orderId);
                QC_bundle.putInt("type", 3);
                QC_bundle.putInt("orderType", mode.serviceTypeName.contains("包车")?1:2);
                RouterUtil.goToActivity("/activity/CancelOrderActivity", QC_bundle);
            }
        });
    }

    /**
     * Each button needs the loaded order for its pay type, city code or business name, so all of
     * them wait for mode.
     */
    @OnClick({R.id.sure, R.id.discount, R.id.more_pay})
    public void clickIssue(View view) {
        if (mode == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.sure:
                // All three channels take the shown amount in yuan scaled to cents and rounded,
                // e.g. "25.5" becomes 2550; pay type is 3 for charter, else 2; the channel code is
                // 2 for WeChat, 4 for balance, 1 for Alipay; the city code comes from the last
                // geography entry; the coupon is left out while the label still shows the prompt.
                if (positionPay == 0) {
                    getPresenter().onPayment(this, mode.serviceTypeName.contains("包车")?3:2, orderId, 2,
                            Integer.valueOf((int) Math.round(Double.valueOf(money.getText().toString())*100)),
                            mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode,
                            discount.getText().toString().contains("选择优惠券") ? "" : mCouponId);
                } else if (positionPay == 1) {
                    getPresenter().onBalancePay(this, mode.serviceTypeName.contains("包车")?3:2, orderId, 4,
                            Integer.valueOf((int) Math.round(Double.valueOf(money.getText().toString())*100)),
                            mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode,
                            discount.getText().toString().contains("选择优惠券") ? "" : mCouponId);
                } else if (positionPay == 2) {
                    getPresenter().onPayment(this, mode.serviceTypeName.contains("包车")?3:2, orderId, 1,
                            Integer.valueOf((int) Math.round(Double.valueOf(money.getText().toString())*100)),
                            mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode,
                            discount.getText().toString().contains("选择优惠券") ? "" : mCouponId);
                }

                break;
            // Coupon picker gets type 1 when the business name contains "豪华", else 2, plus the
            // best-coupon model; its answer arrives in onActivityResult under code 101.
            case R.id.discount:
                Bundle bundle = new Bundle();
                bundle.putInt("type", mode.businessName.contains("豪华")?1:2);
                bundle.putString("click", "2");
                bundle.putSerializable("bean", model);
                RouterUtil.goToActivity("/activity/CouponListActivity", bundle, this, 101);
                break;
            // Pay-by-someone-else screen receives the currently shown amount in cents and the
            // confirmed coupon id; its answer arrives under code 102.
            case R.id.more_pay:
                Bundle bundle2=new Bundle();
                bundle2.putInt("payType", mode.serviceTypeName.contains("包车")?3:2);
                bundle2.putInt("moeny", Integer.valueOf((int) Math.round(Double.valueOf(money.getText().toString())*100)));
                bundle2.putString("cityCode", mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode);
                bundle2.putString("orderId",orderId);
                bundle2.putInt("adjustAmountType",2);
                bundle2.putInt("type", 1);
                bundle2.putString("passengerCouponId", mCouponId);
                bundle2.putString("time", mode.createdTime);

                RouterUtil.goToActivity("/activity/PaymentByBankerActivity", bundle2, this, 102);
                break;
        }
    }

    /**
     * Code 101 is the coupon picker: type 1 with an id requests a recalculation from the
     * undiscounted mMoney, and any other type restores the original fare, the prompt label and an
     * empty coupon. Code 102 with type 1 means the other party paid, so the same next screen as a
     * direct payment opens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                int type = data.getIntExtra("type", 0);
                if (type == 1) {
                    couponId = data.getStringExtra("couponId");
                    if (couponId != null && !couponId.isEmpty()) {
                        Map<String, Object> qcMap = new HashMap<>();
                        qcMap.put("cityCode", mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode);
                        qcMap.put("passengerCouponId", couponId);
                        qcMap.put("orderId", orderId);
                        qcMap.put("payAmount", (int) Math.round(Double.valueOf(mMoney) * 100));
                        qcMap.put("payType", mode.serviceTypeName.contains("包车") ? 3 : 2);
                        String jsonString = JsonUtils.mapToJson(qcMap);
                        Log.i("TAG", jsonString);
                        RequestBody qcRequestBody = RequestBody.create(MediaType.parse("application/json"), jsonString);
                        getPresenter().onOrderCost(this, qcRequestBody);
                    }
                } else {
                    money.setText(mMoney + "");
                    discount.setText("选择优惠券");
                    mCouponId = "";
                }
            }
        } else if(requestCode==102){
            if (resultCode == Activity.RESULT_OK) {
                int type = data.getIntExtra("type", 0);
                if(type==1){
                    Bundle bundle=new Bundle();
                    bundle.putString("orderId",orderId);
                    if (carType == 0) {
                        RouterUtil.goToActivity("/activity/MakeAnAppointmentActivity",bundle);
                    } else {
                        RouterUtil.goToActivity("/activity/EconomyCarSelectionActivity",bundle);
                    }
                    finish();
                }
            }
        }
    }

    /**
     * The null check keeps the listeners from being registered twice if this runs again.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapTouchListener(this);
        }
    }

    @Override
    public void getOrderInfo(OrderInfoMode model) {
        mode = model;
        if (model.createdTime != null) {
            getHandler().post(new PrePayCountDownRunable());
        }
        START = model.getStartLatLon();
        START_NAME = model.getappointAddressTitle();
        if (model.getEndLatLon() != null) {
            END = model.getEndLatLon();
            END_NAME = model.getDestinationTitle();
        }

        if (model.orderEstimateAmountVOS.size() != 0) {
            if (type == 2) {
                int money = 0;
                for (int i = 0; i < model.orderEstimateAmountVOS.size(); i++) {
                    // Starting from 0 with <= means ties go to the later entry, and the amount
                    // stays 0 when no estimate is above zero.
                    if (money <= model.orderEstimateAmountVOS.get(i).estimateAmount) {
                        money = model.orderEstimateAmountVOS.get(i).estimateAmount;
                    }
                }
                mMoney = PreventUtil.whether0(money) + "";
                this.money.setText(PreventUtil.whether0(Integer.valueOf(money)) + "");
            } else {
                mMoney = PreventUtil.whether0(model.orderEstimateAmountVOS.get(model.orderEstimateAmountVOS.size() - 1).estimateAmount) + "";
                this.money.setText(PreventUtil.whether0(Integer.valueOf(model.orderEstimateAmountVOS.get(model.orderEstimateAmountVOS.size() - 1).estimateAmount)) + "");
            }
        }
        // Asked only after mMoney is set, because onCouponsOptimal skips the cost request while
        // mMoney is null.
        getPresenter().onCouponsOptimal(this, orderId, 2);
    }

    @Override
    public void getCharterOrderInfo(OrderInfoMode model) {
        mode = model;
        if (model.createdTime != null) {
            getHandler().post(new PrePayCountDownRunable());
        }
        START = model.getStartLatLon();
        START_NAME = model.getappointAddressTitle();
        mMoney = PreventUtil.whether0(model.orderCharterVO.estimateAmount) + "";
        this.money.setText(PreventUtil.whether0(Integer.valueOf(model.orderCharterVO.estimateAmount)) + "");
        getPresenter().onCouponsOptimal(this, orderId, 3);
    }

    @Override
    public void onCouponsOptimal(CouponListModel model) {
        if (model != null && mMoney != null) {
            this.model = model;
            Map<String, Object> qcMap = new HashMap<>();
            qcMap.put("cityCode", mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode);
            qcMap.put("passengerCouponId", model.getId());
            qcMap.put("orderId", orderId);
            qcMap.put("payAmount", (int) Math.round(Double.valueOf(mMoney) * 100));
            qcMap.put("payType", mode.serviceTypeName.contains("包车") ? 3 : 2);
            this.couponId = model.getId();
            String jsonString = JsonUtils.mapToJson(qcMap);
            Log.i("TAG", jsonString);
            RequestBody qcRequestBody = RequestBody.create(MediaType.parse("application/json"), jsonString);
            if (getPresenter() != null) {
                getPresenter().onOrderCost(this, qcRequestBody);
            }
        }
    }

    @Override
    public void getMorePayment(MorePaymentModel model) {
        if(true==model.isMorePay()){
            more_pay.setVisibility(View.VISIBLE);
        }else {
            more_pay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelOrder(OrderBeforeModel model) {
        if (model.getResCode().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("type",mode.serviceTypeName.contains("包车")?1:2);
            RouterUtil.goToActivity("/activity/OrderCancelActivity", bundle);
            finish();
        }
    }

    @Override
    public void onPayment(OrderPayAliModel model, int typePay) {
        if (typePay == 1) {
            initAli(model.getPayData());
        } else if (typePay == 2) {
            initWx(model.getPayData(), model.getThirdMchNo());
        }
    }

    @Override
    public void onOrderCost(OrderCostModel model) {
        if (model.getResCode().equals("0")) {
            money.setText(PreventUtil.whether0(Integer.valueOf(model.getData().getPreOrderAmount())) + "");
            discount.setText(PreventUtil.whether0(Integer.valueOf(model.getData().getPreferentialAmount())) + "元");
            mCouponId = couponId;
        }else {
            Log.i("TAG",model.getResMsg()+model.getResCode()+model.getTracerId());
            ToastUtils.show(model.getResMsg());
        }
    }
    @Override
    public void onBalancePay(OrderBeforeModel model) {
        if (model.getData() != null && (Boolean) model.getData()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            if (carType == 0) {
                RouterUtil.goToActivity("/activity/MakeAnAppointmentActivity", bundle);
            } else {
                RouterUtil.goToActivity("/activity/EconomyCarSelectionActivity", bundle);
            }
            finish();
        } else {
            Toast.makeText(activity, model.getResMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMapLoaded() {
        if (END_NAME != null && !END_NAME.isEmpty()) {
            Common.addRouteMarker(this, aMap, START, END, START_NAME, END_NAME);
        } else {
            Common.addStartRouteMarker(this, aMap, START, START_NAME);
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    /**
     * Parses the JSON pay data, launches WeChat pay and then listens for the local callback
     * broadcast, which WxPayReceiver turns into navigation.
     */
    private void initWx(String payData, String thirdMchNo) {
        WeixinPayBean weixinPayBean = BeanToJsonUtil.json2Bean(payData, WeixinPayBean.class);
        WxLogin.initWx(this);
        WxLogin.payWx(this, weixinPayBean, thirdMchNo, new WxLogin.WxPayUtilsInterface() {
            @Override
            public void unInstalledWX() {
                Log.i("TAG", "未安装");
                ToastUtil.show("您未安装微信应用，请使用其他方式付款");
            }
        });
        registWxPayReceiver(this);
    }

    /**
     * Any earlier receiver is dropped first so repeated payment attempts never leave two receivers
     * firing.
     */
    public void registWxPayReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WXPAY_CALLBACK_BROADCAST");
        if (wxPayReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(wxPayReceiver);
        }
        wxPayReceiver = new WxPayReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(wxPayReceiver, intentFilter);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and reports back
     * through aliPayHandler.
     */
    private void initAli(String payData) {
        new Thread(new AliPayRunnable(payData)).start();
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
     * Removing the countdown here stops it from sending a timeout cancellation after the screen is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        getHandler().removeCallbacks(mPrePayCountDownRunable);
        if (wxPayReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxPayReceiver);
            wxPayReceiver = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_estimate_order_pay;
    }

    /**
     * Created with the activity on the UI thread, so results posted from AliPayRunnable are
     * handled there; what 1 carries the Alipay result map.
     */
    private Handler aliPayHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为"9000"则代表支付成功
                    if (resultStatus.equals("9000")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        if (carType == 0) {
                            RouterUtil.goToActivity("/activity/MakeAnAppointmentActivity", bundle);
                        } else {
                            RouterUtil.goToActivity("/activity/EconomyCarSelectionActivity", bundle);
                        }
                        finish();

                    } else {
                        // Any status other than "9000" is reported to the user as a cancelled
                        // payment.
                        Toast.makeText(activity, "支付已取消", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Worker for one Alipay attempt: it selects the online environment, runs payV2 with its
     * loading UI enabled and posts the result map as message 1.
     */
    private class AliPayRunnable implements Runnable {
        public AliPayRunnable(String aliKey) {
            this.aliKey = aliKey;
        }

        private String aliKey;

        @Override
        public void run() {
            PayTask alipay = new PayTask(EstimateOrderPayActivity.this);
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
            Map<String, String> result = alipay.payV2(aliKey, true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            aliPayHandler.sendMessage(msg);
        }
    }

    /**
     * Any broadcast with the WeChat callback action is taken as completion; the intent's extras
     * are not read before navigating and finishing.
     */
    class WxPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            if (carType == 0) {
                RouterUtil.goToActivity("/activity/MakeAnAppointmentActivity", bundle);
            } else {
                RouterUtil.goToActivity("/activity/EconomyCarSelectionActivity", bundle);
            }
            finish();
        }
    }

    /**
     * Receives every String posted on the default bus; only "estimateFinish" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String name) {
        if (name.equals("estimateFinish")) {
            finish();
        }
    }

    // 下单后30分钟内未支付则自动取消订单
    private class PrePayCountDownRunable implements Runnable {

        /**
         * Remaining seconds are 1800 minus the whole seconds elapsed since creation. Created 10
         * min 5 s ago gives 1800 - 605 = 1195, shown as "19:55前支付"; %2d pads with a space, so 5
         * seconds shows as " 5". It reposts itself every second, and once the time is zero or
         * below it sends the cancellation and stops reposting.
         */
        @Override
        public void run() {
            mPrePayCountDownRunable = this;
            long spanSeconds = 30 * 60;
            long time = spanSeconds - (DateUtils.getNowStamp() - DateUtils.dateToStamplong(mode.createdTime)) / 1000;

            if (time <= 0) {
                initTimer();
            } else {
                long m = time / 60;
                long s = time % 60;
                String text = String.format("%2d:%2d前支付", m, s);
                text = text == null ? "" : String.format("%2d:%2d前支付", m, s);
                sure.setText(text);
                getHandler().postDelayed(this, 1000);
            }
        }
    }

}
