/*
 * Runs a bank-card top-up. The amount and business fields come from the launching intent, the user
 * picks one of eight banks, and the recharge button posts a JSON order through the presenter.
 * onRechargeMoney keeps the server's mchOrderNo, maps the chosen index to a paytype code and hands
 * payData to pay, which starts the Allinpay payment. The result returns in onActivityResult: one
 * status finishes with type 1, another asks the server through onQueryRecharge, which finishes the
 * same way once state is 1.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allinpay.unifypay.sdk.Allinpay;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.RechargePayTypeAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.BankPayBean;
import com.velmeLor.ijourney.mvp.bean.RechargeBean;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.model.QueryPaymentModel;
import com.velmeLor.ijourney.mvp.presenter.BankPrepaidPhonePresenter;
import com.velmeLor.ijourney.mvp.view.ImpBankPrepaidPhoneActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.StatusBarUtil;
import com.velmeLor.ijourney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(BankPrepaidPhonePresenter.class)
@Route(path = RouterUrlManager.BANK_PREPAID_PHONE)
public class BankPrepaidPhoneActivity extends BaseActivity<ImpBankPrepaidPhoneActivity, BankPrepaidPhonePresenter> implements ImpBankPrepaidPhoneActivity {

    @BindView(R.id.mRlv_money)
    RecyclerView mRlv_money;
    @BindView(R.id.money)
    TextView money;

    /**
     * Bank entries in display order, built once in initRechargePayType.
     */
    private ArrayList<RechargeBean> RechargePayList;
    /**
     * Set by the adapter's click callback; stays 0 if the user never taps a bank, so the index-0
     * code is used.
     */
    private int payTypeIndex = 0;
    /**
     * Boxed from getInt with default 0, so a missing extra is sent as 0 rather than null.
     */
    private Integer businessType, giftAmountMoney, rechargeMoney;
    private String passengerId, payOrderId;

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.textColor22, 2);//深色字体
        // The launching intent must carry extras; getExtras is not null-checked.
        Bundle u = getIntent().getExtras();
        businessType = u.getInt("businessType", 0);
        giftAmountMoney = u.getInt("giftAmountMoney", 0);
        rechargeMoney = u.getInt("rechargeMoney", 0);
        passengerId = u.getString("passengerId");

        money.setText("" + PreventUtil.whether0(rechargeMoney));
        initRechargePayType();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back, R.id.recharge_button})
    public void clickIssue(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.recharge_button) {
            // passengerId in the request is read from SPUtils, empty when absent, not from the
            // extra, and channelType is fixed at 7.
            HashMap map = new HashMap();
            map.put("businessType", businessType);
            map.put("channelType", 7);
            map.put("passengerId", SPUtils.getString("passengerId", ""));
            map.put("giftAmountMoney", giftAmountMoney);
            map.put("rechargeMoney", rechargeMoney);
            String data = JsonUtils.mapToJson(map);
            Log.i("TAG", data);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
            getPresenter().onRechargeMoney(this, body);

        }
    }

    @Override
    public void onRechargeMoney(OrderPayAliModel orderPayAliModel) {
        // Kept for the onQueryRecharge call made from onActivityResult, so this must run before a
        // payment result that needs querying.
        payOrderId = orderPayAliModel.getMchOrderNo();

        // Indices 5, 6 and 7 all map to "unionpay", and an index outside 0 to 7 leaves paytype
        // empty; for example index 1 sends "0104".
        String paytype = "";
        if (payTypeIndex == 0) {
            paytype = "0308";
        } else if (payTypeIndex == 1) {
            paytype = "0104";
        } else if (payTypeIndex == 2) {
            paytype = "0102";
        } else if (payTypeIndex == 3) {
            paytype = "0103";
        } else if (payTypeIndex == 4) {
            paytype = "0105";
        } else if (payTypeIndex == 5) {
            paytype = "unionpay";
        } else if (payTypeIndex == 6) {
            paytype = "unionpay";
        } else if (payTypeIndex == 7) {
            paytype = "unionpay";
        }
        pay(orderPayAliModel.getPayData(), paytype);
    }

    @Override
    public void onQueryRecharge(QueryPaymentModel queryPaymentModel) {
        // Any state other than 1 leaves the screen open with no result set.
        if (queryPaymentModel.getState() == 1) {
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void initRechargePayType() {
        RechargePayList = new ArrayList<>();
        RechargePayList.add(new RechargeBean("招商银行", R.drawable.merchants_bank));
        RechargePayList.add(new RechargeBean("中国银行", R.drawable.bank_of_china));
        RechargePayList.add(new RechargeBean("工商银行", R.drawable.icbc_bank));
        RechargePayList.add(new RechargeBean("农业银行", R.drawable.agricultural_bank));
        RechargePayList.add(new RechargeBean("建设银行", R.drawable.construction_bank));
        RechargePayList.add(new RechargeBean("中信银行", R.drawable.citic_bank));
        RechargePayList.add(new RechargeBean("广发银行", R.drawable.guangfa_bank));
        RechargePayList.add(new RechargeBean("光大银行", R.drawable.everbright_bank));

        RechargePayTypeAdapter adapter = new RechargePayTypeAdapter(this, RechargePayList);
        mRlv_money.setLayoutManager(new LinearLayoutManager(this));
        mRlv_money.setAdapter(adapter);
        // Picking a bank only records the index; nothing is sent until the recharge button is
        // tapped.
        adapter.setonContetnclick(new RechargePayTypeAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int index) {
                payTypeIndex = index;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_prepaid_phone;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 2001 and RESULT_OK are handled; anything else is ignored
        // here.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            // A missing retCode defaults to 10001, which matches neither 10000 nor 10002, so such
            // a result does nothing.
            int retCode = data.getIntExtra("retCode", 10001);
            String retErrmsg = data.getStringExtra("retErrmsg");
            // A null or empty message becomes "" so the log call and the toast get a non-null
            // string.
            retErrmsg = !TextUtils.isEmpty(retErrmsg) ? retErrmsg : "";
            Log.i("TAG", retErrmsg);
            if (retCode == 10000) {
                String trxStatus = data.getStringExtra("trxStatus");
                // trxStatus "0000" finishes at once with type 1; "2000" defers to a server query
                // with payOrderId; any other status does nothing.
                if ("0000".equals(trxStatus)) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("2000".equals(trxStatus)) {
                    getPresenter().onQueryRecharge(this, payOrderId);
                }
            }
            if (retCode == 10002) {
                ToastUtil.show(retErrmsg);
            }
        }
    }

    public void pay(String data, String payType) {
        // payData is parsed into a BankPayBean whose fields are copied unchanged into the
        // parameter map; only paytype comes from this screen's selection.
        BankPayBean bankPayBean = BeanToJsonUtil.json2Bean(data, BankPayBean.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("trxamt", bankPayBean.trxamt);             //金额
        params.put("reqsn", bankPayBean.reqsn);               //订单号
        params.put("subject", bankPayBean.subject);
        params.put("trxreserve", bankPayBean.trxreserve);
        params.put("validtime", bankPayBean.validtime);            //有效时间
        params.put("schemeurl", bankPayBean.schemeurl);
        params.put("notifyurl", bankPayBean.notifyurl);         //异步通知地址
        params.put("appid", bankPayBean.appid);
        params.put("orgid", bankPayBean.orgid);
        params.put("cusid", bankPayBean.cusid);
        params.put("signtype", bankPayBean.signtype);
        params.put("sign", bankPayBean.sign);
        params.put("paytype", payType); //银行卡
        Allinpay.createPayment(BankPrepaidPhoneActivity.this, params, true);
    }


    /**
     * These three view callbacks take no action on this screen.
     */
    @Override
    public void onQueryPayment(QueryPaymentModel queryPaymentModel) {

    }

    @Override
    public void onPayment(OrderPayAliModel orderPayAliModel) {

    }

    @Override
    public void onCancelOrder(OrderBeforeModel orderBeforeModel) {

    }
}
