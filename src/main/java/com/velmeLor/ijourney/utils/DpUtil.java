/*
 * Converts dp to pixels using the system density, adding 0.5 before truncating; 10 dp at density
 * 1.5 gives 15.
 */
package com.velmeLor.ijourney.utils;

import android.content.res.Resources;

/**
 * dp 转 px（按屏幕密度）
 */
public class DpUtil {

    public static int dp2px(int dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
