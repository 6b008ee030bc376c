/*
 * Hosts the invoice screens inside a navigation container and serves as the InvoiceViewModel's
 * listener. The activity-scoped view model gets both listeners before the layout is inflated. When
 * the view model reports a successful application, the order list is requested again and a
 * non-cancelable dialog, once confirmed, returns navigation to the invoice list fragment.
 */
package com.velmeLor.ijourney;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.velmeLor.ijourney.databinding.ActivityInvoiceBinding;
import com.velmeLor.ijourney.viewmodels.InvoiceViewModel;

public class InvoiceActivity extends BaseActivity implements InvoiceViewModel.InvoiceViewModelListener {


    private ActivityInvoiceBinding binding;
    private InvoiceViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(InvoiceViewModel.class);
        viewModel.setBaseListener(this);
        viewModel.setListener(this);
        binding = ActivityInvoiceBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    public void invoiceApplySuccess() {
        // Starts reloading the order list before the dialog, so the list fragment reached after
        // popBackStack can show fresh data.
        viewModel.getOrderList();
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("开票申请已提交，请等待审核结果").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With inclusive set to false, invoiceListFragment stays on the back stack and
                // every destination above it is removed.
                Navigation.findNavController(InvoiceActivity.this, R.id.navigation_invoice).popBackStack(R.id.invoiceListFragment, false);
                dialog.dismiss();
            }
        }).create();
        // Non-cancelable, so the only way out is the button that performs the navigation.
        dialog.setCancelable(false);
        dialog.show();
    }
}
