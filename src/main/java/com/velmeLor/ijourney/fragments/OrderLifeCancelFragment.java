/*
 * Shows a cancelled order: the cancel reason, appointment time, pickup address and destination
 * title, all filled from the order in the activity-scoped OrderLifeCycleViewModel each time it
 * changes. A help button opens the customer service screen.
 */
package com.velmeLor.ijourney.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.CustomerServiceCenterActivity;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentOrderLifeCancelBinding;
import com.velmeLor.ijourney.models.OrderInfoModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;

/**
 * 订单详情-订单取消
 */
public class OrderLifeCancelFragment extends Fragment {
    private FragmentOrderLifeCancelBinding orderLifeCancelBinding;
    private OrderLifeCycleViewModel orderLifeCycleViewModel;
    public OrderLifeCancelFragment() {
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderLifeCancelBinding = FragmentOrderLifeCancelBinding.inflate(inflater, container, false);
        orderLifeCycleViewModel = ViewModelProviders.of(getActivity()).get(OrderLifeCycleViewModel.class);
        // Observed with the view lifecycle, so the text views are refilled for each new order
        // value and the updates stop once the view is destroyed.
        orderLifeCycleViewModel.getOrderInfoModel().observe(getViewLifecycleOwner(), new Observer<OrderInfoModel>() {
            @Override
            public void onChanged(OrderInfoModel orderInfoModel) {
                orderLifeCancelBinding.cancelReason.setText(orderInfoModel.reason);
                // The pattern gives month and day followed by the hour and minute on a 24-hour
                // clock.
                orderLifeCancelBinding.orderTime.setText(DateUtils.formateDateString(orderInfoModel.appointTime, "MM月dd日 HH:mm"));
                orderLifeCancelBinding.orderStart.setText(orderInfoModel.appointAddress);
                orderLifeCancelBinding.orderEnd.setText(orderInfoModel.getDestinationTitle());
            }
        });
        orderLifeCancelBinding.needHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Starts the customer service screen from the host activity with no extras.
                Intent intent = new Intent(getActivity(), CustomerServiceCenterActivity.class);
                getActivity().startActivity(intent);
            }
        });
        return orderLifeCancelBinding.getRoot();
    }
}
