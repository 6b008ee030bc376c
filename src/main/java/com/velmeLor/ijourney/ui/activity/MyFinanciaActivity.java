/*
 * Shows the user's paged financial records in a RecyclerView with pull-to-refresh and load-more.
 * initData and onLoadMoreData each post a JSON body with the current page and a page size of 10
 * through the presenter. The presenter answers through onFinancia, which replaces the list, or
 * onFinanciaSuccess, which appends to it. Both write into the same list object the adapter was
 * built on, so notifyDataSetChanged is enough to redraw. The status dictionary list handed to the
 * adapter is filled in place by onDictAll.
 */
package com.velmeLor.ijourney.ui.activity;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.MyFinanciaAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.MyFinanciaModel;
import com.velmeLor.ijourney.mvp.presenter.MyFinanciaPresenter;
import com.velmeLor.ijourney.mvp.view.ImpMyFinanciaActivity;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.WordUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(MyFinanciaPresenter.class)
@Route(path = RouterUrlManager.MY_FINANCIA)
public class MyFinanciaActivity extends BaseActivity<ImpMyFinanciaActivity, MyFinanciaPresenter> implements ImpMyFinanciaActivity {
    private ArrayList<MyFinanciaModel.RecordsBean> list;
    private MyFinanciaAdapter adapter;
    private ArrayList<DictionaryValueModel> Stutslist;

    @Override
    public void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        // For page 1 the body is {"pageIndex":1,"pageSize":10}; page is a base-class field that
        // initPageNum(1) in initView sets to 1.
        String s = JsonUtils.mapToJson((Map) map);
        Log.i("TAG", s);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        getPresenter().onFinancia(this, requestBody);
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.money), "");
        initPageNum(1);

        useRefresh(mRefresh_recommend);
        initRlv();
    }

    @BindView(R.id.financial_list)
    RecyclerView financial_list;

    @BindView(R.id.mRefresh_recommend)
    SmartRefreshLayout mRefresh_recommend;

    private void initRlv() {
        // The adapter keeps these same list instances, so later methods must clear and add to them
        // rather than assign new lists.
        list = new ArrayList<>();
        Stutslist = new ArrayList<>();
        adapter = new MyFinanciaAdapter(this, list, Stutslist);
        financial_list.setLayoutManager(new LinearLayoutManager(this));
        financial_list.setAdapter(adapter);
    }


    @Override
    protected void onLoadMoreData(RefreshLayout refreshLayout) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        String s = JsonUtils.mapToJson((Map) map);
        Log.i("TAG", s);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        // Load-more calls the presenter's onFinanciaSuccess route, whose callback appends rather
        // than replaces.
        getPresenter().onFinanciaSuccess(this, requestBody);
    }

    @Override
    public void onFinancia(MyFinanciaModel in) {
        // Clearing first makes this the reset path: after a refresh only the returned page is
        // shown.
        list.clear();
        List<MyFinanciaModel.RecordsBean> records = in.getRecords();
        list.addAll(records);
        adapter.notifyDataSetChanged();
        onLoadSuccess();

    }

    @Override
    public void onFinanciaSuccess(MyFinanciaModel in) {
        List<MyFinanciaModel.RecordsBean> records = in.getRecords();
        list.addAll(records);
        adapter.notifyDataSetChanged();
        // The returned records are passed on to the base class's load-more completion.
        onLoadMoreSuccess(records);
    }

    @Override
    public void onDictAll(List<DictionaryValueModel> in) {
        Stutslist.clear();
        Stutslist.addAll(in);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.crear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_financia;
    }
}
