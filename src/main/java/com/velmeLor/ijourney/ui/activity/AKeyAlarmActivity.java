/*
 * Drives an emergency alarm screen for an order. It reads the order id from the intent and a
 * reverse-geocoded address from AppContext, shows the city and first POI title, and turns four
 * button taps into calls, a server lookup or a local dialog. Each dial goes through initCall,
 * which starts the dialer and then posts the address, order id and first-POI coordinates to the
 * presenter's onCallPolice. When CALL_PHONE is missing, the chosen number is kept in phone and
 * onRequestPermissionsResult retries initCall after a grant. The service-line number arrives later
 * in getServicePhone.
 */
package com.velmeLor.ijourney.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;
import com.velmeLor.ijourney.mvp.presenter.AKeyAlarmPresenter;
import com.velmeLor.ijourney.mvp.view.ImpAKeyAlarmActivity;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(AKeyAlarmPresenter.class)
@Route(path = RouterUrlManager.ALARM)
public class AKeyAlarmActivity extends BaseActivity<ImpAKeyAlarmActivity, AKeyAlarmPresenter> implements ImpAKeyAlarmActivity {

    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.location_name)
    TextView location_name;

    /**
     * Request code sent with each CALL_PHONE request here and matched in
     * onRequestPermissionsResult; other codes fall through its switch untouched.
     */
    private static final int PERMISION_PHONE_CALL = 0;
    /**
     * Read once in initView and reused by initCall, so reports use the address stored when the
     * screen opened even if AppContext's entry changes later.
     */
    private RegeocodeAddress regeocodeAddress;
    /**
     * Taken from the "OrderId" extra and sent in each onCallPolice report.
     */
    private String orderId;

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.alarm), WordUtil.getString(R.string.alarm_hint));

        // Both the intent extras and the AppContext "RegeocodeAddress" entry must exist before
        // this screen starts; neither is null-checked here.
        orderId = getIntent().getExtras().getString("OrderId");
        regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        // The first POI's title, when there is one, is appended to the city.
        location_name.setText(PreventUtil.whetherNull(regeocodeAddress.getCity()) + (regeocodeAddress.getPois().isEmpty() ? "" : regeocodeAddress.getPois().get(0).getTitle()));

        // Opens CommonUrlActivity through the router with type 1 in its bundle.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                RouterUtil.goToActivity("/activity/CommonUrlActivity", bundle);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * The number last chosen for dialing. After a grant, onRequestPermissionsResult dials this
     * value.
     */
    String phone;

    @OnClick({R.id.call, R.id.medical_treatment, R.id.service_call, R.id.short_message_warning})
    public void clickIssue(View view) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Only the two fixed numbers are remembered. For example, tapping medical_treatment
            // without permission stores "120", which is dialed after a grant; service_call and
            // short_message_warning store null, so after a grant for them nothing is dialed until
            // the button is tapped again.
            phone = view.getId() == R.id.call ? "110" : view.getId() == R.id.medical_treatment ? "120" : null;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISION_PHONE_CALL);
        } else {
            if (view.getId() == R.id.call) {
                initCall("110");
            } else if (view.getId() == R.id.medical_treatment) {
                initCall("120");
            } else if (view.getId() == R.id.service_call) {
                // Nothing is dialed yet; the presenter fetches the number and the flow continues
                // in getServicePhone.
                getPresenter().getServicePhone(this);
            } else if (view.getId() == R.id.short_message_warning) {
                // The message alarm only shows this fixed dialog; no request is sent from here.
                new AlertDialog.Builder(this)
                        .setTitle("短信报警")
                        .setMessage("报警信息已发送！如遇紧急情况请直接拨打110报警电话")
                        .create().show();

            }

        }
    }

    /**
     * phone is stored before the permission check so that, if permission is missing here, the
     * grant callback dials this same number, including one that came from the server.
     */
    private void initCall(String phone) {
        this.phone = phone;
        // 判断是否有权限
        if (Build.VERSION.SDK_INT >= 23
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 没有获取到权限，从新请求，或处理逻辑
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISION_PHONE_CALL);

        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);

            // The report is built only after the dialer starts: the address is the city plus the
            // first POI title, and latitude and longitude come from that same POI.
            HashMap<String, Object> map = new HashMap<>();
            map.put("callAddress", PreventUtil.whetherNull(regeocodeAddress.getCity()) + regeocodeAddress.getPois().get(0).getTitle());
            map.put("orderId", orderId);
            map.put("callLat", regeocodeAddress.getPois().get(0).getLatLonPoint().getLatitude());
            map.put("callLong", regeocodeAddress.getPois().get(0).getLatLonPoint().getLongitude());
            String json = JsonUtils.mapToJson(map);
            Log.i("TAG", json);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            getPresenter().onCallPolice(this, body);
        }
    }

    @Override
    public void getServicePhone(AKeyAlarmModel aKeyAlarmModel) {
        // Passes the server's unified number to initCall, so a service call is dialed and reported
        // like the fixed numbers.
        initCall(aKeyAlarmModel.getUnifiedPhone());
    }

    @Override
    public void onCallPolice(NoReturnModel noReturnModel) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_akey_alarm;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISION_PHONE_CALL:
                // An empty grantResults, as when the request is cancelled, is treated like a
                // denial and shows the settings dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Dialing here after a grant goes through initCall, which also sends the
                    // onCallPolice report.
                    if (phone != null) {
                        initCall(phone);
                    }
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("授权失败")
                            .setMessage("您已经拒绝了获取联系人权限，请手动设置")
                            .setPositiveButton("去设置", (dialog, which) -> getSetting())
                            .setNegativeButton("取消", null).show();
                }
                break;
        }
    }

    /**
     * Opens this app's system details page, where the user can grant CALL_PHONE by hand after
     * denying it.
     */
    private void getSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
