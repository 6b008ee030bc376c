/*
 * Login screen that checks a phone number and the agreement checkbox, then asks LoginPresenter to
 * log in. initView shuts down any live Netty connection, restyles the submit button as the number
 * is typed and builds the agreement text with two clickable links. The presenter answers through
 * onLogin. A result of 1 opens the password setup screen. Any other result requests a verification
 * code for the same number and opens the code screen. The public static loginActivity points at
 * the running instance from onCreate until that same instance is destroyed.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.LoginBean;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.LoginModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.presenter.LoginPresenter;
import com.velmeLor.ijourney.mvp.view.ImpLoginActivity;
import com.velmeLor.ijourney.netty.ConnectNetty;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.StatusBarUtil;
import com.hjq.toast.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(LoginPresenter.class)
@Route(path = RouterUrlManager.LOGIN)
public class LoginActivity extends BaseActivity<ImpLoginActivity, LoginPresenter> implements ImpLoginActivity {

    @BindView(R.id.cb_login)
    CheckBox cb_login;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.tv_login_content)
    TextView tv_content;

    @BindView(R.id.submit_button)
    Button submit_button;
    /**
     * Cleared in onDestroy only if it still points to this instance, so destroying an older login
     * screen does not wipe the reference to a newer one.
     */
    public static LoginActivity loginActivity;
    /**
     * Holds the number last checked by isMobileNO. onLogin reuses it for the code request, so it
     * must be set before the presenter answers.
     */
    String phone_num;

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginActivity = this;
    }

    @Override
    public void onDestroy() {
        if (loginActivity == this) {
            loginActivity = null;
        }
        super.onDestroy();
    }


    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.black, 2);
        // Entering the login screen shuts down any existing Netty connection.
        if (ConnectNetty.getInstance().getNetty() != null) {
            ConnectNetty.getInstance().ShutdonwNetty();
        }
        initEdit();
        initRichText();
        submit_button.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LoginActivity.this.isMobileNO();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void initEdit() {
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() == 11) {
                    LoginActivity.this.submit_button.setBackground(LoginActivity.this.getResources().getDrawable(R.drawable.shape_while_20));
                    LoginActivity.this.submit_button.setTextColor(LoginActivity.this.getResources().getColor(R.color.textColor22));
                }
                LoginActivity.this.submit_button.setBackground(LoginActivity.this.getResources().getDrawable(R.drawable.shape_gray93_20));
                LoginActivity.this.submit_button.setTextColor(LoginActivity.this.getResources().getColor(R.color.textColorbb));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0){
                    LoginActivity.this.submit_button.setBackground(LoginActivity.this.getResources().getDrawable(R.drawable.shape_gray93_20));
                    LoginActivity.this.submit_button.setTextColor(LoginActivity.this.getResources().getColor(R.color.textColorbb));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the new text. beforeTextChanged resets the button to gray
                // on every edit, so this is the step that makes it active. Typing the eleventh
                // digit turns it white with black text; deleting one digit then leaves it gray.
                if (s.length() == 11) {
                    LoginActivity.this.submit_button.setBackground(LoginActivity.this.getResources().getDrawable(R.drawable.shape_while_20));
                    LoginActivity.this.submit_button.setTextColor(LoginActivity.this.getResources().getColor(R.color.black));
                }

            }
        });
    }

    public void isMobileNO(){
        phone_num = phone.getText().toString();
        if (TextUtils.isEmpty(phone_num)){
            Toast.makeText(this,"还未输入手机号",Toast.LENGTH_SHORT).show();
        }else if (phone_num.matches("(1)\\d{10}$")){
            if (cb_login.isChecked()){
                // The number is saved under "phone" only after both the format check and the
                // checkbox pass, and before the login request is sent.
                SPUtils.setString("phone",phone_num);
                getPresenter().onLogin(this,phone_num);
            }else {
                Toast.makeText(this,"请阅读并同意《用户协议》及《隐私政策》",Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this,"手机号格式不正确",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDictAll(DictionaryValueModel in) {

    }

    @Override
    public void onLogin(Integer in) {
        // in is unboxed for the comparison, so a null result throws NullPointerException.
        if (in == 1){
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                RouterUtil.goToActivity("/activity/SetAPasswordActivity",bundle);
        }else {
            // The request body is JSON built from phone_num and the node name "paRegisterNode".
            // The code screen opens right after the request is sent, without waiting for onCode.
            String msgJson = BeanToJsonUtil.beanToJson(new LoginBean(phone_num, "paRegisterNode"));
            Log.i("TAG", msgJson);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), msgJson);
            getPresenter().onCode(this,requestBody);
            Bundle bundle = new Bundle();
            bundle.putInt("type",1);
            RouterUtil.goToActivity("/activity/CodeActivity",bundle);
        }
    }

    @Override
    public void onCode(OrderBeforeModel in) {
        // A resCode of "0" counts as success and shows nothing; any other code shows resMsg as a
        // toast.
        if (!in.getResCode().equals("0")) {
            ToastUtils.show(in.getResMsg());
        }
    }

    @Override
    public void onToken(LoginModel in) {

    }


    /**
     * The two anchor hrefs, "username" and "singstar", are not URLs but keys that TextViewURLSpan
     * maps to screens.
     */
    private void initRichText(){
        StringBuilder RichData = new StringBuilder();
        RichData.append("阅读并同意")
                .append("<a " +
                        "style=\"text-decoration:none;\"" +
                        " href='username'>《用户协议》 </a>");
        RichData.append("及")
                .append("<a " +
                        "style=\"color:blue;text-decoration:none;\"" +
                        " href='singstar'> 《隐私政策》 </a>");
        tv_content.setText(Html.fromHtml(RichData.toString()));
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        //去掉spanableString中的下划线
        CharSequence text = tv_content.getText();
        int end = text.length();
        // The cast works because setMovementMethod has already made the TextView hold its text as
        // Spannable.
        Spannable spannable = (Spannable) tv_content.getText();
        URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // clearSpans removes every span fromHtml produced, including any styling, so the only
        // spans left are the TextViewURLSpans added below, each on its original link range.
        spannableStringBuilder.clearSpans();
        for (URLSpan urlSpan : urlSpans)
        {
            TextViewURLSpan textViewURLSpan = new TextViewURLSpan(urlSpan.getURL());
            spannableStringBuilder.setSpan(textViewURLSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_content.setText(spannableStringBuilder);
    }
    /**
     * Maps each link key to a screen when tapped; a key other than "username" or "singstar" does
     * nothing.
     */
    private class TextViewURLSpan extends ClickableSpan {
        private String clickString;

        public TextViewURLSpan(String clickString) {
            this.clickString = clickString;
        }

        @Override
        public void onClick(View widget) {
            if (clickString.equals("username")){
                RouterUtil.goToActivity("/activity/UserActivity");
            }else if (clickString.equals("singstar")) {
                RouterUtil.goToActivity("/activity/PrivacyActivity");
            }

        }

        /**
         * Both links are drawn golden with no underline, whatever colour the HTML asked for.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            //去掉下划线
            ds.setColor(LoginActivity.this.getResources().getColor(R.color.golden));
            ds.setUnderlineText(false);
        }
    }
}
