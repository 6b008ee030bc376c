/*
 * Shows the fee breakdown of one order. Callers start it through the static helper, which puts the
 * order id in the intent. onCreate passes that id to OrderFeeDetailViewModel. Setup runs in a
 * fixed order (binding, adapter, view model), because the adapter needs the inflated list and the
 * observers write into both. The total amount and the fee items are observed separately: the total
 * fills a label, the items go to the adapter.
 */
package com.velmeLor.ijourney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.OrderFeeDtailAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityOrderFeeDetailBinding;
import com.velmeLor.ijourney.models.OrderFeeDetailModel;
import com.velmeLor.ijourney.viewmodels.OrderFeeDetailViewModel;

import java.util.List;

public class OrderFeeDetailActivity extends BaseActivity {

    /**
     * The key is private, so the helper below is the only shown way to pass the order id.
     */
    private static final String ORDER_ID = "ORDER_ID";

    private ActivityOrderFeeDetailBinding binding;
    private OrderFeeDetailViewModel viewModel;
    private OrderFeeDtailAdapter adapter;

    /**
     * Builds the intent with the order id and starts it from whatever context is given.
     */
    public static void startOrderFeeDetailActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderFeeDetailActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initAdapter reads binding.detailList, and observers registered in
        // initViewModel can fire at once with existing values, writing into the binding and
        // adapter.
        initBinding();
        initAdapter();
        initViewModel();
        setContentView(binding.getRoot());
    }

    private void initBinding() {
        binding = ActivityOrderFeeDetailBinding.inflate(LayoutInflater.from(this));
        binding.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    private void initAdapter() {
        // Made once; new fee lists reach it through setModels.
        adapter = new OrderFeeDtailAdapter(this);
        binding.detailList.setLayoutManager(new LinearLayoutManager(this));
        binding.detailList.setAdapter(adapter);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(OrderFeeDetailViewModel.class);
        viewModel.setBaseListener(this);
        // Null if the activity was started without the helper; the value is passed on unchecked.
        String orderId = getIntent().getStringExtra(ORDER_ID);
        // The id is set before the observers are attached.
        viewModel.setOrderId(orderId);
        viewModel.getTotalAmount().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String totalAmount) {
                // The total arrives as a ready String and is shown without formatting.
                binding.orderFee.setText(totalAmount);
            }
        });
        viewModel.getFeeModels().observe(this, new Observer<List<OrderFeeDetailModel>>() {
            @Override
            public void onChanged(List<OrderFeeDetailModel> orderFeeDetailModels) {
                adapter.setModels(orderFeeDetailModels);
            }
        });
    }

}
