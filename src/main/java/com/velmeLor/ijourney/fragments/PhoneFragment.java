/*
 * Phone number entry step of the login flow. It checks the number and agreement consent, then
 * starts verification through the shared UserLoginModel. The next button is re-evaluated whenever
 * the phone number LiveData or the agreement checkbox changes, so both must be valid before it can
 * be pressed. The agreement and privacy links open RegistAgreementActivity with a document key.
 */
package com.velmeLor.ijourney.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.RegistAgreementActivity;
import com.velmeLor.ijourney.application.CustomApplication;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentPhoneBinding;
import com.velmeLor.ijourney.utils.StringUtil;
import com.velmeLor.ijourney.viewmodels.UserLoginModel;

public class PhoneFragment extends Fragment {


    UserLoginModel model;

    private FragmentPhoneBinding binding;

    public PhoneFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

    // Inflate the layout for this fragment
        binding = FragmentPhoneBinding.inflate(inflater,container,false);

        // Uses the activity-scoped instance, so the phone number entered here is visible to the
        // later verify and password fragments.
        model = ViewModelProviders.of(getActivity()).get(UserLoginModel.class);

        binding.setModel(model);



        binding.agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                checkButtonStatus();
            }
        });

        binding.agreement.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                Intent agreementIntent = RegistAgreementActivity.agreementIntent(getActivity(),"AGREEMENT_USER");
                getActivity().startActivity(agreementIntent);

            }
        });


        binding.privacy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {


                Intent agreementIntent = RegistAgreementActivity.agreementIntent(getActivity(),"AGREEMENT_PRIVACY");
                getActivity().startActivity(agreementIntent);
            }
        });





        model.getPhoneNumber().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                checkButtonStatus();
            }
        });



        binding.nextButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // An empty or missing referral code only verifies the phone number. A non-empty
                // code is checked together with the application's spreadId instead.
                if(binding.code.getText()==null ||binding.code.getText().toString().isEmpty()){

                    model.verifyPhoneNumber();

                }else{

                    model.verifyRecommandCode(binding.code.getText().toString(),CustomApplication.getApplication().spreadId);

                }


            }
        });

        return binding.getRoot();
    }


    /**
     * Enables the button only when StringUtil.isPhoneNumber accepts the model's current number and
     * the agreement box is checked. Unchecking the box disables the button again even if the
     * number is valid.
     */
    private void checkButtonStatus(){


        binding.nextButton.setEnabled(StringUtil.isPhoneNumber(model.getPhoneNumber().getValue())&&binding.agreementCheckBox.isChecked());
    }


}
