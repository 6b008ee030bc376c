/*
 * Shows the user's transaction history, titled "资金流水", as a vertical list. The activity builds the
 * list and attaches one FinancialListAdapter. It then observes the list LiveData of
 * MyFinancialListViewModel, handing every new list to that adapter. Loading is left to the view
 * model, which gets this activity as its base listener.
 */
package com.velmeLor.ijourney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.FinancialListAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityMyFinancialListBinding;
import com.velmeLor.ijourney.decoration.CustomLinearDecoration;
import com.velmeLor.ijourney.models.FinancialListModel;
import com.velmeLor.ijourney.viewmodels.MyFinancialListViewModel;

import java.util.List;

public class MyFinancialListActivity extends BaseActivity {

    private ActivityMyFinancialListBinding financialListBinding;
    private MyFinancialListViewModel financialListViewModel;
    private FinancialListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        financialListBinding = ActivityMyFinancialListBinding.inflate(LayoutInflater.from(this));
        financialListViewModel = ViewModelProviders.of(this).get(MyFinancialListViewModel.class);
        financialListViewModel.setBaseListener(this);
        // Adapter is made once and kept; later data reaches it through setModels rather than by
        // replacing it.
        adapter = new FinancialListAdapter(this);
        financialListBinding.financialList.setLayoutManager(new LinearLayoutManager(this));
        // Row spacing decoration built with the value 2.
        financialListBinding.financialList.addItemDecoration(new CustomLinearDecoration(2));
        financialListBinding.financialList.setAdapter(adapter);
        financialListBinding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        financialListBinding.naviBar.naviTitle.setText("资金流水");
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active and stop once it is destroyed.
        financialListViewModel.getModels().observe(this, new Observer<List<FinancialListModel>>() {
            @Override
            public void onChanged(List<FinancialListModel> financialListModels) {
                adapter.setModels(financialListModels);
            }
        });
        // The view becomes visible only after the list, navigation bar and observer are set up.
        setContentView(financialListBinding.getRoot());
    }

}
