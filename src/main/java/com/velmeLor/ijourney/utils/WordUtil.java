/*
 * Reads strings and colors from the application Resources, fetched once at class load, so
 * AppContext must be ready first. getColor resolves colors without a theme.
 */
package com.velmeLor.ijourney.utils;

import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.velmeLor.ijourney.common.AppContext;

public class WordUtil {
    private static Resources sResources = AppContext.getInstance().getResources();

    public static String getString(@StringRes int stringId) {
        return sResources.getString(stringId);
    }

    public static int getColor(@ColorRes int colorId) {
        return sResources.getColor(colorId);
    }
}
