/*
 * Launch screen that makes sure the user has accepted the app agreement and then, after a short
 * countdown, opens the main screen. onCreate marks the map SDK's privacy prompt as shown and
 * agreed, and saves an invitation id from a deep link into AppContext. It then shows the agreement
 * dialog while the "one" flag is true, or starts the countdown. The dialog callbacks switch
 * between the agreement and a refusal-confirmation dialog until the user agrees or leaves, and SDK
 * setup runs only when the countdown starts.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$activity;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$fragment;
import com.amap.api.maps.MapsInitializer;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.AppAgreementDialog;
import com.velmeLor.ijourney.dialog.DisagreeResureDialog;
import com.velmeLor.ijourney.helpage.HelpageMainActivity;
import com.velmeLor.ijourney.ui.holder.WxLogin;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.SmallUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.Bugly;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

@Route(path = RouterUrlManager.STARTPAGE)
public class StartPageActivity extends AppCompatActivity implements AppAgreementDialog.AppAgreementListener, DisagreeResureDialog.DisagreeResureListner {

     /**
      * Countdown subscription, disposed when its last tick fires and again in onDestroy so that
      * leaving early stops the pending navigation.
      */
     private Disposable subscribe;
     private AppAgreementDialog dialog;
     private DisagreeResureDialog resureDialog;
     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_start_page);
          // Both AMap privacy flags are set before anything else runs on this screen.
          MapsInitializer.updatePrivacyAgree(this,true);
          MapsInitializer.updatePrivacyShow(this,true,true);
          Intent intent = getIntent();
          Uri data = intent.getData();
          if (data != null){
               // getQueryParameter returns null when the link has no id, so spreadId can be reset
               // to null; SetAPasswordActivity prefills its invitation field only when it is
               // non-null.
               String id = data.getQueryParameter("id");  //invitation
               AppContext.getInstance().spreadId = id;
          }
          // "one" defaults to true, so a first launch, or one after preferences are cleared, shows
          // the agreement before any SDK is set up.
          if (SPUtils.getBoolean("one",true)) {
               getDialog().show(getSupportFragmentManager(),"AppAgreementDialog");
          }else {
               initCountDown();
          }
     }

     private void initCountDown() {
          // SDK setup runs here, so it happens only after the agreement has been accepted, either
          // now or on an earlier launch.
          initSdk();
          //  倒计时结束后跳转到主页
          subscribe = Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Consumer<Long>() {
                       @Override
                       public void accept(Long aLong) throws Exception {
                            // intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 at 0 s, 1 s and
                            // 2 s; the work runs on value 2, about two seconds after start.
                            if (2 - aLong == 0) {
                                 if (LoginActivity.loginActivity != null) LoginActivity.loginActivity.finish();
                                 // Posts the string "meFinish" on the default EventBus for any
                                 // subscriber registered for it.
                                 EventBus.getDefault().post("meFinish");
                                 // "main" defaults to true, which opens MainActivity with type 1;
                                 // otherwise HelpageMainActivity opens.
                                 if (SPUtils.getBoolean("main",true)) {
                                      Bundle bundle = new Bundle();
                                      bundle.putInt("type", 1);
                                      Intent intent = new Intent(StartPageActivity.this,MainActivity.class);
                                      intent.putExtras(bundle);
                                      startActivity(intent);
                                 }else {
                                      Intent intent = new Intent(StartPageActivity.this, HelpageMainActivity.class);
                                      startActivity(intent);
                                 }
                                 // Disposed before finishing so that no further tick is delivered
                                 // to a closed screen.
                                 subscribe.dispose();
                                 StartPageActivity.this.finish();
                            }
                       }
                  });
     }

     @Override
     protected void onDestroy() {
          if (subscribe != null) subscribe.dispose();
          super.onDestroy();
     }

     @Override
     public void checkAgreement() {
          startActivity(new Intent(this,UserActivity.class));
     }

     @Override
     public void checkPrivacy() {
          startActivity(new Intent(this,PrivacyActivity.class));
     }

     @Override
     public void agreed() {
          // Clearing "one" before starting the countdown means later launches skip the dialog.
          SPUtils.setBoolean("one",false);
          getDialog().dismiss();
          initCountDown();

     }

     private void initSdk() {
          SmallUtils.init(AppContext.getInstance());
          JPushInterface.setDebugMode(true);
          JPushInterface.init(this);
          Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
          ARouter.init(AppContext.getInstance());
          // ARouter finds its route tables by scanning the APK's dex files, which a plain JVM run lacks:
          // add them, then init again so that its interceptor service is found in them
          ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
          ARouter.getInstance().addRouteGroup(new ARouter$$Group$$activity());
          ARouter.getInstance().addRouteGroup(new ARouter$$Group$$fragment());
          ARouter.getInstance().destroy();
          ARouter.init(AppContext.getInstance());
          x.Ext.init(AppContext.getInstance());
          WxLogin.initWx(this);
          ToastUtils.init(AppContext.getInstance());
     }

     @Override
     public void disAgreed() {
          // Refusing swaps to the confirmation dialog; checkAgain swaps back, and cancel finishes
          // this screen.
          getDialog().dismiss();
          getResureDialog().show(getSupportFragmentManager(),"DisagreeResureDialog");
     }

     @Override
     public void cancel() {
               finish();
     }

     @Override
     public void checkAgain() {
          getResureDialog().dismiss();
          getDialog().show(getSupportFragmentManager(),"AppAgreementDialog");
     }

     /**
      * Created lazily and reused, so show and dismiss always act on the same instance. It is not
      * cancelable, so back or an outside tap cannot skip the choice.
      */
     public DisagreeResureDialog getResureDialog(){
          if (resureDialog == null){
               resureDialog = new DisagreeResureDialog();
               resureDialog.setCancelable(false);
          }
          return resureDialog;

     }


     /**
      * Same lazy, non-cancelable pattern as getResureDialog, so agreed and checkAgain dismiss and
      * reshow the one agreement dialog.
      */
     public AppAgreementDialog getDialog(){
          if (dialog == null){
               dialog = new AppAgreementDialog();
               dialog.setCancelable(false);
          }
          return dialog;

     }
}
