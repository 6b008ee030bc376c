/*
 * Shows the settings menu as five rows and routes each row's type code either to an address,
 * emergency-contact or about screen, or to one of two confirmation dialogs. Both dialogs run
 * logOut on confirm, which posts "mainFinish", removes the stored session values, opens the login
 * screen and closes this one. The screen has no presenter and loads nothing.
 */
package com.velmeLor.ijourney.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.MeSettingAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.MeBean;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = RouterUrlManager.MESETTING)
public class MeSettingActivity extends BaseActivity {


    @BindView(R.id.mRlv)
    RecyclerView mRlv;


    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.menu_setting),"");
        initRlv();

    }

    private void initRlv() {
        // Rows appear in the order in_regard_to, address, add_emergency, log_out, log_out1, while
        // their type codes run 3, 1, 2, 4, 5; the handler goes by type, not by position.
        ArrayList<MeBean> list = new ArrayList<>();
        list.add(new MeBean(WordUtil.getString(R.string.in_regard_to), 3));
        list.add(new MeBean(WordUtil.getString(R.string.address), 1));
        list.add(new MeBean(WordUtil.getString(R.string.add_emergency), 2));
        list.add(new MeBean(WordUtil.getString(R.string.log_out), 4));
        list.add(new MeBean(WordUtil.getString(R.string.log_out1), 5));
        MeSettingAdapter meSettingAdapter = new MeSettingAdapter(this, list);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(meSettingAdapter);
        meSettingAdapter.setonContetnclick(new MeSettingAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int type) {
                if (type == 1) {
                    RouterUtil.goToActivity("/activity/UsualAddressActivity");
                } else if (type == 2) {
                    RouterUtil.goToActivity("/activity/EmergencyContactActivity");
                } else if (type == 3) {
                    RouterUtil.goToActivity("/activity/AboutActivity");
                } else if (type == 4) {
                    // The push alias is deleted before the dialog opens, so it stays deleted even
                    // if the user then cancels.
                    JPushInterface.deleteAlias(MeSettingActivity.this, 111);
                    showLogoutAlert();
                }else if (type == 5) {
                    // Type 5 takes the same alias step but opens the account-deletion dialog,
                    // whose confirm button also ends in logOut.
                    JPushInterface.deleteAlias(MeSettingActivity.this, 111);
                    showLogout();
                }
            }
        });
    }

    private void showLogout() {
        AlertDialog alertDialog = new AlertDialog.Builder(MeSettingActivity.this)
                .setTitle("您确定要注销账户吗？")
                .setMessage("注销申请提交后，您依然可以登录，我们会在审核后与您联系并再次核对，核对无误后会将您的账户彻底注销，是否提交注销申请？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        logOut();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        // With cancel disabled, back presses and outside taps do not close the dialog; only its
        // two buttons do.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void logOut() {
        // Posts "mainFinish" to subscribers on the default bus, then removes token, passengerId,
        // phone and city from storage.
        EventBus.getDefault().post("mainFinish");
        SPUtils.remove("token");
        SPUtils.remove("passengerId");
        SPUtils.remove("phone");
        SPUtils.remove("city");
        Log.i("MTAG","MeActivity:登录");
        RouterUtil.goToActivity("/activity/LoginActivity");
        // Closes settings once the login screen has been requested.
        finish();
    }

    private void showLogoutAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(MeSettingActivity.this)
                .setTitle("提示")
                .setMessage("您确定要退出登录吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        logOut();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    @Override
    public int getLayoutId() {
        // Layout holding the mRlv list bound above.
        return R.layout.activity_me_setting;
    }

    @Override
    public void initData() {

    }

}
