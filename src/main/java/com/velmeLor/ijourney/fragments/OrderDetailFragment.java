/*
 * Shows the details of an order from the activity-scoped OrderLifeCycleViewModel and lets the user
 * rate it or open its fee breakdown. The binding takes the order value present when the view is
 * created. The observer then swaps the evaluate button for a read-only rating bar once the status
 * is "EVALUATED".
 */
package com.velmeLor.ijourney.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.OrderFeeDetailActivity;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentOrderDetailBinding;
import com.velmeLor.ijourney.dialog.OrderEvaluateDialog;
import com.velmeLor.ijourney.models.OrderInfoModel;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;

/**
 * 订单详情-订单详情
 */
public class OrderDetailFragment extends Fragment {
    private FragmentOrderDetailBinding orderDetailBinding;
    private OrderLifeCycleViewModel orderLifeCycleViewModel;

    public OrderDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderDetailBinding = FragmentOrderDetailBinding.inflate(inflater, container, false);
        orderLifeCycleViewModel = ViewModelProviders.of(getActivity()).get(OrderLifeCycleViewModel.class);
        // Bound once with the current value; later changes to the order reach only the observer
        // below, which updates just the rating widgets.
        orderDetailBinding.setModel(orderLifeCycleViewModel.getOrderInfoModel().getValue());
        orderDetailBinding.orderEvaluate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                OrderEvaluateDialog orderEvaluateDialog = new OrderEvaluateDialog();
                orderEvaluateDialog.show(getActivity().getSupportFragmentManager(), "evaluate");
            }
        });
        orderDetailBinding.settleDetail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the current order id from the shared view model to the fee detail screen.
                OrderFeeDetailActivity.startOrderFeeDetailActivity(getActivity(), orderLifeCycleViewModel.getOrderId() .getValue());
            }
        });
        orderLifeCycleViewModel.getOrderInfoModel().observe(getViewLifecycleOwner(), new Observer<OrderInfoModel>() {
            @Override
            public void onChanged(OrderInfoModel orderInfoModel) {
                // The score string is parsed with Integer.valueOf and becomes the bar's progress,
                // and disabling the bar keeps it display-only.
                if (orderInfoModel.status.equals("EVALUATED")) {
                    orderDetailBinding.orderEvaluate.setVisibility(View.GONE);
                    orderDetailBinding.ratingBar.setVisibility(View.VISIBLE);
                    orderDetailBinding.ratingBar.setProgress(Integer.valueOf(orderInfoModel.score));
                    orderDetailBinding.ratingBar.setEnabled(false);
                }
            }
        });
        return orderDetailBinding.getRoot();
    }
}
