/*
 * Runs the SMS verification code step for three flows chosen by the "type" extra: 1 registration,
 * 2 login, 3 password change. Resend asks the presenter for a new code with the node name for that
 * flow, and a five-minute countdown keeps resend disabled. Submit needs a complete six-character
 * code. Registration and password change forward it to SetAPasswordActivity; login exchanges it
 * for a token, stores the token and passenger id, requests the dictionary and opens the start
 * page. A static reference to the current instance lets the login step close this screen.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.LoginBean;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.LoginModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.presenter.LoginPresenter;
import com.velmeLor.ijourney.mvp.view.ImpLoginActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.SpBeanUtils;
import com.velmeLor.ijourney.utils.StatusBarUtil;
import com.hjq.toast.ToastUtils;
import com.sprout.utils.VerifyCodeView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//验证码页面
@CreatePresenter(LoginPresenter.class)
@Route(path = RouterUrlManager.CODE)
public class CodeActivity extends BaseActivity<ImpLoginActivity, LoginPresenter> implements ImpLoginActivity {
    @BindView(R.id.codeTextField)
    VerifyCodeView verify_code;
    @BindView(R.id.submit_button)
    Button submit_button;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.hint2)
    TextView hint2;
    private int type;
    private String phone;

    /**
     * Holds the code only while the input is complete; invalidContent resets it to "".
     */
    private String editContent = "";
    private CountDownTimer timer;
    /**
     * Set in onCreate and cleared in onDestroy only when it still points to this instance, so a
     * newer instance's reference is not wiped.
     */
    public static CodeActivity codeActivity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeActivity = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.black, 2);
        initCode();
        initSend();

        Bundle extras = getIntent().getExtras();
        // Read after initSend, so the countdown starts on entry regardless of type.
        type = extras.getInt("type");
    }

    private void initCode() {
        phone = SPUtils.getString("phone", "");
        hint2.setText("验证码已发送至" + phone);

        verify_code.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                editContent = verify_code.getEditContent();
                // Complete input switches the submit button to its active white style.
                submit_button.setBackground(getResources().getDrawable(R.drawable.shape_while_20));
                submit_button.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void invalidContent() {
                editContent = "";
                // Incomplete input shows the gray style only when the field is empty; partial
                // input keeps the white style.
                if (verify_code.getEditContent().length() == 0) {
                    submit_button.setBackground(getResources().getDrawable(R.drawable.shape_gray93_20));
                    submit_button.setTextColor(getResources().getColor(R.color.textColorbb));
                } else {
                    submit_button.setBackground(getResources().getDrawable(R.drawable.shape_while_20));
                    submit_button.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
    }

    @OnClick({R.id.send, R.id.submit_button})
    public void clickIssue(View view) {
        if (view.getId() == R.id.send) {
            // Each type sends its own node name. Any other type sends no request but still
            // restarts the countdown.
            if (type == 1) {
                init("paRegisterNode");
            } else if (type == 2) {
                init("paLoginNode");
            } else if (type == 3) {
                init("paChangePdNode");
            }

            initSend();
        } else if (view.getId() == R.id.submit_button) {
            // editContent is empty unless the input is complete, so a partial code falls through
            // to the toast.
            if (editContent.length() == 6) {
                if (type == 1) {
                    // Calling onFinish directly runs the reset code, which re-enables resend and
                    // cancels and nulls the timer.
                    if (timer != null) {
                        timer.onFinish();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("code", editContent);
                    RouterUtil.goToActivity("/activity/SetAPasswordActivity", bundle);
                } else if (type == 2) {
                    if (timer != null) {
                        timer.onFinish();
                    }

                    // These fields form the SMS-code token request; the reply comes back through
                    // onToken.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("grant_type", "sms_code");
                    map.put("username", phone);
                    map.put("smsCode", editContent);
                    map.put("loginType", "smsCode");
                    getPresenter().onToken(this, map);
                } else if (type == 3) {
                    if (timer != null) {
                        timer.onFinish();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("code", editContent);
                    RouterUtil.goToActivity("/activity/SetAPasswordActivity", bundle);
                }
            } else {
                ToastUtils.show("请输入验证码");
            }
        }
    }

    private void init(String node) {
        String s = BeanToJsonUtil.beanToJson(new LoginBean(phone, node));
        Log.i("TAG", s);

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json"), s);
        getPresenter().onCode(this, body);
    }

    @Override
    public void onCode(OrderBeforeModel in) {
        // "0" means success; any other code shows the server message.
        if (!in.getResCode().equals("0")) {
            ToastUtils.show(in.getResMsg());
        }
    }

    @Override
    public void onToken(LoginModel in) {
        Log.i("TAG", in.getResMsg());
        // On success this screen and the login screen are closed. The token is stored with a
        // "bearer " prefix, and passengerId is stored for ChitChatActivity to send with.
        if (in.getResCode().equals("0")) {
            if (codeActivity != null) {
                codeActivity.finish();
            }
            if (LoginActivity.loginActivity != null) {
                LoginActivity.loginActivity.finish();
            }
            getPresenter().onDictAll(this);


            SPUtils.setString("token", "bearer " + in.getData().getAccess_token());
            SPUtils.setString("passengerId", in.getData().getPassengerId());
            RouterUtil.goToActivity("/activity/StartPageActivity");
            finish();
        } else {
            ToastUtils.show(in.getResMsg());
        }
    }

    @Override
    public void onDictAll(DictionaryValueModel model) {
        if (model.getResCode().equals("0")) {
            // Kept under the key "bean" only when the dictionary request succeeds.
            SpBeanUtils.putObject(this, "bean", model);
        }
    }

    @Override
    public void initData() {

    }

    private void initSend() {
        // Any running countdown is reset first, so only one timer drives the button.
        if (timer != null) {
            timer.onFinish();
        }
        // 1000 * 60 * 5 = 300000 ms, ticking every 1000 ms. For example, 120000 ms remaining shows
        // "120s后重试" and keeps the button disabled.
        timer = new CountDownTimer(1000 * 60 * 5, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                send.setText(millisUntilFinished / 1000 + "s后重试");
                send.setClickable(false);
                send.setEnabled(false);
            }

            @Override
            public void onFinish() {
                send.setText("重新发送");
                send.setClickable(true);
                send.setEnabled(true);

                // cancel also stops further ticks when onFinish is called by hand before the time
                // is up.
                timer.cancel();
                timer = null;
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends the countdown and re-enables resend right away.
        if (timer != null) {
            timer.onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeActivity == this) {
            codeActivity = null;
        }
        if (timer != null) {
            timer.onFinish();
        }
    }

    @Override
    public void onLogin(Integer in) {
    }
}
