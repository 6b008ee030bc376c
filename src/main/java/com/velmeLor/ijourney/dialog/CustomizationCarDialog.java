/*
 * Shows a cancellable, bottom-anchored list of car types and reports the one the user taps. The
 * items live in selectCarTypeBeans: onActivityCreated builds the first adapter on mRlv, and
 * setData refills the list and builds a fresh adapter. A tap in either adapter passes id, carId
 * and name to the listener given through setonContetnclick, then dismisses the dialog. setData
 * uses mRlv, so it needs the views to be bound first.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.CustomizationAdapter2;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.mvp.bean.SelectCarTypeBean;

import java.util.ArrayList;
import java.util.List;

public class CustomizationCarDialog extends BaseDialogFragment {


    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    /**
     * Holds the adapter made in onActivityCreated; the adapter that setData makes is not stored
     * here.
     */
    private CustomizationAdapter2 adapter;


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_customization_car;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * A single list instance for the dialog's life: setData clears and refills it in place, and
     * both adapters are given this same list.
     */
    private List<SelectCarTypeBean> selectCarTypeBeans = new ArrayList<>();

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

        mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CustomizationAdapter2(getContext(), selectCarTypeBeans);
        mRlv.setAdapter(adapter);
        // The choice is passed on before dismiss, so the host receives it while the dialog is
        // still attached.
        adapter.setonContetnclick(new CustomizationAdapter2.onContetnclick() {
            @Override
            public void onContetnclick(String id, String carId, String name) {
                onContetnclick.onContetnclick(id,carId,name);
                dismiss();
            }
        });
    }

    public void setData(List<SelectCarTypeBean> selectCarTypeBeanList) {
        // Clearing first means a null argument leaves the list empty rather than keeping the old
        // items.
        selectCarTypeBeans.clear();
        if (selectCarTypeBeanList != null) {
            selectCarTypeBeans.addAll(selectCarTypeBeanList);
        }
        // A new layout manager and adapter replace the current ones, so the tap listener has to be
        // set again on the new adapter.
        mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        CustomizationAdapter2 adapter = new CustomizationAdapter2(getContext(), selectCarTypeBeans);
        mRlv.setAdapter(adapter);
        adapter.setonContetnclick(new CustomizationAdapter2.onContetnclick() {
            @Override
            public void onContetnclick(String id, String carId, String name) {
                onContetnclick.onContetnclick(id,carId,name);
                dismiss();
            }
        });
    }
    public interface onContetnclick {
        void onContetnclick(String id, String carId, String name);
    }
    /**
     * Read on each item tap, so set it before the user can pick an item.
     */
    onContetnclick onContetnclick;
    public void setonContetnclick(onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }


}
