/*
 * Lists discount coupons in a vertical RecyclerView. Adapter events go to the host activity, cast
 * to CouponListAdapter.CouponAdapterListener. The fragment observes getDiscoundList on the
 * activity-scoped CouponListViewModel and passes every new list to the adapter, the same flow as
 * the allowance and cash tabs.
 */
package com.velmeLor.ijourney.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.CouponListAdapter;
import com.velmeLor.ijourney.databinding.FragmentCouponDiscountBinding;
import com.velmeLor.ijourney.decoration.CustomLinearDecoration;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.viewmodels.CouponListViewModel;

import java.util.List;

public class CouponDiscountFragment extends Fragment {

    private FragmentCouponDiscountBinding binding;
    private CouponListAdapter adapter;
    private CouponListViewModel viewModel;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentCouponDiscountBinding.inflate(inflater, container, false);

        binding.discountList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CouponListAdapter(getActivity());
        // Requires the host activity to implement CouponAdapterListener; otherwise the cast throws
        // ClassCastException.
        adapter.setListener((CouponListAdapter.CouponAdapterListener) getActivity());
        binding.discountList.setAdapter(adapter);
        // Applied to a newly inflated list on each onCreateView, so spacing is never added twice
        // to the same list.
        binding.discountList.addItemDecoration(new CustomLinearDecoration(20));

        // Shared with the other coupon tabs through the activity scope; only the discount list is
        // observed here.
        viewModel = ViewModelProviders.of(getActivity()).get(CouponListViewModel.class);

        viewModel.getDiscoundList().observe(getViewLifecycleOwner(), new Observer<List<CouponListModel>>() {
            @Override
            public void onChanged(List<CouponListModel> couponListModels) {
                adapter.setModels(couponListModels);
            }
        });

        return binding.getRoot();
    }
}
