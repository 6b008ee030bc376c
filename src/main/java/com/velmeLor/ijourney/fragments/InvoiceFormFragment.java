/*
 * Shows the invoice application form and checks it before submission. It uses an InvoiceViewModel
 * taken from the hosting activity, so it shares the invoice type, head type and form model chosen
 * on earlier screens. When the view is created, it sets the radio buttons and the address label
 * and hint from that state, then binds the form model to the layout. The head-type radios write
 * back to the view model and toggle the tax number row, and the submit button runs the checks that
 * gate the confirmation dialog.
 */
package com.velmeLor.ijourney.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentInvoiceFormBinding;
import com.velmeLor.ijourney.dialog.InvoiceResureDialog;
import com.velmeLor.ijourney.viewmodels.InvoiceViewModel;

public class InvoiceFormFragment extends Fragment {
    private FragmentInvoiceFormBinding invoiceFormBinding;
    private InvoiceViewModel invoiceViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        invoiceFormBinding = FragmentInvoiceFormBinding.inflate(inflater, container, false);
        // Scoping the view model to the activity rather than this fragment is what lets the
        // request and list screens hand their choices to this one.
        invoiceViewModel = ViewModelProviders.of(getActivity()).get(InvoiceViewModel.class);

        // The radios start from the stored head type; any value other than the two compared here
        // leaves both unchecked.
        invoiceFormBinding.businessRadio.setChecked(invoiceViewModel.getInvoiceHeadType().equals("BUSINESS"));
        invoiceFormBinding.personRadio.setChecked(invoiceViewModel.getInvoiceHeadType().equals("PERSONAL"));

        // Only PAPER and ELECTRONIC change the address label and hint; any other type keeps the
        // layout's own text.
        if (invoiceViewModel.getInvoiceType().equals("PAPER")) {
            invoiceFormBinding.receiveAddress.setText("邮寄地址");
            invoiceFormBinding.emailEdit.setHint("请填写邮寄地址");
        } else if (invoiceViewModel.getInvoiceType().equals("ELECTRONIC")) {
            invoiceFormBinding.receiveAddress.setText("邮箱地址");
            invoiceFormBinding.emailEdit.setHint("请填写邮箱地址");
        }
        invoiceFormBinding.setFormModel(invoiceViewModel.getFormModel());

        invoiceFormBinding.naviBar.naviTitle.setText("发票申请");
        invoiceFormBinding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Pops this form off the navigation back stack, returning to the previous screen.
                Navigation.findNavController(getActivity(), R.id.navigation_invoice).popBackStack();
            }
        });
        invoiceFormBinding.invoiceSubmitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkBeforeSubmit();
            }
        });
        invoiceFormBinding.businessRadio.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Stores the choice so the submit check knows a tax number is needed, and shows
                // the divider, title and field for it.
                invoiceViewModel.setInvoiceHeadType("BUSINESS");
                invoiceFormBinding.line2.setVisibility(View.VISIBLE);
                invoiceFormBinding.taxNumberTitle.setVisibility(View.VISIBLE);
                invoiceFormBinding.taxNumber.setVisibility(View.VISIBLE);
            }
        });
        invoiceFormBinding.personRadio.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hiding the tax number row here matches the submit check, which skips the tax
                // number for any head type but BUSINESS.
                invoiceViewModel.setInvoiceHeadType("PERSONAL");
                invoiceFormBinding.line2.setVisibility(View.GONE);
                invoiceFormBinding.taxNumberTitle.setVisibility(View.GONE);
                invoiceFormBinding.taxNumber.setVisibility(View.GONE);
            }
        });

        return invoiceFormBinding.getRoot();
    }

    /**
     * Checks run in order and return at the first failure, so one tap shows one toast. Title and
     * address must be non-null and non-empty, and so must the tax number for BUSINESS.
     */
    private void checkBeforeSubmit() {
        if (invoiceViewModel.getFormModel().vbrk == null || invoiceViewModel.getFormModel().vbrk.length() <= 0) {
            showMessage("请填写发票抬头");
            return;
        }
        if (invoiceViewModel.getInvoiceHeadType().equals("BUSINESS") && (invoiceViewModel.getFormModel().taxNum == null || invoiceViewModel.getFormModel().taxNum.length() <= 0)) {
            showMessage("请填写税号");
            return;
        }
        if (invoiceViewModel.getFormModel().address == null || invoiceViewModel.getFormModel().address.length() <= 0) {
            // Any type other than ELECTRONIC gets the postal wording, matching the label chosen
            // when the view was built.
            if (invoiceViewModel.getInvoiceType().equals("ELECTRONIC")) {
                showMessage("请填写邮箱地址");
            } else {
                showMessage("请填写邮寄地址");
            }
            return;
        }
            // Reached only when the title, any needed tax number and the address have all passed.
            new InvoiceResureDialog().show(getActivity().getSupportFragmentManager(), "resure");
    }

    private void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
