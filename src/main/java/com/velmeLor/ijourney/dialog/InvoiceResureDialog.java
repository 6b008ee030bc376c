/*
 * Bottom sheet that shows the invoice form held by the activity-scoped InvoiceViewModel for a last
 * check before sending. The form model is bound to the layout. Cancel only dismisses, while submit
 * calls applyInvoice on the view model and dismisses straight after, without waiting for any
 * outcome.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.DialogInvoiceResureBinding;
import com.velmeLor.ijourney.viewmodels.InvoiceViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InvoiceResureDialog extends BottomSheetDialogFragment {

    private InvoiceViewModel viewModel;
    private DialogInvoiceResureBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogInvoiceResureBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(getActivity()).get(InvoiceViewModel.class);
        // The binding reads the same form object the host filled in, because the view model is
        // shared with the activity.
        binding.setFormModel(viewModel.getFormModel());
        binding.cancle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        binding.invoiceSubmitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewModel.applyInvoice();
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
