/*
 * Shows a centred notice with one sure button and is not cancelable. Its only click calls the
 * OnItemclick listener and then dismisses. There is no null check, so setOnItemclick must be
 * called before the dialog is shown.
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
 * 助老模式现金支付提示：点击 sure 回调并关闭。
 */
public class HelpageCashDialog extends BaseDialogFragment {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_helpage_cash;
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

    @OnClick({R.id.sure})
    public void clickIssue(View view) {
        // Called before dismiss, so the listener sees the dialog still attached.
        onItemclick.Itemclick();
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
