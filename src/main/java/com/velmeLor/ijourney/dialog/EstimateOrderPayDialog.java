/*
 * Shows a payment dialog at the bottom of the screen with an amount text and three fixed
 * payment-method rows. The caller passes the amount through getInfo and a listener through
 * setOnItemclick before showing it. onActivityCreated puts the amount into the text view, and init
 * builds the rows. Tapping a row only updates payTypeIndex. The sure button hands that index to
 * the listener, and both buttons close the dialog.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.OrderAmountAdapter;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.mvp.bean.RechargeBean;

import java.util.ArrayList;

public class EstimateOrderPayDialog extends BaseDialogFragment {
    private ArrayList<RechargeBean> RechargePayList; // 支付方式列表
    OnItemclick onItemclick;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.money)
    TextView money;
    private String moeny;
    /**
     * Stays 0 until a row is tapped, so confirming without a tap reports the first row.
     */
    private int payTypeIndex = 0; // 支付方式

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_estimate_order_pay;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        money.setText(moeny);
        init();
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void clickIssue(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                break;
            case R.id.sure:
                onItemclick.Itemclick(payTypeIndex);
        }
        dismiss();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    private void init() {
        // 生成支付方式列表
        RechargePayList = new ArrayList<>();
        // The order of these rows fixes what each index means: the three entries become indices 0,
        // 1 and 2 in the order added, and that index is what Itemclick receives.
        RechargePayList.add(new RechargeBean("微信支付", R.drawable.wx));
        RechargePayList.add(new RechargeBean("余额支付", R.drawable.balance));
        RechargePayList.add(new RechargeBean("支付宝支付", R.drawable.zfb));
        OrderAmountAdapter orderAmountAdapter = new OrderAmountAdapter(getContext(), RechargePayList);
        mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRlv.setAdapter(orderAmountAdapter);
        orderAmountAdapter.setonContetnclick(new OrderAmountAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int pos) {
                // The adapter position is stored unchanged. For example, tapping the third row
                // sets payTypeIndex to 2.
                payTypeIndex = pos;
            }
        });
    }

    public void getInfo(String moeny) {
        this.moeny = moeny;
    }

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    public interface OnItemclick {
        void Itemclick(int payTypeIndex);
    }
}
