/*
 * Collects real-name details (name, ID number, bank card number and phone) through a data-bound
 * view model and submits them. The agreement box turns the confirm button on and off. A tap
 * submits only after checkInput passes. When the base success callback fires, a dialog that cannot
 * be dismissed confirms the result and closes the screen.
 */
package com.velmeLor.ijourney;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityRealNameCertifyBinding;
import com.velmeLor.ijourney.viewmodels.RealNameCertifyViewModel;

public class RealNameCertifyActivity extends BaseActivity {
    private ActivityRealNameCertifyBinding realNameCertifyBinding;
    private RealNameCertifyViewModel realNameCertifyViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realNameCertifyBinding = ActivityRealNameCertifyBinding.inflate(LayoutInflater.from(this));
        realNameCertifyViewModel = ViewModelProviders.of(this).get(RealNameCertifyViewModel.class);
        realNameCertifyViewModel.setBaseListener(this);
        // The values checked in checkInput are LiveData on this model, which is bound into the
        // layout here.
        realNameCertifyBinding.setModel(realNameCertifyViewModel);
        realNameCertifyBinding.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        realNameCertifyBinding.sureButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (checkInput()) {
                    // Reached only after all four checks in checkInput pass.
                    realNameCertifyViewModel.bankCardBinding();
                }
            }
        });
        realNameCertifyBinding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                realNameCertifyBinding.sureButton.setEnabled(isChecked);
            }
        });
        realNameCertifyBinding.userAuthorizeAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent i = new Intent(RealNameCertifyActivity.this, RealNameProtocolActivity.class);
                startActivity(i);
            }
        });
        setContentView(realNameCertifyBinding.getRoot());
    }

    /**判断输入*/
    private boolean checkInput() {
        if (TextUtils.isEmpty(realNameCertifyViewModel.getUserName().getValue())) {
            showToast("请填写真实姓名");
            return false;
        }

        if (TextUtils.isEmpty(realNameCertifyViewModel.getIdCard().getValue())) {
            showToast("请填写身份证号");
            return false;
        }

        if (TextUtils.isEmpty(realNameCertifyViewModel.getBankCardNum().getValue())) {
            showToast("请填写银行卡号");
            return false;
        }

        if (realNameCertifyViewModel.getMobilePhone().getValue() == null || realNameCertifyViewModel.getMobilePhone().getValue().length() != 11) {
            showToast("请正确填写手机号");
            return false;
        }

        return true;
    }

    @Override
    public void requestSuccess() {
        super.requestSuccess();
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("认证成功")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
