/*
 * Shows the assigned driver and the ride's progress, and passes button taps to the host activity.
 * The fragment observes an order model held by an activity-scoped view model. Each update fills in
 * the driver name, car number and score, and picks a status line from the order's cycle status.
 * Once the trip has started, the phone and service buttons are relabelled, and their click
 * handlers use the same status test to choose between callDriver, callPolice and callServer. The
 * host is taken as listener in onAttach and released in onDetach.
 */
package com.velmeLor.ijourney.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentOrderLifeCycleBinding;
import com.velmeLor.ijourney.models.OrderInfoModel;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;

public class OrderLifeCycleFragment extends Fragment {
    /**
     * Callbacks the hosting activity implements to carry out each action; onAttach only keeps the
     * context when it implements this interface.
     */
    public interface OrderLifeCycleFragmentListener{
        void callDriver();
        void callPolice();
        void mapReposition();
        void callServer();
    }
    private OrderLifeCycleFragmentListener listener;
    private FragmentOrderLifeCycleBinding orderLifeCycleBinding;
    private OrderLifeCycleViewModel orderLifeCycleViewModel;
    public OrderLifeCycleFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        orderLifeCycleBinding = FragmentOrderLifeCycleBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the fragment shares the model instance the activity sees, and
        // order updates posted there reach this observer.
        orderLifeCycleViewModel = ViewModelProviders.of(getActivity()).get(OrderLifeCycleViewModel.class);
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and a
        // recreated view registers afresh rather than stacking observers.
        orderLifeCycleViewModel.getOrderInfoModel().observe(getViewLifecycleOwner(), new Observer<OrderInfoModel>() {
            @Override
            public void onChanged(OrderInfoModel orderInfoModel) {
                orderLifeCycleBinding.driverName.setText(orderInfoModel.getDriverName());
                orderLifeCycleBinding.carNumber.setText(orderInfoModel.getReCarNo());
                orderLifeCycleBinding.driverScore.setText(orderInfoModel.driverMarkValue);
                // Status strings must match exactly; any other status leaves the status line
                // holding its previous text.
                if(orderInfoModel.orderCycleStatus.equals("RECEIVEDORDER")){
                    orderLifeCycleBinding.orderStatus.setText("司机已接单");
                }else if(orderInfoModel.orderCycleStatus.equals("GOORIGIN")){
                    orderLifeCycleBinding.orderStatus.setText("司机正在赶往预约地，请您耐心等待");
                }else if(orderInfoModel.orderCycleStatus.equals("ARRIVEORIGIN")){
                    orderLifeCycleBinding.orderStatus.setText("司机已到达预约地，请尽快上车");
                }else if(orderInfoModel.orderCycleStatus.equals("GODESTINATION") || orderInfoModel.orderCycleStatus.equals("ARRIVEDESTINATION")){
                    orderLifeCycleBinding.orderStatus.setText("行程开始，请全程系好安全带");
                    if(orderInfoModel.orderCycleStatus.equals("ARRIVEDESTINATION")){
                        orderLifeCycleBinding.orderStatus.setText("已到达，请带好您的随身物品");
                    }
                    // Gives the phone button the alert icon at its start edge and the police-call
                    // colour and label, matching its callPolice branch; no branch here restores
                    // the earlier look.
                    Drawable drawable = ContextCompat.getDrawable(getActivity(),R.mipmap.order_alert);
                    orderLifeCycleBinding.phoneCall.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    orderLifeCycleBinding.phoneCall.setTextColor(getResources().getColor(R.color.colorCallPolice));
                    orderLifeCycleBinding.phoneCall.setText(R.string.callpolice);
                    orderLifeCycleBinding.service.setText("联系司机");
                }
            }
        });
        orderLifeCycleBinding.repositonIv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.mapReposition();
            }
        });

        orderLifeCycleBinding.service.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the latest value at click time, so the choice follows the current status:
                // before the trip this reaches callServer, and during or after it callDriver,
                // matching the label set above.
                if(orderLifeCycleViewModel.getOrderInfoModel().getValue().orderCycleStatus.equals("GODESTINATION") || orderLifeCycleViewModel.getOrderInfoModel().getValue().orderCycleStatus.equals("ARRIVEDESTINATION")) {
                    listener.callDriver();
                }else{
                    listener.callServer();
                }
            }
        });

        orderLifeCycleBinding.phoneCall.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // For example, GOORIGIN gives callDriver while GODESTINATION gives callPolice.
                if(orderLifeCycleViewModel.getOrderInfoModel().getValue().orderCycleStatus.equals("GODESTINATION") || orderLifeCycleViewModel.getOrderInfoModel().getValue().orderCycleStatus.equals("ARRIVEDESTINATION")) {
                    listener.callPolice();
                }else{
                    listener.callDriver();
                }
            }
        });
        return orderLifeCycleBinding.getRoot();

    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null.
        if(context instanceof OrderLifeCycleFragmentListener){
            listener = (OrderLifeCycleFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Dropping the reference keeps the detached fragment from holding on to the activity.
        super.onDetach();
        if(listener != null){
            listener = null;
        }
    }
}
