/*
 * Writes AGREEMENT_TYPE = AGREEMENT_USER onto its own launch intent, then lets the inherited
 * agreement page build itself.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.RegistAgreementActivity;

/**
 * 用户协议：RegistAgreementActivity 显示用户协议页。
 */
@Route(path = "/activity/UserActivity")
public class UserActivity extends RegistAgreementActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, so the extra is present before any inherited
        // onCreate code looks at the intent.
        getIntent().putExtra("AGREEMENT_TYPE", "AGREEMENT_USER");
        super.onCreate(savedInstanceState);
    }
}
