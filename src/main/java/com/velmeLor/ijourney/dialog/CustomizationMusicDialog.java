/*
 * Presents CustomizationBean rows in a dialog fixed to the bottom of the screen and passes the
 * user's pick back to the caller. getList stores the rows and setonContetnclick stores the
 * callback. Both must come before the dialog is created, because onActivityCreated reads them when
 * it sets up the list. A row tap forwards its position and id string to the callback and then
 * closes the dialog. The close image only closes it.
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

public class CustomizationMusicDialog extends BaseDialogFragment {
    onContetnclick onContetnclick;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    /**
     * Holds an empty list until getList swaps in the caller's rows, so with no such call the list
     * shows nothing.
     */
    private ArrayList<CustomizationActivity.CustomizationBean> list = new ArrayList<>();

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The window spans the whole width, wraps its content height and sits at the bottom,
        // sliding in with the bottomToTop animation.
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_customization_music;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built from the list held right now. Swapping the list after this point
        // leaves the shown rows unchanged.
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
            public void onContetnclick(int pos, String musicid) {
                // The caller's callback is invoked first, without a null check, and only then is
                // the dialog dismissed. So a callback must already be set when a row is tapped.
                onContetnclick.onContetnclick(pos, musicid);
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
