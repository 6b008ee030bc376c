/*
 * Bottom sheet with one text field for a flight number. Confirm with an empty field just closes.
 * Otherwise the text goes to onContetnclick if set, or else to the host activity as
 * PlaneNumberDialogListener, and the dialog closes. Unlike the other dialogs shown, it returns
 * true from canCancel.
 */
package com.velmeLor.ijourney.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.common.TransInformation;

public class PlaneNumberDialog extends BaseDialogFragment {


    /**
     * Looked up in onActivityCreated, not injected, so it is null before that step.
     */
    EditText plane_number_edit;
    public interface onContetnclick {
        void onContetnclick(String number);
    }

    /**
     * Answer for a host activity that sets no onContetnclick (MainMapActivity).
     */
    public interface PlaneNumberDialogListener {
        void planeNumberInput(String planeNumber);
    }

    onContetnclick onContetnclick;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_plane_number;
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        plane_number_edit = (EditText) findViewById(R.id.plane_number_edit);
        // A transformation method changes only how the text is displayed; getText still returns
        // what was typed.
        plane_number_edit.setTransformationMethod(new TransInformation());

    }

    @OnClick(R.id.sure)
    public void clickIssue(View view) {
        if (view.getId() == R.id.sure) {
            // Empty input is not reported; the dialog closes without a callback.
            if (plane_number_edit.getText() == null || plane_number_edit.getText().toString().isEmpty()){
                dismiss();
            }else {
                if (onContetnclick != null) {
                    onContetnclick.onContetnclick(plane_number_edit.getText().toString());
                } else {
                    ((PlaneNumberDialogListener) getActivity()).planeNumberInput(plane_number_edit.getText().toString());
                }
                dismiss();
            }
        }
    }

    public void setonContetnclick(onContetnclick onContetnclick){
        this.onContetnclick=onContetnclick;
    }

    private void showSoftInput(final EditText editText) {
        InputMethodManager inputManager = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }
}
