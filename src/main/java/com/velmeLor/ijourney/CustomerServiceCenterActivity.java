/*
 * Shows a four-entry customer-service menu. Position 0 asks CustomServiceViewModel for the service
 * phone number, and the observer passes each new number to takePhoneCall. The other entries open
 * the feedback, complaint and complaint-progress screens.
 */
package com.velmeLor.ijourney;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.SettingAdapter;
import com.velmeLor.ijourney.databinding.ActivityCustomerServiceCenterBinding;
import com.velmeLor.ijourney.viewmodels.CustomServiceViewModel;

import java.util.Arrays;

public class CustomerServiceCenterActivity extends BaseActivity implements SettingAdapter.SettingAdapterListener {
    private ActivityCustomerServiceCenterBinding binding;
    private SettingAdapter adapter;
    private CustomServiceViewModel viewModel;
    /**
     * Parallel arrays: index i gives both the title and the icon of row i, and itemSelected
     * switches on the same index.
     */
    private String[] titles = {"联系客服", "建议反馈", "订单投诉", "投诉进度"};
    private Integer[] images = {R.drawable.custom_server1, R.drawable.custom_server2, R.drawable.custom_server3, R.drawable.custom_server4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        initViewModel();
        setContentView(binding.getRoot());
    }

    private void initViewModel(){
        viewModel = ViewModelProviders.of(this).get(CustomServiceViewModel.class);
        viewModel.setBaseListener(this);
        // Every new number starts a call. LiveData redelivers its last value to a new observer, so
        // a number already in the ViewModel (e.g. after rotation) is skipped once here.
        viewModel.getCustomServerPhoneNumber().observe(this, new Observer<String>() {
            // Holds the value that already existed when the observer was registered, which
            // LiveData will deliver again right away.
            private String stale = viewModel.getCustomServerPhoneNumber().getValue();

            @Override
            public void onChanged(String s) {
                // Compares by reference, so a number equal in text but held in a different String
                // object still starts a call. Clearing stale means only the first delivery can
                // ever be skipped, and a null value is never treated as a repeat.
                boolean redelivered = s != null && s == stale;
                stale = null;
                if (redelivered) {
                    return;
                }
                takePhoneCall(s);
            }
        });
    }

    private void initBinding(){
        binding = ActivityCustomerServiceCenterBinding.inflate(LayoutInflater.from(this));
        binding.naviBar.naviTitle.setText("客服中心");
        binding.naviBar.naviBack.setOnClickListener(view -> finish());
        adapter = new SettingAdapter(this);
        adapter.setTitles(Arrays.asList(titles));
        adapter.setImages(Arrays.asList(images));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }

    @Override
    public void itemSelected(int position) {
        // There is no default branch, so a position outside 0 to 3 does nothing.
        switch (position){
            case 0:
//                联系客服
                viewModel.getCustomService();
                break;
            case 1:
//                建议反馈
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case 2:
//                订单投诉
                startActivity(new Intent(this, ComplainActivity.class));
                break;
            case 3:
//                投诉进度
                startActivity(new Intent(this, ComplainListActivity.class));
                break;
        }
    }
}
