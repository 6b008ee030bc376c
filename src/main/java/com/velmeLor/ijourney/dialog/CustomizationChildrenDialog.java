/*
 * Shows a dialog that lists CustomizationBean rows and reports the tapped row to a listener the
 * caller supplies. The caller passes the rows through getList and the listener through
 * setonContetnclick before the dialog is shown. onActivityCreated then builds a
 * CustomizationAdapter over the rows and makes the close image dismiss the dialog. Each row click
 * is forwarded as a position plus an id string, and then the dialog closes.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.CustomizationAdapter;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.ui.activity.CustomizationActivity;

import java.util.ArrayList;

public class CustomizationChildrenDialog extends BaseDialogFragment {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    /**
     * Starts empty, so a dialog shown without a getList call displays no rows.
     */
    private ArrayList<CustomizationActivity.CustomizationBean> list = new ArrayList<>();
    onContetnclick onContetnclick;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full screen width, height fitted to the content, and pinned to the bottom edge, entering
        // with the bottomToTop animation.
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_customization_children;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets whatever list the field holds at this moment. A later getList call
        // replaces the field but does not build a new adapter.
        CustomizationAdapter customizationAdapter = new CustomizationAdapter(getContext(), list);
        mRlv.setAdapter(customizationAdapter);
        img.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        customizationAdapter.setonContetnclick(new CustomizationAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int pos, String childrenid) {
                // The listener runs before dismiss and is called without a null check, so
                // setonContetnclick must run before any row can be tapped.
                onContetnclick.onContetnclick(pos, childrenid);
                dismiss();
            }
        });
    }

    public void getList(ArrayList<CustomizationActivity.CustomizationBean> list) {
        this.list = list;
    }

    public void setonContetnclick(onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface onContetnclick {
        void onContetnclick(int i, String str);
    }
}
