/*
 * Lets the user pick a cancellation reason from a list the view model supplies and returns the
 * chosen reason's name to the caller. The observer pushes each new reason list into the adapter,
 * which tracks the selected row; the submit button reads that row position against the same list
 * to build the result. The back button closes without setting a result.
 */
package com.velmeLor.ijourney;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.ReasonAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityCancelReasonSelectBinding;
import com.velmeLor.ijourney.models.ReasonListModel;
import com.velmeLor.ijourney.viewmodels.CancelReasonViewModel;

import java.util.List;

public class CancelReasonSelectActivity extends BaseActivity {

    private ActivityCancelReasonSelectBinding reasonSelectBinding;
    private CancelReasonViewModel reasonViewModel;
    private ReasonAdapter adapter;

    /**
     * Result extra key holding the chosen reason's name, or an empty string when the list has no
     * entries.
     */
    public static final String REASON_RESULT="REASON_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reasonSelectBinding= ActivityCancelReasonSelectBinding.inflate(LayoutInflater.from(this));
        reasonViewModel= ViewModelProviders.of(this).get(CancelReasonViewModel.class);
        reasonViewModel.setBaseListener(this);
        adapter=new ReasonAdapter(this);
        reasonSelectBinding.reasonList.setAdapter(adapter);
        reasonSelectBinding.reasonList.setLayoutManager(new LinearLayoutManager(this));
        reasonViewModel.getReasonListModels().observe(this, new Observer<List<ReasonListModel>>() {
            @Override
            public void onChanged(List<ReasonListModel> reasonListModels) {
                adapter.setReasonListModels(reasonListModels);
            }
        });

        reasonSelectBinding.submitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent result=new Intent();
                //保证至少有一个原因
                if (reasonViewModel.getReasonListModels().getValue().size()>0)
                {
                    // The name is taken from the view model's list at the adapter's selected
                    // position, so the adapter and the view model must hold the same list in the
                    // same order for the index to match.
                    result.putExtra(REASON_RESULT,
                            reasonViewModel.getReasonListModels().getValue().
                                    get(adapter.getPosition()).name);
                }
                else
                {
                    result.putExtra(REASON_RESULT,"");
                }

                // RESULT_OK is returned in both branches, so a caller tells "no reason" apart only
                // by the empty string, not by the result code.
                setResult(RESULT_OK,result);
                finish();
            }
        });

        reasonSelectBinding.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        setContentView(reasonSelectBinding.getRoot());
    }
}
