/*
 * Fragment that only inflates the share layout into its container and adds no behaviour of its
 * own. Because it is a plain Fragment rather than a DialogFragment, it creates no window of its
 * own.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velmeLor.ijourney.R;

public class ShareDialog extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share, container, false);
    }
}
