/*
 * Shows the emergency-contact screen, whose only behaviour is a back button. The button pops the
 * navigation back stack of the controller hosted in the activity under R.id.safeCenter.
 */
package com.velmeLor.ijourney.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentEmergencyContactBinding;

public class EmergencyContactFragment extends Fragment {

    private FragmentEmergencyContactBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentEmergencyContactBinding.inflate(inflater, container, false);

        binding.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The controller is looked up by the activity's R.id.safeCenter view, so that view
                // must exist in the host layout. popBackStack returns false without navigating
                // when nothing is left to pop.
                Navigation.findNavController(getActivity(), R.id.safeCenter).popBackStack();
            }
        });

        return binding.getRoot();
    }

}
