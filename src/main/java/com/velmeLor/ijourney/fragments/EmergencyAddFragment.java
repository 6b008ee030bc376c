/*
 * Inflates a fixed emergency-add layout and returns it unattached for the fragment manager to add.
 * The fragment adds no behaviour, keeps no state and uses no view model or host callback.
 */
package com.velmeLor.ijourney.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velmeLor.ijourney.R;

public class EmergencyAddFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emergency_add, container, false);
    }
}
