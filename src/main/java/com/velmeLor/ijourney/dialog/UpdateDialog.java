/*
 * getInfo stores the change list, download address, forceType and version. onActivityCreated reads
 * them once to fill the version label, show or hide cancel, and attach a VersionUpdateAdapter over
 * the list, so getInfo has to run before the dialog is created. forceType 1 is the only value that
 * changes behaviour: canCancel returns false, cancel is hidden, and sure leaves the dialog open.
 */
package com.velmeLor.ijourney.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.VersionUpdateAdapter;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 版本更新弹窗：显示新版本号和更新内容，sure 用浏览器打开下载地址。forceType 为 1（强制更新）时不显示关闭按钮。
 */
public class UpdateDialog extends BaseDialogFragment {

    @BindView(R.id.versionCode)
    TextView versionCode;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.cancel)
    ImageView cancel;

    /**
     * getInfo replaces this list wholesale; if getInfo is never called, the empty default shows no
     * lines.
     */
    private List<String> list = new ArrayList<>();
    private String url;
    private int forceType;
    private String version;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected boolean canCancel() {
        // 1 gives false and any other value gives true, so forceType must already be set by
        // getInfo when the base class asks.
        return forceType != 1;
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
        // Example: version "2.3.1" shows as "V2.3.1".
        versionCode.setText("V" + version);
        cancel.setVisibility(forceType == 1 ? View.GONE : View.VISIBLE);
        mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the list reference held at this moment; a later getInfo call does not
        // reach it.
        mRlv.setAdapter(new VersionUpdateAdapter(getContext(), list));
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void clickIssue(View view) {
        if (view.getId() == R.id.sure) {
            // ACTION_VIEW on the parsed address lets the system pick the app that opens it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // A forced update stays open, so the app can't be used until it is updated.
            if (forceType == 1) {
                return;
            }
        }
        // Reached by cancel, and by sure only when the update is not forced.
        dismiss();
    }

    /**
     * Only stores the values; call it before the dialog is shown.
     */
    public void getInfo(List<String> list, String url, int forceType, String version) {
        this.list = list;
        this.url = url;
        this.forceType = forceType;
        this.version = version;
    }
}
