/*
 * Feeds a fragment pager with one order-taking page per business type held in MainMapViewModel's
 * business type LiveData. Each call reads the view model's current state, so the pages follow
 * whatever mode and selection it holds at that moment. In ready-to-take-order mode, the pager
 * shrinks to one page for the selected business type. Otherwise it builds one page per list entry,
 * chosen by the entry's name.
 */
package com.velmeLor.ijourney.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velmeLor.ijourney.fragments.ApTakeOrderFragment;
import com.velmeLor.ijourney.fragments.BcTakeOrderFragment;
import com.velmeLor.ijourney.fragments.ReadyForTakeOrderFragment;
import com.velmeLor.ijourney.fragments.ZcTakeOrderFragment;
import com.velmeLor.ijourney.models.BusinessType;
import com.velmeLor.ijourney.models.BusinessTypeModel;
import com.velmeLor.ijourney.viewmodels.MainMapViewModel;

import java.util.ArrayList;
import java.util.List;

public class BusinessViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Must be set before the pager first asks for its count, items or titles, because every
     * override dereferences it without a null check.
     */
    private MainMapViewModel viewModel;

    public MainMapViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(MainMapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Returns an empty list while the LiveData has no value yet, so getCount gives 0 before the
     * business types load.
     */
    private List<BusinessType> getList(){
        if (getViewModel().getBusinessTypeModel().getValue() == null){
            return new ArrayList<>();
        }else {
            return ((BusinessTypeModel) getViewModel().getBusinessTypeModel().getValue()).businessList;
        }
    }

    public BusinessViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // In ready mode the position is ignored. The single page is built from the model's areaId
        // and the business type at the selected index.
        if (getViewModel().isReadyToTakeOrder()){
            return ReadyForTakeOrderFragment.newInstance(
                    ((BusinessTypeModel) getViewModel().getBusinessTypeModel().getValue()).areaId,getList().get(getViewModel().getSelectedBusinessType()));
        }
        // Each known name maps to its own order fragment. Any other name returns null.
        switch (getList().get(position).name){
            case "用车":
                return ZcTakeOrderFragment.newInstance();
            case "包车":
                return BcTakeOrderFragment.newInstance();
            case "接送机":
                return ApTakeOrderFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Ready mode always reports exactly one page, to match getItem's single fragment.
        if (getViewModel().isReadyToTakeOrder()){
            return 1;
        }
        if (getList() == null){
            return 0;
        }else {
            return getList().size();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (getViewModel().isReadyToTakeOrder()){
            return getList().get(getViewModel().getSelectedBusinessType()).name;
        }
        return getList().get(position).name;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes every page be recreated on notifyDataSetChanged, so
        // switching modes rebuilds the fragments instead of reusing the old ones.
        return POSITION_NONE;
    }
}
