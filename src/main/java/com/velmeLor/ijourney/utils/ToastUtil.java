package com.velmeLor.ijourney.utils;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.AppContext;

/**
 * 自定义显示样式的Toast
 */
public class ToastUtil {

    /**
     * One toast with a custom layout is shared. Toast.setText needs a TextView with id
     * android:id/message in that layout.
     */
    private static Toast sToast = makeToast();
    private static long sLastTime;
    private static String sLastString;

    private static Toast makeToast() {
        Toast toast = new Toast(AppContext.getInstance());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View toastView = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.view_toast, null);
        toast.setView(toastView);
        return toast;
    }

    public static void show(@StringRes int stringId) {
        show(WordUtil.getString(stringId));
    }


    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // This message is never shown.
        if (msg.equals("未登录，请重新登录")) {
            return;
        }
        long curTime = System.currentTimeMillis();
        // After 2 s any message is shown. Within 2 s only a different message is shown, on a fresh
        // Toast. On SDK 30 and above the custom toast is not shown; the plain one below is.
        if ((curTime - sLastTime) > 2000) {
            if (Build.VERSION.SDK_INT < 30) {
                sLastTime = curTime;
                sLastString = msg;
                sToast.setText(msg);
                sToast.show();
            }

        } else if (!msg.equals(sLastString)) {
            if (Build.VERSION.SDK_INT < 30) {
                sLastTime = curTime;
                sLastString = msg;
                sToast = makeToast();
                sToast.setText(msg);
                sToast.show();
            }
        }
        // On SDK 30 and above, and on these brands (even when the custom one was shown), a plain
        // system toast is shown.
        if (Build.VERSION.SDK_INT >= 30 || "realme".equals(Build.BRAND) || "OPPO".equals(Build.BRAND) || "Redmi".equals(Build.BRAND)) {
            Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
