/*
 * Shows a cancellable, full-width dialog with layout dialog_change_success at the bottom of the
 * screen; it binds no views and has no callbacks, so it only displays that layout until dismissed.
 */
package com.velmeLor.ijourney.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.utils.DpUtil;

public class ChangeSuccessDialog extends BaseDialogFragment {
    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_success;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Uses a fixed height from DpUtil.dp2px(200) instead of WRAP_CONTENT, so the window does
        // not resize to fit its content.
        layoutParams.height = DpUtil.dp2px(200);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

}
