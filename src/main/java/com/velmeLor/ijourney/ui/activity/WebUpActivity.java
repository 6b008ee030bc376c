/*
 * Builds the inherited agreement page, then points its WebView at the url extra passed by the
 * caller.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.RegistAgreementActivity;

/**
 * 活动网页：在 RegistAgreementActivity 的 WebView 中打开参数 url。
 */
public class WebUpActivity extends RegistAgreementActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs after super.onCreate so the inherited page's web_view can be found.
        super.onCreate(savedInstanceState);
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
