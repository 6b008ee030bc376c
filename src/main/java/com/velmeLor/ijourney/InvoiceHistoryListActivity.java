/*
 * Lists past invoice applications in a vertical RecyclerView. The adapter is created and installed
 * before the view model's models LiveData is observed, and each list it emits goes straight to
 * InvoiceHistoryAdapter.setModels. The activity registers itself as the view model's base listener
 * but calls no load method of its own.
 */
package com.velmeLor.ijourney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.InvoiceHistoryAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityInvoiceHistoryListBinding;
import com.velmeLor.ijourney.models.InvoiceHistoryModel;
import com.velmeLor.ijourney.viewmodels.InvoiceHistoryListViewModel;

import java.util.List;

public class InvoiceHistoryListActivity extends BaseActivity {

    private ActivityInvoiceHistoryListBinding invoiceHistoryListBinding;
    private InvoiceHistoryListViewModel invoiceHistoryListViewModel;

    private InvoiceHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        invoiceHistoryListBinding = ActivityInvoiceHistoryListBinding.inflate(LayoutInflater.from(this));
        invoiceHistoryListViewModel = ViewModelProviders.of(this).get(InvoiceHistoryListViewModel.class);
        invoiceHistoryListViewModel.setBaseListener(this);

        // Created once per activity instance and reused for every list the observer delivers.
        adapter = new InvoiceHistoryAdapter(this);
        invoiceHistoryListBinding.invoiceHistoryList.setAdapter(adapter);
        invoiceHistoryListBinding.invoiceHistoryList.setLayoutManager(new LinearLayoutManager(this));
        invoiceHistoryListBinding.naviBar.naviTitle.setText("发票申请记录");
        invoiceHistoryListBinding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // The observer is tied to this activity's lifecycle, and each new list replaces the
        // adapter's models as a whole.
        invoiceHistoryListViewModel.getModels().observe(this, new Observer<List<InvoiceHistoryModel>>() {
            @Override
            public void onChanged(List<InvoiceHistoryModel> invoiceFormModels) {
                adapter.setModels(invoiceFormModels);
            }
        });

        // The content view is set last, after the list, navigation bar and observer are
        // configured.
        setContentView(invoiceHistoryListBinding.getRoot());

    }
}
