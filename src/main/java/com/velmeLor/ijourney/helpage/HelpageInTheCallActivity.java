/*
 * Shows an assisted-ride order while it waits for a driver, with a countdown of 15 minutes from
 * the order's use-vehicle time, and lets the user call the service line, cancel, or change the
 * destination. All server work goes through the presenter, and every order fetch ends in the
 * getOrderInfo callback. That callback either refreshes the countdown and the address texts, while
 * status is 1, or leaves the screen. It fetches in initView, on a local
 * "ORDER_STATUS_INIT_BROADCAST", after a successful cancel, and after a successful destination
 * update. A user cancel (type 2) and the timeout cancel (type 4) both report to onCancelOrder. The
 * countdown handler, the Netty connection and the broadcast receiver are released in onDestroy.
 */
package com.velmeLor.ijourney.helpage;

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
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.HelpageCancelDialog;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.presenter.HelpageInTheCallPresenter;
import com.velmeLor.ijourney.mvp.view.ImpHelpageInTheCallActivity;
import com.velmeLor.ijourney.netty.ConnectNetty;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(HelpageInTheCallPresenter.class)
@Route(path = RouterUrlManager.HELPAGE_IN_THE_CALL)
public class HelpageInTheCallActivity extends BaseActivity<ImpHelpageInTheCallActivity, HelpageInTheCallPresenter> implements ImpHelpageInTheCallActivity {
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.time)
    TextView time;
    /**
     * Created lazily by getHandler. The no-argument Handler binds to the looper of the thread that
     * first calls getHandler.
     */
    private Handler countdownHandler;
    /**
     * Kept between getServicePhone and the permission result, so the call can still be placed
     * after the user grants CALL_PHONE.
     */
    String phone="";
    /**
     * The last posted countdown task, kept so it can be removed before a new one is posted and in
     * onDestroy.
     */
    private CancelRunable runnable;
    /**
     * Use-vehicle time of the order as a date string; the countdown measures elapsed time from it.
     */
    private String userTime = "";
    /**
     * Latest order returned by the server. It is null until the first getOrderInfo callback, and
     * onActivityResult reads the pickup point from it.
     */
    private OrderInfoMode mode;
    private String orderId;
    private static final int PERMISION_PHONE_CALL = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The connection opened here is shut in onDestroy and once a cancel succeeds.
        ConnectNetty.getInstance().initNetty();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_helpage_in_the_call;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        orderId=getIntent().getExtras().getString("orderId");
        Log.i("TAG",orderId);
        // The result arrives in the getOrderInfo callback below, which sets the screen up.
        getPresenter().getOrderInfo(this,orderId);
        registBroadCastReceiver();
    }
    @OnClick({R.id.back,R.id.mCl_service,R.id.mCl_cancel,R.id.end})
    public void click(View view){
        if (view.getId()==R.id.back){
            finish();
        }else if (view.getId()==R.id.mCl_service){
            // The number comes back asynchronously in getServicePhone, which places the call.
            getPresenter().getServicePhone(this);
        }else if(view.getId()==R.id.mCl_cancel) {
            //取消订单的弹窗
            HelpageCancelDialog dialog = new HelpageCancelDialog();
            dialog.show(getSupportFragmentManager(), "HelpageCancelDialog");

            // The listener is attached right after show, still before the user can tap anything in
            // the dialog.
            dialog.setonContetnclick(new HelpageCancelDialog.onContetnclick() {
                @Override
                public void onContetnclick() {
                    RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
                    Map<String, Object> map = new HashMap<>();
                    // The cancel location is the first POI of the reverse-geocoded address in
                    // AppContext. Without that address or a POI no location is sent.
                    if (regeocodeAddress != null && !regeocodeAddress.getPois().isEmpty()) {
                        map.put("addressDetail", regeocodeAddress.getPois().get(0).getTitle());
                        map.put("latitude", regeocodeAddress.getPois().get(0).getLatLonPoint().getLatitude() + "");
                        map.put("longitude", regeocodeAddress.getPois().get(0).getLatLonPoint().getLongitude() + "");
                    }
                    map.put("orderId", orderId);
                    map.put("reason", "助老用车取消");
                    map.put("remarks", "");
                    // Type 2 marks a cancel by the user; the timeout cancel in initTimer sends
                    // type 4 to the same endpoint.
                    map.put("type", 2);
                    String s = JsonUtils.mapToJson(map);
                    Log.i("TAG", s);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
                    getPresenter().onCancelOrder(HelpageInTheCallActivity.this, body);
                }
            });
        }else if (view.getId()==R.id.end){
            //终点修改
            Bundle bundle=new Bundle();
            bundle.putInt("type",2);
            // Type 2 is what lets the destination screen offer the city picker. Request code 105
            // matches onActivityResult.
            RouterUtil.goToActivity("/activity/HelpageDestinationActivity", bundle,this,105);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==105&&resultCode==RESULT_OK){
            String title = data.getStringExtra("title");
            PoiItem poiItem = data.getParcelableExtra("PoiItem");
            Map<String, Object> map = new HashMap<>();
            // The pickup point is resent unchanged from the last entry of orderGeographyVOS; only
            // the destination fields come from the chosen POI.
            map.put("appointAddress",mode.getappointAddressTitle());
            map.put("appointCityCode", mode.orderGeographyVOS.get(mode.orderGeographyVOS.size()-1).appointCityCode);
            map.put("appointCityName", mode.orderGeographyVOS.get(mode.orderGeographyVOS.size()-1).appointCityName);
            map.put("appointLat", mode.orderGeographyVOS.get(mode.orderGeographyVOS.size()-1).appointLat);
            map.put("appointLong", mode.orderGeographyVOS.get(mode.orderGeographyVOS.size()-1).appointLong);
            map.put("destinationAddress", title);
            map.put("destinationCityCode", poiItem.getCityCode());
            map.put("destinationCityName", poiItem.getCityName());
            map.put("destinationLat", poiItem.getLatLonPoint().getLatitude());
            map.put("destinationLong", poiItem.getLatLonPoint().getLongitude());
            map.put("orderId", orderId);
            String s = JsonUtils.mapToJson(map);
            Log.i("TAG", s);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
            // A success reply makes onUpdateGeography fetch the order again, so the new
            // destination shows.
            getPresenter().onUpdateGeography(this, body);
        }
    }

    @Override
    public void getServicePhone(AKeyAlarmModel aKeyAlarmModel) {
        phone =aKeyAlarmModel.getUnifiedPhone();
        // Before Android M, or once CALL_PHONE is granted, the call starts at once; otherwise the
        // request continues in onRequestPermissionsResult under the same code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //申请获取电话信息
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISION_PHONE_CALL);
        } else {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
    }


    @Override
    public void onCancelOrder(OrderBeforeModel orderBeforeModel) {
        // "0" is the success code. Fetching the order again then makes getOrderInfo close the
        // screen or move on, as long as the order is no longer in status 1.
        if (orderBeforeModel.getResCode().equals("0")) {
            ConnectNetty.getInstance().ShutdonwNetty();
            getPresenter().getOrderInfo(this, orderId);
        } else {
            ToastUtil.show(orderBeforeModel.getResMsg());
        }
    }

    @Override
    public void getOrderInfo(OrderInfoMode orderInfoMode) {
        mode = orderInfoMode;
        // Status 1 is the waiting state handled on this screen; any other status leaves it.
        if(mode.status==1){
            if (orderInfoMode.createdTime != null) {
                // Each fetch while waiting restarts the countdown. Removing the old task first
                // keeps repeated refreshes (broadcast, destination change) from stacking several
                // one-second loops that would each tick the clock.
                getHandler().removeCallbacks(runnable);
                runnable = new CancelRunable();
                getHandler().post(runnable);
                // The posted task runs only after this callback returns, when it runs on the
                // handler's thread, so its first tick already reads this userTime.
                userTime = orderInfoMode.useVehicleTime;
            }
            start.setText(orderInfoMode.getappointAddressTitle());
            // An empty destination title shows a prompt asking the user to pick a place.
            end.setText(orderInfoMode.getDestinationTitle().isEmpty()?"选择你要去的地方":orderInfoMode.getDestinationTitle());
        }else{
            // subStatus 11 or status 5 closes the screen, showing the cancel reason if one is
            // present; any other state opens the order screen for this orderId.
            if(orderInfoMode.subStatus==11||orderInfoMode.status==5){
                if (orderInfoMode.orderCancelVO != null) {
                    ToastUtil.show(PreventUtil.whetherNull(orderInfoMode.orderCancelVO.reason));
                }
                finish();
            }else{
                Bundle bundle=new Bundle();
                bundle.putString("orderId",orderId);
                RouterUtil.goToActivity("/activity/HelpageOrderActivity", bundle);
                finish();
            }
        }
    }

    /**
     * 取消订单的定时任务
     */
    private class CancelRunable implements Runnable {
        @Override
        public void run() {
            // Both this line and the field keep the running instance current, so removeCallbacks
            // can find it.
            runnable = this;
            // Worked example: userTime 10:00:00 and now 10:05:30 give timeOut 330 seconds and
            // remainTime 900 - 330 = 570, shown as "570s".
            long timestamp = DateUtils.dateToStamplong(userTime);
            long stamp = DateUtils.getNowStamp();
            long timeOut = ((stamp - timestamp) / 1000);
            //15分钟内每秒刷新一次倒计时
            long remainTime = 15 * 60 - timeOut;
            // Once remainTime reaches 0 or less, the task stops reposting and sends one timeout
            // cancel. A use-vehicle time more than 15 minutes old cancels on the first tick.
            if (remainTime > 0) {
                // The view can already be gone after the activity is destroyed, so the text is set
                // only while it is bound.
                if (time != null) {
                    time.setText(remainTime + "s");
                }
                getHandler().postDelayed(this, 1000);
            } else {
                initTimer();
            }
        }
    }

    public Handler getHandler() {
        if (countdownHandler == null) {
            countdownHandler = new Handler();
        }
        return countdownHandler;
    }

    /**
     * 15分钟未有司机接单，取消订单
     */
    private void initTimer() {
        RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        Map<String, Object> map = new HashMap<>();
        // The same location rule as the user cancel applies: the first POI of the cached address,
        // or no location at all.
        if (regeocodeAddress != null && !regeocodeAddress.getPois().isEmpty()) {
            map.put("addressDetail", regeocodeAddress.getPois().get(0).getTitle());
            map.put("latitude", regeocodeAddress.getPois().get(0).getLatLonPoint().getLatitude() + "");
            map.put("longitude", regeocodeAddress.getPois().get(0).getLatLonPoint().getLongitude() + "");
        }
        map.put("orderId", orderId);
        map.put("reason", "暂未匹配到附近司机，请重新下单");
        map.put("remarks", "");
        map.put("type", 4);
        String s = JsonUtils.mapToJson(map);
        Log.i("TAG", s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        getPresenter().onCancelOrder(this, body);
    }

    @Override
    public void onUpdateGeography(OrderBeforeModel orderBeforeModel) {
        // Only a success reply fetches the order again; a failure changes nothing on screen.
        if (orderBeforeModel.getResCode().equals("0")) {
            getPresenter().getOrderInfo(this, orderId);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISION_PHONE_CALL) {
            // The grant check uses the first result, which belongs to the single CALL_PHONE
            // permission requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            } else {
                // After a denial, the "去设置" button lets the user ask again or open the app
                // settings through getSetting.
                new AlertDialog.Builder(this).setTitle("授权失败").setMessage("您已经拒绝了获取联系人权限，请手动设置")
                        .setPositiveButton("去设置", (dialog, which) -> {//跳转到手机原生设置页面
                            getSetting();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    }
    private void getSetting(){
        // If the permission is still missing and can still be asked for, it is requested again.
        // Otherwise the app's own details page in system settings opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
            //申请获取电话信息
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISION_PHONE_CALL);
        }else{
            //使用隐式意图，跳转到设置，并高亮本应用的设置页
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }
    //创建广播接收器
    private HelpageInTheCallActivity.LocalReceiver mLocalReceiver;

    /**
     * 注册接收器
     */
    private void registBroadCastReceiver() {
        IntentFilter filter = new IntentFilter();
        // The action string must match the one used by whatever sends the order-status broadcast,
        // or onReceive never fires.
        filter.addAction("ORDER_STATUS_INIT_BROADCAST");
        mLocalReceiver = new HelpageInTheCallActivity.LocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, filter);
    }

    //广播接收器
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The order id is taken from the broadcast extra rather than the activity's field.
            String orderId = intent.getStringExtra("ORDER_ID");
            getPresenter().getOrderInfo(HelpageInTheCallActivity.this,orderId);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick keeps the countdown from running, or sending a timeout cancel,
        // after the screen is closed.
        getHandler().removeCallbacks(runnable);
        ConnectNetty.getInstance().ShutdonwNetty();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver);
    }
}
