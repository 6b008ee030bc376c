package com.velmeLor.ijourney;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velmeLor.ijourney.dialog.ProgressDailog;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.viewmodels.BaseViewModel;

/**
 * Base of the data-binding screens. It answers the view models' request callbacks: a progress
 * dialog while a request runs, a toast for errors, and a return to login when the token expires.
 */
public class BaseActivity extends AppCompatActivity implements BaseViewModel.BaseViewModelListener {

    private ProgressDailog progressDailog;

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    //打开拨号界面
    public void takePhoneCall(String phone) {
        // null while a view model fetches the number; its caller dials again once it has come
        if (phone == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void fieldByUnrealName() {
        showToast("请先完成实名认证");
    }

    @Override
    public void requestError(String errorString) {
        showToast(errorString);
    }

    @Override
    public void requestFailed(String errorString) {
        showToast(errorString);
    }

    @Override
    public void requestStart() {
        if (progressDailog == null) {
            progressDailog = new ProgressDailog(this);
        }
        progressDailog.show("加载中...");
    }

    @Override
    public void requestFinish() {
        if (progressDailog != null && progressDailog.isShowing()) {
            progressDailog.dismiss();
        }
    }

    /**
     * Clears the stored session the same way logout does and opens login on a fresh task.
     */
    @Override
    public void tokenOverTimeError() {
        showToast("登录已过期，请重新登录");
        UserSingle.getInstance().setToken(null);
        getSharedPreferences("SHARED_PRE", MODE_PRIVATE)
                .edit().putString("USER_TOKEN", null).commit();
        getSharedPreferences("SHARED_PRE", MODE_PRIVATE)
                .edit().putString("PASSENGER_ID", null).commit();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void requestSuccess() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the window goes would leak it.
        requestFinish();
    }
}
