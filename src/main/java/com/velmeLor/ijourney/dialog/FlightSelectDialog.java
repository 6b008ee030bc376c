/*
 * Bottom sheet with a wheel of flights; the chosen flight is passed from MainMapViewModel's list
 * to ApTakeOrderViewModel. Both view models are taken from the host activity, so the list and the
 * result are shared with it. Flight models are wrapped in FlightEntity so the wheel can show their
 * text. Each list emission rebuilds the entities and resets the wheel, the wheel's selection
 * listener tracks the index, and the confirm button copies the entity at that index into the order
 * view model before dismissing.
 */
package com.velmeLor.ijourney.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.DialogFlightSelectBinding;
import com.velmeLor.ijourney.models.FlightModel;
import com.velmeLor.ijourney.viewmodels.ApTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.MainMapViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zyyoona7.wheel.IWheelEntity;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class FlightSelectDialog extends BottomSheetDialogFragment {

    private DialogFlightSelectBinding binding;
    private MainMapViewModel viewModel;
    private ApTakeOrderViewModel apTakeOrderViewModel;
    /**
     * Index of the wheel row last selected; it is reset to 0 whenever the data is replaced, so
     * confirming without scrolling picks the first flight.
     */
    private int selectFlightIndex = 0;

    /**
     * Wraps a FlightModel in the wheel's entity type; the wheel shows the text returned by
     * formateString.
     */
    class FlightEntity implements IWheelEntity{

        public FlightModel getModel() {
            return model;
        }

        public void setModel(FlightModel model) {
            this.model = model;
        }

        public FlightEntity(FlightModel model){
            this.model = model;
        }

        private FlightModel model;

        @Override
        public String getWheelText() {
            return getModel().formateString();
        }
    }

    private List<FlightEntity> entities;

    /**
     * Created lazily so the observer and the confirm handler can use it before any data arrives.
     */
    public List<FlightEntity> getEntities() {

        if (entities == null){
            entities = new ArrayList<>();
        }
        return entities;
    }

    @SuppressLint("ValidFragment")
    public FlightSelectDialog(){
    }

    public void setEntities(List<FlightEntity> entities) {
        this.entities = entities;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFlightSelectBinding.inflate(inflater, container, false);
        binding.close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        viewModel = ViewModelProviders.of(getActivity()).get(MainMapViewModel.class);
        apTakeOrderViewModel = ViewModelProviders.of(getActivity()).get(ApTakeOrderViewModel.class);
        // Each emission replaces the entries with one entry per model.
        viewModel.getFlightModels().observe(getViewLifecycleOwner(), new Observer<List<FlightModel>>() {
            @Override
            public void onChanged(List<FlightModel> flightModels) {
                getEntities().clear();
                for (FlightModel model : flightModels){
                    FlightEntity entity = new FlightEntity(model);
                    getEntities().add(entity);
                }
                binding.wheelView.setData(getEntities());
                selectFlightIndex = 0;
            }
        });
        // Gives the wheel the current entity list now, whether or not the observer has filled it
        // yet.
        binding.wheelView.setData(getEntities());
        binding.wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object data, int position) {
                selectFlightIndex = position;
            }
        });
        binding.sureButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Guards an empty list: with no entities, index 0 is not below size 0, so no
                // flight is set and the sheet just closes.
                if (selectFlightIndex < getEntities().size()) {
                    apTakeOrderViewModel.getFlightModel().setValue(getEntities().get(selectFlightIndex).getModel());
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
