/*
 * Shows one of several modal prompts chosen by the int "type" extra, with no window of its own
 * beyond R.layout.activity_dialog. Type 1 posts a JSON deviation report built from the trip bean
 * and the reverse-geocoded address to DialogPresenter. When the view callback onAddTravelOffset
 * later runs, it shows a SafetyAlarmDialog that reports status 1 or 2 through onTravelOffsetStatus
 * and, for status 2, dials 110. A CALL_PHONE permission request may sit in between, and
 * onRequestPermissionsResult and getSetting finish that path. The back key is swallowed
 * throughout, so every exit goes through a dialog button.
 */
package com.velmeLor.ijourney.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog.Builder;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.dialog.CarServerTypeUpGradeDialog;
import com.velmeLor.ijourney.dialog.HelpageCashDialog;
import com.velmeLor.ijourney.dialog.SafetyAlarmDialog;
import com.velmeLor.ijourney.mvp.bean.OrderTravelBean;
import com.velmeLor.ijourney.mvp.presenter.DialogPresenter;
import com.velmeLor.ijourney.mvp.view.ImpDialogActivity;
import com.velmeLor.ijourney.utils.JsonUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(DialogPresenter.class)
public class DialogActivity extends BaseActivity<ImpDialogActivity, DialogPresenter> implements ImpDialogActivity {
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog;
    }


    /**
     * Assigned only inside registBroadReceiver; it stays null until that method runs.
     */
    private LocalReceiver mLocalReceiver;

    @Override
    public void initView() {
        // getExtras() must not be null here. A bundle without "type" yields 0, which falls through
        // to the upgrade dialog in the last branch.
        int types = getIntent().getExtras().getInt("type");

        if(types==1){
            // Type 1 needs a serialized "bean" extra and a "RegeocodeAddress" entry in the
            // AppContext map. Without a POI there the report goes without a position.
            OrderTravelBean orderTravelBean = (OrderTravelBean) getIntent().getSerializableExtra("bean");

            // The map entry must hold a RegeocodeAddress; any other type fails this cast, and a
            // missing entry makes the getPois() call below throw.
            RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");

            HashMap hashMap = new HashMap();
            // Only the first POI is used. With an empty list the JSON carries just "offset" and
            // "orderId".
            if (!regeocodeAddress.getPois().isEmpty()) {
                hashMap.put("longitude",regeocodeAddress.getPois().get(0).getLatLonPoint().getLongitude());
                hashMap.put("latitude",regeocodeAddress.getPois().get(0).getLatLonPoint().getLatitude());
            }
            // The outlier radius is sent in the body and is also passed separately to the
            // presenter as a plain int.
            hashMap.put("offset",orderTravelBean.getData().getOutlierRadius());
            hashMap.put("orderId",orderTravelBean.getData().getOrderId());

            // The body is the JSON text of the map, logged under MTAG before it is sent.
            String in =JsonUtils.mapToJson(hashMap);
            Log.i("MTAG",in);

            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json"),in);

            getPresenter().onAddTravelOffset(DialogActivity.this,requestBody,orderTravelBean.getData().getOutlierRadius());

        }else if(types==3){
            // Type 3: the activity stays open only as long as this dialog does, and its item click
            // closes both.
            HelpageCashDialog shareOrderDialog = new HelpageCashDialog();
            shareOrderDialog.show(DialogActivity.this.getSupportFragmentManager(),"HelpageCashDialog");

            shareOrderDialog.setOnItemclick(new HelpageCashDialog.OnItemclick() {
                @Override
                public void Itemclick() {
                    finish();
                }
            });
            // Set after show(): the fragment transaction commits later, so the flag is already in
            // place when the dialog is built. The item click is then the only way to close it.
            shareOrderDialog.setCancelable(false);
        }else {
            // Every type other than 1 and 3, including the default 0, lands here.
            CarServerTypeUpGradeDialog carServerTypeUpGradeDialog = new CarServerTypeUpGradeDialog();
            carServerTypeUpGradeDialog.getImg(0);
            carServerTypeUpGradeDialog.show(DialogActivity.this.getSupportFragmentManager(),"CarServerTypeUpGradeDialog");

            carServerTypeUpGradeDialog.setOnItemclick(new CarServerTypeUpGradeDialog.OnItemclick() {
                @Override
                public void Itemclick() {
                    finish();
                }
            });
            carServerTypeUpGradeDialog.setCancelable(false);
        }
    }

    /**
     * Only request code PERMISION_PHONE_CALL is handled; other codes just reach the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISION_PHONE_CALL) {
            // An empty result array, as on an interrupted request, is treated the same as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:110"));
                startActivity(intent);
                // Finishing right after starting the call keeps this dialog activity from
                // reappearing behind the call screen.
                finish();
            } else {
                // Permission Denied
                Builder builder = new Builder(this);
                // This prompt cannot be cancelled, so the user must pick one of two paths. The
                // positive button leads to getSetting, and the negative button ends the activity.
                builder.setTitle("授权失败")
                        .setMessage("您已经拒绝了获取联系人权限，请手动设置")
                        .setPositiveButton("去设置",(dialog,which)->{getSetting();})
                        .setNegativeButton("取消",(dialog,which)->{finish();})
                        .setCancelable(false)
                        .show();
            }
        }
    }

    /**
     * The same code is passed to both requestPermissions calls and is checked in
     * onRequestPermissionsResult.
     */
    private static final int PERMISION_PHONE_CALL = 0;

    // Asks for the call permission again, or opens the app's settings page
    private void getSetting() {
        // When the user has blocked further prompts, shouldShowRequestPermissionRationale returns
        // false and the app settings page opens instead of a new request. The request is repeated
        // only while the system still allows a rationale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISION_PHONE_CALL);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
            // The activity does not wait for the user to come back from settings.
            finish();
        }
    }


    /**
     * Listens for local "ORDER_TRAVEL_DEVIATION" broadcasts inside this app's process only.
     */
    private void registBroadReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ORDER_TRAVEL_DEVIATION");
        mLocalReceiver = new LocalReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, filter); //注册本地广播监听器
    }

    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            OrderTravelBean orderTravelBean = (OrderTravelBean) intent.getSerializableExtra("ORDER_TRAVEL_DEVIATION_INFO");

        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of the back key are consumed, so back never closes the
        // activity or the non-cancellable dialogs on it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The in string is kept by the listener below and passed back with each status report. The
     * offsets value is handed to the alarm dialog.
     */
    @Override
    public void onAddTravelOffset(String in,int offsets) {
        SafetyAlarmDialog safetyAlarmDialog = new SafetyAlarmDialog();
        safetyAlarmDialog.getOffset(offsets);
        safetyAlarmDialog.show(DialogActivity.this.getSupportFragmentManager(),"SafetyAlarmDialog");

        safetyAlarmDialog.setOnItemclick(new SafetyAlarmDialog.OnItemclick() {
            @Override
            public void Itemclick() {
                // The alarm dialog's main action does not call at once; it first asks for
                // confirmation in a non-cancellable AlertDialog.
                AlertDialog dialog = new AlertDialog.Builder(DialogActivity.this).setTitle("您确定要拨打110报警")
                        .setMessage("谎报警情将可能被处于五日以上十日以下拘留")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                HashMap hashMap = new HashMap();
                                // Status 2 is sent on a confirmed alarm, and status 1 is sent from
                                // onClick below.
                                hashMap.put("status", 2);

                                String in1 = JsonUtils.mapToJson(hashMap);
                                Log.i("MTAG", in1);

                                RequestBody requestBody1 = RequestBody.create(
                                        MediaType.parse("application/json"), in1);

                                // The status report goes out before any call attempt, so it is
                                // sent whether or not the call permission is granted.
                                getPresenter().onTravelOffsetStatus(DialogActivity.this,in,requestBody1);

                                // Below API 23 the permission is granted at install time, so the
                                // call starts directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (ActivityCompat.checkSelfPermission(DialogActivity.this, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(DialogActivity.this, new String[]{Manifest.permission.CALL_PHONE}, PERMISION_PHONE_CALL);
                                    } else {
                                        Intent mIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:110"));
                                        startActivity(mIntent);
                                    }
                                } else {
                                    Intent mIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:110"));
                                    startActivity(mIntent);
                                }

                                // Both dialogs are dismissed before finish() so neither outlives
                                // the activity. While a permission request is pending, finish()
                                // is left to onRequestPermissionsResult.
                                dialog.dismiss();
                                safetyAlarmDialog.dismiss();
                                if (ActivityCompat.checkSelfPermission(DialogActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    finish();
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling closes only this confirmation; the SafetyAlarmDialog
                                // stays up and the activity stays open.
                                dialog.dismiss();
                            }
                        }).create();

                dialog.setCancelable(false);
                dialog.show();
            }

            // The alarm dialog's other action reports status 1 and closes the activity without
            // calling.
            @Override
            public void onClick() {
                HashMap hashMap = new HashMap();
                hashMap.put("status", 1);

                String in2 = JsonUtils.mapToJson(hashMap);
                Log.i("MTAG", in2);

                RequestBody requestBody2 = RequestBody.create(
                        MediaType.parse("application/json"), in2);

                getPresenter().onTravelOffsetStatus(DialogActivity.this,in,requestBody2);
                finish();
            }
        });
        safetyAlarmDialog.setCancelable(false);
    }

    /**
     * Nothing is done with the status reply.
     */
    @Override
    public void onTravelOffsetStatus(String in) {

    }
}
