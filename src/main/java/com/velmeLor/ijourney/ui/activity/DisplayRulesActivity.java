/*
 * Shows the rules screen: a title bar with a back icon and the rule string, over a vertical
 * RecyclerView whose DisplayRulesAdapter starts from an empty string list.
 */
package com.velmeLor.ijourney.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.DisplayRulesAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;

@Route(path = RouterUrlManager.DISPLAY_RULES)
public class DisplayRulesActivity extends BaseActivity {
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_display_rules;
    }

    /**
     * Filled by DisplayRulesActivity_ViewBinding from R.id.mRlv.
     */
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.rule),"");

        initRlv();
        String jsonString = JSON.toJSONString(new ArrayList());
        JSON.parseArray(jsonString);
    }

    /**
     * The adapter gets a new empty list, so the screen shows no rows until something adds to it.
     */
    private void initRlv() {
        ArrayList<String> strings = new ArrayList<>();
        DisplayRulesAdapter displayRulesAdapter = new DisplayRulesAdapter(this,strings);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(displayRulesAdapter);
    }
}
