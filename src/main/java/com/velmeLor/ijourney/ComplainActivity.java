/*
 * Builds an order complaint. The user picks an order in MyJourneyActivity for result, picks a
 * complaint type in ComplainTypeDialog, may add a note, and submits. All choices live in LiveData
 * on ComplainViewModel, and observers turn them into UI updates. Submission passes check() first
 * and, once it succeeds, shows an alert that closes the screen after three seconds.
 */
package com.velmeLor.ijourney;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.databinding.ActivityComplainBinding;
import com.velmeLor.ijourney.databinding.AlertSuccessBinding;
import com.velmeLor.ijourney.dialog.ComplainTypeDialog;
import com.velmeLor.ijourney.models.OrderListModel;
import com.velmeLor.ijourney.models.ReasonListModel;
import com.velmeLor.ijourney.viewmodels.ComplainViewModel;

public class ComplainActivity extends BaseActivity {
    private ActivityComplainBinding binding;
    private ComplainViewModel viewModel;
    /**
     * Matched in onActivityResult to pick up the order returned by MyJourneyActivity.
     */
    private static final int SELECT_ORDER_REQUEST_CODE = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComplainBinding.inflate(LayoutInflater.from(this));
        viewModel = ViewModelProviders.of(this).get(ComplainViewModel.class);
        viewModel.setBaseListener(this);
        configUI();
        clickListeners();
        observe();
        setContentView(binding.getRoot());
    }

    private void configUI(){
        binding.naviBar.naviTitle.setText("订单投诉");
        binding.naviBar.naviRight.setText("切换订单");
        // The switch-order button stays hidden until the order observer sees a non-null order.
        binding.naviBar.naviRight.setVisibility(View.INVISIBLE);
        binding.selectOrder.title.setText("选择订单");
        binding.selectType.title.setText("诉讼类型");
        // Binds the note field to the view model; check() later reads the note from
        // viewModel.getNote().
        binding.noteLayout.setModel(viewModel);
        binding.selectType.subTitle.setHint("请选择");

    }

    private void clickListeners(){
        binding.naviBar.naviBack.setOnClickListener(view -> finish());
        binding.naviBar.naviRight.setOnClickListener(view -> selectOrder());
        binding.selectOrder.layout.setOnClickListener(view -> selectOrder());
        // The type dialog opens only after an order is chosen; otherwise only a toast appears.
        binding.selectType.layout.setOnClickListener(view -> {
            if(viewModel.getOrderlisModel().getValue() == null){
                showToast("请选择您要投诉的订单");
            }
            else{
                selectType();
            }
        });
        binding.submitButton.setOnClickListener(view -> {
            if(check()){
                // The alert is shown from the callback given to submitComplain, not directly after
                // the call.
                viewModel.submitComplain(() -> showAlert());
            }
        });
    }

    private void observe(){
        // Null values are ignored, so the order card never goes back to the empty row; choosing
        // another order only rebinds the card.
        viewModel.getOrderlisModel().observe(this, model -> {
            if(model != null){
                binding.selectOrder.layout.setVisibility(View.GONE);
                binding.order.item.setVisibility(View.VISIBLE);
                binding.naviBar.naviRight.setVisibility(View.VISIBLE);
                binding.order.setModel(model);
            }
        });
        // Maps a selected index to a reason, e.g. position 2 sets the third entry of
        // getReasonListModels(); the index must fall inside that list's current value.
        viewModel.getPosition().observe(this, integer -> viewModel.getReason().setValue(viewModel.getReasonListModels().getValue().get(integer)));
        viewModel.getReason().observe(this, model -> binding.selectType.subTitle.setText(model.name));
    }

    private void selectOrder(){
        Intent intent = new Intent(this, MyJourneyActivity.class);
        intent.putExtra("SELECT_TYPE","ORDER_SELECT_FOR_COMPLAIN");
        startActivityForResult(intent,SELECT_ORDER_REQUEST_CODE);
    }

    private void selectType(){
        new ComplainTypeDialog().show(getSupportFragmentManager(), "selectType");
    }

    /**
     * Checks run in order: order, then reason, then note. The note is required only when the
     * reason's name is exactly "其他"; for example, that reason with an empty note shows the note
     * toast and blocks submission.
     */
    private boolean check(){
        if(viewModel.getOrderlisModel().getValue() == null){
            showToast("请选择您要投诉的订单");
            return false;
        }
        else if(viewModel.getReason().getValue() == null){
            showToast("请选择诉讼类型");
            return false;
        }
        else if("其他".equals(viewModel.getReason().getValue().name) && (viewModel.getNote().getValue()== null || viewModel.getNote().getValue().isEmpty())){
            showToast("请填写备注");
            return false;
        }
        else{
            return true;
        }
    }

    private void showAlert(){
        AlertSuccessBinding alertBinding = AlertSuccessBinding.inflate(LayoutInflater.from(this));
        alertBinding.message.setText("诉讼提交成功");
        final AlertDialog alert = new AlertDialog.Builder(this).setView(alertBinding.getRoot()).create();
        // After 3000 ms the alert is dismissed and the activity finishes; setCancelable(false)
        // stops back or an outside tap from closing it sooner.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                alert.dismiss();
                finish();
            }
        }, 3000);
        alert.setCancelable(false);
        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the order picker is used; a cancel leaves any earlier order in
        // place.
        if(requestCode == SELECT_ORDER_REQUEST_CODE && RESULT_OK == resultCode){
            OrderListModel orderListModel= data.getParcelableExtra("SELECTED_ORDER");
            viewModel.getOrderlisModel().setValue(orderListModel);
        }
    }
}
