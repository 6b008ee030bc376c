/*
 * Shows a time text and a result text in a centred, cancelable box 310 dp wide. onText only stores
 * the two strings; onActivityCreated copies them into tv_time and tv_result once, so a later
 * onText call does not change what is on screen. Both strings start empty, so a dialog shown
 * without onText shows blank fields.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.utils.DpUtil;

/**
 * 投诉处理结果：显示处理时间和处理内容，点击外部关闭。
 */
public class ResultOfHandlingDialog extends BaseDialogFragment {

    @BindView(R.id.time)
    TextView tv_time;
    @BindView(R.id.result)
    TextView tv_result;

    /**
     * The empty defaults are what the dialog shows when onText was never called.
     */
    private String time = "";
    private String content = "";

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_result_of_handling;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DpUtil.dp2px(310);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the stored strings at this point and never again.
        tv_time.setText(time);
        tv_result.setText(content);
    }

    /**
     * Only stores the texts; call it before the dialog is shown.
     */
    public void onText(String time, String content) {
        this.time = time;
        this.content = content;
    }
}
