/*
 * Shows the About screen as a list of two entries, built from the R.string.user and
 * R.string.policy texts into MeBean items numbered 1 and 2 and rendered by
 * CustomerServiceCenterAdapter. Taps come back through the adapter's callback, which routes to
 * UserActivity or PrivacyActivity.
 */
package com.velmeLor.ijourney.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.CustomerServiceCenterAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.MeBean;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;

@Route(path = RouterUrlManager.ABOUT)
public class AboutActivity extends BaseActivity {
    @BindView(R.id.mRlv)
    RecyclerView mRlv;

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.in_regard_to), "");

        initRlv();
    }

    @Override
    public void initData() {

    }

    private void initRlv() {
        ArrayList<MeBean> list = new ArrayList();
        list.add(new MeBean(WordUtil.getString(R.string.user), 1));
        list.add(new MeBean(WordUtil.getString(R.string.policy), 2));

        CustomerServiceCenterAdapter adapter = new CustomerServiceCenterAdapter(this, list);
        adapter.setType(1);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(adapter);
        // The type values compared here are the numbers given to the two MeBean entries above; any
        // other value does nothing.
        adapter.setonContetnclick(new CustomerServiceCenterAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int type) {
                if (type == 1) {
                    RouterUtil.goToActivity("/activity/UserActivity");
                } else if (type == 2) {
                    RouterUtil.goToActivity("/activity/PrivacyActivity");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_about;
    }
}
