/*
 * Lets the user submit an enterprise certification made of a company name, an admin name, an
 * 11-character phone number and an optional business-license photo. As the screen is built it asks
 * the presenter for temporary storage credentials. The onOss callback stores them and builds
 * ossClient, which uploadHead later uses for the photo chosen through openPhoto and returned in
 * onActivityResult. A successful upload leaves its URL in url, and initSure adds a trimmed form of
 * it to the JSON body it sends through the presenter. onEnterprise closes this screen, and the
 * real-name screen if it is open, only when the result code is "0".
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.EnterpriseBean;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OssModel;
import com.velmeLor.ijourney.mvp.presenter.EnterpriseCertificationPresenter;
import com.velmeLor.ijourney.mvp.view.ImpEnterpriseCertificationActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.FileUtils;
import com.velmeLor.ijourney.utils.GlideEngine;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.StatusBarUtil;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(EnterpriseCertificationPresenter.class)
@Route(path = RouterUrlManager.ENTERPRISE_CERTIFICATION)
public class EnterpriseCertificationActivity extends BaseActivity<ImpEnterpriseCertificationActivity, EnterpriseCertificationPresenter> implements ImpEnterpriseCertificationActivity {

    //STS临时授权访问凭证
    String key, secret, SecurityToken, bucketName;
    //创建OSSClient实例
    private OSS ossClient;
    /**
     * Endpoint handed to the OSS client; setting the JVM system property ijourney.oss replaces the
     * built-in default.
     */
    String ossPoint = System.getProperty("ijourney.oss", "https://oss-cn-beijing.aliyuncs.com");
    /**
     * URL of the last successful license upload, written from the upload callback and read by
     * initSure. It stays null until an upload succeeds, so a certification can be sent without a
     * license, and each later upload overwrites it.
     */
    private String url;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.company)
    EditText tv_company;
    @BindView(R.id.name)
    EditText tv_name;
    @BindView(R.id.phone)
    EditText tv_phone;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.cb_login)
    CheckBox cb_login;
    @BindView(R.id.sure)
    Button sure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    @Override
    public void initData() {


    }

    /**
     * The generated binding routes all three buttons here. Submitting goes ahead only while the
     * agreement checkbox is ticked; otherwise a toast asks the user to read and accept the user
     * authorization agreement.
     */
    @OnClick({R.id.back, R.id.upload, R.id.sure})
    public void clickIssue(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.upload) {
            openPhoto();
        } else if (v.getId() == R.id.sure) {
            if (cb_login.isChecked()) {
                initSure();
            } else {
                Toast.makeText(activity, "请阅读并同意《用户授权协议》", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //打开相册，选择单张图片
    private void openPhoto() {
        // Opens the gallery for one image; the request code 188 is the one onActivityResult
        // matches on.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .isWeChatStyle(true)
                .imageSpanCount(3)
                .selectionMode(2)
                .forResult(188);
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.black, 2);

        // uploadHead needs bucketName and ossClient, which are only set once onOss receives the
        // credential model, so this request must be answered before a photo can be uploaded.
        getPresenter().onOss(this);

        // The submit button's background follows whether the phone field is empty.
        // afterTextChanged runs last and has the final say: the gray shape for empty text and the
        // white shape otherwise.
        tv_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    sure.setBackground(getResources().getDrawable(R.drawable.shape_while_20));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    sure.setBackground(getResources().getDrawable(R.drawable.shape_gray93_20));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    sure.setBackground(getResources().getDrawable(R.drawable.shape_gray93_20));
                } else {
                    sure.setBackground(getResources().getDrawable(R.drawable.shape_while_20));
                }
            }
        });
        initRichText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result (code 188) is handled; any other request code is passed to
        // super and ignored here.
        if (requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.size() == 0) return;
            try {
                // Each picked image is previewed and uploaded. With maxSelectNum(1) this loop runs
                // once, and a later pick replaces both the preview and, after its upload succeeds,
                // url.
                for (int i = 0; i < list.size(); i++) {
                    String path = list.get(i).getPath();
                    Glide.with(this).load(path).into(img);
                    if (path.contains("content://")) {
                        path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), this);
                    }
                    Log.i("TAG", path);
                    uploadHead(path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void uploadHead(String path) {
        /*
        -----上传到OSS服务器
         */
        // 构造上传请求。
        String objectKey = "tmp/" + System.currentTimeMillis() + Math.random() * 10000 + ".png";
        // The object key is "tmp/", then the current time in milliseconds, then a random double in
        // [0, 10000) as text, then ".png". The suffix is always .png, whatever format was picked.
        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, path);
        // 异步上传时可以设置进度回调。
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.i("oss_upload", currentSize + "/" + totalSize);
                if (currentSize == totalSize) {
                    request.getUploadFilePath();
                }
            }
        });
        // The upload runs asynchronously, so url keeps its previous value until onSuccess runs.
        // Pressing submit before then sends no license, or the previous one.
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // Stores the object's public URL; initSure later drops a fixed prefix from it.
                url = ossClient.presignPublicObjectURL(request.getBucketName(), request.getObjectKey());
                Log.i("TAG", url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，例如网络异常。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    private void initSure() {
        String company = tv_company.getText().toString();
        String name = tv_name.getText().toString();
        String phone = tv_phone.getText().toString();
        // All three fields are required. Only emptiness is checked, so text made only of spaces
        // passes.
        if (company == null || company.isEmpty() || name == null || name.isEmpty() || phone == null || phone.isEmpty()) {
            Toast.makeText(activity, "请完善信息", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the length is checked: exactly 11 characters of any kind pass.
        if (phone.length() != 11) {
            Toast.makeText(activity, "请检查输入的手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        EnterpriseBean bean = new EnterpriseBean();
        bean.setAdminName(name);
        bean.setEnterpriseName(company);
        bean.setPhone(phone);
        // The license is optional. When present, the first 47 characters of the URL are dropped;
        // for example, a 100-character URL sends characters 47 to 99, which is 53 characters.
        if (url != null && !url.isEmpty()) {
            bean.setBusinessLicenseUrl(url.substring(47, url.length()));
        }

        // The bean is serialized to JSON and posted as an application/json body, and the server's
        // answer comes back through onEnterprise.
        String json = BeanToJsonUtil.beanToJson(bean);
        Log.i("TAG", json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        getPresenter().onEnterprise(this, requestBody);
    }

    @Override
    public void onOss(OssModel model) {
        // Every call overwrites the credentials and bucket, then initOss builds a new client from
        // them, replacing any earlier one.
        key = model.getAccessKeyId();
        secret = model.getAccessKeySecret();
        SecurityToken = model.getSecurityToken();
        bucketName = model.getBucketName();

        initOss();
    }

    private void initOss() {
        //初始化OSS
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(key,
                secret, SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒。
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次。
        ossClient = new OSSClient(getApplicationContext(), ossPoint, credentialProvider, conf);
    }

    @Override
    public void onEnterprise(OrderBeforeModel model) {
        // "0" means success: the real-name screen is finished through its static reference if that
        // is set, then this screen closes. Any other code shows the server's message and keeps the
        // form filled in for another try.
        if (model.getResCode().equals("0")){
            if (null != RealNameAuthenticationActivity.realNameAuthenticationActivity) RealNameAuthenticationActivity.realNameAuthenticationActivity.finish();

            Toast.makeText(activity, "认证成功", Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(activity, model.getResMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    // 协议点击事件响应
    private class TextViewURLSpan extends ClickableSpan {
        /**
         * The href of the link this span replaces; onClick compares it with "username".
         */
        private String clickString;

        public TextViewURLSpan(String clickString) {
            this.clickString = clickString;
        }

        /**
         * Replaces the default link look with golden text and no underline.
         */
        @Override
        public void updateDrawState(TextPaint drawState) {
            //设置点击字体的颜色
            drawState.setColor(getResources().getColor(R.color.golden));
            drawState.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Only the "username" href opens the user page; any other href does nothing when
            // clicked.
            if (clickString.equals("username")) {
                RouterUtil.goToActivity("/activity/UserActivity");
            }
        }
    }

    /***
     * 超链接处理
     */
    private void initRichText() {
        StringBuilder text = new StringBuilder();

        text.append("阅读并同意<a style=\"text-decoration:none;\" href='username'>《用户授权协议》 </a>");
        // Html.fromHtml turns the anchor into a URLSpan. The steps below swap that span for a
        // TextViewURLSpan over the same range, so a tap routes through RouterUtil instead of
        // opening the href as a URL.
        tv_content.setText(Html.fromHtml(text.toString()));
        // LinkMovementMethod is what delivers taps to ClickableSpans; without it the link would
        // not react.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence textSequence = tv_content.getText();
        int end = textSequence.length();
        // The cast relies on setMovementMethod above, which makes the TextView keep its text as a
        // Spannable.
        Spannable spannableText = (Spannable) tv_content.getText();
        URLSpan[] spans = spannableText.getSpans(0, end, URLSpan.class);
        SpannableStringBuilder ssb = new SpannableStringBuilder(textSequence);
        // Removes every span that fromHtml produced, so the custom spans added below are the only
        // ones left.
        ssb.clearSpans();
        for (URLSpan span : spans) {
            TextViewURLSpan myURLSpan = new TextViewURLSpan(span.getURL());
            ssb.setSpan(myURLSpan, spannableText.getSpanStart(span),
                    spannableText.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_content.setText(ssb);
    }
}
