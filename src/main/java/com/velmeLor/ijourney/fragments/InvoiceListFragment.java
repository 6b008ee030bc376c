/*
 * Lists the user's orders for invoicing and keeps the item selection, the select-all box and the
 * next button in step. Orders arrive through the shared InvoiceViewModel's model list and are
 * appended to the adapter. The next button's enabled state lives in the view model's LiveData, and
 * an observer applies it to the view. checkSelectStatus recounts the selection after data arrives,
 * after an item click reported by the adapter, and on resume. The next button opens a confirmation
 * dialog whose confirm button navigates to the form.
 */
package com.velmeLor.ijourney.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.InvoiceListAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentInvoiceListBinding;
import com.velmeLor.ijourney.models.OrderListModel;
import com.velmeLor.ijourney.viewmodels.InvoiceViewModel;

import java.util.List;

public class InvoiceListFragment extends Fragment implements InvoiceListAdapter.InvoiceAdapterListener {
    private FragmentInvoiceListBinding binding;
    private InvoiceViewModel viewModel;
    private InvoiceListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        initBinding(inflater, container);
        // initAdapter runs before initViewModel because the list observer writes into the adapter
        // and needs it once data is delivered.
        initAdapter();
        initViewModel();
        return binding.getRoot();
    }

    private void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentInvoiceListBinding.inflate(inflater, container, false);
        binding.naviBar.naviTitle.setText("行程开票");
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Navigation.findNavController(getActivity(), R.id.navigation_invoice).popBackStack();
            }
        });
        binding.nextButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showResureDialog();
            }
        });
        binding.selectAllButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The select-all box drives both the button and every loaded model: checking it
                // enables next and selects all, while unchecking disables next and clears all.
                viewModel.getNextButtonEnable().setValue(((CheckBox) v).isChecked());
                for (OrderListModel model : adapter.getModels()) {
                    model.setSelected(((CheckBox) v).isChecked());
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    private void initAdapter() {
        adapter = new InvoiceListAdapter(getActivity());
        // Item clicks come back through invoiceListItemClicked, which recounts the selection.
        adapter.setListener(this);
        binding.orderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.orderList.setAdapter(adapter);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(getActivity()).get(InvoiceViewModel.class);
        // The view is the lifecycle owner, so this observer lives as long as this view, not the
        // activity. Each emission is appended to the adapter's list rather than replacing it.
        viewModel.getModelList().observe(getViewLifecycleOwner(), new Observer<List<OrderListModel>>() {
            @Override
            public void onChanged(List<OrderListModel> models) {
                adapter.getModels().addAll(models);
                adapter.notifyDataSetChanged();
                checkSelectStatus();
            }
        });
        viewModel.getNextButtonEnable().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.nextButton.setEnabled(aBoolean);
            }
        });
    }

    private void showResureDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("已选择待开票行程" + viewModel.getFormModel().selectedCount + "个，金额" + viewModel.getFormModel().money + "元，请认真核对")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm follows the graph action from the list screen to the form
                        // screen.
                        Navigation.findNavController(getActivity(), R.id.navigation_invoice).navigate(R.id.list_to_form);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        // The dialog is not cancelable, so back or an outside tap cannot close it; only the two
        // buttons do.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void invoiceListItemClicked() {
        checkSelectStatus();
    }

    /**
     * Counts unselected and selected entries in the view model's list. Select-all is checked only
     * when none are unselected, and next is enabled when at least one is selected. For example,
     * three orders with two selected give 1 and 2, so select-all is cleared and next is enabled;
     * all three selected give 0 and 3, which also checks select-all. A null or empty list clears
     * both.
     */
    private void checkSelectStatus() {
        if (viewModel.getModelList().getValue() == null || viewModel.getModelList().getValue().isEmpty()) {
            binding.selectAllButton.setChecked(false);
            viewModel.getNextButtonEnable().setValue(false);
            return;
        }
        int selectedSub = 0;
        int selectedAdd = 0;
        for (OrderListModel orderListModel : viewModel.getModelList().getValue()) {
            if (!orderListModel.isSelected()) {
                selectedSub++;
                continue;
            }
            selectedAdd++;
        }
        binding.selectAllButton.setChecked(selectedSub == 0);
        viewModel.getNextButtonEnable().setValue(selectedAdd != 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recounting on resume brings the box and the button back in line with the models whenever
        // this screen becomes visible again.
        checkSelectStatus();
    }
}
