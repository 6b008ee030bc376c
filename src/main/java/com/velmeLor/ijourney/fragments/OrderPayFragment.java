/*
 * Shows the unpaid amount of the current order, the payment method list, the coupon discount and,
 * when prepayment is needed, a mm:ss payment countdown. All state comes from an
 * OrderLifeCycleViewModel scoped to the host activity, which this fragment observes to refresh the
 * view. Coupon and fee-detail taps are passed to the host activity through
 * OrderPayFragmentListener. The countdown is started in onResume and cancelled in onPause. A
 * countdown value of zero or less asks the view model to cancel the order.
 */
package com.velmeLor.ijourney.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.PayTypeAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentOrderPayBinding;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.models.OrderInfoModel;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;

public class OrderPayFragment extends Fragment implements PayTypeAdapter.PayTypeSelectListener {

    private FragmentOrderPayBinding orderPayBinding;
    private PayTypeAdapter adapter;
    private String orderAmount;
    /**
     * Set in onAttach only when the host context implements the interface; it stays null
     * otherwise, and the click handlers call it without a check.
     */
    private OrderPayFragmentListener listener;

    private OrderLifeCycleViewModel orderLifeCycleViewModel;


    public interface OrderPayFragmentListener{


        void checkCoupon();

        void checkFeeDetail();
    }

    public OrderPayFragment() {
        // Required empty public constructor
    }

    /**
     * Reads unpaidAmount from the view model's current order value, so the order info LiveData
     * must already hold a value when this is called.
     */
    public String getOrderAmount() {
        return orderLifeCycleViewModel.getOrderInfoModel().getValue().unpaidAmount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        orderPayBinding = FragmentOrderPayBinding.inflate(getLayoutInflater(),container,false);

        // Scoped to the activity, so every fragment of the same activity that asks for this class
        // gets the same instance and sees the same order, coupon and countdown.
        orderLifeCycleViewModel = ViewModelProviders.of(getActivity()).get(OrderLifeCycleViewModel.class);

        adapter = new PayTypeAdapter(getActivity());
        adapter.setListener(this);

        orderPayBinding.payTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderPayBinding.payTypeList.setAdapter(adapter);


        // Both the countdown title and the time are shown only when the order needs prepayment.
        // The second line states the same test negated.
        orderPayBinding.lastTimeTitle.setVisibility(orderLifeCycleViewModel.getOrderInfoModel().getValue().isNeedPrePay()? View.VISIBLE:View.GONE);
        orderPayBinding.lastTime.setVisibility(!orderLifeCycleViewModel.getOrderInfoModel().getValue().isNeedPrePay()? View.GONE:View.VISIBLE);



        orderLifeCycleViewModel.getPayLastTime().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // The value is in seconds. At zero or below, the order is cancelled with a reason
                // string instead of showing a time.
                if(aLong<=0){

                    orderLifeCycleViewModel.cancelOrder("支付超时");
                }else{
                    // Splits the seconds into minutes and seconds. For example, 125 gives 2 and 5,
                    // shown as "02:05".
                    long minute = aLong / 60;
                    long sec = aLong % 60;

                    orderPayBinding.lastTime.setText(String.format("%02d:%02d",minute,sec));
                }
            }
        });

        orderLifeCycleViewModel.getOrderInfoModel().observe(getViewLifecycleOwner(), new Observer<OrderInfoModel>() {
            @Override
            public void onChanged(OrderInfoModel orderInfoModel) {

                // A couponFlag of 0 makes the view model look up the best coupon for this order id
                // and unpaid amount, and shows the discount row. The result arrives through the
                // coupon observer below.
                if(orderInfoModel.couponFlag == 0){

                    orderLifeCycleViewModel.getBestCoupon(orderInfoModel.id,orderInfoModel.unpaidAmount);

                    orderPayBinding.discount.setVisibility(View.VISIBLE);

                }
                orderPayBinding.orderAmount.setText(orderInfoModel.unpaidAmount);
                // The adapter is given actualAmount as the balance, while the amount text shows
                // unpaidAmount.
                adapter.setBalance(orderInfoModel.actualAmount);
            }
        });


        orderLifeCycleViewModel.getCouponModel().observe(getViewLifecycleOwner(), new Observer<CouponListModel>() {
            @Override
            public void onChanged(CouponListModel couponListModel) {

                    // A coupon replaces the shown amount with the discounted one, both derived
                    // from the unpaid amount. With no coupon, only the discount text changes and
                    // the amount from the order observer stays.
                    if(couponListModel !=null){
                        orderPayBinding.discount.setText("优惠券已抵扣"+couponListModel.discountAmount(getOrderAmount()) +"元  点击查看更多优惠券 >");
                        orderPayBinding.orderAmount.setText(couponListModel.afterDiscountAmount(getOrderAmount()));
                    }else{
                        orderPayBinding.discount.setText("无可用优惠券");

                    }
            }
        });


        orderPayBinding.checkDetail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                listener.checkFeeDetail();
            }
        });

        orderPayBinding.discount.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                listener.checkCoupon();
            }
        });

        return orderPayBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof OrderPayFragmentListener){

            listener = (OrderPayFragmentListener)context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Depends on the order info already being loaded, because getValue() is dereferenced
        // directly.
        if(orderLifeCycleViewModel.getOrderInfoModel().getValue().isNeedPrePay()){

            orderLifeCycleViewModel.startPrepayCountDown();

        }


    }

    @Override
    public void onPause() {
        super.onPause();



        // Cancelled on every pause, whether or not a countdown was started, so the timer runs only
        // while the fragment is resumed.
        orderLifeCycleViewModel.cancelPrepayCountDown();

    }

    @Override
    public void payType(String type) {

        orderLifeCycleViewModel.setPayType(type);
    }
}
