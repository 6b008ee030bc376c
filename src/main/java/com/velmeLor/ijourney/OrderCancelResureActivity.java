/*
 * Confirmation screen for cancelling an order. It reports the choice to its caller only as an
 * activity result and cancels nothing itself. RESULT_OK comes only from the cancel button; the
 * back arrow and the give-up button both return RESULT_CANCELED.
 */
package com.velmeLor.ijourney;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityOrderCancelResureBinding;

public class OrderCancelResureActivity extends BaseActivity {

    private ActivityOrderCancelResureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderCancelResureBinding.inflate(LayoutInflater.from(this));
        binding.naviBar.naviTitle.setText("取消订单");
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same result the system back button leaves, since an activity's result is
                // RESULT_CANCELED unless set.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        binding.cancelOrderBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The only path that returns RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        binding.giveUpBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        setContentView(binding.getRoot());
    }

}
