/*
 * SMS code entry step. The typed code lives in UserLoginModel's verifyCode, and each character is
 * shown in its own box. When six characters are present, verification starts automatically. A
 * resend countdown from the model drives the resend text, and a code is requested once each time
 * the view is created.
 */
package com.velmeLor.ijourney.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentVertifyBinding;
import com.velmeLor.ijourney.viewmodels.UserLoginModel;

public class VertifyFragment extends Fragment {


    private FragmentVertifyBinding binding;

    private UserLoginModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentVertifyBinding.inflate(inflater, container, false);

        model = ViewModelProviders.of(getActivity()).get(UserLoginModel.class);

        // Clears any code left from an earlier visit so that the boxes start empty and an old
        // six-character code does not trigger verification again.
        model.getVerifyCode().setValue(null);

        binding.setModel(model);


        model.getVerifyCode().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {


                if (s == null) return;

                // Every child of codeLinear is cast to TextView, so only TextViews may be placed
                // in that container. For example, "123" fills the first three boxes and blanks the
                // rest.
                for(int i =0;i<binding.codeLinear.getChildCount();i++){

                    if(i<s.length()){

                        ((TextView)binding.codeLinear.getChildAt(i)).setText(Character.valueOf(s.charAt(i)).toString());
                    }else{

                        ((TextView)binding.codeLinear.getChildAt(i)).setText("");
                    }
                }


                // Only exactly six characters trigger verification, so a shorter code waits for
                // more input.
                if(s.length()==6){

                    model.verifyCode();

                }

            }
        });


        binding.codeTextField.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                EditText editText = (EditText) v;

                // Moves the cursor to the end so that new digits are appended to the hidden field.
                editText.setSelection(editText.getText().length());
            }
        });

        binding.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                Navigation.findNavController(getActivity(), R.id.loginNav).popBackStack();

            }
        });

        model.getCountDown().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // While counting, the resend text shows the remaining number and cannot be tapped.
                // At 0 it becomes tappable again and shows the re-get label.
                binding.countDownText.setEnabled(false);
                binding.countDownText.setText(integer.toString());

                if(integer==0){

                    binding.countDownText.setEnabled(true);
                    binding.countDownText.setText(R.string.code_reget);
                }

            }
        });

        binding.countDownText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {


                model.getVerify();

            }
        });

        // Requests a code as soon as the screen is built. Later requests come only from tapping
        // the countdown text after it reaches 0.
        model.getVerify();



        return binding.getRoot();
    }


}
