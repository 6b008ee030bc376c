/*
 * Shows a screen where the user picks personal or enterprise certification, which routes to the
 * matching screen by path, or closes the screen. A public static field exposes the live instance
 * to other code. onCreate sets it, and onDestroy clears it only if it still points to the instance
 * being destroyed.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.StatusBarUtil;

@Route(path = RouterUrlManager.REALNAMEAUTHENTICATION)
public class RealNameAuthenticationActivity extends BaseActivity {


    /**
     * Set to the most recently created instance in onCreate; cleared in onDestroy when that instance is destroyed.
     */
    public static RealNameAuthenticationActivity realNameAuthenticationActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites any earlier instance, so if two copies are open the field tracks the newer
        // one.
        realNameAuthenticationActivity=this;
    }

    @Override
    public void onDestroy() {
        // The identity check stops an older instance that is destroyed after a newer one was
        // created from clearing the newer one's reference.
        if (realNameAuthenticationActivity == this) {
            realNameAuthenticationActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {

        StatusBarUtil.setDarkMode(this, R.color.black,2);

    }

    @OnClick({R.id.person, R.id.enterprise, R.id.back})
    public void clickIssue(View view){
        // Dispatches by view id; only the three ids bound in the binder reach here, and any other
        // id would fall through with no action.
        if (view.getId()==R.id.person){
            RouterUtil.goToActivity("/activity/PersonalCertificateActivity");//个人认证
        }else if (view.getId()==R.id.enterprise){
            RouterUtil.goToActivity("/activity/EnterpriseCertificationActivity");//企业认证
        }else if (view.getId()==R.id.back){
            // Closes only this screen and returns to the previous one.
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    public void initData() {

    }

}
