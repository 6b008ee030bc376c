/*
 * Real-name verification form: collects a name and ID number and posts them as JSON to the
 * presenter, but only once the agreement checkbox is ticked. initView styles the agreement text so
 * its link opens an in-app page, and watches the ID field to recolour the submit button. The
 * presenter answers in onPersonal. On success, onPersonal closes this screen and any open
 * RealNameAuthenticationActivity.
 */
package com.velmeLor.ijourney.ui.activity;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.PersonBean;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.presenter.PersonCertificatePresenter;
import com.velmeLor.ijourney.mvp.view.ImpPersonalCertificateActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(PersonCertificatePresenter.class)
@Route(path = RouterUrlManager.PERSONAL_CERTIFICATE)
public class PersonalCertificateActivity extends BaseActivity<ImpPersonalCertificateActivity, PersonCertificatePresenter> implements ImpPersonalCertificateActivity {

    @BindView(R.id.name)
    EditText et_name;
    @BindView(R.id.identity_card)
    EditText et_identity_card;
    @BindView(R.id.bank_card)
    EditText et_bank_card;
    @BindView(R.id.phone)
    EditText et_phone;

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.cb_login)
    CheckBox cb_login;
    @BindView(R.id.sure)
    Button sure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_certificate;
    }

    @Override
    public void initView() {

        // Called before the text setup so the status bar style applies as soon as the screen
        // shows.
        StatusBarUtil.setDarkMode(PersonalCertificateActivity.this, R.color.black, 2);

        initRichText();
        initEd();

    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.back, R.id.sure})
    public void clickIssue(View view) {
        if (view.getId() == R.id.back) {
            // finish closes only this screen and returns to the previous one.
            finish();
        } else if (view.getId() == R.id.sure) {

            // Without the agreement ticked, fields are not checked and nothing is sent.
            if (cb_login.isChecked()) {
                initSure();
            } else {
                Toast.makeText(activity, "请阅读并同意《用户授权协议》", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initEd() {
        // Only the ID card field drives the button colour; the button stays clickable either way.
        et_identity_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Called before the edit with the old text, so it repaints using the previous
                // content; afterTextChanged then sets the final colour.
                if (charSequence.length() > 0) {
                    sure.setBackground(getResources().getDrawable(R.drawable.shape_while_20));
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    sure.setBackground(getResources().getDrawable(R.drawable.shape_gray93_20));

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Decides the final look: gray when the ID field is empty, the other drawable
                // otherwise. An emptied name field does not change it.
                if (editable.length() == 0) {
                    sure.setBackground(getResources().getDrawable(R.drawable.shape_gray93_20));
                } else {
                    sure.setBackground(getResources().getDrawable(R.drawable.shape_while_20));
                }
            }
        });
    }

    private void initSure() {

        String name = et_name.getText().toString();
        String idCard = et_identity_card.getText().toString();
        // Only emptiness is checked; no format checks run on either value, and only these two
        // fields go into the request.
        if (idCard.isEmpty() || name.isEmpty()) {
            Toast.makeText(activity, "请完善信息", Toast.LENGTH_SHORT).show();
        } else {
            PersonBean personBean = new PersonBean();
            personBean.setCardNo(idCard);
            personBean.setPassengerName(name);
            String json = BeanToJsonUtil.beanToJson(personBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            // The reply comes back through onPersonal.
            getPresenter().onPersonal(this, requestBody);

        }
    }

    private void initRichText() {
        // The href 'username' is not a real URL; TextViewURLSpan below matches it to open the user
        // agreement screen.
        String html = "阅读并同意<a style=\"text-decoration:none;\" href='username'>《用户授权协议》 </a>";

        tv_content.setText(Html.fromHtml(html));

        // Setting a movement method makes the TextView keep its text as a Spannable, which makes
        // the cast a few lines down valid and lets spans receive taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence text = tv_content.getText();
        int ends = text.length();
        Spannable spannable = (Spannable) tv_content.getText();
        URLSpan[] urlSpans = spannable.getSpans(0, ends, URLSpan.class);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Drops the URLSpans copied from the original text, so only the replacement spans handle
        // clicks and a tap does not also try to open 'username' as a URI.
        spannableStringBuilder.clearSpans();
        for (URLSpan urlSpan : urlSpans) {
            TextViewURLSpan textViewURLSpan = new TextViewURLSpan(urlSpan.getURL());
            // Each replacement covers exactly the same range as the link it replaces.
            spannableStringBuilder.setSpan(textViewURLSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_content.setText(spannableStringBuilder);
    }

    @Override
    public void onPersonal(OrderBeforeModel orderBeforeModel) {

        // Any code other than "0" shows the server's resMsg and keeps the form open.
        if (orderBeforeModel.getResCode().equals("0")) {
            // Reads a static field holding the earlier verification screen, so both screens close
            // after success.
            if (RealNameAuthenticationActivity.realNameAuthenticationActivity != null) {
                RealNameAuthenticationActivity.realNameAuthenticationActivity.finish();
            }
            Toast.makeText(activity, "认证成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(activity, orderBeforeModel.getResMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Draws links in the golden colour without an underline and handles taps itself instead of
     * opening a URI.
     */
    private class TextViewURLSpan extends ClickableSpan {
        private String clickString;

        public TextViewURLSpan(String clickString) {
            this.clickString = clickString;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.golden));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

            // Any other link value is drawn but does nothing when tapped.
            if (clickString.equals("username")) {
                RouterUtil.goToActivity("/activity/UserActivity");
            }
        }
    }

}
