/*
 * Shows the membership grade screen: a carousel of grade cards above a three-column grid of
 * service items. initData asks the presenter for the passenger's VIP data. onPassengerVipList
 * turns that data into one card per grade, sets up the carousel and fills the grid with the first
 * grade's services. Tapping a card switches the grid to that grade's services, and tapping a grid
 * item opens the details screen with every item shown plus the tapped index. The card list and the
 * service list are created in initView and must exist before the presenter's result arrives,
 * because the callback appends to one and refills the other.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.EnjoyAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.custom.BannerViewPager;
import com.velmeLor.ijourney.mvp.bean.BannerBean;
import com.velmeLor.ijourney.mvp.bean.EquitiesDetailsBean;
import com.velmeLor.ijourney.mvp.model.PassengerVipListModel;
import com.velmeLor.ijourney.mvp.presenter.EnjoyPresenter;
import com.velmeLor.ijourney.mvp.view.ImpEnjoy;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员享有模块
 */
@CreatePresenter(EnjoyPresenter.class)
@Route(path = RouterUrlManager.ENJOY)
public class EnjoyActivity extends BaseActivity<ImpEnjoy, EnjoyPresenter> implements ImpEnjoy {


    /**
     * Grid holding the services of the currently selected grade.
     */
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.banner_3d)
    BannerViewPager banner_3d;

    /**
     * Gets six cards in grade order from each non-empty result, so a card's position equals the
     * index of its grade in the VIP info list.
     */
    List<BannerBean> urlList;//banner数据
    private EnjoyAdapter adapter;

    /**
     * Kept so the carousel click listener can look up a grade's services by card position after
     * the callback has returned.
     */
    private PassengerVipListModel model;


    /**
     * Backing data of the grid. It is refilled in place on each grade change and is also the
     * source of the beans sent to the details screen.
     */
    private ArrayList<PassengerVipListModel.VipInfoListBean.VipServiceConfigVOListBean> list;

    @Override
    public void initData() {
        // The presenter answers through onPassengerVipList, with this activity passed as the view.
        getPresenter().onPassengerVipList(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.black, 2);//设置沉浸状态栏
        // Created here because onPassengerVipList only appends to it and never creates it.
        urlList = new ArrayList<>();
        initRlv();
    }

    @OnClick({R.id.back})
    public void clickIssue(View view) {
        // Only the back button is bound to this handler; tapping it closes the screen.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * 初始化Rlv
     */
    private void initRlv() {
        list = new ArrayList<>();
        adapter = new EnjoyAdapter(this, list);
        // Three items per row.
        mRlv.setLayoutManager(new GridLayoutManager(this, 3));
        mRlv.setAdapter(adapter);
        // Converts every shown service, not just the tapped one, so the details screen receives
        // the whole list and opens at the tapped index. For example, tapping the third of five
        // items sends position 2 and five beans.
        adapter.setOnItemclick(position -> {
            ArrayList<EquitiesDetailsBean> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list1.add(new EquitiesDetailsBean(list.get(i).getVipFunName(), list.get(i).getOssVipImgPath(),
                        list.get(i).getVipExplainDescribe(), list.get(i).getVipUseDescribe()));
            }
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putParcelableArrayList("bean", list1);
            RouterUtil.goToActivity("/activity/EquitiesDetailsActivity", bundle);
        });
    }

    @Override
    public void onPassengerVipList(PassengerVipListModel data) {
        // An empty grade list leaves the carousel and grid untouched. The cards read grades by
        // fixed index 0 through 5, so this branch needs at least six grades. If the counts and
        // grade minimums are strings, they must parse as integers or Integer.valueOf throws.
        if (data.getVipInfoList().size() > 0) {
            // Each card gets the following values. The first is a type: 1 when
            // PreventUtil.whetherNum of the enjoy count and the grade's minimum returns 0,
            // otherwise 2. Then come a background, whetherNum against the next grade's minimum as
            // text, and the next grade's label. Next are the enjoy, bus and integral counts passed
            // through PreventUtil.whether, followed by the card's own label, an arrow drawable and
            // a text color.
            model = data;
            //普通
            urlList.add(new BannerBean(PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()),
                    Integer.valueOf(data.getVipInfoList().get(0).getGradeMinNum())) == 0 ? 1 : 2,
                    R.drawable.common_vip_bg, PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(1).getGradeMinNum())) + ""
                    , "白银会员", PreventUtil.whether(Integer.valueOf(data.getEnjoyNum())) + "", PreventUtil.whether(Integer.valueOf(data.getBusNum())) + "",
                    PreventUtil.whether(Integer.valueOf(data.getIntegralCountNum())) + "", "普通会员", R.drawable.blue_vip_arrows,
                    R.color.textColor22));
            //白银
            urlList.add(new BannerBean(PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(1).getGradeMinNum())) == 0 ? 1 : 2,
                    R.drawable.silver_vip_bg, PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(2).getGradeMinNum())) + ""
                    , "黄金会员", PreventUtil.whether(Integer.valueOf(data.getEnjoyNum())) + "", PreventUtil.whether(Integer.valueOf(data.getBusNum())) + ""
                    , PreventUtil.whether(Integer.valueOf(data.getIntegralCountNum())) + "", "白银会员", R.drawable.black_vip_arrows
                    , R.color.textColor22));
            //黄金
            urlList.add(new BannerBean(PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(2).getGradeMinNum())) == 0 ? 1 : 2,
                    R.drawable.gold_vip_bg, PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(3).getGradeMinNum())) + ""
                    , "铂金会员", PreventUtil.whether(Integer.valueOf(data.getEnjoyNum())) + "", PreventUtil.whether(Integer.valueOf(data.getBusNum())) + ""
                    , PreventUtil.whether(Integer.valueOf(data.getIntegralCountNum())) + "", "黄金会员", R.drawable.gold_vip_arrows
                    , R.color.textColor22));
            //铂金
            urlList.add(new BannerBean(PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(3).getGradeMinNum())) == 0 ? 1 : 2,
                    R.drawable.platinum_vip_bg, PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(4).getGradeMinNum())) + ""
                    , "钻石会员", PreventUtil.whether(Integer.valueOf(data.getEnjoyNum())) + "", PreventUtil.whether(Integer.valueOf(data.getBusNum())) + ""
                    , PreventUtil.whether(Integer.valueOf(data.getIntegralCountNum())) + "", "铂金会员", R.drawable.brown_vip_arrows
                    , R.color.textColor22));
            //钻石
            urlList.add(new BannerBean(PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(4).getGradeMinNum())) == 0 ? 1 : 2,
                    R.drawable.diamond_vip_bg, PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(5).getGradeMinNum())) + ""
                    , "星耀大使", PreventUtil.whether(Integer.valueOf(data.getEnjoyNum())) + "", PreventUtil.whether(Integer.valueOf(data.getBusNum())) + ""
                    , PreventUtil.whether(Integer.valueOf(data.getIntegralCountNum())) + "", "钻石会员", R.drawable.diamond_vip_arrows
                    , R.color.textColor22));
            //星耀
            urlList.add(new BannerBean(PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(5).getGradeMinNum())) == 0 ? 1 : 2,
                    R.drawable.star_vip_bg, PreventUtil.whetherNum(Integer.valueOf(data.getEnjoyNum()), Integer.valueOf(data.getVipInfoList().get(5).getGradeMinNum())) + ""
                    , "星耀大使", PreventUtil.whether(Integer.valueOf(data.getEnjoyNum())) + "", PreventUtil.whether(Integer.valueOf(data.getBusNum())) + ""
                    , PreventUtil.whether(Integer.valueOf(data.getIntegralCountNum())) + "", "星耀大使", R.drawable.star_vip_arrows
                    , R.color.golden7));


            // The carousel is configured only after all six cards exist, because it takes the list
            // as it stands.
            init();

            // Starts on grade 0's services to match the first card.
            list.clear();
            list.addAll(model.getVipInfoList().get(0).getVipServiceConfigVOList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 1.适配Banner集合,设置相应间距;2.监听;3.最后停止计时轮播
     */
    private void init() {
        // Hands the card list to the carousel, applies spacing, corner and indicator settings,
        // registers the click listener, and finally stops the timer so the cards do not rotate on
        // their own.
        banner_3d.initBanner(urlList, true).
                addPageMargin(-25, 20).
                addPointMargin(7).
                addPointBottom(7).
                addRoundCorners(20).
                finishConfig().addListener(new BannerViewPager.OnClickListener() {
            @Override
            public void onClick(int position) {

                // The tapped card's position is used directly as the grade index. For example,
                // tapping the third card shows grade 2's services.
                list.clear();
                list.addAll(model.getVipInfoList().get(position).getVipServiceConfigVOList());
                adapter.notifyDataSetChanged();

            }
        }).stopTimer();

    }

    @Override
    public int getLayoutId() {
        // Layout that contains the back button, the grid and the carousel.
        return R.layout.activity_enjoy;
    }
}
