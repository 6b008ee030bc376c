/*
 * Entry screen. It records an id passed in the launch URI, then either starts a 3-second delay or
 * first shows the agreement dialog. After the delay, WelcomRun routes to the lead page, the login
 * screen or the main map. The dialog callbacks drive the flow: agreeing stores the flag and starts
 * the same delay, and disagreeing swaps in a confirmation dialog whose checkAgain reopens the
 * agreement and whose cancel closes the app screen.
 */
package com.velmeLor.ijourney;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.velmeLor.ijourney.application.CustomApplication;
import com.velmeLor.ijourney.dialog.AppAgreementDialog;
import com.velmeLor.ijourney.dialog.DisagreeResureDialog;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WelcomActivity extends BaseActivity implements AppAgreementDialog.AppAgreementListener, DisagreeResureDialog.DisagreeResureListner {

    private AppAgreementDialog dialog;
    private Handler handler;
    private DisagreeResureDialog resureDialog;

    /**
     * Created lazily and made non-cancelable, so back or an outside tap cannot dismiss it without
     * a choice; the agreement dialog below follows the same rule.
     */
    public DisagreeResureDialog getResureDialog() {
        if (resureDialog==null){
            resureDialog = new DisagreeResureDialog();
            resureDialog.setCancelable(false);
        }
        return resureDialog;
    }

    public AppAgreementDialog getDialog(){
        if (dialog==null){
            dialog = new AppAgreementDialog();
            dialog.setCancelable(false);
        }
        return dialog;
    }

    /**
     * Created on the UI thread in onCreate, so the delayed runnables run on the main looper.
     */
    public Handler getHandler(){
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            //记录推广链接中的邀请人 id
            Log.e(this.toString(),"onCreate: "+uri.getQueryParameter("id"));
            // The query parameter id is kept on the application object; it is null when the URI
            // has no id.
            CustomApplication.getApplication().spreadId = uri.getQueryParameter("id");
        }
        if (CustomApplication.getApplication().isAgreementAgreed()){
            getHandler().postDelayed(new WelcomRun(),3000);
        }else {
            getDialog().show(getSupportFragmentManager(),"agreement");
        }
        setContentView(R.layout.activity_welcom);

    }



    private IWXAPI api;
    private void registWX(){
        // Registers the app with the SDK, and registers it again whenever the refresh broadcast
        // arrives.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("WX_APP_ID_PLACEHOLDER");
            }
        },new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // A routing still pending when the screen is left must not open the next one.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    class WelcomRun implements Runnable{

        @Override
        public void run() {
            configLaunchActivity();
        }
    }

    private void configLaunchActivity(){
        registWX();
        // Routing order: first launch goes to the lead page, a missing saved token goes to login,
        // and otherwise the token and optional passenger id are loaded into UserSingle before the
        // main map opens. Each branch finishes, so back does not return here.
        boolean isFirstTime = CustomApplication.getApplication().isFirstTime();
        if (isFirstTime) {
            startActivity(new Intent(this,LeadPageActivity.class));
            finish();
        }else {
            SharedPreferences preferences = getSharedPreferences("SHARED_PRE",MODE_PRIVATE);
            String userToken = preferences.getString("USER_TOKEN",null);
            if (userToken==null){
                startActivity(new Intent(this,LoginActivity.class));
                finish();
            }else {
                UserSingle.getInstance().setToken(userToken);
                String passengerId = preferences.getString("PASSENGER_ID",null);
                if (passengerId!=null) {
                    UserSingle.getInstance().setPassengerId(passengerId);
                }
                startActivity(new Intent(this,MainMapActivity.class));
                finish();
            }
        }
    }

    @Override
    public void checkAgreement() {
        startActivity(RegistAgreementActivity.agreementIntent(this, "AGREEMENT_USER"));
    }

    @Override
    public void checkPrivacy() {
        startActivity(RegistAgreementActivity.agreementIntent(this, "AGREEMENT_PRIVACY"));
    }

    @Override
    public void agreed() {
        getDialog().dismiss();
        // commit writes synchronously, so the flag is stored before the delayed routing begins.
        getSharedPreferences("SHARED_PRE",MODE_PRIVATE).edit().putString("AGREEMENT","TRUE").commit();
        getHandler().postDelayed(new WelcomRun(),3000);
    }

    @Override
    public void disAgreed() {
        getDialog().dismiss();
        // Declining does not finish yet; the confirmation dialog decides between closing and
        // reviewing again.
        getResureDialog().show(getSupportFragmentManager(),"resure");
    }

    @Override
    public void cancel() {
        finish();
    }

    @Override
    public void checkAgain() {
        getResureDialog().dismiss();
        // Reopens the agreement so the user can accept after all.
        getDialog().show(getSupportFragmentManager(),"agreement");
    }
}
