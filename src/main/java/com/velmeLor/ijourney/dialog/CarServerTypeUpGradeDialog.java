/*
 * Shows a full-width, centred dialog whose single image acts as its button. Before the dialog's
 * activity is created, the caller picks the image with getImg and registers a callback with
 * setOnItemclick. Tapping the image runs that callback and then dismisses the dialog. A type of 0,
 * the default, shows car_up, and any other value shows receive_a_coupon.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.common.OnSingleClickListener;

public class CarServerTypeUpGradeDialog extends BaseDialogFragment {

    @BindView(R.id.sure)
    ImageView sure;

    private int type = 0;



    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_server;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Centred window gravity combined with the bottomToTop window animation.
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }
    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (type == 0) sure.setBackgroundResource(R.drawable.car_up);
        else sure.setBackgroundResource(R.drawable.receive_a_coupon);
        // The callback runs before dismiss, so the host's code runs while this dialog is still
        // showing.
        sure.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onItemclick.Itemclick();
                dismiss();
            }
        });
    }



    /**
     * Only stores the value, which is read in onActivityCreated, so a call after that point does
     * not change the image already set.
     */
    public void getImg(int type) {
        this.type = type;
    }

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    public interface OnItemclick {
        void Itemclick();
    }

    /**
     * Set through setOnItemclick and read on each image tap.
     */
    CarServerTypeUpGradeDialog.OnItemclick onItemclick;
}
