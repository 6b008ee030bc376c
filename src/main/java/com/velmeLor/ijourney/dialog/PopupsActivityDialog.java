/*
 * Full-screen dialog that shows the images of a list of PopupsActivityModel entries one at a time.
 * The list comes from getList before showing and must hold at least one entry, since the first
 * image loads at creation. i points at the current entry, and the close icon advances it. Tapping
 * the image passes that entry's link, when it has one, to the OnItemclick callback.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.mvp.model.PopupsActivityModel;
import com.velmeLor.ijourney.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PopupsActivityDialog extends BaseDialogFragment {

    OnItemclick onItemclick;

    /**
     * Index of the shown entry; it only grows and is not reset when the dialog closes.
     */
    int i = 0;

    public interface  OnItemclick{
        void Itemclick(String url);
    }

    private List<PopupsActivityModel> list = new ArrayList<>();

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.cancel)
    ImageView cancel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reads entry 0 at creation, which throws on an empty list.
        ImageLoader.loadImageNo(list.get(i).getOssImgUrl(),img);

        // Closing shows the next popup until the last one, then dismisses
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three entries, closes move i from 0 to 1 to 2, and the third close
                // dismisses.
                if (i < list.size()-1){
                    i++;
                    ImageLoader.loadImageNo(list.get(i).getOssImgUrl(),img);
                }else{
                    dismiss();
                }
            }
        });

        img.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A null or empty link makes the tap do nothing; otherwise setOnItemclick must
                // have been called first.
                if (list.get(i).getLinkUrl() != null && !list.get(i).getLinkUrl().isEmpty()){
                    onItemclick.Itemclick(list.get(i).getLinkUrl());
                }
            }
        });

    }

    public void getList(List<PopupsActivityModel> list){
        this.list=list;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_popups_activity;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fills the screen in both directions, so the layout decides where the image sits.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public void setOnItemclick(OnItemclick onItemclick){
        this.onItemclick=onItemclick;
    }
}
