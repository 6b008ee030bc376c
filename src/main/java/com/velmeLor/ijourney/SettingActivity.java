/*
 * Shows the settings list and reacts to taps on its rows. Parallel title and icon arrays are
 * handed to SettingAdapter, which reports the tapped row index back through itemSelected. Rows 0
 * and 1 open other screens. Row 2 asks for confirmation, then clears the stored login and restarts
 * at the login screen in a fresh task.
 */
package com.velmeLor.ijourney;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.SettingAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivitySettingBinding;
import com.velmeLor.ijourney.singleton.UserSingle;

import java.util.Arrays;

public class SettingActivity extends BaseActivity implements SettingAdapter.SettingAdapterListener {
    private ActivitySettingBinding binding;
    private SettingAdapter adapter;
    /**
     * title and image must keep the same length and order. A row's index is also what itemSelected
     * switches on.
     */
    private String[] title = {"常用地址", "关于", "退出登录"};
    private Integer[] image = {R.mipmap.setting_address, R.mipmap.setting_aboutus, R.mipmap.setting_logout};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(LayoutInflater.from(this));
        binding.settingList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettingAdapter(this);
        adapter.setTitles(Arrays.asList(title));
        adapter.setImages(Arrays.asList(image));
        binding.settingList.setAdapter(adapter);
        binding.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SettingActivity.this.finish();
            }
        });
        setContentView(binding.getRoot());
    }

    @Override
    public void itemSelected(int index) {
        // Indexes outside 0 to 2 are ignored.
        switch (index) {
            case 0:
                //常用地址
                startActivity(new Intent(this, CommonAddressListActivity.class));
                break;
            case 1:
                //关于
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case 2:
                //退出登录
                showLogoutAlert();
                break;
        }
    }

    private void showLogoutAlert() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("您确定要退出登录吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout clears the in-memory phone and token, then the saved token and
                        // passenger id. Passing null to putString removes the key, and commit
                        // writes it before the next screen starts.
                        UserSingle.getInstance().setPhone(null);
                        UserSingle.getInstance().setToken(null);
                        getSharedPreferences("SHARED_PRE", MODE_PRIVATE)
                                .edit().putString("USER_TOKEN", null).commit();
                        getSharedPreferences("SHARED_PRE", MODE_PRIVATE)
                                .edit().putString("PASSENGER_ID", null).commit();
                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes this and every other activity in the
                        // task, so back cannot return to a logged-in screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        // Not cancelable, so the user must press one of the two buttons. Back or an outside tap
        // does not close it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
