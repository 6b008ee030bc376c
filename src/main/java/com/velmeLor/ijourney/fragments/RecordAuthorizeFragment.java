/*
 * Shows a titled page for trip recording protection. Its back arrow pops the safeCenter navigation
 * graph's back stack, so it must be hosted inside that graph's NavHost.
 */
package com.velmeLor.ijourney.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentRecordAuthorizeBinding;

public class RecordAuthorizeFragment extends Fragment {




    private FragmentRecordAuthorizeBinding binding;



    public RecordAuthorizeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentRecordAuthorizeBinding.inflate(inflater,container,false);

        binding.naviBar.naviTitle.setText("行程录音安全保护");
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Looks up the controller by the safeCenter host view id inside the activity, not
                // by this fragment's own view.
                Navigation.findNavController(getActivity(),R.id.safeCenter).popBackStack();
            }
        });

        return binding.getRoot();
    }


}
