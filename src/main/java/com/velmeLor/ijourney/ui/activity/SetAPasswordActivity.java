/*
 * Password screen with three flows, chosen by the "type" extra. Type 1 logs in with a password and
 * offers links that request a verification code; type 2 sends a "paRegisterNode" account request
 * with an optional invitation code; type 3 sends a "paChangePdNode" password update. Submit checks
 * the format with isPassword, then initSure sends the request for the current type through
 * CodePresenter. A successful account or update reply is followed by the same password login. A
 * successful login saves the bearer token and passengerId, then loads dictionary data, stores it
 * and opens the start page.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.LoginBean;
import com.velmeLor.ijourney.mvp.bean.SetAPasswordBean;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.LoginModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.presenter.CodePresenter;
import com.velmeLor.ijourney.mvp.view.ImpCodeActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.SpBeanUtils;
import com.velmeLor.ijourney.utils.StatusBarUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(CodePresenter.class)
@Route(path = RouterUrlManager.SETAPASSWORD)
public class SetAPasswordActivity extends BaseActivity<ImpCodeActivity, CodePresenter> implements ImpCodeActivity {
    @BindView(R.id.submit_button)
    Button submit_button;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.hint1)
    TextView hint1;
    @BindView(R.id.repassword)
    TextView repassword;
    /**
     * Link that requests a "paLoginNode" code; shown only for type 1.
     */
    @BindView(R.id.code)
    TextView tv_code;
    @BindView(R.id.hint5)
    TextView hint5;
    /**
     * Shown only for type 2 and prefilled from AppContext spreadId, which StartPageActivity fills
     * from a deep link's id parameter.
     */
    @BindView(R.id.Invitation)
    EditText Invitation;
    @BindView(R.id.view1)
    View view1;
    /**
     * Verification code from the "code" extra, sent with the type 2 and type 3 requests.
     */
    private String code;
    /**
     * Read from SPUtils "phone" (empty string if unset) and used as the username in every request
     * this screen sends.
     */
    private String phone;
    /**
     * Flow selector from the "type" extra. A missing extra reads as 0, which changes no views in
     * initText and makes submit take the password-login branch of initSure.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_a_password;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this,R.color.black,2);
        initText();
        initEdit();
    }

    private void initText() {
        Bundle extras = getIntent().getExtras();
        type = extras.getInt("type");
        code = extras.getString("code");
        phone = SPUtils.getString("phone", "");
        // Types 2 and 3 hide the two links with INVISIBLE rather than GONE, so the links keep
        // their space in the layout.
        if (type == 1) {
            hint1.setText("请输入登录密码");
            repassword.setVisibility(View.VISIBLE);
            tv_code.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            hint1.setText("请设置登录密码");
            view1.setVisibility(View.VISIBLE);
            Invitation.setVisibility(View.VISIBLE);
            hint5.setVisibility(View.VISIBLE);
            repassword.setVisibility(View.INVISIBLE);
            tv_code.setVisibility(View.INVISIBLE);
            // StartPageActivity stores null when the deep link has no id, so the field is
            // prefilled only when a link actually carried one.
            if (AppContext.getInstance().spreadId != null) {
                Invitation.setText(PreventUtil.whetherNull(AppContext.getInstance().spreadId));
            }
        } else if (type == 3) {
            hint1.setText("请设置登录密码");
            repassword.setVisibility(View.INVISIBLE);
            tv_code.setVisibility(View.INVISIBLE);
        }
        // The format is checked locally before any request, so a malformed password only shows a
        // toast and nothing is sent.
        submit_button.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (isPassword(PreventUtil.whetherNull(password.getText().toString()))) {
                    initSure();
                } else {
                    Toast.makeText(SetAPasswordActivity.this.activity, "密码输入格式不正确", Toast.LENGTH_SHORT).show();
                }
            }

        });
        // 忘记密码
        repassword.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Requests a code for "paChangePdNode" and passes type 3, which onCode forwards to
                // CodeActivity.
                init("paChangePdNode", 3);
            }
        });
        // 点击验证码登录
        tv_code.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Same request with the "paLoginNode" node; onCode forwards type 2 to
                // CodeActivity.
                init("paLoginNode", 2);
            }
        });
    }

    private void initEdit() {
        // Only restyles the submit button and never enables or disables it. The isPassword check
        // in the click handler is what decides whether anything is sent.
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() >= 8) {
                    submit_button.setBackground(getResources().getDrawable(R.drawable.shape_while_20));
                    submit_button.setTextColor(getResources().getColor(R.color.black));
                }
                // Runs before every edit and leaves the button gray, so afterTextChanged alone
                // decides whether it ends highlighted.
                submit_button.setBackground(getResources().getDrawable(R.drawable.shape_gray93_20));
                submit_button.setTextColor(getResources().getColor(R.color.textColorbb));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    submit_button.setBackground(getResources().getDrawable(R.drawable.shape_gray93_20));
                    submit_button.setTextColor(getResources().getColor(R.color.textColorbb));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length is counted after the edit. Typing the 8th character highlights the
                // button; deleting back to 7 leaves the gray set in beforeTextChanged.
                if (editable.length() >= 8) {
                    submit_button.setBackground(getResources().getDrawable(R.drawable.shape_while_20));
                    submit_button.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });

    }

    private void initSure() {
        // Types 2 and 3 match the flows set up in initText. Any other value, including 1 and a
        // missing 0, takes the password-login branch.
        if (type == 2) {
            // The reverse-geocoded location comes from the shared AppContext map. Without one,
            // both city fields are sent as empty strings rather than left unset.
            RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
            SetAPasswordBean bean = new SetAPasswordBean();
            bean.setCode(code);
            bean.setNodeCode("paRegisterNode");
            bean.setPassword(password.getText().toString());
            bean.setUsername(phone);
            if (regeocodeAddress != null) {
                bean.setPositionCity(regeocodeAddress.getCity());
                bean.setCityCode(regeocodeAddress.getCityCode());
            } else {
                bean.setPositionCity("");
                bean.setCityCode("");
            }
            bean.setInvitationCode(!Invitation.getText().toString().isEmpty() ? Invitation.getText().toString() : "");
            String json = BeanToJsonUtil.beanToJson(bean);
            // The bean is serialised to JSON and posted as an application/json body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            getPresenter().onAccounts(this, body);
        } else if (type == 3) {
            SetAPasswordBean bean = new SetAPasswordBean();
            bean.setCode(code);
            bean.setNodeCode("paChangePdNode");
            bean.setPassword(password.getText().toString());
            bean.setUsername(phone);
            String json = BeanToJsonUtil.beanToJson(bean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            getPresenter().onAccountsUpdate(this, body);
        } else {
            // 此代码为使用密码的方式登录
            HashMap<String, String> map = new HashMap<>();
            // Form fields for the password grant. The same four entries are rebuilt in onAccount
            // and onAccountsUpdate after a successful reply.
            map.put("grant_type", "password");
            map.put("username", phone);
            map.put("password", password.getText().toString());
            map.put("loginType", "password");
            getPresenter().onToken(this, map);
        }
    }

    /**
     * 发送
     */
    private void init(String node, int type) {
        // The JSON body holds only the stored phone and the given node; type is not part of it and
        // goes to the presenter as a separate argument.
        LoginBean loginBean = new LoginBean(phone, node);
        String json = BeanToJsonUtil.beanToJson(loginBean);
        Log.i("TAG", json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getPresenter().onCode(this, body, type);
    }

    /**
     * 密码判断
     */
    public static boolean isPassword(String str) {
        if (null == str) {
            return false;
        }
        // Matches 8 to 16 ASCII letters and digits that are neither all digits nor all letters.
        // "abc12345" passes; "12345678", "abcdefgh", "abc123" (too short) and "abc_1234"
        // (underscore) fail.
        Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");// 复杂度验证正则表达式
        Matcher m = p.matcher(str);
        return m.matches();
    }

    @Override
    public void onCode(OrderBeforeModel in, int type) {
        Log.i("TAG", in.getResMsg());
        // Both "0" and "2042" open CodeActivity with the same type and close this screen, and
        // "2042" also shows the server message. Any other code only shows the message and stays
        // here.
        if (in.getResCode().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            RouterUtil.goToActivity("/activity/CodeActivity", bundle);
            SetAPasswordActivity.this.finish();
        } else if (in.getResCode().equals("2042")) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            RouterUtil.goToActivity("/activity/CodeActivity", bundle);
            ToastUtils.show(in.getResMsg());
            SetAPasswordActivity.this.finish();
        } else {
            ToastUtils.show(in.getResMsg());
        }
    }

    /**
     * 设置密码
     */
    @Override
    public void onAccount(OrderBeforeModel in) {
        // On success the password just typed is used at once for the token request, so the user
        // does not enter it again.
        if (in.getResCode().equals("0")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("grant_type", "password");
            map.put("username", phone);
            map.put("password", password.getText().toString());
            map.put("loginType", "password");
            getPresenter().onToken(this, map);
        } else {
            Toast.makeText(activity, "请检查密码或者验证码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 修改密码
     */
    @Override
    public void onAccountsUpdate(OrderBeforeModel in) {
        // Same follow-up login as onAccount, using the password that was just updated.
        if (in.getResCode().equals("0")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("grant_type", "password");
            map.put("username", phone);
            map.put("password", password.getText().toString());
            map.put("loginType", "password");
            getPresenter().onToken(this, map);
        } else {
            Toast.makeText(activity, "请检查密码或者验证码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 登陆
     */
    @Override
    public void onToken(LoginModel in) {
        if (PreventUtil.whetherNull(in.getResCode()).equals("0")) {
            //取消绑定别名
            JPushInterface.deleteAlias(this, 111);
            // 销毁第一个界面
            if (CodeActivity.codeActivity != null) {
                CodeActivity.codeActivity.finish();
            }
            if (LoginActivity.loginActivity != null) {
                LoginActivity.loginActivity.finish();
            }
            // Saved with the "bearer " prefix already applied, e.g. access token abc is stored as
            // "bearer abc".
            String access_token = in.getData().getAccess_token();
            String b = "bearer " + access_token;
            SPUtils.setString("token", b);
            SPUtils.setString("passengerId", in.getData().getPassengerId());
            // Dictionary data is fetched only after the token is saved; onDictAll continues the
            // flow.
            getPresenter().onDictAll(this);
        } else {
            Toast.makeText(activity, in.getResMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据code 获得字典表里的数据
     */
    @Override
    public void onDictAll(DictionaryValueModel model) {
        if (model.getResCode().equals("0")) {
            if (CodeActivity.codeActivity != null) {
                CodeActivity.codeActivity.finish();
            }
            if (LoginActivity.loginActivity != null) {
                LoginActivity.loginActivity.finish();
            }
            // The whole model is persisted under "bean" before leaving. If the fetch fails, the
            // user stays here with the token already saved.
            SpBeanUtils.putObject(this, "bean", model);
            // Opens the start page, which shows its agreement dialog or countdown and then moves
            // on to MainActivity or HelpageMainActivity.
            RouterUtil.goToActivity("/activity/StartPageActivity");
            finish();
        } else {
            Toast.makeText(activity, model.getResMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
