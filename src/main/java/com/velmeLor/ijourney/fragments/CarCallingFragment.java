/*
 * Shows a minutes-and-seconds countdown and a cancel button. The count comes from an
 * OrderLifeCycleViewModel scoped to the host activity. The timer is started in onResume and
 * cancelled in onPause, so it runs only while the fragment is resumed. Taps on cancel are
 * forwarded to the host through CarCallingFragmentListner.
 */
package com.velmeLor.ijourney.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentCarCallingBinding;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;

public class CarCallingFragment extends Fragment {

    public interface CarCallingFragmentListner {
        void cancelButtonClick();
    }

    private FragmentCarCallingBinding binding;
    /**
     * Set in onAttach only if the host implements CarCallingFragmentListner, and cleared in
     * onDetach.
     */
    private CarCallingFragmentListner listner;
    private OrderLifeCycleViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentCarCallingBinding.inflate(inflater, container, false);

        viewModel = ViewModelProviders.of(getActivity()).get(OrderLifeCycleViewModel.class);
        viewModel.getCountDown().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long countDown) {
                // Negative values are skipped and leave the last text on screen. For example, 125
                // gives 2 minutes and 5 seconds, shown as "02:05", and 0 shows "00:00".
                if (countDown < 0) {
                    return;
                }
                long minute = countDown / 60;
                long second = countDown % 60;
                binding.countDownText.setText(String.format("%02d:%02d", minute, second));
            }
        });

        binding.cancelButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only forwards the tap; what cancelling does is left to the host.
                listner.cancelButtonClick();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CarCallingFragmentListner) {
            listner = (CarCallingFragmentListner) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listner != null) {
            listner = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with cancelTimer in onPause, so each resume calls startCountDown again. Whether
        // the count restarts or continues depends on that method.
        viewModel.startCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.cancelTimer();;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
