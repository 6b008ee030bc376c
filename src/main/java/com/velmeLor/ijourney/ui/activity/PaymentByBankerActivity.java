/*
 * Screen that pays an order through the Allinpay SDK by a chosen bank and optionally counts down a
 * 30-minute payment window. initView reads the order parameters from the intent and fills the bank
 * list. A tap on the pay button asks the presenter to create a payment. Its onPayment callback
 * turns the selected list position into a paytype code and hands the payload to Allinpay.
 * onActivityResult and onQueryPayment return success to the caller. If the countdown runs out,
 * initTimer cancels the order and onCancelOrder navigates to the cancel screen.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allinpay.unifypay.sdk.Allinpay;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.OrderAmountAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.BankPayBean;
import com.velmeLor.ijourney.mvp.bean.RechargeBean;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.model.QueryPaymentModel;
import com.velmeLor.ijourney.mvp.presenter.BankPrepaidPhonePresenter;
import com.velmeLor.ijourney.mvp.view.ImpBankPrepaidPhoneActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(BankPrepaidPhonePresenter.class)
@Route(path = RouterUrlManager.PAYMENT_BY_BANKER)
public class PaymentByBankerActivity extends BaseActivity<ImpBankPrepaidPhoneActivity, BankPrepaidPhonePresenter> implements ImpBankPrepaidPhoneActivity {

    @BindView(R.id.mRlv_money)
    RecyclerView mRlv_money;
    /**
     * Holds the bank rows shown in mRlv_money; a row's index is what payTypeIndex stores.
     */
    private ArrayList<RechargeBean> RechargePayList;
    /**
     * Starts at 0, so a user who never taps a row pays with the first entry's code.
     */
    private int payTypeIndex = 0;
    @BindView(R.id.money)
    TextView tv_money;
    /**
     * time is the order's start time as a string parsed by DateUtils; it is set only when the
     * launch extra "type" is 1.
     */
    private String orderId, time;
    /**
     * moeny is both displayed and passed unchanged to the presenter's onPayment.
     */
    private Integer moeny, adjustAmountType;
    private Integer payType;
    /**
     * Set from getMchOrderNo in onPayment and later used by onActivityResult to query a payment
     * still in progress.
     */
    private String payOrderId;
    private String cityCode;
    @BindView(R.id.recharge_button)
    Button recharge_button;
    /**
     * Set only when the countdown first runs, so onDestroy can remove that instance from the
     * handler.
     */
    private PrePayCountDownRunable mPrePayCountDownRunable;
    private Handler countdownHandler;
    private String mCouponId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_by_banker;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // Absent int extras default to 0; cityCode, orderId and the coupon id stay null when
        // missing.
        payType = extras.getInt("payType", 0);
        moeny = extras.getInt("moeny", 0);
        adjustAmountType = extras.getInt("adjustAmountType", 0);
        cityCode = extras.getString("cityCode");
        orderId = extras.getString("orderId");
        mCouponId = extras.getString("passengerCouponId");
        tv_money.setText("" + PreventUtil.whether0(moeny));
        if (extras.getInt("type") == 1) {
            time = extras.getString("time");
            // Posted rather than run directly, so the first tick happens after initView returns,
            // on the handler's thread.
            getHandler().post(new PrePayCountDownRunable());
        }
        initRlv();
    }

    /**
     * Created lazily with the no-argument Handler constructor, which ties it to the looper of the
     * calling thread. Here that is the UI thread, so the countdown may touch recharge_button.
     */
    public Handler getHandler() {
        if (countdownHandler == null) {
            countdownHandler = new Handler();
        }
        return countdownHandler;
    }

    /**
     * Re-posts itself every second while time remains and cancels the order once it hits zero.
     */
    private class PrePayCountDownRunable implements Runnable {
        @Override
        public void run() {
            mPrePayCountDownRunable = this;
            long start = DateUtils.dateToStamplong(time);
            // Remaining seconds of a 30-minute window: if the order started 100 s ago, 1800 - 100
            // = 1700 s remain. The local time shadows the field time, which was read on the line
            // above.
            long time = 30 * 60 - (DateUtils.getNowStamp() - start) / 1000;

            if (time > 0) {
                // With 1700 s left the label shows "28:20"; %2d pads with spaces, so 5 s shows as
                // " 0: 5".
                recharge_button.setText(
                        String.format("%2d:%2d前支付", time / 60, time % 60) == null ? ""
                                : String.format("%2d:%2d前支付", time / 60, time % 60)
                );
                getHandler().postDelayed(this, 1000);
            } else {
                // No re-post happens on this branch, so the countdown stops after one cancel
                // request.
                initTimer();
            }
        }
    }


    /**
     * Cancels the order with reason "payment timeout" after posting "estimateFinish" on the
     * EventBus. The location comes from the first POI of the RegeocodeAddress cached in
     * AppContext; without one the order is cancelled without a location.
     */
    private void initTimer() {
        EventBus.getDefault().post("estimateFinish");
        //标记取消原因
        RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        Map<String, Object> map = new HashMap<>();
        if (regeocodeAddress != null && regeocodeAddress.getPois() != null && !regeocodeAddress.getPois().isEmpty()) {
            map.put("addressDetail", regeocodeAddress.getPois().get(0).getTitle());
            map.put("latitude", regeocodeAddress.getPois().get(0).getLatLonPoint().getLatitude() + "");
            map.put("longitude", regeocodeAddress.getPois().get(0).getLatLonPoint().getLongitude() + "");
        }
        // orderId, reason, remarks and type are always sent, while the three location keys are
        // present only when a POI was cached.
        map.put("orderId", orderId);
        map.put("reason", "支付超时");
        map.put("remarks", "");
        map.put("type", 4);
        String s = JsonUtils.mapToJson(map);
        Log.i("TAG", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        // The presenter's reply arrives in onCancelOrder below.
        getPresenter().onCancelOrder(PaymentByBankerActivity.this, body);
    }


    /**
     * The back button and the pay button share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.recharge_button})
    public void clickIssue(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.recharge_button) {
            // Sends every launch parameter to the presenter; the selected bank is not part of this
            // call and is applied later in onPayment.
            getPresenter().onPayment(PaymentByBankerActivity.this, payType, orderId, moeny, cityCode, mCouponId, adjustAmountType);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onQueryRecharge(QueryPaymentModel orderPayAliModel) {

    }


    @Override
    public void onRechargeMoney(OrderPayAliModel orderPayAliModel) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, is ignored.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            // A missing retCode defaults to 10001, which matches neither branch below and so does
            // nothing.
            int retCode = data.getIntExtra("retCode", 10001);//通联返回码
            String retErrmsg = data.getStringExtra("retErrmsg");//通联返回信息
            if (TextUtils.isEmpty(retErrmsg)) retErrmsg = "";
            Log.i("TAG", retErrmsg);
            if (retCode == 10000) {//business 成功
                String trxstatus = data.getStringExtra("trxStatus");//交易状态
                // Success returns type 1 to the caller with RESULT_OK, the same result
                // onQueryPayment sends.
                if ("0000".equals(trxstatus)) {
                    //交易成功
                    Intent intent = new Intent();
                    intent.putExtra("type", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("2000".equals(trxstatus)) {
                    //处理中
                    getPresenter().onQueryPayment(PaymentByBankerActivity.this, payOrderId);
                }
            } else if (retCode == 10002) {//业务状态不确定
                ToastUtil.show(retErrmsg);
            }
        }
    }

    /**
     * The order of these rows fixes the indices that onPayment maps to paytype codes, so adding or
     * reordering rows requires changing that switch too.
     */
    private void initRlv() {

        RechargePayList = new ArrayList<>();
        RechargePayList.add(new RechargeBean("招商银行", R.drawable.merchants_bank));
        RechargePayList.add(new RechargeBean("中国银行", R.drawable.bank_of_china));
        RechargePayList.add(new RechargeBean("工商银行", R.drawable.icbc_bank));
        RechargePayList.add(new RechargeBean("农业银行", R.drawable.agricultural_bank));
        RechargePayList.add(new RechargeBean("建设银行", R.drawable.construction_bank));
        RechargePayList.add(new RechargeBean("中信银行", R.drawable.citic_bank));
        RechargePayList.add(new RechargeBean("广发银行", R.drawable.guangfa_bank));
        RechargePayList.add(new RechargeBean("光大银行", R.drawable.everbright_bank));

        OrderAmountAdapter orderAmountAdapter = new OrderAmountAdapter(PaymentByBankerActivity.this, RechargePayList);
        mRlv_money.setLayoutManager(new LinearLayoutManager(PaymentByBankerActivity.this));
        mRlv_money.setAdapter(orderAmountAdapter);
        orderAmountAdapter.setonContetnclick(new OrderAmountAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int position) {
                // Only records the tapped index; nothing is sent until the pay button is pressed.
                payTypeIndex = position;
            }
        });

    }


    @Override
    public void onPayment(OrderPayAliModel orderPayAliModel) {
        // Saved first, so a later "processing" result from onActivityResult can query this order.
        payOrderId = orderPayAliModel.getMchOrderNo();

        String paytype = "";
        // Indices 0–4 each get a distinct code, and 5–7 all share "unionpay". An index outside 0–7
        // leaves paytype empty.
        switch (payTypeIndex) {
            case 0:
                paytype = "0308";
                break;
            case 1:
                paytype = "0104";
                break;
            case 2:
                paytype = "0102";
                break;
            case 3:
                paytype = "0103";
                break;
            case 4:
                paytype = "0105";
                break;
            case 5:
                paytype = "unionpay";
                break;
            case 6:
                paytype = "unionpay";
                break;
            case 7:
                paytype = "unionpay";
                break;
        }
        pay(orderPayAliModel.getPayData(), paytype);
    }

    @Override
    public void onCancelOrder(OrderBeforeModel orderBeforeModel) {
        // A non-"0" result code leaves the user on this screen with no message.
        if (orderBeforeModel.getResCode().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            // The cancel screen receives type 1 when payType is 3 and type 2 for any other value.
            bundle.putInt("type", (payType == 3) ? 1 : 2);
            RouterUtil.goToActivity("/activity/OrderCancelActivity", bundle);
            finish();
        }
    }

    @Override
    public void onQueryPayment(QueryPaymentModel queryPaymentModel) {

        // Only state 2 counts as paid; any other state does nothing, and the user may press pay
        // again.
        if (queryPaymentModel.getState() == 2) {
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    public void pay(String payData, String paytype) {
        // payData is a JSON string; each BankPayBean field is copied under the matching key for
        // Allinpay, and the selected paytype is added last.
        BankPayBean bankPayBean = BeanToJsonUtil.json2Bean(payData, BankPayBean.class);
        HashMap<String, String> paymessage = new HashMap<>();
        paymessage.put("trxamt", bankPayBean.trxamt);
        paymessage.put("reqsn", bankPayBean.reqsn);
        paymessage.put("subject", bankPayBean.subject);
        paymessage.put("trxreserve", bankPayBean.trxreserve);
        paymessage.put("validtime", bankPayBean.validtime);
        paymessage.put("schemeurl", bankPayBean.schemeurl);
        paymessage.put("notifyurl", bankPayBean.notifyurl);
        paymessage.put("appid", bankPayBean.appid);
        paymessage.put("orgid", bankPayBean.orgid);
        paymessage.put("cusid", bankPayBean.cusid);
        paymessage.put("signtype", bankPayBean.signtype);
        paymessage.put("sign", bankPayBean.sign);
        paymessage.put("paytype", paytype);
        Allinpay.createPayment(PaymentByBankerActivity.this, paymessage, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown tick, which would otherwise update the button or cancel the
        // order after the screen is gone.
        getHandler().removeCallbacks(mPrePayCountDownRunable);
    }
}
