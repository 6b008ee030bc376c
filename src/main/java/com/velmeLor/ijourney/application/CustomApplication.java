package com.velmeLor.ijourney.application;

import android.content.SharedPreferences;

import com.velmeLor.ijourney.common.AppContext;

/**
 * The one Application of the app. It is an AppContext, so AppContext.getInstance() and
 * getApplication() return this same object, and spreadId is AppContext's field.
 */
public class CustomApplication extends AppContext {

    public static CustomApplication getApplication() {
        return (CustomApplication) getInstance();
    }

    private SharedPreferences getPreferences() {
        return getSharedPreferences("SHARED_PRE", MODE_PRIVATE);
    }

    //WelcomActivity 同意协议后写入 AGREEMENT=TRUE
    public boolean isAgreementAgreed() {
        return "TRUE".equals(getPreferences().getString("AGREEMENT", null));
    }

    //LeadPageActivity 打开后写入 FIRST_TIME=FALSE
    public boolean isFirstTime() {
        return !"FALSE".equals(getPreferences().getString("FIRST_TIME", null));
    }
}
