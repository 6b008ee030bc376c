/*
 * Offers a choice between two certification screens and closes itself once one is picked or cancel
 * is tapped. onCreateView inflates the layout and wires three single-click handlers: cancel only
 * dismisses, while the user and group buttons each start their own activity from the dialog's
 * context and then dismiss. onStart then resizes the dialog window to full width and content
 * height.
 */
package com.velmeLor.ijourney.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velmeLor.ijourney.GroupCertifyActivity;
import com.velmeLor.ijourney.RealNameCertifyActivity;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.DialogCertifyTypeBinding;

public class CertifyTypeDialog extends DialogFragment {

    private DialogCertifyTypeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCertifyTypeBinding.inflate(inflater, container, false);
        binding.cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                CertifyTypeDialog.this.dismiss();
            }
        });
        binding.userBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The activity is started before dismiss, so the context is read while the dialog
                // is still attached to its host.
                Intent intent = new Intent(CertifyTypeDialog.this.getContext(), RealNameCertifyActivity.class);
                CertifyTypeDialog.this.getContext().startActivity(intent);
                CertifyTypeDialog.this.dismiss();
            }
        });
        binding.groupBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(CertifyTypeDialog.this.getContext(), GroupCertifyActivity.class);
                CertifyTypeDialog.this.getContext().startActivity(intent);
                CertifyTypeDialog.this.dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart, after the dialog's window exists; if there is no window, the
        // default size is kept.
        Window window = getDialog().getWindow();
        if (window == null){
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // WRAP_CONTENT height with MATCH_PARENT width makes the dialog span the screen width but
        // stay only as tall as its layout.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
