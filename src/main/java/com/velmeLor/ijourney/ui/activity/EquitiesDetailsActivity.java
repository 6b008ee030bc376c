/*
 * Shows a swipeable carousel of benefit cards, with the explanation and usage text of the focused
 * card shown below it. initView reads the card list and the starting index from the intent extras
 * and splits titles and images into parallel lists for the pager adapter. initRlv then seeds a
 * one-item list for the RecyclerView adapter. Each page selection replaces the title and that
 * single item in place and notifies the adapter, and touches on the parent layout are forwarded to
 * the pager.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.EquitiesDetailsAdapter;
import com.velmeLor.ijourney.adapter.EquitiesDetailsViewPagerAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.custom.ZoomOutPageTransformer;
import com.velmeLor.ijourney.mvp.bean.EquitiesDetailsBean;
import com.velmeLor.ijourney.mvp.bean.EquitiesUseBean;
import com.velmeLor.ijourney.utils.StatusBarUtil;

import java.util.ArrayList;

@Route(path = RouterUrlManager.EQUITIES_DETAILS)
public class EquitiesDetailsActivity extends BaseActivity {
    //  父级容器的触摸事件转发给 ViewPager
    @BindView(R.id.mCl)
    ConstraintLayout mCl;
    /**
     * Cards passed as the "bean" extra. Pager positions index into it in the same order as mPics
     * and mTitle.
     */
    private ArrayList<EquitiesDetailsBean> equitiesDetailsList;
    private int position;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private ArrayList<String> mPics;
    private ArrayList<String> mTitle;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    /**
     * Holds only the focused card's text. The adapter shares this list, so it is changed in place
     * and never replaced.
     */
    private ArrayList<EquitiesUseBean> list;
    private EquitiesDetailsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equities_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.black, 2);
        mPics = new ArrayList<>();
        mTitle = new ArrayList<>();
        list = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // The extras must be present, and position must be a valid index into the card list,
        // because initRlv reads that card right away.
        position = bundle.getInt("position", 0);
        equitiesDetailsList = bundle.getParcelableArrayList("bean");

        // Builds parallel lists, so title i and image i belong to card i.
        for (int i = 0; i < equitiesDetailsList.size(); i++) {
            mTitle.add(equitiesDetailsList.get(i).getTitle());
            mPics.add(equitiesDetailsList.get(i).getImg());
        }

        initRlv();
        initViewPager();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAndRemoveTask also takes this task out of the recents list.
                finishAndRemoveTask();
            }
        });
    }

    private void initRlv() {
        list.clear();
        EquitiesUseBean bean = new EquitiesUseBean(equitiesDetailsList.get(position).getVipExplainDescribe(),
                equitiesDetailsList.get(position).getVipUseDescribe());
        list.add(bean);
        adapter = new EquitiesDetailsAdapter(this, list);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(adapter);
    }


    private void initViewPager() {
        EquitiesDetailsViewPagerAdapter pagerAdapter = new EquitiesDetailsViewPagerAdapter(this, mPics, mTitle);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setPageMargin(48);
        mViewPager.setOffscreenPageLimit(mPics.size());//添加的页面数量
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        // The listener is added only after this call, so the first title is set by hand on the
        // next line instead of through onPageSelected.
        mViewPager.setCurrentItem(position);
        title.setText(equitiesDetailsList.get(position).getTitle());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This position is the callback's parameter, so the field position keeps the
                // starting index.
                title.setText(equitiesDetailsList.get(position).getTitle());
                list.clear();
                EquitiesUseBean bean = new EquitiesUseBean(equitiesDetailsList.get(position).getVipExplainDescribe(),
                        equitiesDetailsList.get(position).getVipUseDescribe());
                list.add(bean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Touches on the surrounding layout, such as the margins beside the visible page, are
        // passed to the pager, so a swipe that starts outside the pager still moves it.
        mCl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);
            }
        });
    }


}
