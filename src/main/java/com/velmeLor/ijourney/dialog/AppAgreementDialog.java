/*
 * Shows a non-cancelable agreement prompt, centered at full width. It forwards each of its four
 * buttons to the host context through AppAgreementListener. The host is captured in onAttach, and
 * the base class uses the style, layout and window hooks here to build the dialog.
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
 * User agreement and privacy policy prompt shown at first start. The hosting activity answers it
 * through AppAgreementListener.
 */
public class AppAgreementDialog extends BaseDialogFragment {

    public interface AppAgreementListener {
        void checkAgreement();

        void checkPrivacy();

        void agreed();

        void disAgreed();
    }

    private AppAgreementListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement AppAgreementListener, otherwise this cast throws
        // ClassCastException when the dialog attaches.
        listener = (AppAgreementListener) context;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_agreement;
    }

    @Override
    protected boolean canCancel() {
        // Returns false, so the base dialog is set up as not cancelable and the user has to choose
        // one of the buttons.
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Takes the current attributes and changes only width, height and gravity, so the other
        // window settings are kept.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Butter Knife routes clicks on these four ids here. The handler does not dismiss the dialog,
     * so the listener decides what happens after each choice.
     */
    @OnClick({R.id.agreement, R.id.privacy, R.id.agree, R.id.disagree})
    public void clickIssue(View view) {
        if (view.getId() == R.id.agreement) {
            //《用户协议》
            listener.checkAgreement();
        } else if (view.getId() == R.id.privacy) {
            //《隐私政策》
            listener.checkPrivacy();
        } else if (view.getId() == R.id.agree) {
            listener.agreed();
        } else if (view.getId() == R.id.disagree) {
            listener.disAgreed();
        }
    }
}
