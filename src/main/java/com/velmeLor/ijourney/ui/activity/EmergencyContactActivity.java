/*
 * Lets the user add or edit a single emergency contact, with a name and a phone, and sends it
 * through EmergencyContactPresenter. initView asks the presenter for the saved contact, and its
 * callback onEmergencyContact sets TYPE and id. When sure is clicked, those values decide between
 * the add and upload requests. The fields can be typed or filled from the system contact picker,
 * which on API 23 and later first needs READ_CONTACTS. check keeps sure enabled only while both
 * fields are non-empty; the text watchers rerun it, and so does a completed pick.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.ContactBean;
import com.velmeLor.ijourney.mvp.model.ContactModel;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;
import com.velmeLor.ijourney.mvp.presenter.EmergencyContactPresenter;
import com.velmeLor.ijourney.mvp.view.ImpEmergencyContactActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.WordUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(EmergencyContactPresenter.class)
@Route(path = RouterUrlManager.EMERGENCY_CONTACT)
public class EmergencyContactActivity extends BaseActivity<ImpEmergencyContactActivity, EmergencyContactPresenter>implements ImpEmergencyContactActivity{
    @BindView(R.id.address_book)
    TextView address_book;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.sure)
    Button sure;


    /**
     * Request code matched in onRequestPermissionsResult to recognise the READ_CONTACTS request.
     */
    protected final int REQUEST_PERMISSION_ADDRESSBOOK = 10;

    /**
     * Request code matched in onActivityResult to recognise the contact picker's result.
     */
    protected final int REQUEST_ADDRESSBOOK = 11;

    /**
     * 1 means no saved contact, so sure adds one; 2 means a contact was loaded, so sure uploads
     * changes. onEmergencyContact switches it.
     */
    protected int TYPE = 1;

    /**
     * Server id of the loaded contact, or an empty string when adding; both requests send it as
     * the contact id.
     */
    private String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_contact;
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.add_emergency),"");
        // The result arrives asynchronously in onEmergencyContact, which may fill the fields and
        // switch TYPE to 2.
        getPresenter().onEmergencyContact(this);
        initText();
    }



    /**
     * Both watchers act only after each edit, re-evaluating sure. Programmatic setText in
     * onEmergencyContact and onActivityResult fires them too.
     */
    private void initText() {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                check();
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                check();
            }
        });
    }

    @OnClick({R.id.address_book, R.id.sure})
    public void clickIssue(View view) {
        if (view.getId() == R.id.address_book) {
            // Runtime permission checks apply only from Android M. Below that, the picker opens
            // directly. When the permission is missing, the picker opens later from
            // onRequestPermissionsResult, and only if it is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M&&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.READ_CONTACTS},
                        REQUEST_PERMISSION_ADDRESSBOOK);
            }else{
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The phone content type makes the picker return a phone-data row URI.
                // onActivityResult then queries DISPLAY_NAME and NUMBER from that URI.
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, REQUEST_ADDRESSBOOK);
            }
        }else if (view.getId() == R.id.sure) {
            // Proceeds only if check last enabled sure; otherwise a toast asks for correct
            // details.
            if(sure.isEnabled()){
                // Both branches build the same body: the current time from DateUtils.toTime as the
                // created time, the stored id, the phone and the name, with every other field
                // empty. Only the presenter call differs. The activity then finishes without
                // waiting for the callback.
                if(TYPE == 1) {
                    RequestBody body = initBean(DateUtils.toTime(), "", id, et_phone.getText().toString(), "", "", et_name.getText().toString(),"");
                    getPresenter().onEmergencyContactAdd(this, body);
                    finish();
                }
                else {
                    RequestBody body = initBean(DateUtils.toTime(), "", id, et_phone.getText().toString(), "", "", et_name.getText().toString(),"");
                    getPresenter().onEmergencyContactUpload(this, body);
                    finish();
                }
            }else
                Toast.makeText(activity,"请填写正确信息",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Packs the values into a ContactBean, serialises it to JSON, logs it, and wraps it as an
     * application/json request body for the presenter.
     */
    private RequestBody initBean(String createdTime, String creatorId, String id, String mobilePhone, String modifiedTime, String modifierId, String name,String passengerId){
        ContactBean contactBean = new ContactBean(createdTime,creatorId,id,mobilePhone,modifiedTime,modifierId,name,passengerId);

        String content =  BeanToJsonUtil.beanToJson(contactBean);
        Log.i("TAG",content);
        return RequestBody.create(MediaType.parse("application/json"), content);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, counts as a denial and
        // shows the dialog that links to settings.
        if (requestCode == REQUEST_PERMISSION_ADDRESSBOOK) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, REQUEST_ADDRESSBOOK);
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("授权失败")
                        .setMessage("您已经拒绝了获取联系人权限，请手动设置")
                        .setPositiveButton("去设置", (dialog1, which) -> getSetting())
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    }

    /**
     * Opens this app's system details page through a package URI, so the user can grant the
     * contacts permission manually.
     */
    private void getSetting() {
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

    /**
     * Whitespace counts as content, so a name of " " still enables sure; only an empty field
     * disables it.
     */
    private void check(){
        boolean phoneIsComplete = et_phone.getText().toString().isEmpty()?false:true;
        boolean nameIsComplete = et_name.getText().toString().isEmpty()?false:true;
        sure.setEnabled(phoneIsComplete && nameIsComplete);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not inspected. A cancelled pick normally comes back with null data and
        // reaches the toast in the else branch.
        if (requestCode == REQUEST_ADDRESSBOOK) {
            Cursor cursor = null;
            try {
                if (data != null) {
                    Uri uri = data.getData();
                    String phoneNumber = null;
                    String contactName = null;
                    ContentResolver contentResolver = this.getContentResolver();

                    if (uri != null) {
                        cursor = contentResolver.query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                    }

                    // Each row overwrites the previous values, so the last row wins; a single
                    // phone-data URI normally yields one row.
                    while (cursor.moveToNext()) {

                        contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }

                    cursor.close();

                    // Removes dashes and spaces, so "555-123 4567" becomes "5551234567".
                    if(phoneNumber != null)
                        phoneNumber = phoneNumber.replaceAll("-", " ").replaceAll(" ", "");


                    // setText fires the watchers, and the explicit check afterwards makes sure
                    // reflects both new values.
                    et_name.setText(contactName);
                    et_phone.setText(phoneNumber);
                    check();
                } else {
                    Toast.makeText(this, "用户未选择联系人", Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                // Any failure while querying or reading the cursor ends here, with a toast; fields
                // not yet set keep their text.
                Toast.makeText(this, "获取联系人失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * A contact with a non-null id fills both fields, which also reruns check, and switches the
     * screen to upload mode. A null model or null id resets it to add mode with an empty id.
     */
    @Override
    public void onEmergencyContact(ContactModel contactModel) {
        if(contactModel != null && contactModel.getId() != null){
            et_name.setText(contactModel.getName());
            et_phone.setText(contactModel.getMobilePhone());
            TYPE = 2;
            id = contactModel.getId();
        }else{
            id = "";
            TYPE = 1;
        }
    }

    /**
     * Left empty because clickIssue finishes the activity right after sending the add or upload
     * request.
     */
    @Override
    public void onEmergencyContactAdd(NoReturnModel contactModel) {

    }

    @Override
    public void onEmergencyContactUpload(NoReturnModel contactModel) {

    }
}
