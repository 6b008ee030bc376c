/*
 * Shows a single image whose drawable resource id is supplied through newInstance.
 */
package com.velmeLor.ijourney.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velmeLor.ijourney.databinding.FragmentLeadPageBinding;

public class LeadPageFragment extends Fragment {
    private static final String IMAGE = "IMAGE";
    private int imageId;
    private FragmentLeadPageBinding binding;

    /**
     * The id goes into the arguments bundle rather than a field so it survives the framework
     * recreating the fragment, which restores the arguments but calls the no-argument constructor.
     */
    public static LeadPageFragment newInstance(int imageId) {
        LeadPageFragment fragment = new LeadPageFragment();
        Bundle args = new Bundle();
        args.putInt(IMAGE, imageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, imageId stays 0.
        if (getArguments() != null) {
            imageId = getArguments().getInt(IMAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLeadPageBinding.inflate(inflater, container, false);
        // Uses the id read in onCreate, which runs before onCreateView.
        binding.imageView.setImageResource(imageId);
        return binding.getRoot();
    }
}
