/*
 * Shows a non-cancelable bottom sheet that reports a route offset in metres and offers two
 * actions. The caller sets the offset with getOffset and the callback with setOnItemclick before
 * the dialog's activity is created. onActivityCreated then writes the label and wires both buttons
 * to the callback. Only the normal button also dismisses the dialog.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.common.OnSingleClickListener;

public class SafetyAlarmDialog extends BaseDialogFragment {


    /**
     * Receives both button actions, so it must be set before either button can be clicked.
     */
    OnItemclick onItemclick;
    private int offset;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.normal)
    Button normal;
    @BindView(R.id.call_the_police)
    Button call_the_police;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_safety_alarm;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * Stores the offset shown as, for example, "35m" for 35. It is read only once, in
     * onActivityCreated, so a later call does not update the label.
     */
    public void getOffset(int offset) {
        this.offset = offset;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        num.setText(offset+"m");
        call_the_police.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The alarm button leaves the dialog open, so the callback decides what follows.
                onItemclick.Itemclick();
            }
        });
        normal.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onItemclick.onClick();
                dismiss();
            }
        });
    }

    public interface OnItemclick {
        void Itemclick();

        void onClick();
    }

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }


}
