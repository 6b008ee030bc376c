/*
 * Dialog that lists version notes through a VersionUpdateAdapter and sends the user to this app's
 * store page when the update button is tapped. The button checks the installed packages for the
 * first market constant, then for the second. It opens a market details intent aimed at whichever
 * store it finds, and with neither it opens a web details page instead. onStart makes the window
 * transparent, full width and as tall as its content.
 */
package com.velmeLor.ijourney.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.VersionUpdateAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.DialogVersionUpdateBinding;

import java.util.ArrayList;
import java.util.List;

public class VersionUpdateDialog extends DialogFragment {

    private DialogVersionUpdateBinding binding;
    private VersionUpdateAdapter adapter;

    /**
     * Package names of two store apps, tried in this order by the update button.
     */
    private static final String HWMarket = "com.huawei.appmarket";

    private static final String QQMarket = "com.tencent.android.qqdownloader";


    public VersionUpdateAdapter getAdapter() {
        // Created from the current context on first use, unless one was supplied through
        // setAdapter before onCreateView runs.
        if(adapter == null){
            adapter = new VersionUpdateAdapter(getContext());
        }
        return adapter;
    }

    public void setAdapter(VersionUpdateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DialogVersionUpdateBinding.inflate(inflater,container,false);
        binding.versionDes.setAdapter(getAdapter());
        binding.versionDes.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        binding.updateBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if(isAvailable(getContext(),HWMarket)){
                    // The details page requested is the one for this app's own package name.
                    launchAppMarcket(getContext(),getContext().getPackageName(),HWMarket);
                }else if(isAvailable(getContext(),QQMarket)){
                    launchAppMarcket(getContext(),getContext().getPackageName(),QQMarket);
                }else{
                    // Fallback web page used when neither store app is installed.
                    Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.velmeLor.ijourney");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                }

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog's window exists; if it is null the layout changes are skipped.
        Window dialogWindow = getDialog().getWindow();
        if(dialogWindow == null){
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A transparent background shows the layout's own shape instead of the default dialog
        // frame.
        dialogWindow.setBackgroundDrawableResource(R.color.clear);

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Collects the name of every installed package and checks for membership; a null package list
     * yields false.
     */
    private static boolean isAvailable(Context context,String packageName){
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * 启动到应用商店app详情界面
     * @param appPkg 目标App的包名
     * @param marketPkg 应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择,否则调转到目标市场的应用详情界面
     */
    private static void launchAppMarcket(Context mContext, String appPkg, String marketPkg){

        try {
            // There is nothing to open without an app package.
            if(TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Restricting the intent to the market package makes that store handle it directly.
            if(!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);

            // Starting an activity from a context that is not an activity requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
