/*
 * Shows a centred, non-cancelable prompt with two buttons and passes each click on to the hosting
 * activity through DisagreeResureListner. clickIssue never dismisses the dialog, so closing it or
 * moving on is left to the listener. The listener is taken from the context in onAttach, so the
 * host must implement the interface or attaching fails with a ClassCastException.
 */
package com.velmeLor.ijourney.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;

/**
 * Asks again after the agreement was declined: leave the app, or read the agreement again. The
 * hosting activity answers through DisagreeResureListner.
 */
public class DisagreeResureDialog extends BaseDialogFragment {

    public interface DisagreeResureListner {
        void cancel();

        void checkAgain();
    }

    private DisagreeResureListner listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs on every attach, so the reference follows whichever context the dialog is
        // attached to at that time.
        listener = (DisagreeResureListner) context;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_disagree_resure;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @OnClick({R.id.cancel, R.id.check_again})
    public void clickIssue(View view) {
        if (view.getId() == R.id.cancel) {
            listener.cancel();
        } else if (view.getId() == R.id.check_again) {
            listener.checkAgain();
        }
    }
}
