/*
 * Password login screen bound to the activity-scoped UserLoginModel, which holds the typed
 * password and performs the login. The submit button is enabled only while the password is 8 to 16
 * characters long. The other links switch flows by writing a node code into the model, and the
 * back arrow pops the loginNav navigation stack.
 */
package com.velmeLor.ijourney.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentPasswordBinding;
import com.velmeLor.ijourney.viewmodels.UserLoginModel;

public class PasswordFragment extends Fragment {


    private FragmentPasswordBinding binding;

    private UserLoginModel model;



    public PasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentPasswordBinding.inflate(inflater,container,false);

        binding.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                Navigation.findNavController(getActivity(), R.id.loginNav).popBackStack();

            }
        });

        // Activity scope lets this screen share the phone number, password and node code with the
        // other login fragments.
        model = ViewModelProviders.of(getActivity()).get(UserLoginModel.class);

        binding.setModel(model);


        binding.forgetPass.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Node codes are plain strings. SetPassFragment checks "changePdNode" to choose
                // the forgotten-password submit path.
                model.getNodeCode().setValue("changePdNode");
            }
        });

        binding.useVertify.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                model.getNodeCode().setValue("loginNodeUserCode");
            }
        });


        binding.submitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Submits with the password login type. The credentials come from the model fields
                // that the layout binding fills.
                model.login(Common.LOGINTYPE.pass);
            }
        });




        model.getPassWord().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // A null password leaves the button in whatever state it already had.
                if(s==null) return;

                // Both bounds are inclusive: 7 characters disables the button, while 8 or 16
                // enables it.
                binding.submitButton.setEnabled(s.length()>=8&&s.length()<=16);
            }
        });
        return binding.getRoot();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
