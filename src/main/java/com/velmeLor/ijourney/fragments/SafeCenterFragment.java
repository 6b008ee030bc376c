/*
 * Builds the safety center screen: a vertical list filled by SafeCenterAdapter, share and alert
 * rows with click listeners, and a cancel button. Cancel closes the whole hosting activity rather
 * than popping a fragment.
 */
package com.velmeLor.ijourney.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.SafeCenterAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentSafeCenterBinding;

public class SafeCenterFragment extends Fragment {


    private FragmentSafeCenterBinding binding;


    public SafeCenterFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSafeCenterBinding.inflate(inflater,container,false);

        binding.shareLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {



            }
        });



        binding.alertLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {



            }
        });


        // The layout manager is set before the adapter so the list can lay out rows as soon as the
        // adapter supplies them.
        binding.safeCenterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.safeCenterList.setAdapter(new SafeCenterAdapter(getActivity()));


        binding.cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Finishes the activity, so every screen in it closes, not just this fragment.
                getActivity().finish();
            }
        });
        return binding.getRoot();
    }
}
