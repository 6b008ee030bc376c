/*
 * Centered confirmation dialog, 310 dp wide, that shows text supplied through getContent. Confirm
 * runs the registered callback and then closes; cancel only closes. Text and callback are expected
 * before the dialog is shown, since the text is read once when its views are ready.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.utils.DpUtil;

public class HelpageCommonDialog extends BaseDialogFragment {

    /**
     * Starts empty, so the dialog shows no text if getContent is never called.
     */
    private String content = "";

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
        return R.layout.dialog_helpage_common;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 310 dp is converted to pixels so the width matches across screen densities.
        lp.width = DpUtil.dp2px(310);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @OnClick({R.id.sure, R.id.cancel})
    public void clickIssue(View view) {
        if (view.getId() == R.id.sure) {
            // Needs setonContetnclick first; only the confirm path calls it.
            onContetnclick.onContetnclick();
        } else if (view.getId() == R.id.cancel) {

        }
        // Runs for both buttons, so any click closes the dialog.
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The text is set once here; a later getContent call changes the field but not this view.
        TextView cotentView = (TextView)findViewById(R.id.content);
        cotentView.setText(content);
    }

    public void getContent(String content){
        this.content=content;
    }

    public void setonContetnclick(onContetnclick onContetnclick){
        this.onContetnclick=onContetnclick;
    }
}
