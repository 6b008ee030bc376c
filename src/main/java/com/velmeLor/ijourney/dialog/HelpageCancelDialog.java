/*
 * Confirms cancelling an order in a centred box 310 dp wide that slides in with bottomToTop and is
 * not cancelable. The listener is called without a null check, so setonContetnclick must be called
 * before sure can be clicked.
 */
package com.velmeLor.ijourney.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.utils.DpUtil;

/**
 * 助老模式取消订单确认框：只有 sure 会回调，两个按钮都会关闭弹窗。
 */
public class HelpageCancelDialog extends BaseDialogFragment {

    public interface onContetnclick {
        void onContetnclick();
    }

    onContetnclick onContetnclick;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_helpage_cancel;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DpUtil.dp2px(310);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void clickIssue(View view) {
        if (view.getId() == R.id.sure) {
            // Runs before dismiss, so the listener still acts while the dialog is attached.
            onContetnclick.onContetnclick();
        }
        dismiss();
    }

    /**
     * The only way to supply the callback; the dialog has no default for it.
     */
    public void setonContetnclick(onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }
}
