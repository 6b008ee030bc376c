/*
 * Invoice request form. initView reads the caller's extras (type, money and a list of order ids),
 * shows the amount, and for type 1 relabels the e_mail box as a mailing address field. The
 * enterprise and person tabs switch the static INVOICE_TYPE and show or hide the mRl block. On
 * submit, initSure checks the address field and tax number, and initMan checks the title and
 * label, fills an InvoiceApplyForBean and sends it as JSON to InvoiceApplyForPresenter.
 * onInvoiceApplyFor closes the screen on result code "0" and otherwise shows the server message.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.InvoiceApplyForBean;
import com.velmeLor.ijourney.mvp.model.ElectricInvoiceModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.presenter.InvoiceApplyForPresenter;
import com.velmeLor.ijourney.mvp.view.ImpInvoiceApplyForActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.DigitUtil;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.ToastUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(InvoiceApplyForPresenter.class)
@Route(path = RouterUrlManager.INVOICE_APPLY_FOR)
public class InvoiceApplyForActivity extends BaseActivity<ImpInvoiceApplyForActivity, InvoiceApplyForPresenter> implements ImpInvoiceApplyForActivity {

    @BindView(R.id.invoice_title)
    EditText invoice_title;
    @BindView(R.id.e_mail)
    EditText e_mail;
    @BindView(R.id.duty_paragraph)
    EditText duty_paragraph;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.opening_bank)
    EditText opening_bank;
    @BindView(R.id.opening_bank_name)
    EditText opening_bank_name;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.invoice_submit_button)
    Button invoice_submit_button;
    @BindView(R.id.type)
    TextView content;
    @BindView(R.id.money)
    TextView tv_money;
    @BindView(R.id.mRl)
    RelativeLayout mRl;
    @BindView(R.id.enterprise)
    TextView enterprise;
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.e_mail_hint)
    TextView e_mail_hint;
    /**
     * type comes from the caller and decides how the e_mail field is read; 1 means address text
     * with no email check. money is shown in tv_money and sent unchanged in the bean.
     */
    private int type,money;
    /**
     * 2 means enterprise: mRl is shown and a tax number is required. 1 means person. The field is
     * static, and initView resets it to 2 to match the layout the screen opens with.
     */
    public static int INVOICE_TYPE = 2;
    /**
     * Holds the order ids from the "list" extra, which are sent as orderIds. The cast assumes the
     * caller stored an ArrayList<String>.
     */
    private ArrayList<String>mIdList;

    @Override
    public void initData() {

    }

    private void initText() {
        // getExtras returns null when the intent has no extras, so the screen must be opened with
        // a bundle. If the bundle lacks an int key, getInt reads 0; if it lacks "list", the list
        // is null.
        Bundle extras = getIntent().getExtras();
         type = extras.getInt("type");
         money = extras.getInt("money");
         mIdList =(ArrayList<String>)extras.getSerializable("list");
        tv_money.setText(""+PreventUtil.whether0(money));
        // Only type 1 changes the hint and the label. Any other value keeps the email wording, and
        // initSure then requires a valid email.
        if (type==1){
            e_mail.setHint("请输入邮寄地址");
            e_mail_hint.setText("邮寄地址");
        }
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.invoice_apply_for), "");
        // Because the field is static, its value outlives this instance. Without this reset, a new
        // form could start with 1 left over from an earlier one while showing the enterprise
        // layout.
        INVOICE_TYPE = 2;

        initText();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_apply_for;
    }

    @OnClick({R.id.invoice_submit_button, R.id.enterprise, R.id.person})
    public void clickIssue(View view) {
        if (view.getId() == R.id.invoice_submit_button) {
            initSure();
        } else if (view.getId() == R.id.enterprise) {
            // The tapped tab gets a white background and the other tab gets its drawable, so the
            // two tabs always show opposite states.
            INVOICE_TYPE = 2;
            mRl.setVisibility(View.VISIBLE);
            enterprise.setBackgroundColor(getResources().getColor(R.color.white));
            person.setBackground(getResources().getDrawable(R.drawable.person_icon));

        } else if (view.getId() == R.id.person) {
            INVOICE_TYPE = 1;
            mRl.setVisibility(View.GONE);
            enterprise.setBackground(getResources().getDrawable(R.drawable.enterprise_icon));
            person.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private void initSure() {

        // The checks run in this order: the e_mail text must be filled and, unless type is 1, pass
        // DigitUtil.isEmail, then the tax number for enterprise, then the title inside initMan.
        if (((!e_mail.getText().toString().isEmpty()) && (type == 1 || DigitUtil.isEmail(e_mail.getText().toString())))) {
            // Person requests pass an empty string here, which makes initMan leave taxNum unset.
            if (INVOICE_TYPE == 2) {
                if (!duty_paragraph.getText().toString().isEmpty()) {
                    initMan(duty_paragraph.getText().toString());

                } else {
                    showMessage("请输入税号");
                }
            } else {
                initMan("");
            }

        } else {
            showMessage("请输入正确的邮箱地址");
        }

    }

    private void initMan(String taxNum) {
        if (!invoice_title.getText().toString().isEmpty()) {
            if (!e_mail_hint.getText().toString().isEmpty()) {
                InvoiceApplyForBean invoiceApplyForBean = new InvoiceApplyForBean();
                invoiceApplyForBean.setVbrk(invoice_title.getText().toString());
                // For type 1 the field holds a postal address, so it is left out of the email
                // property.
                if (type!=1){
                    invoiceApplyForBean.setEmail(e_mail.getText().toString());
                }

                invoiceApplyForBean.setRegisterAddress(address.getText().toString());
                invoiceApplyForBean.setRegisterPhone(phone.getText().toString());
                invoiceApplyForBean.setBankAccount(opening_bank_name.getText().toString());
                invoiceApplyForBean.setOpeningBank(opening_bank.getText().toString());
                invoiceApplyForBean.setContent("*运输服务*客运服务费");
                // INVOICE_TYPE is read at submit time, so the tab tapped last decides the type
                // that is sent.
                invoiceApplyForBean.setType(INVOICE_TYPE);
                invoiceApplyForBean.setMoney(money);
                invoiceApplyForBean.setRemark(remark.getText().toString());
                invoiceApplyForBean.setOrderIds(mIdList);
                // An empty taxNum leaves the property unset on the bean instead of setting an
                // empty string.
                if (!taxNum.isEmpty()) {
                    invoiceApplyForBean.setTaxNum(taxNum);
                }
                // The optional register and bank fields go in as typed, empty strings included.
                String param = BeanToJsonUtil.beanToJson(invoiceApplyForBean);
                Log.i("TAG", param);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param);

                // The screen stays open until onInvoiceApplyFor reports back.
                getPresenter().onInvoiceApplyFor(this, requestBody);
            }else {
                showMessage("请输入"+e_mail_hint.getText().toString());
            }
        } else {
            showMessage("请输入发票抬头");
        }
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onInvoiceApplyFor(OrderBeforeModel orderBeforeModel) {
        // Success means resCode equals the string "0": the method shows a toast and finishes. Any
        // other code shows resMsg through PreventUtil.whetherNull and leaves the form filled in
        // for another try.
        if (orderBeforeModel.getResCode().equals("0")) {
            ToastUtil.show("申请成功");
            finish();
        } else {
            ToastUtil.show("" + PreventUtil.whetherNull(orderBeforeModel.getResMsg()));
        }
    }

    @Override
    public void onUninvoiced(List<ElectricInvoiceModel> electricInvoiceModel) {

    }
}
