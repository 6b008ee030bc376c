/*
 * Invoice hub screen where tapping mRl or mRl1 opens the same ElectricInvoiceActivity route. Each
 * tap adds an int extra "type": mRl passes 2 and mRl1 passes 1, and that value is the only
 * difference between the two entries.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

@Route(path = RouterUrlManager.INVOICE)
public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.menu)
    TextView menu;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.invoice_info), "");
    }


    @OnClick({R.id.mRl, R.id.mRl1})
    public void click(View view) {
        // Each branch builds its own Bundle, and nothing else goes into it besides "type".
        if (view.getId() == R.id.mRl) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            RouterUtil.goToActivity("/activity/ElectricInvoiceActivity", bundle);
        } else if (view.getId() == R.id.mRl1) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            RouterUtil.goToActivity("/activity/ElectricInvoiceActivity", bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_invoice;
    }
}
