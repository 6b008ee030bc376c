/*
 * Shows one ride order from request to completion, keyed by an order id passed in the launch
 * intent. onCreate hands that id to OrderLifeCycleViewModel and fetches the order; an observer on
 * the order info then picks the title, the right navigation button and which fragment fills
 * fragment_container for each status. Three local broadcast receivers (status change, driver
 * position, WeChat Pay callback) feed the view model, so every server-side change goes through a
 * refetch and the same observer. Cancelling is a chain of two activities started for result, and
 * coupon choice also returns through onActivityResult. Alipay runs on a worker thread and hands
 * its result to a main-thread Handler.
 */
package com.velmeLor.ijourney;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityOrderLifeCycleBinding;
import com.velmeLor.ijourney.fragments.CarCallingFragment;
import com.velmeLor.ijourney.fragments.OrderDetailFragment;
import com.velmeLor.ijourney.fragments.OrderLifeCancelFragment;
import com.velmeLor.ijourney.fragments.OrderLifeCycleFragment;
import com.velmeLor.ijourney.fragments.OrderPayFragment;
import com.velmeLor.ijourney.models.AliPayResult;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.models.DriverPositionModel;
import com.velmeLor.ijourney.models.OrderInfoModel;
import com.velmeLor.ijourney.models.WeixinPayModel;
import com.velmeLor.ijourney.service.SocketService;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.WxPayUtils;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Map;

/**
 * Acts as the listener for the view model and for the pay, calling and lifecycle fragments. The
 * IWXAPIEventHandler callbacks only log; WeChat Pay completion is picked up by WxPayReceiver
 * instead.
 */
public class OrderLifeCycleActivity extends BaseActivity implements OrderLifeCycleViewModel.OrderLifeCycleViewModelListener, CarCallingFragment.CarCallingFragmentListner, OrderPayFragment.OrderPayFragmentListener, OrderLifeCycleFragment.OrderLifeCycleFragmentListener, IWXAPIEventHandler {
    /**
     * Extra key written by orderLifeCycleIntent and read back in onCreate; both sides must use
     * this constant.
     */
    private static final String ORDER_ID = "ORDER_ID";
    /**
     * The three request codes (0, 1, 2) route results in onActivityResult, so they must stay
     * distinct.
     */
    private static final int CANCEL_REASON_REQUEST_CODE = 0;
    private static final int COUPON_REQEUST_CODE = 1;
    private static final int CANCEL_RESURE_REQUEST_CODE = 2;

    private ActivityOrderLifeCycleBinding lifeCycleBinding;
    private CarCallingFragment carCallingFragment;
    private OrderPayFragment payFragment;
    private OrderLifeCancelFragment orderLifeCancelFragment;
    private OrderDetailFragment orderDetailFragment;
    private OrderLifeCycleFragment orderLifeCycleFragment;
    private OrderLifeCycleViewModel lifeCycleViewModel;
    private WxPayReceiver wxPayReceiver;
    private LocalReceiver localReceiver;
    private DriverPositionLocalReceiver driverPositionLocalReceiver;
    /**
     * mapReposition forwards to this with no null check, so a caller must set it before a fragment
     * can trigger mapReposition.
     */
    private OrderLifeCycleListener orderLifeCycleListener;

    @Override
    public void onReq(BaseReq req) {
        Log.d(this.toString(), "onReq: " + req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(this.toString(), "onResp: " + resp.toString());
    }

    /**
     * Implemented by whoever owns the map, so the lifecycle fragment can ask for the view to be
     * recentred.
     */
    public interface OrderLifeCycleListener{
        void needReposition();
    }

    public void setOrderLifeCycleListener(OrderLifeCycleListener orderLifeCycleListener) {
        this.orderLifeCycleListener = orderLifeCycleListener;
    }

    /**
     * Launch intent for this screen; the id it carries becomes the view model's order id in
     * onCreate.
     */
    public static Intent orderLifeCycleIntent(Context context, String orderId){
        Intent orderLifeCycleIntent = new Intent(context, OrderLifeCycleActivity.class);
        orderLifeCycleIntent.putExtra(ORDER_ID, orderId);

        return orderLifeCycleIntent;
    }

    /**
     * Tags messages from AliPayRunnable; aliPayHandler ignores messages with any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The socket service runs only while this activity lives; onDestroy stops it.
        startService(new Intent(this, SocketService.class));

        lifeCycleBinding = ActivityOrderLifeCycleBinding.inflate(LayoutInflater.from(this));
        lifeCycleBinding.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });

        // The view model is scoped to this activity. Its listeners and order id are set before
        // getOrderDetail so the first response can reach this activity and the request knows which
        // order to load.
        lifeCycleViewModel = ViewModelProviders.of(this).get(OrderLifeCycleViewModel.class);
        lifeCycleViewModel.setBaseListener(this);
        lifeCycleViewModel.setModelListener(this);
        lifeCycleViewModel.getOrderId().setValue(getIntent().getStringExtra(ORDER_ID));
        lifeCycleViewModel.getOrderDetail();

        // Runs on each new order value and rebuilds the top bar and content for it. Statuses
        // matching none of the branches only update the address row and pay button visibility.
        lifeCycleViewModel.getOrderInfoModel().observe(this, new Observer<OrderInfoModel>() {
            @Override
            public void onChanged(OrderInfoModel orderInfoModel) {
                // Every branch calls equals on this status, so a loaded order must carry a
                // non-null status.
                String orderStatus = orderInfoModel.status;

                lifeCycleBinding.startName.setText(orderInfoModel.appointAddress);
                lifeCycleBinding.endName.setText(orderInfoModel.getDestinationTitle());

                //行程中，显示下单地址
                lifeCycleBinding.orderAddressLayout.setVisibility(orderStatus.equals("INSERVICE") ? View.VISIBLE : View.GONE);
                // Visible only for UNPAID here; the INIT prepay branch below sets it visible again
                // afterwards, so this line must stay before that branch.
                lifeCycleBinding.payButton.setVisibility(orderStatus.equals("UNPAID") ? View.VISIBLE : View.GONE);

                // A new order either waits for a pre-payment (pay fragment plus a cancel action)
                // or goes straight to waiting for a driver (calling fragment, no right action).
                if (orderStatus.equals("INIT")) {
                    if(orderInfoModel.isNeedPrePay()){
                        //需要预支付，显示支付界面
                        lifeCycleBinding.payButton.setVisibility(View.VISIBLE);
                        lifeCycleBinding.naviTitle.setText("待支付");
                        lifeCycleBinding.naviRightItem.setVisibility(View.VISIBLE);
                        lifeCycleBinding.naviRightItem.setText("取消订单");
                        lifeCycleBinding.naviRightItem.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                startCancelReasonActivity();
                            }
                        });

                        // Fragments are created lazily and kept in fields, so repeated updates
                        // with the same status replace the container with the same instance.
                        if(payFragment == null){
                            payFragment = new OrderPayFragment();
                        }
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, payFragment)
                                .commit();
                    }else {
                        //不需要预支付，显示等待接单
                        lifeCycleBinding.naviRightItem.setVisibility(View.GONE);
                        lifeCycleBinding.naviTitle.setText("等待应答");

                        if(carCallingFragment == null){
                            carCallingFragment = new CarCallingFragment();
                        }
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, carCallingFragment)
                                .commit();
                    }
                }else if(orderStatus.equals("UNPAID")){
                    lifeCycleBinding.naviTitle.setText("待支付");
                    lifeCycleBinding.naviRightItem.setVisibility(View.GONE);

                    if(payFragment == null){
                        payFragment = new OrderPayFragment();
                    }
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, payFragment)
                            .commit();
                }else if(orderStatus.equals("CLOSED")){
                    lifeCycleBinding.naviTitle.setText("已取消");
                    lifeCycleBinding.naviRightItem.setVisibility(View.GONE);

                    if(orderLifeCancelFragment == null){
                        orderLifeCancelFragment = new OrderLifeCancelFragment();
                    }
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, orderLifeCancelFragment)
                            .commit();
                }else if(orderStatus.equals("COMPLETED") || orderStatus.equals("EVALUATED")){
                    lifeCycleBinding.naviTitle.setText("已完成");
                    lifeCycleBinding.naviRightItem.setVisibility(View.GONE);

                    if(orderDetailFragment == null){
                        orderDetailFragment = new OrderDetailFragment();
                    }
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, orderDetailFragment)
                            .commit();
                }else if(orderStatus.equals("RECEIVEDORDER")){
                    lifeCycleBinding.naviTitle.setText("等待接驾");
                    lifeCycleBinding.naviRightItem.setVisibility(View.VISIBLE);
                    lifeCycleBinding.naviRightItem.setText("取消订单");
                    lifeCycleBinding.naviRightItem.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            startCancelReasonActivity();
                        }
                    });

                    if(orderLifeCycleFragment == null){
                        orderLifeCycleFragment = new OrderLifeCycleFragment();
                    }
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, orderLifeCycleFragment)
                            .commit();
                }else if(orderStatus.equals("INSERVICE")){
                    // In service, the title and right action depend on orderCycleStatus.
                    // RECEIVEDORDER, GOORIGIN and ARRIVEORIGIN still allow cancelling.
                    // GODESTINATION switches to calling customer service. For example,
                    // "ARRIVEORIGIN" gives the waiting-for-pickup title with a cancel button.
                    lifeCycleBinding.naviRightItem.setVisibility(View.VISIBLE);

                    if(orderInfoModel.orderCycleStatus.equals("RECEIVEDORDER") ||
                            orderInfoModel.orderCycleStatus.equals("GOORIGIN") ||
                            orderInfoModel.orderCycleStatus.equals("ARRIVEORIGIN")){
                        lifeCycleBinding.naviTitle.setText("等待接驾");
                        lifeCycleBinding.naviRightItem.setText("取消订单");
                        lifeCycleBinding.naviRightItem.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                startCancelReasonActivity();
                            }
                        });
                    } else if(orderInfoModel.orderCycleStatus.equals("GODESTINATION")){
                        lifeCycleBinding.naviTitle.setText("行程中");
                        lifeCycleBinding.naviRightItem.setText("联系客服");
                        lifeCycleBinding.naviRightItem.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                takePhoneCall(lifeCycleViewModel.getCustomServerPhoneNumber());
                            }
                        });
                    }else {
                        lifeCycleBinding.naviTitle.setText("已到达");
                        lifeCycleBinding.naviRightItem.setText("联系客服");
                        lifeCycleBinding.naviRightItem.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                takePhoneCall(lifeCycleViewModel.getCustomServerPhoneNumber());
                            }
                        });
                    }

                    if(orderLifeCycleFragment == null){
                        orderLifeCycleFragment = new OrderLifeCycleFragment();
                    }
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, orderLifeCycleFragment)
                            .commit();
                }
            }
        });

        // All three receivers are registered once per onCreate and unregistered in onDestroy, so
        // each registration has a matching removal.
        registBroadCastReceiver();
        registDriverPostionBroadReceiver();
        registWxPayReceiver();

        // Decides between prepay and normal pay from the current order value. The button only
        // becomes visible after the observer has run, so a value is expected here.
        lifeCycleBinding.payButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                OrderInfoModel orderInfoModel = lifeCycleViewModel.getOrderInfoModel().getValue();
                if(orderInfoModel.isNeedPrePay()){
                    lifeCycleViewModel.orderPrePay();
                }else {
                    lifeCycleViewModel.orderPay();
                }
            }
        });

        // The layout is attached only after all listeners and observers are wired.
        setContentView(lifeCycleBinding.getRoot());
    }

    /**
     * Despite its name, this opens the cancel confirmation screen first; reason selection follows
     * in onActivityResult only if that screen returns RESULT_OK.
     */
    private void startCancelReasonActivity(){
        Intent cancelResurrIntent = new Intent(this, OrderCancelResureActivity.class);
        startActivityForResult(cancelResurrIntent, CANCEL_RESURE_REQUEST_CODE);
    }

    /**
     * Status-change broadcasts carry no payload used here; the receiver just refetches the order.
     * The action string must match whatever sends it.
     */
    private void registBroadCastReceiver() {
        final String BROADCAST_ACTION = "ORDER_STATUS_CHANGE_BROADCAST";
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST_ACTION);

        localReceiver = new LocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, intentFilter);
    }

    private void registDriverPostionBroadReceiver(){
        final String BROADCAST_ACTION = "DRIVER_POSITION_BROADCAST";
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST_ACTION);

        driverPositionLocalReceiver = new DriverPositionLocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(driverPositionLocalReceiver, intentFilter);
    }

    private void registWxPayReceiver(){
        final String WX_PAY_BROADCAST = "WXPAY_CALLBACK_BROADCAST";
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WX_PAY_BROADCAST);

        wxPayReceiver = new WxPayReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(wxPayReceiver, intentFilter);
    }

    /**
     * Refetching lets the observer move the screen to the order's new status instead of changing
     * the UI directly.
     */
    @Override
    public void orderCancelSuccess() {
        lifeCycleViewModel.getOrderDetail();
    }

    /**
     * Called when the view model has obtained the customer service number, which is then dialled.
     */
    @Override
    public void getServerPhoneSuccess() {
        takePhoneCall(lifeCycleViewModel.getCustomServerPhoneNumber());
    }

    @Override
    public void cancelButtonClick() {
        startCancelReasonActivity();
    }

    /**
     * Cancellation runs in two steps: confirmation (code 2) starts reason selection, and a reason
     * result (code 0) triggers cancelOrder. Coupon results (code 1) go to the view model.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == CANCEL_RESURE_REQUEST_CODE && resultCode == RESULT_OK){
            //取消行程确认，进入选择取消理由页面
            Intent startReasonIntent = new Intent(this, CancelReasonSelectActivity.class);
            startActivityForResult(startReasonIntent, CANCEL_REASON_REQUEST_CODE);
        }

        if(requestCode == CANCEL_REASON_REQUEST_CODE){
            if(resultCode == RESULT_OK){
                // With RESULT_OK the reason screen is expected to return an intent, since data is
                // read without a null check.
                String reason = data.getStringExtra("REASON_RESULT");
                lifeCycleViewModel.cancelOrder(reason);
            }
        }

        if(requestCode == COUPON_REQEUST_CODE){
            if(resultCode == RESULT_OK){
                // A null coupon is ignored, which keeps any earlier selection in the view model.
                CouponListModel couponModel = data.getParcelableExtra("SELECTED_COUPON_MODEL");
                if(couponModel != null){
                    lifeCycleViewModel.getCouponModel().setValue(couponModel);
                }
            }
        }
    }

    /**
     * Opens the fee breakdown for the current order id.
     */
    @Override
    public void checkFeeDetail() {
        OrderFeeDetailActivity.startOrderFeeDetailActivity(this, lifeCycleViewModel.getOrderId().getValue());
    }

    @Override
    public void checkCoupon() {
        // Two arguments are passed as null. The appointment time is converted to a Date and the
        // unpaid amount comes from the loaded order, so an order must already be loaded.
        startActivityForResult(
                CouponListActivity.couponListIntent(this,
                        lifeCycleViewModel.getOrderId().getValue(),
                        null,
                        null,
                        DateUtils.toDate(lifeCycleViewModel.getOrderInfoModel().getValue().appointTime),
                        lifeCycleViewModel.getOrderInfoModel().getValue().unpaidAmount),
                COUPON_REQEUST_CODE);
    }

    /**
     * Holds no state of its own; every broadcast results in one refetch of the order.
     */
    private class LocalReceiver extends BroadcastReceiver {
        public LocalReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            lifeCycleViewModel.getOrderDetail();
        }
    }

    private class DriverPositionLocalReceiver extends BroadcastReceiver{
        public DriverPositionLocalReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The driver position arrives as a JSON string and is parsed into a model.
            // LocalBroadcastManager delivers on the main thread, which setValue requires.
            String driverPosString = intent.getStringExtra("INTENT_STRING_EXTRA_DRIVER_POSITION");
            DriverPositionModel driverPositionModel = GsonUtils.json2Bean(driverPosString, DriverPositionModel.class);
            lifeCycleViewModel.getDriverPosition().setValue(driverPositionModel);
        }
    }

    /**
     * Undoes the three registrations and the service start made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(driverPositionLocalReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxPayReceiver);
        stopService(new Intent(this, SocketService.class));
    }

    @Override
    public void callServer() {
        takePhoneCall(lifeCycleViewModel.getCustomServerPhoneNumber());
    }

    @Override
    public void callDriver() {
        // Dials the number held in the currently loaded order, so it relies on an order value
        // being present.
        OrderInfoModel orderInfoModel = lifeCycleViewModel.getOrderInfoModel().getValue();
        takePhoneCall(orderInfoModel.mobilePhone);
    }

    @Override
    public void callPolice() {
        Intent alertIntent = new Intent(this, AlertActivity.class);
        // The order model is passed as a Parcelable extra, so the cast requires OrderInfoModel to
        // implement Parcelable.
        alertIntent.putExtra("ALERT_ORDER_MODEL", (Parcelable) lifeCycleViewModel.getOrderInfoModel().getValue());
        startActivity(alertIntent);
    }

    @Override
    public void mapReposition() {
        orderLifeCycleListener.needReposition();
    }

    /**
     * Created with the no-argument Handler constructor on the activity's thread, so handleMessage
     * runs on the main thread. Only status "9000" triggers a refetch; any other status shows the
     * payment-cancelled toast.
     */
    private Handler aliPayHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);

                String resultInfo = payResult.getResultStatus();

                if (resultInfo.equals("9000")) {
                    lifeCycleViewModel.getOrderDetail();
                } else {
                    OrderLifeCycleActivity.this.showToast("支付已取消");
                }
            }
        }
    };

    /**
     * payV2 blocks until the payment flow finishes, which is why aliPay runs this off the main
     * thread.
     */
    private class AliPayRunnable implements Runnable{
        private String aliKey;

        public AliPayRunnable(String aliKey) {
            this.aliKey = aliKey;
        }

        @Override
        public void run() {
            PayTask aliPay = new PayTask(OrderLifeCycleActivity.this);
            Map<String, String> result = aliPay.payV2(aliKey, true);

            // The raw result map travels as msg.obj and is wrapped in AliPayResult by the handler.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            aliPayHandler.sendMessage(msg);
        }
    }

    /**
     * Starts a new thread for each payment request; nothing tracks or stops it.
     */
    @Override
    public void aliPay(String payStr) {
        Thread aliPayRunnable = new Thread(new AliPayRunnable(payStr));
        aliPayRunnable.start();
    }

    /**
     * If WeChat is not installed, the callback shows a toast asking the user to pay another way.
     */
    @Override
    public void wxPay(WeixinPayModel model) {
        WxPayUtils.sendPayReq(this, model, new WxPayUtils.WxPayUtilsInterface() {
            @Override
            public void unInstalledWX() {
                showToast("您未安装微信应用，请使用其他方式付款");
            }
        });
    }

    /**
     * Refetches the order on any WeChat Pay callback broadcast, whatever its outcome, and lets the
     * server status drive the UI.
     */
    private class WxPayReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            lifeCycleViewModel.getOrderDetail();
        }
    }
}
