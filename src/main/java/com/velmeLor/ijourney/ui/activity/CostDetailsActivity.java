/*
 * Shows a fare breakdown built from intent extras, plus three fixed fee notes. initView builds the
 * notes list first, then initInfo fills the labels from the extras "serviceName", "night",
 * "nightTime" and "bean". The estimate from bean and the night charge feed both total labels,
 * while SumMoeny shows the estimate alone.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.CostDetailsListAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.EconomyCarSelectionModel;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;

@Route(path = RouterUrlManager.COST_DETAILS)
public class CostDetailsActivity extends BaseActivity {

    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    private CostDetailsListAdapter adapter;
    private ArrayList<String> moneyList;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.SumMoeny)
    TextView SumMoeny;
    @BindView(R.id.ordermoney)
    TextView ordermoney;
    @BindView(R.id.nightMoney)
    TextView nightMoney;
    @BindView(R.id.nightName)
    TextView nightName;
    private String serviceName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.cost_details),"");
        initMoenyList();
        initInfo();
    }

    private void initInfo(){
        // Expects the extras to be present; "night" and "nightTime" default to 0 when absent.
        Bundle bundle = getIntent().getExtras();
        serviceName = bundle.getString("serviceName");
        int night = bundle.getInt("night",0);
        int nightTime = bundle.getInt("nightTime",0);
        // nightTime appears as minutes inside the label, and night appears as the charge.
        nightName.setText(  "夜间费用("+PreventUtil.whether(nightTime)+"分钟)");
        nightMoney.setText("￥"+PreventUtil.whether0(night)); //夜间费用
        EconomyCarSelectionModel.DataBean model =(EconomyCarSelectionModel.DataBean)bundle.getSerializable("bean");
        // The parentheses make the estimate and night values combine before "￥" is prepended. With
        // numeric results 100 and 20, this reads ￥120.
        money.setText("￥"+ (PreventUtil.whether0(model.getEstimateAmount())+   PreventUtil.whether0(night)));//总费用
        SumMoeny.setText("￥"+PreventUtil.whether0(model.getEstimateAmount()));//预估总费用
        name.setText(serviceName);
        // The same total as money, without the currency sign.
        ordermoney.setText( ""+(PreventUtil.whether0(model.getEstimateAmount())+   PreventUtil.whether0(night)));//总费用
    }

    private void initMoenyList(){
        // Fixed notes passed to CostDetailsListAdapter as its data; they do not depend on the
        // extras.
        moneyList = new ArrayList<>();
        moneyList.add("包车价不含接驾等待费、高速费、路桥费、停车费、其他费用。包车行程中等待不额外收费。");
        moneyList.add("跨城费会按照下单城市和结束订单城市是否为同城来判断，并计量两点行程中的公里数，并支付对应金额，若了解详细金额，拨打客服热线即可。");
        moneyList.add("包车超出时长或里程部分，加收超时或超里程费,若两者都超出套餐，则按照两者超出价格比较，选择金额最少的一条进行补款");
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CostDetailsListAdapter(this,moneyList);
        mRlv.setAdapter(adapter);
    }
}
