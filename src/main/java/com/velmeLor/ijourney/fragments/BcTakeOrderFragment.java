/*
 * Collects an appointment time and a start point, then opens a CharterUseTimeDialog. Both values
 * live in a BcTakeOrderViewModel scoped to the host activity, and observers copy them into the
 * read-only fields. The start-point search is handed to the host through BcTakeOrderInterface.
 * Before the use-time dialog opens, MainMapViewModel.verifyBeforeTakeOrder runs, and either of its
 * outcomes continues to useTimeAction. useTimeAction shows the dialog only when time and start
 * point are both set.
 */
package com.velmeLor.ijourney.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentBcTakeOrderBinding;
import com.velmeLor.ijourney.dialog.CharterUseTimeDialog;
import com.velmeLor.ijourney.dialog.TimePickerDialog;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.viewmodels.BcTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.MainMapViewModel;

import java.util.Date;

public class BcTakeOrderFragment extends Fragment {

    /**
     * Assigned in onAttach only when the host implements BcTakeOrderInterface, and cleared in
     * onDetach. The handlers below call it without a null check.
     */
    private BcTakeOrderInterface listener;
    private BcTakeOrderViewModel viewModel;
    /**
     * Used here only for the check that runs before the use-time dialog.
     */
    private MainMapViewModel mainMapViewModel;

    private FragmentBcTakeOrderBinding binding;

    public interface BcTakeOrderInterface {
        void showErrorToast(String errorMsg);
        /**
         * This fragment always passes "START" with an empty city code.
         */
        void shouldStartPoiSearch(String tag, String cityCode);
    }

    public static BcTakeOrderFragment newInstance() {
        return new BcTakeOrderFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentBcTakeOrderBinding.inflate(inflater, container, false);
        // Both view models come from the activity scope, so they are the same instances the
        // activity and its other fragments see.
        viewModel = ViewModelProviders.of(getActivity()).get(BcTakeOrderViewModel.class);
        mainMapViewModel = ViewModelProviders.of(getActivity()).get(MainMapViewModel.class);

        // configUI wires the clicks and configObserver binds the LiveData; both need binding and
        // the view models set first.
        configUI();

        configObserver();

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BcTakeOrderInterface) {
            listener = (BcTakeOrderInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener = null;
        }
    }

    private void configUI() {
        binding.startEdit.setFocusable(false);
        binding.timeSelect.setFocusable(false);
        binding.useTimeSelect.setFocusable(false);

        binding.timeSelect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                TimePickerDialog dialog = new TimePickerDialog();
                // The picker's range and step are limited with setMaxDay(30) and setInterval(60);
                // how these values are applied is up to TimePickerDialog.
                dialog.setMaxDay(30);
                dialog.setInterval(60);
                dialog.show(getFragmentManager(), "time");
            }
        });

        binding.startEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.shouldStartPoiSearch("START", "");
            }
        });

        binding.useTimeSelect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both callbacks call useTimeAction, so the outcome (including the order uuid on
                // failure) does not change what follows. The dialog only waits until verification
                // reports back.
                mainMapViewModel.verifyBeforeTakeOrder(new MainMapViewModel.MainMapViewModelListener() {
                    @Override
                    public void verifyFailedWithOrder(String orderUuId) {
                        useTimeAction();
                    }

                    @Override
                    public void verifySuccess() {
                        useTimeAction();
                    }
                });
            }
        });
    }

    /**
     * Checks run in order and stop at the first gap: with neither value set, only the time message
     * appears. The dialog opens only when time and start point are both present.
     */
    private void useTimeAction() {
        if (viewModel.getAppointTime().getValue() == null) {
            listener.showErrorToast("请选择用车时间");
            return;
        }
        if (viewModel.getStartPoi().getValue() == null) {
            listener.showErrorToast("请选择上车地点");
            return;
        }
        CharterUseTimeDialog dialog = new CharterUseTimeDialog();
        dialog.show(getFragmentManager(), "useTime");
    }

    private void configObserver() {
        viewModel.getStartPoi().observe(getViewLifecycleOwner(), new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                // A null start point keeps the last name shown.
                if (poiModel != null) {
                    binding.startEdit.setText(poiModel.getName());
                }
            }
        });

        viewModel.getAppointTime().observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                // Null dates are passed on as well; their display text comes from
                // DateUtils.appointTimeShowString.
                binding.timeSelect.setText(DateUtils.appointTimeShowString(date));
            }
        });
    }
}
