/*
 * Shows a full-width, bottom-anchored dialog that asks the user to confirm a change of
 * destination, showing the address passed in through getText. The host activity must implement
 * ChangeOfDestinationListener: onAttach picks it up from the context. The sure and cancel buttons
 * call its sure or cancel method and then dismiss. getText must be called before onActivityCreated
 * for the address to appear, because the text is copied into the view only there.
 */
package com.velmeLor.ijourney.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;

public class ChangeOfDestinationDialog extends BaseDialogFragment {
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.address)
    TextView tv_address;

    private String moeny = "";//金额
    private String address = "";//地址

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_of_destination;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stays an empty string if getText was never called, so the address view then shows no
        // text.
        tv_address.setText(address);
    }

    public void getText(String moeny, String address) {
        this.moeny = moeny;
        this.address = address;
    }

    /**
     * One handler serves both buttons, told apart by view id, and each path notifies the listener
     * before dismissing.
     */
    @OnClick({R.id.sure, R.id.cancel})
    public void clickIssue(View view) {
        if (view.getId() == R.id.sure) {
            listener.sure();
            dismiss();
        } else if (view.getId() == R.id.cancel) {
            listener.cancel();
            dismiss();
        }
    }


    public interface ChangeOfDestinationListener {
        void sure();

        void cancel();
    }

    private ChangeOfDestinationListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a context that implements the interface becomes the listener; any other host leaves
        // it null.
        if (context instanceof ChangeOfDestinationListener) {
            listener = (ChangeOfDestinationListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Dropping the reference on detach stops the fragment from holding the host after it
        // leaves.
        super.onDetach();
        if (listener != null) {
            listener = null;
        }
    }
}
