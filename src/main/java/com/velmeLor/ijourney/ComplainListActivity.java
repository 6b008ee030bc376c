/*
 * Lists the user's complaints from ComplainListViewModel, showing a placeholder when the list is
 * empty. Pull-to-refresh asks the view model to reload, and requestFinish stops the spinner.
 * Tapping an item's result opens a dialog bound to that complaint's model.
 */
package com.velmeLor.ijourney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velmeLor.ijourney.adapter.ComplainAdapter;
import com.velmeLor.ijourney.databinding.ActivityComplainListBinding;
import com.velmeLor.ijourney.databinding.AlertComplainResultBinding;
import com.velmeLor.ijourney.models.ComplainListModel;
import com.velmeLor.ijourney.viewmodels.ComplainListViewModel;

public class ComplainListActivity extends BaseActivity implements ComplainAdapter.ComplainAdapterInterFace {
    private ActivityComplainListBinding binding;
    private ComplainAdapter adapter;
    private ComplainListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComplainListBinding.inflate(LayoutInflater.from(this));
        viewModel = ViewModelProviders.of(this).get(ComplainListViewModel.class);
        viewModel.setBaseListener(this);
        configUI();
        observe();
        setContentView(binding.getRoot());
    }

    private void configUI(){
        binding.naviBar.naviTitle.setText("投诉进度");
        binding.naviBar.naviBack.setOnClickListener(view -> finish());
        binding.noInfo.text.setText("暂无投诉记录");
        adapter = new ComplainAdapter(this);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the list; the spinner is stopped in requestFinish, not here.
                viewModel.getComplainList();
            }
        });
    }

    private void observe(){
        viewModel.getComplainModels().observe(this, complainListModels -> {
            // On an empty list the adapter is not updated, so it keeps its old models while hidden
            // behind the placeholder.
            if(complainListModels.isEmpty()){
                binding.list.setVisibility(View.INVISIBLE);
                binding.noInfo.layout.setVisibility(View.VISIBLE);
            }
            else{
                binding.list.setVisibility(View.VISIBLE);
                binding.noInfo.layout.setVisibility(View.INVISIBLE);
                adapter.setModels(complainListModels);
            }
        });
    }

    @Override
    public void checkResult(ComplainListModel model) {
        // This local binding shadows the activity's field and belongs to the dialog only; its
        // close button dismisses the dialog.
        AlertComplainResultBinding binding = AlertComplainResultBinding.inflate(LayoutInflater.from(this));
        final AlertDialog alert = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        binding.close.setOnClickListener(view -> alert.dismiss());
        binding.setModel(model);
        alert.show();
    }

    @Override
    public void requestFinish() {
        super.requestFinish();
        // Stops the pull-to-refresh spinner only if it is running, after the base handling in
        // super has run.
        if(binding.refresh.isRefreshing()){
            binding.refresh.setRefreshing(false);
        }
    }
}
