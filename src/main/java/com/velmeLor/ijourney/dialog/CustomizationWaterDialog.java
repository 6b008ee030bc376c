/*
 * Offers a list of CustomizationBean rows in a dialog docked at the bottom of the screen and
 * returns the chosen row to the caller. getList and setonContetnclick store the rows and the
 * callback. onActivityCreated then uses them to fill the RecyclerView and to wire the clicks, so
 * both calls belong before the dialog is shown. Tapping a row sends its position and id string to
 * the callback and closes the dialog. The close image just closes it.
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

public class CustomizationWaterDialog extends BaseDialogFragment {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    /**
     * An empty list is in place until getList replaces it. Without that call, no rows appear.
     */
    private ArrayList<CustomizationActivity.CustomizationBean> list = new ArrayList<>();
    onContetnclick onContetnclick;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The layout fills the screen width, wraps its height and hugs the bottom edge. It appears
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
        return R.layout.dialog_customization_water;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is read once here when the adapter is built. A list handed over later does not
        // reach the adapter.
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
            public void onContetnclick(int pos, String waterid) {
                // The callback receives the row before the dialog closes and is used without a
                // null check, so setonContetnclick must be called before any tap.
                onContetnclick.onContetnclick(pos, waterid);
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
