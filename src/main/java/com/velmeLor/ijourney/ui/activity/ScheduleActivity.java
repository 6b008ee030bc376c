/*
 * Shows a paged list of OrderComplaintsModel records, with refresh and load-more wired to the
 * SmartRefreshLayout through useRefresh. initData asks the presenter's onSchedule for the current
 * page with size 10, and its callback replaces the list and toggles the empty-state view.
 * onLoadMoreData asks onScheduleSuccess for the current page, and its callback appends to the
 * list. Tapping a row opens ResultOfHandlingDialog with that row's time and content.
 */
package com.velmeLor.ijourney.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.ScheduleAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.ResultOfHandlingDialog;
import com.velmeLor.ijourney.mvp.model.OrderComplaintsModel;
import com.velmeLor.ijourney.mvp.presenter.SchedulePresenter;
import com.velmeLor.ijourney.mvp.view.ImpScheduleActivity;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.WordUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(SchedulePresenter.class)
@Route(path = RouterUrlManager.SCHEDULE)
public class ScheduleActivity extends BaseActivity<ImpScheduleActivity, SchedulePresenter> implements ImpScheduleActivity {

    @BindView(R.id.list)
    RecyclerView mRlv;
    @BindView(R.id.no_info)
    ConstraintLayout no_info;

    @BindView(R.id.mRefresh_recommend)
    SmartRefreshLayout mRefresh_recommend;
    private ScheduleAdapter adapter;
    private ArrayList<OrderComplaintsModel.RecordsBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    public void initData() {

        HashMap<String, Object> map = new HashMap<>();
        // page belongs to the base class; this class only sets it through initPageNum(1). On the
        // first page the body carries pageIndex 1 and pageSize 10.
        map.put("pageIndex", page);
        map.put("pageSize", 10);

        String json = JsonUtils.mapToJson(map);
        Log.i("TAG", json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getPresenter().onSchedule(this, body);
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.schedule), "");
        initPageNum(1);
        useRefresh(mRefresh_recommend);
        // Creates list and adapter, which onSchedule and onScheduleSuccess use.
        initRlv();

    }

    private void initRlv() {
        list = new ArrayList<>();
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScheduleAdapter(this, list);
        mRlv.setAdapter(adapter);
        adapter.setonContetnclick(new ScheduleAdapter.onContetnclick() {
            @Override
            public void onContetnclick(String content, String time) {
                // A new dialog is created for each tap and shown under the tag
                // ResultOfHandlingDialog.
                ResultOfHandlingDialog dialog = new ResultOfHandlingDialog();
                dialog.onText(time, content);
                dialog.show(getSupportFragmentManager(), "ResultOfHandlingDialog");
            }
        });
    }

    @Override
    protected void onLoadMoreData(RefreshLayout refreshLayout) {


        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", 10);

        String json = JsonUtils.mapToJson(map);
        Log.i("TAG", json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getPresenter().onScheduleSuccess(this, body);
    }

    @Override
    public void onSchedule(OrderComplaintsModel in) {
        list.clear();
        list.addAll(in.getRecords());
        // The empty-state view is shown only when the replacing response has no records.
        no_info.setVisibility(list.size()==0?View.VISIBLE: View.GONE);
        adapter.notifyDataSetChanged();
        onLoadSuccess();
    }

    @Override
    public void onScheduleSuccess(OrderComplaintsModel in) {
        // Appends to the existing rows without clearing them.
        list.addAll(in.getRecords());
        adapter.notifyDataSetChanged();
        // The same records are passed to onLoadMoreSuccess in the base class.
        onLoadMoreSuccess(in.getRecords());
    }
}
