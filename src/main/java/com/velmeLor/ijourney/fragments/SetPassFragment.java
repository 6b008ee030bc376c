/*
 * Final password step, shared by registration and password reset. The activity-scoped
 * UserLoginModel node code decides which request the submit button sends. The button is enabled
 * only while StringUtil.isPassword accepts the password being set, and this is re-checked each
 * time that LiveData changes. The back arrow returns to phoneFragment in the loginNav graph.
 */
package com.velmeLor.ijourney.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentSetPassBinding;
import com.velmeLor.ijourney.utils.StringUtil;
import com.velmeLor.ijourney.viewmodels.UserLoginModel;

public class SetPassFragment extends Fragment {


    FragmentSetPassBinding binding;
    UserLoginModel model;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        binding = FragmentSetPassBinding.inflate(inflater,container,false);


        model = ViewModelProviders.of(getActivity()).get(UserLoginModel.class);

        binding.setModel(model);


        binding.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {


                if(model.getNodeCode().equals("registerNode")){

                    // Passing false as the second argument keeps phoneFragment on the stack, so
                    // the user lands back on the phone entry screen.
                    Navigation.findNavController(getActivity(), R.id.loginNav).popBackStack(R.id.phoneFragment,false);
                }else{

                    Navigation.findNavController(getActivity(), R.id.loginNav).popBackStack(R.id.phoneFragment,false);

                }

            }
        });


        binding.submitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {


                // "registerNode" registers the account, and "changePdNode" resets the forgotten
                // password. Any other node code makes the tap do nothing. getValue() must be
                // non-null here.
                if(model.getNodeCode().getValue().equals("registerNode")){

                    model.regist();
                }else if(model.getNodeCode().getValue().equals("changePdNode")){

                    model.forgetPass();
                }


            }
        });



        model.getPassWordForSet().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                checkButtonStatus();
            }
        });





        return binding.getRoot();
    }



    /**
     * The button state depends only on the password validity rule in StringUtil.isPassword.
     */
    private void checkButtonStatus(){


        binding.submitButton.setEnabled(StringUtil.isPassword(model.getPassWordForSet().getValue()));
    }


}
