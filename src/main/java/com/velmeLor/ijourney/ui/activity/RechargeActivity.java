/*
 * Lets a user top up their balance. On start it asks the presenter for the balance, the amount
 * options for the business type passed in the intent, and whether extra payment methods exist; the
 * presenter answers through onBalancesInfo, onRecharge and getMorePayment. The user picks an
 * amount (rechargeMoney, giftAmountMoney) and a method (payTypeIndex). The recharge button then
 * sends an Alipay or WeChat order request, or for bank transfer only shows account details.
 * onRechargeMoney starts the Alipay SDK on a worker thread, whose result returns through
 * aliPayHandler, or the WeChat SDK, whose result arrives as a local broadcast; a reported success
 * refreshes the balance.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.RechargeAdapter;
import com.velmeLor.ijourney.adapter.RechargePayTypeAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AliPayResult;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.RechargeBean;
import com.velmeLor.ijourney.mvp.bean.WeixinPayBean;
import com.velmeLor.ijourney.mvp.model.BalancesInfoModel;
import com.velmeLor.ijourney.mvp.model.MorePaymentModel;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.model.RechargeModel;
import com.velmeLor.ijourney.mvp.presenter.RechargePresenter;
import com.velmeLor.ijourney.mvp.view.ImpRechargeActivity;
import com.velmeLor.ijourney.ui.holder.WxLogin;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(RechargePresenter.class)
@Route(path = RouterUrlManager.RECHARGE)
public class RechargeActivity extends BaseActivity<ImpRechargeActivity, RechargePresenter> implements ImpRechargeActivity {

    @BindView(R.id.recharge_type_rv)
    RecyclerView recharge_type_rv;
    @BindView(R.id.recharge_amout_rv)
    RecyclerView recharge_amout_rv;
    @BindView(R.id.money)
    TextView tv_money;
    /**
     * Three fixed entries built in initRechargePayType; their order defines payTypeIndex: 0
     * Alipay, 1 WeChat, 2 bank transfer.
     */
    private ArrayList<RechargeBean> RechargePayList;
    private RechargeAdapter rechargeAdapter;
    /**
     * Amount options from the server. If it is empty, both the recharge and the more-payment paths
     * are blocked. The adapter holds this same list, so it is cleared and refilled in place rather
     * than replaced.
     */
    private ArrayList<RechargeModel> RechargeList;


    /**
     * Business type read from the launching intent; it is used for the amount request and passed
     * to the bank prepaid screen.
     */
    private int type;
    @BindView(R.id.more_pay)
    TextView more_pay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_recharge;
    }

    @Override
    public void initData() {

    }

    /**
     * Position last tapped in the payment-method list; it starts at 0, so Alipay is used if the
     * user taps nothing.
     */
    private int payTypeIndex = 0;
    /**
     * Channel sent with the latest recharge request: 1 Alipay, 2 WeChat.
     */
    private int requestChannelType = 0;
    /**
     * The selected amount and its gift; both are set to the first option when options arrive, then
     * replaced by each amount tap.
     */
    private int giftAmountMoney = 0;
    private int rechargeMoney = 0;

    @OnClick({R.id.back, R.id.recharge_button, R.id.more_pay})
    public void clickIssue(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.recharge_button) {
            // Values of payTypeIndex other than 0, 1 or 2 do nothing.
            if (payTypeIndex == 0) {
                initMoney(1, 1);
            } else if (payTypeIndex == 1) {
                initMoney(2, 1);
            } else if (payTypeIndex == 2) {
                // Bank transfer sends no request; it only shows account details, with a button
                // that copies the account number to the clipboard.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("账户信息");
                dialog.setMessage("户名:" + "示例账户持有人" + "\n" + "开户行: " + "中国民生银行股份有限公司木兰支行" + "\n" + "账户:" + "123456789");
                dialog.setPositiveButton("复制账号", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("Label", "123456789");
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton("确定", null);
                AlertDialog create = dialog.create();
                create.show();
            }
        } else if (v.getId() == R.id.more_pay) {
            //其他支付方式
            if (RechargeList.size() >= 1) {
                // Forwards the current selection to the bank prepaid screen with request code 102;
                // its result comes back in onActivityResult.
                Bundle paramsBundle = new Bundle();
                paramsBundle.putInt("businessType", type);
                paramsBundle.putString("passengerId", SPUtils.getString("passengerId", ""));
                paramsBundle.putInt("giftAmountMoney", giftAmountMoney);
                paramsBundle.putInt("rechargeMoney", rechargeMoney);
                RouterUtil.goToActivity("/activity/BankPrepaidPhoneActivity", paramsBundle, RechargeActivity.this, 102);

            } else {
                Toast.makeText(this, "请选择充值金额", Toast.LENGTH_SHORT).show();
            }


        }


    }

    /**
     * @param moenyType 1支付宝  2微信
     * @param type      业务类型
     */
    private void initMoney(int moenyType, int type) {
        // Nothing is sent until the server has returned at least one amount option.
        if (RechargeList.size() >= 1) {

            Map<String, Object> params = new HashMap<>();
            // Here type is the parameter, which is 1 from both recharge-button branches; the
            // more_pay path sends the type field instead.
            params.put("businessType", type);
            params.put("channelType", moenyType);
            requestChannelType = moenyType;
            params.put("passengerId", SPUtils.getString("passengerId", ""));
            params.put("giftAmountMoney", giftAmountMoney);
            params.put("rechargeMoney", rechargeMoney);

            // Example: Alipay with an option of 100 that gifts 10 gives channelType 1,
            // businessType 1, rechargeMoney 100 and giftAmountMoney 10, plus the stored
            // passengerId, or an empty string if none is stored.
            String recharge = JsonUtils.mapToJson(params);
            Log.i("TAG", recharge);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), recharge);
            getPresenter().onRechargeMoney(RechargeActivity.this, body);
        } else {
            Toast.makeText(this, "请选择充值金额", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Built while the activity is being constructed on the main thread, so results posted from the
     * worker thread run where toasts and presenter calls can be made.
     */
    private Handler aliPayHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultInfo.equals("9000")) {

                        Toast.makeText(RechargeActivity.this, "充值成功", Toast.LENGTH_SHORT).show();
                        // Queries the balance again so that tv_money shows the new amount.
                        getPresenter().onBalancesInfo(RechargeActivity.this);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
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
     * Message code linking AliPayRunnable's messages to the handler's only case.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.textColor22, 2);
        // The three presenter requests start here in this order, but their responses return
        // independently through the Imp callbacks.
        getPresenter().getMorePayment(RechargeActivity.this);
        initType();
        initRecharge();
        initRechargePayType();
    }

    private void initType() {
        // The launching intent must carry extras; if the type key is missing, getInt returns 0.
        type = getIntent().getExtras().getInt("type");
        getPresenter().onBalancesInfo(this);
        // cityCode is read from the shared AppContext map and cast to String, so it must have been
        // stored as a String or be absent.
        String cityCode = (String) AppContext.getMap().get("cityCode");
        getPresenter().onRecharge(RechargeActivity.this, type, cityCode);


    }

    private void initRecharge() {


        // The adapter is given this list instance, which is why onRecharge changes it rather than
        // assigning a new one.
        RechargeList = new ArrayList<>();
        rechargeAdapter = new RechargeAdapter(this, RechargeList);
        recharge_amout_rv.setLayoutManager(new GridLayoutManager(this, 3));
        recharge_amout_rv.setAdapter(rechargeAdapter);
        rechargeAdapter.setonContetnclick(new RechargeAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int money, int giftMoney, int position) {
                // Each amount tap replaces the default first-option selection that onRecharge set.
                rechargeMoney = money;
                giftAmountMoney = giftMoney;
            }
        });
    }

    private void initRechargePayType() {
        RechargePayList = new ArrayList<>();
        RechargePayList.add(new RechargeBean("支付宝支付", R.drawable.zfb));
        RechargePayList.add(new RechargeBean("微信支付", R.drawable.wx));
        RechargePayList.add(new RechargeBean("对公转账", R.drawable.balance));
        RechargePayTypeAdapter adapter = new RechargePayTypeAdapter(this, RechargePayList);
        recharge_type_rv.setLayoutManager(new LinearLayoutManager(this));
        recharge_type_rv.setAdapter(adapter);
        adapter.setonContetnclick(new RechargePayTypeAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int position) {
                // position maps directly to the order of RechargePayList.
                payTypeIndex = position;
            }
        });
    }

    @Override
    public void onRecharge(List<RechargeModel> model) {

        // The list is replaced as a whole, so a repeated response does not duplicate options; an
        // empty response leaves the earlier selection values untouched but blocks requests.
        RechargeList.clear();
        RechargeList.addAll(model);
        if (RechargeList.size() >= 1) {
            rechargeMoney = RechargeList.get(0).getRechargeMoney();
            giftAmountMoney = RechargeList.get(0).getGiftAmountMoney();
        }
        rechargeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the bank prepaid screen (request code 102) are handled; a returned
        // type of 1 is shown as success and refreshes the balance, and any other value is ignored.
        if (requestCode == 102) {
            if (requestCode == 102) {
                if (resultCode == RESULT_OK) {
                    int type = data.getIntExtra("type", 0);
                    if (type == 1) {
                        Toast.makeText(this, "充值成功", Toast.LENGTH_SHORT).show();
                        getPresenter().onBalancesInfo(this);
                    }
                }
            }
        }
    }

    @Override
    public void onRechargeMoney(OrderPayAliModel model) {
        // Uses the channel recorded when the request was sent, so switching method while the
        // request is pending does not change which SDK runs. Bank transfer (index 2) never sends a
        // request.
        if (requestChannelType == 1) {

            initAli(model.getPayData());
        } else if (requestChannelType == 2) {
            initWx(model.getPayData(), model.getThirdMchNo());
        }

    }

    @Override
    public void onBalancesInfo(BalancesInfoModel model) {
        tv_money.setText(PreventUtil.whether0(model.getBalanceMoney()) + "");
    }

    @Override
    public void getMorePayment(MorePaymentModel in) {
        // Hides the more-payment button when the server reports no extra methods, so clickIssue's
        // more_pay branch can only be reached while the button is visible.
        if (true == in.isMorePay()) {
            more_pay.setVisibility(View.VISIBLE);
        } else {
            more_pay.setVisibility(View.GONE);
        }
    }

    /**
     * Runs payV2, which blocks until the user finishes the Alipay flow, so it is started on its
     * own thread; the result map is posted to aliPayHandler.
     */
    private class AliPayRunnable implements Runnable {
        private String aliKey;

        public AliPayRunnable(String aliKey) {
            this.aliKey = aliKey;
        }

        @Override
        public void run() {
            PayTask alipay = new PayTask(RechargeActivity.this);
            // The true argument asks the SDK to show its loading indicator during payment.
            Map<String, String> result = alipay.payV2(aliKey, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            aliPayHandler.sendMessage(msg);
        }
    }

    private void initWx(String data, String thirdMchNo) {
        // payData is JSON parsed into WeixinPayBean; thirdMchNo is passed to WxLogin alongside it.
        WeixinPayBean weixinPayBean = BeanToJsonUtil.json2Bean(data, WeixinPayBean.class);
        WxLogin.initWx(this);

        WxLogin.payWx(this, weixinPayBean, thirdMchNo, new WxLogin.WxPayUtilsInterface() {
            @Override
            public void unInstalledWX() {
                Toast.makeText(activity, "您未安装微信应用，请使用其他方式付款", Toast.LENGTH_SHORT).show();
            }
        });
        // The receiver is registered once, when the first WeChat payment starts. Until then
        // wxPayReceiver stays null.
        if (wxPayReceiver == null) {
            registWxPayReceiver(this);
        }
    }

    private void initAli(String payData) {
        new Thread(new AliPayRunnable(payData)).start();
    }

    public WxPayReceiver wxPayReceiver;

    /**
     * Registers with LocalBroadcastManager for WXPAY_CALLBACK_BROADCAST, so only broadcasts sent
     * through the same manager inside this app reach it.
     */
    public void registWxPayReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WXPAY_CALLBACK_BROADCAST");
        wxPayReceiver = new WxPayReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(wxPayReceiver, intentFilter);

    }

    class WxPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "充值成功", Toast.LENGTH_SHORT).show();
            getPresenter().onBalancesInfo(context);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the receiver registered by registWxPayReceiver so that callbacks stop once the
        // screen is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxPayReceiver);
    }


}
