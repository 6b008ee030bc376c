/*
 * Shows a ride-booking form whose pickup, drop-off and appointment-time fields are read-only text
 * views that open pickers instead of taking typed text. The values live in a view model, and
 * LiveData observers copy each value into its field. Taps are forwarded to the host through
 * ZcTakeOrderListener. The drop-off search is requested only once a time and a pickup point are
 * set. onCreateView must build the binding and fetch the view model before wiring listeners,
 * because every handler reads both.
 */
package com.velmeLor.ijourney.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentZcTakeOrderBinding;
import com.velmeLor.ijourney.dialog.TimePickerDialog;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.viewmodels.ZcTakeOrderViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;

public class ZcTakeOrderFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    private FragmentZcTakeOrderBinding binding;
    private ZcTakeOrderViewModel viewModel;

    /**
     * Set in onAttach only when the attaching context implements ZcTakeOrderListener; otherwise it
     * stays null.
     */
    private ZcTakeOrderListener listener;

    public interface ZcTakeOrderListener {
        void shouldStartPoiSearch(String poiTPye, String orderType);
        void showErrorToast(String msg);
    }

    public static ZcTakeOrderFragment newInstance() {
        return new ZcTakeOrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentZcTakeOrderBinding.inflate(getLayoutInflater(), container, false);
        // Scoped to the host activity rather than this fragment, so the same instance outlives
        // view recreation and is shared with anything else using that activity scope.
        viewModel = ViewModelProviders.of(getActivity()).get(ZcTakeOrderViewModel.class);
        configListener();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ZcTakeOrderListener) {
            listener = (ZcTakeOrderListener) context;
        }
    }

    private void configListener() {
        binding.orderType.addOnTabSelectedListener(this);

        // Not focusable, so a tap reaches the click listeners below instead of placing a text
        // cursor in the field.
        binding.timeSelect.setFocusable(false);
        binding.startEdit.setFocusable(false);
        binding.endEdit.setFocusable(false);

        binding.startEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                listener.shouldStartPoiSearch("START", viewModel.getOrderType());
            }
        });

        binding.endEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The checks run in order, time first and then pickup; the first missing value
                // shows its error toast and returns without starting the search.
                if (viewModel.getAppointTime().getValue() == null) {
                    listener.showErrorToast("请选择预约时间");
                    return;
                }

                if (viewModel.getStartPoi().getValue() == null) {
                    listener.showErrorToast("请填写上车地点");
                    return;
                }

                listener.shouldStartPoiSearch("END", viewModel.getOrderType());
            }
        });

        binding.timeSelect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The picker is shown under the tag "time"; this fragment updates the field only
                // through the appointTime observer below.
                new TimePickerDialog().show(getFragmentManager(), "time");
            }
        });

        // Tied to the view lifecycle owner, so observers stop when the view is destroyed and are
        // added again with the next onCreateView; a null POI clears the field.
        viewModel.getStartPoi().observe(getViewLifecycleOwner(), new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                if (poiModel != null) {
                    binding.startEdit.setText(poiModel.getName());
                } else {
                    binding.startEdit.setText(null);
                }
            }
        });

        viewModel.getEndPoi().observe(getViewLifecycleOwner(), new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                if (poiModel != null) {
                    binding.endEdit.setText(poiModel.getName());
                } else {
                    binding.endEdit.setText(null);
                }
            }
        });

        viewModel.getAppointTime().observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                binding.timeSelect.setText(DateUtils.appointTimeShowString(date));
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and shows the end POI held in the view model, or clears the field
        // when none is set.
        PoiModel endPoi = viewModel.getEndPoi().getValue();
        binding.endEdit.setText(endPoi != null ? endPoi.getName() : null);
    }
}
