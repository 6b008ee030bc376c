/*
 * Bottom sheet for picking a complaint reason from a list, sharing its selection with the host
 * activity through ComplainViewModel. onCreateView must fetch the view model before configUI,
 * clickListeners and observe, because all three read it. The adapter starts at the stored
 * position, the reason list arrives by observation, and submit writes the adapter's position back
 * to the view model.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.ReasonAdapter;
import com.velmeLor.ijourney.databinding.DialogComplainTypeBinding;
import com.velmeLor.ijourney.viewmodels.ComplainViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ComplainTypeDialog extends BottomSheetDialogFragment {

    private DialogComplainTypeBinding binding;
    private ComplainViewModel viewModel;
    private ReasonAdapter adapter;

    public ComplainTypeDialog(){
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogComplainTypeBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the stored position and the reasons outlive this dialog and
        // are shared with the host.
        viewModel = ViewModelProviders.of(getActivity()).get(ComplainViewModel.class);
        configUI();
        clickListeners();
        observe();
        return binding.getRoot();
    }

    private void configUI(){
        adapter = new ReasonAdapter(getActivity());
        // A null position means nothing has been chosen yet, so the adapter keeps its own default.
        if (viewModel.getPosition().getValue() != null){
            adapter.setPosition(viewModel.getPosition().getValue());
        }
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void clickListeners(){
        binding.cancel.setOnClickListener(view -> dismiss());
        binding.submitButton.setOnClickListener(view -> {
           viewModel.getPosition().setValue(adapter.getPosition());
           dismiss();
        });
    }

    private void observe(){
        viewModel.getReasonListModels().observe(getViewLifecycleOwner(), reasonListModels -> adapter.setReasonListModels(reasonListModels));
    }
}
