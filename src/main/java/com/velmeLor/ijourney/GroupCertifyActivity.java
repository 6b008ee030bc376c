/*
 * Runs a company certification form whose company name, admin name, phone and image are held in
 * GroupCertifyViewModel and bound to the layout. Tapping the image opens TakePhotoActivity, and
 * the returned image string is shown with Glide and stored in the view model. The confirm button's
 * enabled state follows the agreement checkbox. A tap validates the text fields with checkInput
 * before calling certify, and a success response shows a non-cancelable dialog that closes the
 * screen.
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
import com.velmeLor.ijourney.databinding.ActivityGroupCertifyBinding;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.velmeLor.ijourney.viewmodels.GroupCertifyViewModel;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

public class GroupCertifyActivity extends BaseActivity {

    /**
     * Request code for the photo screen, checked in onActivityResult.
     */
    private static final int TAKE_PHOTO_REQUESTID = 0;

    private ActivityGroupCertifyBinding binding;
    private GroupCertifyViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupCertifyBinding.inflate(LayoutInflater.from(this));
        viewModel = ViewModelProviders.of(this).get(GroupCertifyViewModel.class);
        viewModel.setBaseListener(this);
        binding.setModel(viewModel);
        binding.naviBar.naviTitle.setText("企业认证");
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });

        binding.imgView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = TakePhotoActivity.takePhotoIntent(GroupCertifyActivity.this);
                startActivityForResult(intent, TAKE_PHOTO_REQUESTID);
            }
        });

        binding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The enabled state follows each change of the checkbox; its state before the
                // first change comes from the layout.
                binding.sureButton.setEnabled(b);
            }
        });

        binding.userAuthorizeAgreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(GroupCertifyActivity.this, RealNameProtocolActivity.class);
                startActivity(intent);
            }
        });

        binding.sureButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (checkInput()) {
                    // Only the success callback is handled here, and it receives the network
                    // response.
                    viewModel.certify(new NetWorkUtils.SuccessCallBack() {
                        @Override
                        public void requestSuccess(Response<String> response) {
                            AlertDialog dialog = new AlertDialog.Builder(GroupCertifyActivity.this).setTitle("提示").setMessage("认证成功").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).create();
                            // Non-cancelable, so the screen closes only through the OK button.
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                    });
                }
            }
        });

        setContentView(binding.getRoot());
    }

    /**
     * Checks fields in order and shows the message for the first one that fails. Company name and
     * admin name must be non-empty. The phone must be non-null and exactly 11 characters long, so
     * 10 or 12 characters fail. The image is not checked here.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(viewModel.getGroupName().getValue())) {
            showToast("请填写企业名称");
            return false;
        }
        if (TextUtils.isEmpty(viewModel.getName().getValue())) {
            showToast("请填写管理员姓名");
            return false;
        }
        if (viewModel.getPhone().getValue() == null || viewModel.getPhone().getValue().length() != 11) {
            showToast("请正确填写手机号");
            return false;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK are checked, so a cancelled photo leaves data
        // unread.
        if (requestCode == TAKE_PHOTO_REQUESTID && resultCode == RESULT_OK) {
            // The same IMAGE string is loaded into the view by Glide and stored in the view
            // model's image LiveData.
            String img = data.getStringExtra("IMAGE");
            Glide.with(this).load(img).into(binding.imgView);
            viewModel.getImg().setValue(img);
        }
    }
}
