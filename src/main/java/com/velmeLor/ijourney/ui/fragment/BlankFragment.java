/*
 * The home screen for a city without service. It shows the current place, taken from the
 * reverse-geocoded address passed in its arguments, plus a grid of four fixed service cards. Every
 * booking entry only shows a toast saying service is not open, and card taps do nothing.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.IncludeUseCarAdapter;
import com.velmeLor.ijourney.base.BaseFragment;
import com.velmeLor.ijourney.mvp.bean.UseCarBean;
import com.velmeLor.ijourney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前城市未开通服务时的首页：只显示当前位置和服务介绍，点击下单入口只提示未开通。
 */
@Route(path = "/fragment/BlankFragment")
public class BlankFragment extends BaseFragment {

    @BindView(R.id.use_car_time)
    TextView use_car_time;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.mTv_use)
    TextView mTv_use;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    public void initView() {
        // The fragment expects a RegeocodeAddress under "item" in its arguments.
        RegeocodeAddress address = getArguments().getParcelable("item");
        // Without POIs, mTv_use keeps whatever text the layout gives it.
        if (address.getPois() != null && !address.getPois().isEmpty()) {
            mTv_use.setText(address.getPois().get(0).getTitle());
        }
        List<UseCarBean> useCarBeans = new ArrayList<>();
        useCarBeans.add(new UseCarBean(R.mipmap.subscribe, "预约行程", "提前预约  寻找车辆"));
        useCarBeans.add(new UseCarBean(R.mipmap.member, "尊贵定制", "五星服务  高端服务"));
        useCarBeans.add(new UseCarBean(R.mipmap.service, "全天客服", "24h客服  解决问题"));
        useCarBeans.add(new UseCarBean(R.mipmap.safety, "安全保障", "司机认证  安全无忧"));
        IncludeUseCarAdapter adapter = new IncludeUseCarAdapter(getContext(), useCarBeans);
        // Two columns lay the four cards out as two rows of two.
        mRlv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRlv.setAdapter(adapter);
        // The listener body is empty, so tapping a card does nothing.
        adapter.addListClick(position -> {
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.use_car_time, R.id.mLl, R.id.where_to_go})
    public void clickIssue(View view) {
        // All three ids share this one toast; no booking page is opened.
        ToastUtil.show("当前城市未开通服务");
    }
}
