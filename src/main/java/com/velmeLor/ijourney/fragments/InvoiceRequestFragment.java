/*
 * Starts the invoice flow. Picking electronic or paper records the invoice type in the
 * activity-scoped InvoiceViewModel and navigates to the order list. The right-hand bar button
 * starts the invoice history activity, and back finishes the whole activity. Each time the screen
 * resumes, it clears the form model, order list and head type held in that view model, so a
 * request started from here begins without the previous one's data.
 */
package com.velmeLor.ijourney.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.velmeLor.ijourney.InvoiceHistoryListActivity;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentInvoiceRequestBinding;
import com.velmeLor.ijourney.viewmodels.InvoiceViewModel;

public class InvoiceRequestFragment extends Fragment {
    private FragmentInvoiceRequestBinding invoiceRequestBinding;
    private InvoiceViewModel invoiceViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        invoiceRequestBinding = FragmentInvoiceRequestBinding.inflate(inflater, container, false);
        invoiceViewModel = ViewModelProviders.of(getActivity()).get(InvoiceViewModel.class);

        invoiceRequestBinding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Back here finishes the hosting activity instead of popping the navigation stack.
                getActivity().finish();
            }
        });
        invoiceRequestBinding.electricInvoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                invoiceViewModel.setInvoiceType("ELECTRONIC");
                // Both invoice types lead to the same list screen; only the stored type differs.
                Navigation.findNavController(getActivity(), R.id.navigation_invoice).navigate(R.id.request_to_list);
            }
        });
        invoiceRequestBinding.paperInvoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                invoiceViewModel.setInvoiceType("PAPER");
                Navigation.findNavController(getActivity(), R.id.navigation_invoice).navigate(R.id.request_to_list);
            }
        });
        invoiceRequestBinding.naviBar.naviRight.setText("开票记录");
        invoiceRequestBinding.naviBar.naviRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), InvoiceHistoryListActivity.class);
                // History is a separate activity started on top of this one, outside the
                // navigation graph.
                getActivity().startActivity(intent);
            }
        });

        return invoiceRequestBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The invoice type is not cleared here because each button overwrites it before
        // navigating.
        invoiceViewModel.setFormModel(null);
        invoiceViewModel.setModelList(null);
        invoiceViewModel.setInvoiceHeadType(null);
    }
}
