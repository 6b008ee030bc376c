/*
 * Lists passenger messages. initView sets up the back button and a RecyclerView whose
 * SystemNoticeAdapter receives the list, and initData asks the presenter to mark messages read and
 * to load them. Loaded messages arrive in onPassenageMessage, which appends them and refreshes the
 * adapter.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.SystemNoticeAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.PassenageMessageModel;
import com.velmeLor.ijourney.mvp.presenter.PassenageMessagePresenter;
import com.velmeLor.ijourney.mvp.view.ImpPassenageMessageActivity;
import com.velmeLor.ijourney.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(PassenageMessagePresenter.class)
@Route(path = RouterUrlManager.PASSENAGE_MESSAGE)
public class PassenageMessageActivity extends BaseActivity<ImpPassenageMessageActivity, PassenageMessagePresenter> implements ImpPassenageMessageActivity {

    @BindView(R.id.navi_back)
    ImageView navi_back;
    @BindView(R.id.mRlv_system_notice)
    RecyclerView mRlv_system_notice;
    /**
     * Created in initView and passed to the adapter; onPassenageMessage appends to it.
     */
    private ArrayList<PassenageMessageModel> list;
    private SystemNoticeAdapter systemNoticeAdapter;
    @BindView(R.id.img)
    TextView img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_passenage_message;
    }

    @Override
    public void initData() {
        // The mark-read request is made before the load; its result reaches
        // onPassenageMessageRead, which ignores it.
        getPresenter().getPassenageMessageRead(this);
        getPresenter().getPassenageMessage(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.colorGray1D, 2);
        navi_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = new ArrayList<>();
        mRlv_system_notice.setLayoutManager(new LinearLayoutManager(this));
        systemNoticeAdapter = new SystemNoticeAdapter(this, list);
        mRlv_system_notice.setAdapter(systemNoticeAdapter);
    }

    @Override
    public void onPassenageMessage(List<PassenageMessageModel> in) {
        // Items are appended, so a second delivery adds to the earlier ones rather than replacing
        // them.
        list.addAll(in);
        // img is hidden once the list has any item; an empty delivery leaves its visibility as it
        // was.
        if (list.size() > 0) {
            img.setVisibility(View.GONE);
        }
        systemNoticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPassenageMessageRead(OrderBeforeModel in) {

    }
}
