/*
 * Bottom sheet, full width and as tall as its content, that slides in with bottomToTop and can be
 * cancelled. clickIssue dismisses on every click and calls the OnItemclick listener first when
 * share was clicked. The listener has no null check, so it must be set before the sheet is shown.
 */
package com.velmeLor.ijourney.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;

/**
 * 底部分享行程弹窗：share 回调分享，cancel 只关闭。
 */
public class ShareJouryneyDialog extends BaseDialogFragment {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_jouryney;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @OnClick({R.id.cancel, R.id.share})
    public void clickIssue(View view) {
        if (view.getId() == R.id.share) {
            // Called before dismiss, while the sheet is still attached.
            onItemclick.Itemclick();
        }
        dismiss();
    }

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    public interface OnItemclick {
        void Itemclick();
    }

    OnItemclick onItemclick;
}
