/*
 * Shows one ride order, picked by the id and type in the launching Intent, either as a payment
 * screen while it awaits payment or as a completed-trip summary with driver details and a star
 * rating. The presenter fetches the order, and its callbacks fill the shared fields mode, START,
 * END and the money and discount texts; the pay button, coupon pages and map markers later read
 * these. Payment can go through WeChat, balance, Alipay or a separate bank payment page. Each
 * successful path ends by fetching the order again, so the screen moves to its paid state. Chosen
 * coupons are priced by an order cost request, and the map view follows the activity lifecycle.
 */
package com.velmeLor.ijourney.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.OrderAmountAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AliPayResult;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.custom.RatingBar;
import com.velmeLor.ijourney.dialog.EvaluateDialog;
import com.velmeLor.ijourney.mvp.bean.RechargeBean;
import com.velmeLor.ijourney.mvp.bean.SendACarBean;
import com.velmeLor.ijourney.mvp.bean.WeixinPayBean;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.mvp.model.EvaluatesModel;
import com.velmeLor.ijourney.mvp.model.MorePaymentModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderCostModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.presenter.OrderPayPresenter;
import com.velmeLor.ijourney.mvp.view.ImpOrderPayActivit;
import com.velmeLor.ijourney.ui.holder.WxLogin;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.ImageLoader;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.ToastUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(OrderPayPresenter.class)
@Route(path = RouterUrlManager.ORDER_PAY)
public class OrderPayActivity extends BaseActivity<ImpOrderPayActivit, OrderPayPresenter> implements ImpOrderPayActivit, AMap.OnMapLoadedListener, AMap.OnMapTouchListener {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    AMap aMap;
    @BindView(R.id.mCl)
    ConstraintLayout mCl;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.driver_name)
    TextView driver_name;
    @BindView(R.id.driver_no)
    TextView driver_no;
    @BindView(R.id.evaluate_money)
    TextView evaluate_money;
    @BindView(R.id.discounts)
    TextView discounts;
    @BindView(R.id.mRb_evaluate_sum)
    RatingBar mRb_evaluate_sum;
    @BindView(R.id.mCl1)
    ConstraintLayout mCl1;
    @BindView(R.id.mCl1_discount)
    ConstraintLayout mCl1_discount;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.more_pay)
    TextView more_pay;
    /**
     * Filled by initRlv in list order, so adapter positions 0, 1 and 2 are the WeChat, balance and
     * Alipay rows that clickIssue reads through positionPay.
     */
    private ArrayList<RechargeBean> RechargePayList; //3种支付方式
    /**
     * Trip endpoints copied from the order. START stays null until an order arrives, and
     * onMapLoaded checks for that before drawing. END is set only when the order has an end point.
     */
    private LatLonPoint START, END;
    /**
     * An empty END_NAME makes onMapLoaded draw only the start marker instead of a route.
     */
    private String START_NAME = "", END_NAME = "";
    /**
     * Index of the selected payment row. It starts at 0, so WeChat is used if the user never taps
     * a row.
     */
    private int positionPay = 0;
    /**
     * Set once the map reports it has loaded, so the order callbacks can draw markers at once
     * instead of waiting for the map.
     */
    private boolean mapLoaded = false;
    /**
     * Latest order from either info callback. Most click branches and the coupon pricing read it,
     * so they expect an order to have been loaded first.
     */
    private OrderInfoMode mode;
    /**
     * Recommended coupon from onCouponsOptimal, handed to the coupon list page. It stays null when
     * no recommendation was requested or returned.
     */
    private CouponListModel model;
    private String orderId;
    /**
     * Coupon id confirmed by a successful cost calculation. This is the id that payment requests
     * send.
     */
    private String mCouponId = "";
    /**
     * Coupon id waiting for its cost calculation. It is copied into mCouponId only when
     * onOrderCost succeeds, so a coupon the server rejects is not sent with the payment.
     */
    private String couponId = "";
    /**
     * Taken from the Intent. The value 1 routes every order refresh to the charter request, and
     * any other value routes it to the regular one.
     */
    private int type;

    /**
     * Passes the saved state to the MapView, which needs its host's onCreate forwarded before it
     * can render.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView() {
        getPresenter().getMorePayment(this);
        initMap();
        initInfo();
        initRlv();
    }

    @Override
    public void initData() {
    }

    /**
     * Reads the order id and type. A null or empty id shows an error toast and makes no request,
     * so mode stays null.
     */
    private void initInfo() {
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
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
    }

    /**
     * The null check makes sure the map is fetched and its listeners attached only once.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = map.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapTouchListener(this);
        }
    }

    //判断权限是否开启
    private static final int PERMISION_PHONE_CALL = 0;
    /**
     * Holds the service number between the permission request and its result, because the call may
     * be placed later in onRequestPermissionsResult.
     */
    private String phone;

    @OnClick({R.id.go_pay_for, R.id.detail, R.id.discount, R.id.back, R.id.phone, R.id.evaluate_detail, R.id.more_pay})
    public void clickIssue(View view) {
        if (view.getId() == R.id.go_pay_for) {
            // Row 0 (WeChat) calls onPayment with code 2 and row 2 (Alipay) with code 1, the same
            // codes the onPayment callback branches on. Row 1 uses the balance request with code
            // 4.
            if (positionPay == 0) {
                // The shown amount text is parsed, scaled by 100 and rounded, so "12.5" becomes
                // 1250. The city code comes from the last geography entry, so that list must not
                // be empty. A discount text that still contains "选择优惠券" means no coupon is
                // applied, and an empty coupon id is sent. A null adjustAmountType is sent as 2.
                getPresenter().onPayment(this, orderId, 2, (int) Math.round(Double.valueOf(money.getText().toString()) * 100), mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode, discount.getText().toString().contains("选择优惠券") ? "" : mCouponId, null != mode.adjustAmountType ? mode.adjustAmountType : 2);
            } else if (positionPay == 1) {
                getPresenter().onBalancePay(this, orderId, 4, (int) Math.round(Double.valueOf(money.getText().toString()) * 100), mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode, discount.getText().toString().contains("选择优惠券") ? "" : mCouponId, null != mode.adjustAmountType ? mode.adjustAmountType : 2);
            } else if (positionPay == 2) {
                getPresenter().onPayment(this, orderId, 1, (int) Math.round(Double.valueOf(money.getText().toString()) * 100), mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode, discount.getText().toString().contains("选择优惠券") ? "" : mCouponId, null != mode.adjustAmountType ? mode.adjustAmountType : 2);
            }
        } else if (view.getId() == R.id.detail) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            // Charter orders, recognised by the service type name "包车", open the charter cost page
            // with the night fee and minutes. All other orders open the luxury cost page with type
            // 2.
            if (mode.serviceTypeName.equals("包车")) {
                bundle.putInt("night", mode.orderCharterVO.nightFee);
                bundle.putInt("nightTime", mode.orderCharterVO.nightMinutes);
                RouterUtil.goToActivity("/activity/CharteredCostDetailsActivity", bundle);
            } else {
                bundle.putInt("type", 2);
                RouterUtil.goToActivity("/activity/LuxryCostDetailsActivity", bundle);
            }
        } else if (view.getId() == R.id.discount) {
            Bundle bundle = new Bundle();
            // The coupon list gets type 1 for business names containing "豪华" and 2 otherwise, plus
            // the recommended coupon. Its result comes back in onActivityResult under request code
            // 101.
            bundle.putInt("type", mode.businessName.contains("豪华") ? 1 : 2);
            bundle.putString("click", "2");
            bundle.putSerializable("bean", model);
            RouterUtil.goToActivity("/activity/CouponListActivity", bundle, this, 101);
        } else if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.phone) {
            getPresenter().getServicePhone(OrderPayActivity.this);
        } else if (view.getId() == R.id.evaluate_detail) {
            // Uses the same routing as the detail button.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            if (mode.serviceTypeName.equals("包车")) {
                bundle.putInt("night", mode.orderCharterVO.nightFee);
                bundle.putInt("nightTime", mode.orderCharterVO.nightMinutes);
                RouterUtil.goToActivity("/activity/CharteredCostDetailsActivity", bundle);
            } else {
                bundle.putInt("type", 2);
                RouterUtil.goToActivity("/activity/LuxryCostDetailsActivity", bundle);
            }
        } else if (view.getId() == R.id.more_pay) {
            // Gives the bank payment page the same amount, city code and adjust type the pay
            // button would send, plus the confirmed coupon id. Its result comes back under request
            // code 102.
            Bundle bundle = new Bundle();
            bundle.putInt("payType", 1);
            bundle.putInt("moeny", (int) Math.round(Double.valueOf(money.getText().toString()) * 100));
            bundle.putString("cityCode", mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode);
            bundle.putString("orderId", orderId);
            bundle.putInt("adjustAmountType", null != mode.adjustAmountType ? mode.adjustAmountType : 2);
            bundle.putInt("type", 2);
            bundle.putString("passengerCouponId", mCouponId);//优惠券ID
            RouterUtil.goToActivity("/activity/PaymentByBankerActivity", bundle, this, 102);
        }
    }

    @Override
    public void getOrderInfo(OrderInfoMode bean) {
        mode = bean;
        START = bean.getStartLatLon();
        START_NAME = bean.getappointAddressTitle();
        if (null != bean.getEndLatLon()) {
            END = bean.getEndLatLon();
            END_NAME = bean.getDestinationTitle();
        }
        // Taken when subStatus is 9 or status is 7.
        if (bean.subStatus == 9 || bean.status == 7) {//待支付
            mCl.setVisibility(View.VISIBLE);
            mCl1.setVisibility(View.GONE);
            // If the map loaded before this response, the markers are drawn now; if not,
            // onMapLoaded draws them when it fires. Either order of arrival ends with markers on
            // the map.
            if (mapLoaded) {
                onMapLoaded();
            }
            if (null != bean.orderCostVO) {
                money.setText(PreventUtil.whether0(Integer.valueOf(bean.orderCostVO.unpaidAmount)) + "");
                // Only economy orders ask for a recommended coupon. For other orders money keeps
                // the unpaid amount until the user picks a coupon.
                if (bean.businessName.contains("经济")) {
                    getPresenter().onCouponsOptimal(this, orderId, 1);//经济进来判断有没有优惠券
                }
            }
            // Luxury orders hide the coupon row, so no coupon can be chosen for them.
            if (bean.businessName.contains("豪华")) {
                mCl1_discount.setVisibility(View.GONE);
            } else {
                mCl1_discount.setVisibility(View.VISIBLE);
            }
        } else if (bean.status == 4 || bean.subStatus == 10 || bean.status == 8) {//已支付
            title.setText("行程已完成");
            mCl.setVisibility(View.GONE);
            mCl1.setVisibility(View.VISIBLE);
            if (null != bean.getEndLatLon()) {
                Common.addRouteMarker(this, aMap, bean.getStartLatLon(), bean.getEndLatLon(), bean.getappointAddressTitle(), bean.getDestinationTitle());
            }

            // An existing rating with a positive level is shown and locked. Otherwise the bar
            // accepts a new rating.
            if (bean.orderEvaluateVO != null && bean.orderEvaluateVO.level > 0) {
                mRb_evaluate_sum.setStar(bean.orderEvaluateVO.level);
                mRb_evaluate_sum.setClickable(false);
            } else {
                mRb_evaluate_sum.setClickable(true);
                mRb_evaluate_sum.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float ratingCount) {
                        // aEvaluate becomes true once a rating is submitted, so later changes to
                        // the bar open no new dialog. A fractional rating is cut to a whole
                        // number, and zero is ignored.
                        if (!aEvaluate) {
                            int count = (int) ratingCount;
                            if (count > 0) {
                                Log.i("TAG", "111");
                                getPresenter().onEvaluatesInfo(OrderPayActivity.this, count);
                            }
                        }
                    }
                });
            }
            if (bean.driverOssHeadPhoto != null) {
                ImageLoader.loadImageNo(bean.driverOssHeadPhoto, head);
            }
            // Missing driver fields are passed through PreventUtil.whetherNull before the text is
            // joined. Missing cost data shows zeros and a toast.
            driver_name.setText(PreventUtil.whetherNull(mode.driverLastName) + "师傅");
            driver_no.setText(PreventUtil.whetherNull(mode.vehicleNo) + "  " + PreventUtil.whetherNull(mode.vehicleBrand));
            if (mode.orderCostVO != null) {
                evaluate_money.setText(PreventUtil.whether0(Integer.valueOf(mode.orderCostVO.sumAmount)) + "");
                discounts.setText("已优惠 -" + PreventUtil.whether0(Integer.valueOf(mode.orderCostVO.discountAmount)) + "元");
            } else {
                evaluate_money.setText("0.00");
                discounts.setText("已优惠 -0元");
                Toast.makeText(activity, "当前费用异常，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getCharterOrderInfo(OrderInfoMode bean) {
        mode = bean;
        START = bean.getStartLatLon();
        START_NAME = bean.getappointAddressTitle();
        if (bean.businessName.contains("豪华")) {
            mCl1_discount.setVisibility(View.GONE);
        } else {
            mCl1_discount.setVisibility(View.VISIBLE);
        }
        if (bean.subStatus == 9 || bean.status == 7) {//待支付
            mCl.setVisibility(View.VISIBLE);
            mCl1.setVisibility(View.GONE);
            if (mapLoaded) {
                onMapLoaded();
            }
            if (null != bean.orderCostVO) {
                money.setText(PreventUtil.whether0(Integer.valueOf(bean.orderCostVO.unpaidAmount)) + "");
            }
        } else if (bean.status == 4 || bean.subStatus == 10 || bean.status == 8) {//已支付
            title.setText("行程已完成");
            mCl.setVisibility(View.GONE);
            mCl1.setVisibility(View.VISIBLE);
            // Charter orders keep no destination here, so only the start marker is drawn.
            Common.addStartRouteMarker(this, aMap, bean.getStartLatLon(), bean.getappointAddressTitle());
            if (bean.orderEvaluateVO != null && bean.orderEvaluateVO.level > 0) {
                mRb_evaluate_sum.setStar(bean.orderEvaluateVO.level);
                mRb_evaluate_sum.setClickable(false);
            } else {
                mRb_evaluate_sum.setClickable(true);
                mRb_evaluate_sum.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float ratingCount) {
                        if (!aEvaluate) {
                            int count = (int) ratingCount;
                            if (count > 0) {
                                Log.i("TAG", "111");
                                getPresenter().onEvaluatesInfo(OrderPayActivity.this, count);
                            }
                        }
                    }
                });
            }
            if (bean.driverOssHeadPhoto != null) {
                ImageLoader.loadImageNo(bean.driverOssHeadPhoto, head);
            }
            driver_name.setText(PreventUtil.whetherNull(mode.driverLastName) + "师傅");
            driver_no.setText(PreventUtil.whetherNull(mode.vehicleNo) + "  " + PreventUtil.whetherNull(mode.vehicleBrand));
            if (mode.orderCostVO != null) {
                evaluate_money.setText(PreventUtil.whether0(Integer.valueOf(mode.orderCostVO.sumAmount)) + "");
                discounts.setText("已优惠 -" + PreventUtil.whether0(Integer.valueOf(mode.orderCostVO.discountAmount)) + "元");
            } else {
                evaluate_money.setText("0.00");
                discounts.setText("已优惠 -0元");
                Toast.makeText(activity, "当前费用异常，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //用推荐的优惠券重新计算待付金额
    @Override
    public void onCouponsOptimal(CouponListModel bean) {
        if (bean != null) {
            model = bean;
            Map map = new HashMap();
            map.put("cityCode", mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode);
            map.put("passengerCouponId", bean.getId());//优惠券ID
            map.put("orderId", orderId);
            if (mode.orderCostVO != null) {
                map.put("payAmount", (int) Math.round(PreventUtil.whether0(mode.orderCostVO.unpaidAmount) * 100.0));//用车金额
            } else {
                map.put("payAmount", 0);//用车金额
            }
            // Kept as pending until onOrderCost confirms it.
            couponId = bean.getId();
            map.put("payType", 1);
            String prices = JsonUtils.mapToJson(map);
            Log.i("TAG", prices);
            RequestBody requestBodyStop = RequestBody.create(MediaType.parse("application/json"), prices);
            getPresenter().onOrderCost(this, requestBodyStop);
        }
    }

    @Override
    public void onPayment(OrderPayAliModel message, int payType) {
        if (payType == 1) {//1:表示支付宝 2：表示微信
            initAli(message.getPayData());
        } else if (payType == 2) {
            initWx(message.getPayData(), message.getThirdMchNo());
        }
    }

    /**
     * Tapping a row in the adapter only records its index; payment starts only when the pay button
     * is pressed.
     */
    private void initRlv() {
        RechargePayList = new ArrayList<RechargeBean>();
        RechargePayList.add(new RechargeBean("微信支付", R.drawable.wx));
        RechargePayList.add(new RechargeBean("余额支付", R.drawable.balance));
        RechargePayList.add(new RechargeBean("支付宝支付", R.drawable.zfb));
        OrderAmountAdapter adapter = new OrderAmountAdapter(this, RechargePayList);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(adapter);
        adapter.setonContetnclick(new OrderAmountAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int position) {
                positionPay = position;
            }
        });
    }

    @Override
    public void onMapLoaded() {
        mapLoaded = true;
        if (START == null) {
            return;
        }
        if (null != END_NAME && !END_NAME.isEmpty()) {
            Common.addRouteMarker(this, aMap, START, END, START_NAME, END_NAME);
        } else {
            Common.addStartRouteMarker(this, aMap, START, START_NAME);
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    @Override
    public void getMorePayment(MorePaymentModel model) {
        if (true == model.isMorePay()) {
            more_pay.setVisibility(View.VISIBLE);
        } else {
            more_pay.setVisibility(View.GONE);
        }
    }

    /**
     * The current WeChat result receiver. It is replaced on each WeChat payment and unregistered
     * in onDestroy.
     */
    public WxPayReceiver wxPayReceiver;
    /**
     * Becomes true once a rating has been sent; the rating bar listeners check it.
     */
    public boolean aEvaluate = false;

    @Override
    public void onEvaluates(OrderBeforeModel model) {
        if (model.getResCode().equals("0")) {
            if (type == 1) {
                if (orderId != null && !orderId.isEmpty()) {
                    getPresenter().getCharterOrderInfo(this, orderId);
                }
            } else {
                if (orderId != null && !orderId.isEmpty()) {
                    getPresenter().getOrderInfo(this, orderId);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // Type 1 with a non-empty id prices the chosen coupon the same way
                // onCouponsOptimal does, and type 1 with an empty id does nothing. Any other type
                // resets the amount to the unpaid amount and drops the confirmed coupon.
                int type = data.getIntExtra("type", 0);
                if (type == 1) {
                    couponId = data.getStringExtra("couponId");
                    if (couponId != null && !couponId.isEmpty()) {
                        Map map = new HashMap();
                        map.put("cityCode", mode.orderGeographyVOS.get(mode.orderGeographyVOS.size() - 1).appointCityCode);
                        map.put("passengerCouponId", couponId);//优惠券ID
                        map.put("orderId", orderId);
                        if (mode.orderCostVO != null) {
                            map.put("payAmount", (int) Math.round(PreventUtil.whether0(mode.orderCostVO.unpaidAmount) * 100));//用车金额
                        } else {
                            map.put("payAmount", 0);//用车金额
                        }
                        map.put("payType", 1);
                        String prices = JsonUtils.mapToJson(map);
                        Log.i("TAG", prices);
                        RequestBody requestBodyStop = RequestBody.create(MediaType.parse("application/json"), prices);
                        getPresenter().onOrderCost(this, requestBodyStop);
                    }
                } else {
                    money.setText(PreventUtil.whether0(Integer.valueOf(mode.orderCostVO.unpaidAmount)) + "");
                    discount.setText("选择优惠券");
                    mCouponId = "";
                }
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                // Only type 1 reloads the order, using the activity's own type field rather than
                // this local one.
                int type = data.getIntExtra("type", 0);
                if (type == 1) {
                    if (this.type == 1) {
                        getPresenter().getCharterOrderInfo(this, orderId);
                    } else {
                        getPresenter().getOrderInfo(this, orderId);
                    }
                }
            }
        }
    }

    @Override
    public void onOrderCost(OrderCostModel model) {
        if (model.getResCode().equals("0")) {
            money.setText(PreventUtil.whether0(Integer.valueOf(model.getData().getPreOrderAmount())) + "");
            discount.setText("已优惠" + PreventUtil.whether0(Integer.valueOf(model.getData().getPreferentialAmount())) + "元");
            mCouponId = couponId;
        } else {
            ToastUtils.show(model.getResMsg());
        }
    }

    @Override
    public void onEvaluatesInfo(List<EvaluatesModel> model, int score) {
        ArrayList<EvaluatesModel> models = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            if (score == model.get(i).getLevel()) {
                models.add(model.get(i));
            }
        }
        EvaluateDialog evaluateDialog = new EvaluateDialog();
        evaluateDialog.onList(models);
        evaluateDialog.onScore(score);
        evaluateDialog.show(getSupportFragmentManager(), "EvaluateDialog");
        evaluateDialog.setonContetnclick(new EvaluateDialog.onContetnclick() {
            @Override
            public void onContetnclick(int level, int score, String context, String orderId, ArrayList<SendACarBean.EvaluateLabelListBean> selectsEvaluates) {
                // Set before sending, so further bar changes open no dialog, even while the
                // request is still pending.
                aEvaluate = true;
                SendACarBean sendACarBean = new SendACarBean();
                sendACarBean.setLevel(level);
                // The score is sent as twice the level, so 4 stars give 8.
                sendACarBean.setScore(level * 2);
                sendACarBean.setRemarks(orderId);
                sendACarBean.setOrderId(OrderPayActivity.this.orderId);
                sendACarBean.setEvaluateLabelList(selectsEvaluates);
                sendACarBean.setContent(context);
                String prices = BeanToJsonUtil.beanToJson(sendACarBean);
                Log.i("TAG", prices);
                RequestBody requestBodyStop = RequestBody.create(MediaType.parse("application/json"), prices);
                getPresenter().onEvaluates(OrderPayActivity.this, requestBodyStop);
            }

            @Override
            public void onCancel() {
                // Resets the bar to zero stars. The listener ignores the zero it may report, and
                // aEvaluate stays false, so the user can rate again.
                mRb_evaluate_sum.setStar(0);
                evaluateDialog.dismiss();
            }
        });
    }

    @Override
    public void getServicePhone(AKeyAlarmModel model) {
        phone = model.getUnifiedPhone();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    @Override
    public void onBalancePay(OrderBeforeModel model) {
        if (model.getData() != null && ((boolean) model.getData())) {
            if (type == 1) {
                getPresenter().getCharterOrderInfo(this, orderId);
            } else {
                getPresenter().getOrderInfo(this, orderId);
            }
        } else {
            Toast.makeText(activity, model.getResMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISION_PHONE_CALL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            } else {
                //没有获取到权限的操作
                new AlertDialog.Builder(this)
                        .setTitle("授权失败")
                        .setMessage("您已经拒绝了获取联系人权限，请手动设置")
                        .setPositiveButton("去设置", (di, i) -> getSetting())
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    }

    //打开本应用的系统设置页
    private void getSetting() {
        // The package URI built from this app's name selects which app's details screen opens.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Parses the pay data JSON into a WeChat bean and starts payment. It registers the result
     * receiver even when WeChat is missing and only a toast is shown.
     */
    private void initWx(String PayDate, String thirdMchNo) {
        WeixinPayBean wechatBean = BeanToJsonUtil.json2Bean(PayDate, WeixinPayBean.class);
        WxLogin.initWx(this);
        WxLogin.payWx(this, wechatBean, thirdMchNo, new WxLogin.WxPayUtilsInterface() {
            @Override
            public void unInstalledWX() {
                ToastUtil.show("您未安装微信应用，请使用其他方式付款");
            }
        });
        registWxPayReceiver(this);
    }

    /**
     * The previous receiver is unregistered first, so repeated WeChat attempts leave only one
     * listener and one refresh per broadcast.
     */
    public void registWxPayReceiver(Context context) {
        IntentFilter wechatfilter = new IntentFilter();
        wechatfilter.addAction("WXPAY_CALLBACK_BROADCAST");
        if (wxPayReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(wxPayReceiver);
        }
        wxPayReceiver = new WxPayReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(wxPayReceiver, wechatfilter);
    }

    /**
     * Any broadcast with this action triggers a reload no matter what extras it carries, so the
     * order status from the server decides what is shown next.
     */
    class WxPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initSuress();
        }
    }

    /**
     * Reloads the order through the charter or regular request, chosen by type.
     */
    private void initSuress() {
        if (type == 1) {
            getPresenter().getCharterOrderInfo(this, orderId);
        } else {
            getPresenter().getOrderInfo(this, orderId);
        }
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread and sends its result back
     * through aliPayHandler.
     */
    private void initAli(String PayDate) {
        new Thread(new AliPayRunnable(PayDate)).start();
    }

    private class AliPayRunnable implements Runnable {
        private String aliKey;

        public AliPayRunnable(String aliKey) {
            this.aliKey = aliKey;
        }

        @Override
        public void run() {
            PayTask alipay = new PayTask(OrderPayActivity.this);
            // Sets the SDK environment to ONLINE before payV2 is called.
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
            // The second argument, true, asks the SDK to show its loading indicator while paying.
            Map<String, String> result = alipay.payV2(aliKey, true);
            Message msg = new Message();
            // 0x01 is the only message code the handler acts on.
            msg.what = 0x01;
            msg.obj = result;
            aliPayHandler.sendMessage(msg);
        }
    }

    /**
     * Created in a field initializer while the activity is built on the main thread, so
     * handleMessage runs there, where views and toasts can be used.
     */
    private Handler aliPayHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x01:
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only "9000" reloads the order. Every other status, including failures, shows
                    // the cancellation toast.
                    if (resultStatus.equals("9000")) {
                        if (type == 1) {
                            getPresenter().getCharterOrderInfo(OrderPayActivity.this, orderId);
                        } else {
                            getPresenter().getOrderInfo(OrderPayActivity.this, orderId);
                        }
                    } else {
                        Log.i("TAG", msg.toString());
                        Toast.makeText(activity, "支付已取消", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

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
        if (map != null) {
            map.onDestroy();
        }
        // Unregisters the WeChat receiver so it cannot fire after the activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxPayReceiver);
    }

}
