/*
 * Collects the inputs for an airport order on two tabs: pick-up, which starts from a flight
 * number, and send-off, which starts from an appointment time. Both then need a start point and an
 * end point. All values live in an ApTakeOrderViewModel scoped to the host activity. The observers
 * registered here redraw the fields whenever the flight, start point or appointment time LiveData
 * changes. The read-only fields act as buttons: they open dialogs or ask the host, through
 * ApTakeOrderInterface, to run a point search. The end-point search is refused until the fields
 * its order type needs are filled.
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
import com.velmeLor.ijourney.databinding.FragmentApTakeOrderBinding;
import com.velmeLor.ijourney.dialog.PlaneNumberDialog;
import com.velmeLor.ijourney.dialog.TimePickerDialog;
import com.velmeLor.ijourney.models.FlightModel;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.viewmodels.ApTakeOrderViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;

public class ApTakeOrderFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    private ApTakeOrderViewModel viewModel;
    /**
     * Set in onAttach only when the host context implements ApTakeOrderInterface, and cleared in
     * onDetach. The click handlers call it directly, so the hosting activity is expected to
     * implement the interface.
     */
    private ApTakeOrderInterface listener;

    private FragmentApTakeOrderBinding binding;

    /**
     * shouldStartPoiSearch receives "START" or "END" together with the current order type string.
     * showErrorToast receives the message to show when a required field is still empty.
     */
    public interface ApTakeOrderInterface {
        void shouldStartPoiSearch(String pointType, String orderType);
        void showErrorToast(String errorStr);
    }

    public static ApTakeOrderFragment newInstance() {
        return new ApTakeOrderFragment();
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
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = FragmentApTakeOrderBinding.inflate(inflater, container, false);

        // Scoping to getActivity() instead of the fragment means the same instance is shared with
        // the activity and any other fragment that asks for it, so its values outlive this view.
        viewModel = ViewModelProviders.of(getActivity()).get(ApTakeOrderViewModel.class);

        // Must run after binding and viewModel are both set, because configListener reads both and
        // registers observers on the view lifecycle owner, which exists from onCreateView on.
        configListener();

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ApTakeOrderInterface) {
            listener = (ApTakeOrderInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener = null;
        }
    }

    private void configListener() {
        // Non-focusable fields never take keyboard input, so each one is filled only through its
        // click handler below.
        binding.timeSelect.setFocusable(false);
        binding.planeNumberEdit.setFocusable(false);
        binding.planeEndEdit.setFocusable(false);
        binding.planeStartEdit.setFocusable(false);

        // Tab positions 0 and 1 are mapped to the two order types in onTabSelected.
        binding.orderType.addOnTabSelectedListener(this);

        binding.planeNumberEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PlaneNumberDialog dialog = new PlaneNumberDialog();
                dialog.show(getFragmentManager(), "planeNumber");
            }
        });

        binding.timeSelect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                TimePickerDialog dialog = new TimePickerDialog();
                dialog.show(getFragmentManager(), "time");
            }
        });

        binding.planeStartEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the start search passes "START" with the current order type. Unlike the end
                // field, no other field has to be set first.
                listener.shouldStartPoiSearch("START", viewModel.getOrderType());
            }
        });

        binding.planeEndEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A pick-up order needs a flight before the end search, and a send-off order needs
                // an appointment time. Every order type needs the start point, which the route
                // search and the estimate read.
                if ("PICKUPMACHINE".equals(viewModel.getOrderType()) && viewModel.getFlightModel().getValue() == null) {
                    listener.showErrorToast("请填写航班号");
                    return;
                }

                if ("SENDOFFMACHINE".equals(viewModel.getOrderType()) && viewModel.getAppointTime().getValue() == null) {
                    listener.showErrorToast("请选择用车时间");
                    return;
                }

                if (viewModel.getStartPoi().getValue() == null) {
                    listener.showErrorToast("请填写上车地点");
                    return;
                }
                // Reached only when every check above passes. For example, a send-off order with a
                // time but no start point stops at the third check and never searches. The checks
                // also stop at the first gap, so a pick-up order with neither flight nor start
                // point reports only the flight.
                listener.shouldStartPoiSearch("END", viewModel.getOrderType());
            }
        });

        viewModel.getFlightModel().observe(getViewLifecycleOwner(), new Observer<FlightModel>() {
            @Override
            public void onChanged(FlightModel flightModel) {
                // A null flight clears the text and hides the start field and its divider. In
                // pick-up mode, the start point can therefore be chosen only once a flight is set.
                if (flightModel != null) {
                    binding.planeNumberEdit.setText(flightModel.formateString());
                    binding.planeStartEdit.setVisibility(View.VISIBLE);
                    binding.line2.setVisibility(View.VISIBLE);
                } else {
                    binding.planeNumberEdit.setText("");
                    binding.planeStartEdit.setVisibility(View.GONE);
                    binding.line2.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getStartPoi().observe(getViewLifecycleOwner(), new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                // A null start point leaves the previously shown name in place instead of clearing
                // it.
                if (poiModel != null) {
                    binding.planeStartEdit.setText(poiModel.getName());
                }
            }
        });

        viewModel.getAppointTime().observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                // Runs for every value, null included; what a null date displays is decided by
                // DateUtils.appointTimeShowString.
                binding.timeSelect.setText(DateUtils.appointTimeShowString(date));
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 shows only the flight field, leaving the start field to the flight observer.
        // Position 1 hides the flight field and shows the time and start fields directly. Any
        // other position changes neither the order type nor the layout.
        switch (tab.getPosition()) {
            case 0:
                viewModel.setOrderType("PICKUPMACHINE");
                binding.planeStartEdit.setVisibility(View.GONE);
                binding.planeNumberEdit.setVisibility(View.VISIBLE);
                binding.timeSelect.setVisibility(View.GONE);
                binding.line2.setVisibility(View.GONE);
                binding.line1.setVisibility(View.GONE);
                binding.planeStartEdit.setVisibility(View.GONE);
                break;
            case 1:
                viewModel.setOrderType("SENDOFFMACHINE");
                binding.planeStartEdit.setVisibility(View.VISIBLE);
                binding.planeNumberEdit.setVisibility(View.GONE);
                binding.timeSelect.setVisibility(View.VISIBLE);
                binding.line1.setVisibility(View.GONE);
                binding.line2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each selection sets the order type and field visibility itself, so unselect and reselect
     * need no work.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
