/*
 * Shows a cancel-confirmation screen whose headline, subtitle and image depend on the "type"
 * extra, then either forwards the order to the cancel-reason screen or simply closes. initView
 * copies orderId, type and orderType from the launching intent's extras; onClick later reuses
 * orderId and orderType, so initView must run before any click is handled.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

/**
 * 取消订单
 */
@Route(path = RouterUrlManager.CANCELORDER)
public class CancelOrderActivity extends BaseActivity {

     @BindView(R.id.text_title)
    TextView text_title;
     @BindView(R.id.title2)
    TextView title2;
     @BindView(R.id.image)
     ImageView image;

     /**
      * Order identifier read in initView and passed on unchanged when the user confirms
      * cancellation.
      */
     private  String orderId;
     /**
      * Picks the screen variant: 1, 2 and 3 each set their own texts and image, while 0 (the
      * default when the extra is absent) or any other value leaves the layout's own content.
      */
     private  int type=0;
     /**
      * Order category, kept only so it can be forwarded to the cancel-reason screen.
      */
     private  int orderType;

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.cancel_order), "");
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("orderId");
        type = bundle.getInt("type", 0);
        orderType = bundle.getInt("orderType", 0);

        if (type == 1) {
            text_title.setText("司机正在赶来的路上...");
            title2.setText("建议不要取消订单哦");
            image.setImageResource(R.drawable.order_receiving_cancellation_of_order);
        }else  if (type == 2) {
            text_title.setText("系统正在加急匹配附近司机");
            title2.setText("请耐心等待...");
            // Only the type-2 variant changes the subtitle size, to 16sp; the other branches keep
            // the layout's size.
            title2.setTextSize(16f);
            image.setImageResource(R.drawable.prepayment_cancellation_of_order);
        }else  if (type == 3) {
            text_title.setText("当前下单会优先为您排车");
            title2.setText("确定取消订单？");
            image.setImageResource(R.drawable.send_orders_cancellation_of_order);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_order;
    }

    @OnClick({R.id.cancel_order_btn,R.id.give_up_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.cancel_order_btn:
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // The key "type" here carries orderType, not this screen's variant, so the next
                // screen receives the order category under that name.
                bundle.putInt("type", orderType);
                RouterUtil.goToActivity("/activity/SelectCancelActivity", bundle);
                // Finishing after navigation removes this screen, so backing out of the reason
                // screen does not return here.
                finish();
                break;
            case R.id.give_up_btn:
                finish();
                break;
        }
    }



}
