/*
 * Shows the invoice history screen. It uses its own layout, has a RecyclerView bound into
 * invoice_history_list, and sets a top bar with a back icon and the invoice history title. No
 * adapter or data is given to the list here.
 */
package com.velmeLor.ijourney.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.utils.WordUtil;

@Route(path = RouterUrlManager.INVOICE_HISTORY)
public class InvoiceHistoryListActivity extends BaseActivity {

    @BindView(R.id.invoice_history_list)
    RecyclerView invoice_history_list;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.invoice_history), "");
    }

    @Override
    public int getLayoutId() {return R.layout.activity_b_invoice_history_list;}
}
