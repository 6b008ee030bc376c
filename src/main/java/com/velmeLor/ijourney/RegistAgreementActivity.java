/*
 * Shows one of two agreement web pages inside a WebView, chosen by a type string passed in the
 * launching intent. agreementIntent builds that intent, and onCreate reads it back to set the
 * title and URL. A progress listener drives the loading bar. Both the toolbar back button and the
 * system back key step back through page history before leaving the screen.
 */
package com.velmeLor.ijourney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityRegistAgreementBinding;

public class RegistAgreementActivity extends BaseActivity {
    private static final String AGREEMENT_TYPE = "AGREEMENT_TYPE";

    /**
     * Callers are expected to pass "AGREEMENT_USER" or "AGREEMENT_PRIVACY". Any other value, or
     * none, still opens the user agreement page but leaves the layout's default title.
     */
    public static Intent agreementIntent(Context context, String agreementType){
        Intent intent = new Intent(context,RegistAgreementActivity.class);
        intent.putExtra(AGREEMENT_TYPE,agreementType);
        return intent;
    }

    private ActivityRegistAgreementBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String agreementType = getIntent().getStringExtra(AGREEMENT_TYPE);
        binding = ActivityRegistAgreementBinding.inflate(LayoutInflater.from(this));
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (binding.webView.canGoBack()){
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        if ("AGREEMENT_USER".equals(agreementType)) {
            binding.naviBar.naviTitle.setText("示例出行用户协议");
        }else if ("AGREEMENT_PRIVACY".equals(agreementType)) {
            binding.naviBar.naviTitle.setText("示例出行隐私政策");
        }

        // The user page is the default, so an unknown or null type still loads a page instead of a
        // blank view.
        String url = "https://admin.example/userPrivacy.html";
        if ("AGREEMENT_USER".equals(agreementType)) {
            url = "https://admin.example/userPrivacy.html";
        }else if ("AGREEMENT_PRIVACY".equals(agreementType)) {
            url = "http://admin.example/privacy.html";
        }
        binding.webView.loadUrl(url);
        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value makes it visible again, so the bar
                // reappears when a link inside the page starts loading.
                if (newProgress == 100){
                    binding.progress.setVisibility(View.GONE);
                }else {
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.progress.setProgress(newProgress);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link is loaded in this same WebView, so the back handling above can return
                // through it.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()){
            binding.webView.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
