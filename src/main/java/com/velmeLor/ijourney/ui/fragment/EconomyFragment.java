/*
 * Builds one order page for each service a city offers in the chosen car class, and shows the
 * pages as tabs over a ViewPager. initData asks the presenter for the city's services, using the
 * code in the "name" argument. The answer arrives in onServiceType, which rebuilds the page and
 * title lists together and installs a new adapter. Every page shares the located address from the
 * "item" argument, plus the area and business data of the service entry it came from. Subclasses
 * change only getCarType to pick a different class.
 */
package com.velmeLor.ijourney.ui.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.google.android.material.tabs.TabLayout;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseFragment;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.mvp.bean.UseCarInfoBean;
import com.velmeLor.ijourney.mvp.model.CityCodeModel;
import com.velmeLor.ijourney.mvp.presenter.ServiceTypePresenter;
import com.velmeLor.ijourney.mvp.view.ImpServiceType;
import com.velmeLor.ijourney.utils.RouterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 经济型：按城市开通的服务类型（用车、接机、送机、包车）各建一个下单页，放在 Tab + ViewPager 中。
 * 参数 name 为城市编码，item 为当前定位的逆地理编码地址。
 */
@Route(path = "/fragment/EconomyFragment")
@CreatePresenter(ServiceTypePresenter.class)
public class EconomyFragment extends BaseFragment<ImpServiceType, ServiceTypePresenter> implements ImpServiceType {

    @BindView(R.id.mVp)
    ViewPager mVp;
    @BindView(R.id.mTab)
    TabLayout mTab;

    /**
     * Pages and their tab titles: entry i of each list belongs to the same page, because both are
     * appended in the same loop step.
     */
    private final List<Fragment> list = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    /**
     * 服务列表中的车型 type：1 豪华型，2 经济型
     */
    protected int getCarType() {
        // Used both to filter service entries and to choose the order-screen id in onServiceType,
        // so overriding it changes both.
        return 2;
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_economy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Needs the fragment arguments to be set, because getArguments is dereferenced directly.
        // The result comes back through onServiceType.
        getPresenter().onLogin(getContext(), getArguments().getString("name"));
    }

    @Override
    public void onServiceType(List<CityCodeModel> model) {
        // Both lists are cleared first, so a repeated answer replaces the pages instead of
        // appending duplicates.
        list.clear();
        mTitles.clear();
        RegeocodeAddress address = getArguments().getParcelable("item");
        // Order screens take id 1 for economy and 2 for luxury (see Common.Jump).
        int id = getCarType() == 2 ? 1 : 2;
        for (CityCodeModel cityCodeModel : model) {
            // Entries of the other car class are skipped; for example, with getCarType 2, an entry
            // of type 1 adds no tab.
            if (cityCodeModel.getType() != getCarType()) {
                continue;
            }
            // One bean per service entry, shared by every page built from that entry's service
            // list.
            UseCarInfoBean bean = new UseCarInfoBean(address, cityCodeModel.getAreaId(), cityCodeModel.getBusinessId(), cityCodeModel.getBusinessName());
            for (int i = 0; i < cityCodeModel.getServiceTypeList().size(); i++) {
                int code = cityCodeModel.getServiceTypeList().get(i).getCode();
                String serviceId = cityCodeModel.getServiceTypeList().get(i).getId();
                String name = cityCodeModel.getServiceTypeList().get(i).getName();
                // Service codes: 2 airport pickup, 3 airport drop-off, 4 charter, others a ride.
                if (code == 2) {
                    list.add(RouterUtil.getFragment("/fragment/ShuttleFragment", id, bean, serviceId, cityCodeModel.getType()));
                } else if (code == 3) {
                    list.add(RouterUtil.getFragment("/fragment/AirportDropOffFragment", id, bean, serviceId, cityCodeModel.getType()));
                } else if (code == 4) {
                    list.add(RouterUtil.getFragment("/fragment/CharteredBusFragment", id, bean, serviceId, cityCodeModel.getType()));
                } else {
                    // Only the ride page also receives the service code and name.
                    list.add(RouterUtil.getFragment("/fragment/UseCarFragment", id, code, name, bean, serviceId, cityCodeModel.getType()));
                }
                // Each page gets exactly one title, the service name, which keeps both lists the
                // same length.
                mTitles.add(name);
            }
        }
        // A fresh adapter over the child fragment manager; getItem returns the pages built above
        // rather than creating new ones.
        mVp.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        // Keeps every page alive off-screen, so switching tabs does not rebuild a half-filled
        // order form.
        mVp.setOffscreenPageLimit(list.size());
        // Tabs take their labels from getPageTitle, so this runs after the adapter is set.
        mTab.setupWithViewPager(mVp);
    }
}
