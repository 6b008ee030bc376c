/*
 * Runs the login flow as destinations in the loginNav host, steered by a shared UserLoginModel. A
 * string node code in the model names the current flow: register, password login, code login or
 * password change. Each change to it navigates to the matching screen. As the model's listener,
 * the activity hears about a correct verification code and either moves on to setting a password
 * or calls login with the matching type. A successful login saves the token and passenger id and
 * replaces this screen with the main map.
 */
package com.velmeLor.ijourney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.databinding.ActivityLoginBinding;
import com.velmeLor.ijourney.viewmodels.UserLoginModel;

public class LoginActivity extends BaseActivity implements UserLoginModel.UserLoginModelListener {

    private ActivityLoginBinding binding;
    private UserLoginModel model;

    /**
     * Looked up on each call, not cached, so it only works once setContentView has attached the
     * layout that contains loginNav.
     */
    public NavController getNavController() {
        return Navigation.findNavController(this, R.id.loginNav);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        model = ViewModelProviders.of(this).get(UserLoginModel.class);
        // Registered as both base and login listener, so the model's callbacks arrive in the
        // methods below.
        model.setBaseListener(this);
        model.setListener(this);
        model.getNodeCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String nodeCode) {
                // equals is called on the code itself, so the observer expects a non-null value;
                // any code other than these four causes no navigation.
                if (nodeCode.equals("registerNode")) {
                    // Clears an earlier verification code before the registration flow opens its
                    // entry screen.
                    model.getVerifyCode().setValue(null);
                    getNavController().navigate(R.id.phone_to_vertify);
                } else if (nodeCode.equals("loginNode")) {
                    getNavController().navigate(R.id.phone_to_pass);
                } else if (nodeCode.equals("changePdNode")) {
                    getNavController().navigate(R.id.pass_to_vertify);
                } else if (nodeCode.equals("loginNodeUserCode")) {
                    // Code login shares the password-change action to the verification screen;
                    // verifyCodeCorrect tells the two apart by node code.
                    getNavController().navigate(R.id.pass_to_vertify);
                }
            }
        });

        setContentView(binding.getRoot());
    }

    /**
     * Overridden with an empty body and no super call, so the system back button does nothing on
     * this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void verifyCodeCorrect() {
        // A correct code means different things per flow: register and change-password go on to
        // set a password, password login calls login with the pass type, and code login calls it
        // with the code type.
        if (model.getNodeCode().getValue().equals("registerNode")) {
            getNavController().navigate(R.id.vertify_to_setpass);
        } else if (model.getNodeCode().getValue().equals("changePdNode")) {
            getNavController().navigate(R.id.vertify_to_setpass);
        } else if (model.getNodeCode().getValue().equals("loginNode")) {
            model.login(Common.LOGINTYPE.pass);
        } else if (model.getNodeCode().getValue().equals("loginNodeUserCode")) {
            model.login(Common.LOGINTYPE.code);
        }
    }

    @Override
    public void findPassSuccess() {
        showToast("修改密码成功，请重新登录");
        // Both password fields are cleared so the form reopens empty, then one destination is
        // popped.
        model.getPassWord().setValue(null);
        model.getPassWordForSet().setValue(null);
        getNavController().popBackStack();
    }

    @Override
    public void loginSuccess(String userToken, String passengerId) {
        // Committed synchronously under the keys LeadPageActivity reads, so the next launch from
        // there can skip login.
        getSharedPreferences("SHARED_PRE", Activity.MODE_PRIVATE).edit().putString("USER_TOKEN", userToken).commit();
        getSharedPreferences("SHARED_PRE", Activity.MODE_PRIVATE).edit().putString("PASSENGER_ID", passengerId).commit();
        startActivity(new Intent(this, MainMapActivity.class));
        finish();
    }


}
