/*
 * Bottom sheet for rating an order with stars and picking tags, backed by the activity-scoped
 * OrderLifeCycleViewModel. The score is kept as a string in the view model: the rating bar writes
 * it, and an observer reads it to switch between a prompt (score below 1) and the tag grid with
 * its submit button, loading the tags that match the score. Submit gathers the names of the
 * selected tags into the view model and calls orderEvaluate; on success it refreshes the order
 * detail and dismisses.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velmeLor.ijourney.adapter.CustomItemDecoration;
import com.velmeLor.ijourney.adapter.OrderEvaluateAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.DialogOrderEvaluateBinding;
import com.velmeLor.ijourney.models.EvaluateListModel;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OrderEvaluateDialog extends BottomSheetDialogFragment {

    private DialogOrderEvaluateBinding evaluateBinding;
    private OrderLifeCycleViewModel lifeCycleViewModel;
    private OrderEvaluateAdapter adapter;
    /**
     * Whole-star rating last set by the user; the int cast drops any fraction.
     */
    private int rateIndex;

    public OrderEvaluateDialog() {
    }

    /**
     * Built lazily so the observer, the list and the submit handler share one adapter instance.
     */
    public OrderEvaluateAdapter getAdapter() {
        if (adapter == null) {
            adapter = new OrderEvaluateAdapter(getActivity());
        }
        return adapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        evaluateBinding = DialogOrderEvaluateBinding.inflate(inflater, container, false);
        lifeCycleViewModel = ViewModelProviders.of(getActivity()).get(OrderLifeCycleViewModel.class);
        lifeCycleViewModel.getOrderEvaluateList();
        evaluateBinding.setModel(lifeCycleViewModel);
        evaluateBinding.list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        evaluateBinding.list.addItemDecoration(new CustomItemDecoration(2, 20, false, 0));
        evaluateBinding.list.setAdapter(getAdapter());
        // Restores a score already in the view model, so a stored "4" shows four stars.
        if (lifeCycleViewModel.getOrderScore().getValue() != null) {
            evaluateBinding.ratingBar.setRating(Float.valueOf(lifeCycleViewModel.getOrderScore().getValue()));
        }
        evaluateBinding.ratingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // A rating of 3.5 becomes 3 here and is stored as "3", which the observer then
                // uses to pick the tags.
                OrderEvaluateDialog.this.rateIndex = (int) rating;
                lifeCycleViewModel.getOrderScore().setValue(String.valueOf(rateIndex));
            }
        });
        lifeCycleViewModel.getOrderScore().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                // A score below 1, such as "0" after the stars are cleared, hides the tags and
                // submit and shows the describe text instead; any higher score reloads the tags
                // for that score.
                if (integer != null) {
                    if (Integer.valueOf(integer) < 1) {
                        evaluateBinding.evaluateLayout.setVisibility(View.GONE);
                        evaluateBinding.submitButton.setVisibility(View.GONE);
                        evaluateBinding.describe.setVisibility(View.VISIBLE);
                    } else {
                        getAdapter().setModels(lifeCycleViewModel.getEvaluateTagWithScore(integer));
                        evaluateBinding.evaluateLayout.setVisibility(View.VISIBLE);
                        evaluateBinding.submitButton.setVisibility(View.VISIBLE);
                        evaluateBinding.describe.setVisibility(View.GONE);
                    }
                }
            }
        });
        evaluateBinding.cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        evaluateBinding.submitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 评价
                for (EvaluateListModel model : adapter.getModels()) {
                    // Only the tags the user toggled on are added, by name, to the view model's
                    // selected list before it is sent.
                    if (model.isSelected()) {
                        lifeCycleViewModel.getOrderEvaluateSelectedTypes().add(model.name);
                    }
                }

                // On success the order detail is fetched again and the sheet closes; if the
                // callback never fires, the sheet stays open.
                lifeCycleViewModel.orderEvaluate(new OrderLifeCycleViewModel.OrderEvaluateListener() {
                    @Override
                    public void evaluateSuccess() {
                        lifeCycleViewModel.getOrderDetail();
                        dismiss();
                    }
                });
            }
        });
        return evaluateBinding.getRoot();
    }
}
