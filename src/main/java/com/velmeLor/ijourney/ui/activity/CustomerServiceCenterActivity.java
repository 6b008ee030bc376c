/*
 * Lists four service entries and routes each tap: entry 1 asks the presenter for the service phone
 * number, entries 2 to 4 open other screens by route path. The presenter answers through
 * getServicePhone, which stores the number in phone and either dials at once or requests the
 * CALL_PHONE permission. onRequestPermissionsResult then dials the stored number or offers a
 * dialog leading to the app's settings page. phone is the state shared between the presenter
 * callback and the permission callback.
 */
package com.velmeLor.ijourney.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.CustomerServiceCenterAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.MeBean;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;
import com.velmeLor.ijourney.mvp.presenter.AKeyAlarmPresenter;
import com.velmeLor.ijourney.mvp.view.ImpAKeyAlarmActivity;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;

@CreatePresenter(AKeyAlarmPresenter.class)
@Route(path = RouterUrlManager.CUSTOMER_SERVICE_CENTER)
public class CustomerServiceCenterActivity extends BaseActivity<ImpAKeyAlarmActivity, AKeyAlarmPresenter> implements ImpAKeyAlarmActivity {

    @BindView(R.id.mRlv)
    RecyclerView mRlv;

    /**
     * Kept in a field because the permission result arrives later in a separate callback that
     * still needs the number.
     */
    private String phone = "";

    /**
     * Request code for the call permission; onRequestPermissionsResult compares against its value
     * 0.
     */
    private static final int PERMISION_PHONE_CALL = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_customer_service_center;
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.menu_service), "");
        initRlv();
    }

    @Override
    public void initData() {

    }

    private void initRlv() {
        ArrayList<MeBean> list = new ArrayList<>();
        // The int on each entry is the type the adapter's click callback hands back, mapped to an
        // action in the listener below.
        list.add(new MeBean(WordUtil.getString(R.string.relation), 1));
        list.add(new MeBean(WordUtil.getString(R.string.feedback), 2));
        list.add(new MeBean(WordUtil.getString(R.string.complaint), 3));
        list.add(new MeBean(WordUtil.getString(R.string.schedule), 4));

        CustomerServiceCenterAdapter adapter = new CustomerServiceCenterAdapter(this, list);
        adapter.setType(2);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(adapter);
        adapter.setonContetnclick(new CustomerServiceCenterAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int type) {
                if (type == 1) {
                    // The number is not returned here; it arrives later through getServicePhone.
                    getPresenter().getServicePhone(CustomerServiceCenterActivity.this);
                } else if (type == 2) {
                    RouterUtil.goToActivity("/activity/FeedBackActivity");
                } else if (type == 3) {
                    RouterUtil.goToActivity("/activity/ComplainActivity");
                } else if (type == 4) {
                    RouterUtil.goToActivity("/activity/ScheduleActivity");
                }
            }
        });
    }

    @Override
    public void onCallPolice(NoReturnModel noReturnModel) {

    }

    @Override
    public void getServicePhone(AKeyAlarmModel model) {
        phone = model.getUnifiedPhone();

        // Runtime permission checks exist only from API 23 (M); on older versions CALL_PHONE is
        // granted at install, so the call starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Returns at once; the call is placed later in onRequestPermissionsResult using
                // the stored phone.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISION_PHONE_CALL);
            } else {
                // ACTION_CALL dials without a confirmation step, which is why CALL_PHONE is
                // needed; a number 12345 becomes the URI tel:12345.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            }
        } else {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result on to the superclass first so its own handling still runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //同意权限或者拒绝权限的回调
        if (requestCode == 0) {
            //成功获取权限之后直接拨打电话，否则提示去设置
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only index 0 is checked because one permission was requested; an empty
                // grantResults, as after an interrupted request, falls through to the dialog.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            } else {
                // The positive button opens the app settings through getSetting; the negative
                // button only dismisses the dialog.
                new AlertDialog.Builder(this).setTitle("授权失败").setMessage("您已经拒绝了获取联系人权限，请手动设置").setPositiveButton("去设置", (dialogInterface, i) -> getSetting()).setNegativeButton("取消", null).show();
            }
        }
    }

    /**
     * Every branch starts the same intent, so the outcome depends on neither the API level nor the
     * current permission state.
     */
    private void getSetting() {
        //开启程序本身的设置界面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI carrying this app's package name selects which app's details
                // page the system opens.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }
}
