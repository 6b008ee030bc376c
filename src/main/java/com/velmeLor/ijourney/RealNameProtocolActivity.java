/*
 * Shows the authorization agreement screen, with a titled navigation bar whose back button closes
 * it.
 */
package com.velmeLor.ijourney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityRealNameProtocolBinding;

/**
 * Shows the user authorization agreement of real-name certification; the layout shows its text
 * (string real_name_protocol).
 */
public class RealNameProtocolActivity extends BaseActivity {

    private ActivityRealNameProtocolBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root becomes the content view only after the title and
        // click listener are set.
        binding = ActivityRealNameProtocolBinding.inflate(LayoutInflater.from(this));
        binding.naviBar.naviTitle.setText("用户授权协议");
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Finishing returns to the screen below this one in the back stack.
                finish();
            }
        });
        setContentView(binding.getRoot());
    }
}
