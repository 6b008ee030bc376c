/*
 * Writes AGREEMENT_TYPE = AGREEMENT_PRIVACY onto its own launch intent, then lets the inherited
 * agreement page build itself.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.RegistAgreementActivity;

/**
 * 隐私政策：RegistAgreementActivity 显示隐私政策页。
 */
@Route(path = "/activity/PrivacyActivity")
public class PrivacyActivity extends RegistAgreementActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, so the extra is present before any inherited
        // onCreate code looks at the intent.
        getIntent().putExtra("AGREEMENT_TYPE", "AGREEMENT_PRIVACY");
        super.onCreate(savedInstanceState);
    }
}
