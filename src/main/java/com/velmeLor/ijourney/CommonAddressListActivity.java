/*
 * Lists the user's saved home and company addresses and opens CommonAddressSetActivity to change
 * either one. onCreate asks the view model to load both, and two observers replace the placeholder
 * text with each address's detail in a darker color once it arrives. Tapping an item launches the
 * set screen with the address type and the current address id, and a RESULT_OK reply triggers
 * another load so both labels refresh.
 */
package com.velmeLor.ijourney;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityCommonAddressListBinding;
import com.velmeLor.ijourney.models.CommonAddressModel;
import com.velmeLor.ijourney.viewmodels.CommonAddressListViewModel;

public class CommonAddressListActivity extends BaseActivity {

    private ActivityCommonAddressListBinding binding;
    private CommonAddressListViewModel viewModel;
    /**
     * Request code for the set screen; onActivityResult checks it before reloading.
     */
    private final static int COMMON_ADDRESS_SET=0x00000000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityCommonAddressListBinding.inflate(LayoutInflater.from(this));
        viewModel= ViewModelProviders.of(this).get(CommonAddressListViewModel.class);
        viewModel.setBaseListener(this);
        // The load starts before the observers are attached; LiveData hands the latest value to an
        // observer once it becomes active, so an early reply still reaches the labels.
        viewModel.requestCommonAddress();
        viewModel.getCommonHomeAddress().observe(this, new Observer<CommonAddressModel>() {
            @Override
            public void onChanged(CommonAddressModel poiModel) {
                // A null model or a missing detail leaves the placeholder text and its lighter
                // color from configUI in place.
                if (poiModel!=null&&poiModel.getDetail()!=null) {
                    binding.homeAddress.address.setText(poiModel.getDetail());
                    binding.homeAddress.address.setTextColor(getResources().getColor(R.color.colorGray3));
                }
            }
        });

        viewModel.getCommonCompanyAddress().observe(this, new Observer<CommonAddressModel>() {
            @Override
            public void onChanged(CommonAddressModel poiModel) {
                if (poiModel!=null&&poiModel.getDetail()!=null) {
                    binding.companyAddress.address.setText(poiModel.getDetail());
                    binding.companyAddress.address.setTextColor(getResources().getColor(R.color.colorGray3));
                }
            }
        });

        // configUI writes the placeholders after the observers are registered; this still works
        // because observers run only once the activity is started, after onCreate returns.
        configUI();
        setContentView(binding.getRoot());
    }

    private void configUI()
    {
        binding.naviBar.naviTitle.setText("常用地址");
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        //公司和家展示配置
        binding.homeAddress.image.setImageResource(R.drawable.house);
        binding.homeAddress.title.setText("家");
        binding.homeAddress.address.setText("设置家的地址");
        binding.homeAddress.address.setTextColor(getResources().getColor(R.color.colorGray9));
        binding.homeAddress.item.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent=new Intent(CommonAddressListActivity.this,CommonAddressSetActivity.class);
                intent.putExtra("SEARCH_TYPE","HOME");
                // The id is read from the loaded home model, so this tap requires
                // getCommonHomeAddress to hold a non-null value.
                intent.putExtra("ADDRESS_ID",viewModel.getCommonHomeAddress().getValue().getId());
                // Both items share one request code; the reload on return refreshes both
                // addresses, so which one was edited need not be known.
                startActivityForResult(intent,COMMON_ADDRESS_SET);
            }
        });

        binding.companyAddress.image.setImageResource(R.drawable.company);
        binding.companyAddress.title.setText("公司");
        binding.companyAddress.address.setText("设置公司的地址");
        binding.companyAddress.address.setTextColor(getResources().getColor(R.color.colorGray9));
        binding.companyAddress.item.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent=new Intent(CommonAddressListActivity.this,CommonAddressSetActivity.class);
                intent.putExtra("SEARCH_TYPE","COMPANY");
                // The same requirement applies here: the company model must already be loaded for
                // its id to be read.
                intent.putExtra("ADDRESS_ID",viewModel.getCommonCompanyAddress().getValue().getId());
                startActivityForResult(intent,COMMON_ADDRESS_SET);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled edit, leaves the shown addresses unchanged.
        if (requestCode==COMMON_ADDRESS_SET&&resultCode==RESULT_OK)
        {
            viewModel.requestCommonAddress();
        }
    }
}
