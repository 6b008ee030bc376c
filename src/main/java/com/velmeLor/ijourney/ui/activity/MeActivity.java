/*
 * Shows the signed-in user's profile page: initView asks MePresenter for profile,
 * invitation-status and membership data, and the answers come back through the ImpMeActivity
 * callbacks onMe, onQueryInfo and getMembersInfo. onMe fills the avatar, the masked phone number
 * and the membership panel, and builds the menu list, whose click handler routes to other screens
 * by an integer type. A separate avatar path runs from openPhoto through onActivityResult to
 * uploadHead. That upload needs the OSS client that onOss builds from temporary credentials.
 * EventBus registration in initData is paired with unregistration in onDestroy, and a posted
 * "meFinish" string closes the screen.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.velmeLor.ijourney.adapter.MeAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.MeBean;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.MembersInfoModel;
import com.velmeLor.ijourney.mvp.model.OssModel;
import com.velmeLor.ijourney.mvp.model.QueryInfoModel;
import com.velmeLor.ijourney.mvp.presenter.MePresenter;
import com.velmeLor.ijourney.mvp.view.ImpMeActivity;
import com.velmeLor.ijourney.utils.FileUtils;
import com.velmeLor.ijourney.utils.GlideEngine;
import com.velmeLor.ijourney.utils.ImageLoader;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.StatusBarUtil;
import com.velmeLor.ijourney.utils.WordUtil;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Names MePresenter as this screen's presenter and registers the screen under the ME route path.
 */
@CreatePresenter(MePresenter.class)
@Route(path = RouterUrlManager.ME)
public class MeActivity extends BaseActivity<ImpMeActivity, MePresenter> implements ImpMeActivity {

    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.user_phone)
    TextView user_phone;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.no_luxury_bg)
    ImageView no_luxury_bg;
    @BindView(R.id.enjoy)
    FrameLayout enjoy;
    @BindView(R.id.invite)
    ImageView invite;
    @BindView(R.id.constraintLayout1)
    ConstraintLayout constraintLayout1;

    /**
     * Created by initRlv on each onMe answer and null until then, which is why onQueryInfo checks
     * it.
     */
    private MeAdapter meAdapter;
    /**
     * Menu rows, rebuilt from scratch each time initRlv runs.
     */
    private ArrayList<MeBean> list;


    /**
     * Set only in the upload success callback to the presigned public link of the uploaded avatar;
     * the url parameter of initRlv shadows it.
     */
    private String url;
    /**
     * key, secret and SecurityToken hold the temporary credentials copied in onOss and are read
     * only by initOss.
     */
    String key;
    String secret;
    String SecurityToken;
    String ossPoint = "https://oss-cn-beijing.aliyuncs.com";
    /**
     * Null until onOss has run initOss; uploadHead calls it directly, so onOss must have run
     * before any upload.
     */
    private OSS ossClient;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Registers for the String events handled by onGetStickyEvent; onDestroy unregisters, so
        // these two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.colorGray31, 2);
        // Three independent requests whose answers arrive through the callbacks below in no fixed
        // order.
        getPresenter().onMe(this);
        getPresenter().onQueryInfo(this);
        getPresenter().getMembersInfo(this);
    }

    /**
     * Builds six rows whose last argument is the type code the click handler switches on; code
     * goes into the invitation row, and code and url are captured by the listener for the QR
     * screen.
     */
    private void initRlv(String code, String url) {
        list = new ArrayList<>();
        list.add(new MeBean(R.drawable.journey, null, WordUtil.getString(R.string.menu_journey), "", 1));
        list.add(new MeBean(R.drawable.wallet, null, WordUtil.getString(R.string.menu_wallet), "", 2));
        list.add(new MeBean(R.drawable.head_service, null, WordUtil.getString(R.string.menu_service), "", 3));
        list.add(new MeBean(R.drawable.setting, null, WordUtil.getString(R.string.menu_setting), "", 4));
        list.add(new MeBean(R.drawable.invitation_code, null, WordUtil.getString(R.string.invitation_zxing_code), code, 5));
        list.add(new MeBean(R.drawable.helpage_icon,R.drawable.helpage_new, WordUtil.getString(R.string.invitation_helpage), "", 6));
        // A new adapter replaces any earlier one, so a repeated onMe resets both the rows and the
        // click listener.
        meAdapter = new MeAdapter(this, list);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(meAdapter);
        meAdapter.setonContetnclick(new MeAdapter.onContetnclick() {
            @Override
            public void onContetnclick(int type) {
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    RouterUtil.goToActivity("/activity/MyJourneyActivity", bundle);
                    // Passing 0, 0 turns off the transition animation for the screen just started.
                    overridePendingTransition(0, 0);

                } else if (type == 2) {
                    RouterUtil.goToActivity("/activity/MyWalletActivity");
                    overridePendingTransition(0, 0);

                } else if (type == 3) {
                    RouterUtil.goToActivity("/activity/CustomerServiceCenterActivity");
                    overridePendingTransition(0, 0);
                } else if (type == 4) {
                    RouterUtil.goToActivity("/activity/MeSettingActivity");
                    overridePendingTransition(0, 0);
                } else if (type == 5) {
                    // The QR screen gets the invitation code and the scan-code value captured when
                    // initRlv was called, not the avatar url field.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("code", code);
                    RouterUtil.goToActivity("/activity/ZxingActivity", bundle);
                    overridePendingTransition(0, 0);
                }else if (type == 6) {
                    // Type 6 leaves the main flow: it posts "mainFinish" on the default bus, sets
                    // the "main" flag to false, opens HelpageMainActivity and finishes this
                    // screen.
                    EventBus.getDefault().post("mainFinish");
                    SPUtils.setBoolean("main", false);
                    RouterUtil.goToActivity("/activity/HelpageMainActivity");
                    overridePendingTransition(0, 0);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.head, R.id.invite})
    public void clickIssue(View view) {
        // Both views reach here through the binding's debounced listeners; only invite acts,
        // opening CommonUrlActivity with type 6.
        switch (view.getId()) {
            case R.id.head:
                break;
            case R.id.invite:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                RouterUtil.goToActivity("/activity/CommonUrlActivity", bundle);
                break;
        }
    }

    @Override
    public void onMe(MeModel meModel) {
        // A null model leaves the whole screen untouched, including the menu list, which is only
        // built here.
        if (meModel != null) {
            if (meModel.getOssHeadPicture() == null) {
                head.setBackground(getResources().getDrawable(R.drawable.passenger_head));
            } else {
                ImageLoader.loadImage(meModel.getOssHeadPicture(), head, 50);
            }
            // Masks the middle four digits: for 12345678901, substring(0, 3) gives 123 and
            // substring(7) gives 8901, so the text is 123****8901; a null number shows the default
            // name instead.
            user_phone.setText(meModel.getMobilePhone() == null ? WordUtil.getString(R.string.default_user_name) : meModel.getMobilePhone().substring(0, 3) + "****" + meModel.getMobilePhone().substring(7, meModel.getMobilePhone().length()));
            initRlv(meModel.getInvitationCode(), meModel.getScanCode());
            // With no vip object, neither membership view changes visibility, so both keep their
            // layout state.
            if (meModel.getVip() != null) {
                if (meModel.getVip().getVipStatus() == 2) {//未开通豪华会员
                    no_luxury_bg.setVisibility(View.VISIBLE);
                    enjoy.setVisibility(View.GONE);
                } else {
                    constraintLayout1.setBackgroundResource(R.drawable.common_vip_bg);
                    enjoy.setVisibility(View.VISIBLE);
                    no_luxury_bg.setVisibility(View.GONE);
                    ImageView arrows = enjoy.findViewById(R.id.arrows);
                    TextView enjoy_value = enjoy.findViewById(R.id.enjoy_value);
                    TextView bus_number = enjoy.findViewById(R.id.bus_number);
                    TextView integral = enjoy.findViewById(R.id.integral);
                    TextView num = enjoy.findViewById(R.id.num);
                    TextView vip_name = enjoy.findViewById(R.id.vip_name);
                    // Grade names are matched by substring in this order, and the first hit picks
                    // the panel background and arrow image; each check passes the name through
                    // PreventUtil.whetherNull before contains.
                    if (PreventUtil.whetherNull(meModel.getVip().getGradeName()).contains("普通会员")) {
                        constraintLayout1.setBackgroundResource(R.drawable.common_vip_bg);
                        arrows.setImageResource(R.drawable.blue_vip_arrows);
                    } else if (PreventUtil.whetherNull(meModel.getVip().getGradeName()).contains("白银会员")) {
                        constraintLayout1.setBackgroundResource(R.drawable.silver_vip_bg);
                        arrows.setImageResource(R.drawable.black_vip_arrows);
                    } else if (PreventUtil.whetherNull(meModel.getVip().getGradeName()).contains("黄金会员")) {
                        constraintLayout1.setBackgroundResource(R.drawable.gold_vip_bg);
                        arrows.setImageResource(R.drawable.gold_vip_arrows);
                    } else if (PreventUtil.whetherNull(meModel.getVip().getGradeName()).contains("铂金会员")) {
                        constraintLayout1.setBackgroundResource(R.drawable.platinum_vip_bg);
                        arrows.setImageResource(R.drawable.brown_vip_arrows);
                    } else if (PreventUtil.whetherNull(meModel.getVip().getGradeName()).contains("钻石会员")) {
                        constraintLayout1.setBackgroundResource(R.drawable.diamond_vip_bg);
                        arrows.setImageResource(R.drawable.diamond_vip_arrows);
                    } else if (PreventUtil.whetherNull(meModel.getVip().getGradeName()).contains("星耀大使")) {
                        constraintLayout1.setBackgroundResource(R.drawable.star_vip_bg);
                        arrows.setImageResource(R.drawable.star_vip_arrows);
                    }
                    // The progress line combines the enjoy and next-grade numbers through
                    // PreventUtil.whetherNum, followed by the next grade's name.
                    num.setText("累计" + PreventUtil.whetherNum(meModel.getVip().getEnjoyNum(), meModel.getVip().getNextGradeNum()) + "尊享值可升级为" + PreventUtil.whetherNull(meModel.getVip().getNextGradeName()));
                    vip_name.setText(PreventUtil.whetherNull(meModel.getVip().getGradeName()));
                    // Appending "" turns each numeric field into text for setText.
                    bus_number.setText(meModel.getVip().getBusNum() + "");
                    enjoy_value.setText(meModel.getVip().getEnjoyNum() + "");
                    integral.setText(meModel.getVip().getIntegralCountNum() + "");
                    // The panel's click listener is set only in the member branch, so tapping the
                    // header does nothing for status 2.
                    constraintLayout1.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            RouterUtil.goToActivity("/activity/EnjoyActivity");
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onQueryInfo(QueryInfoModel queryInfoModel) {
        // Shows the invite button only for status 1; any other value hides it.
        invite.setVisibility(queryInfoModel.getRecommendAwardStatus() == 1 ? View.VISIBLE : View.GONE);
        // Refreshes the adapter that onMe created; the two answers may come in either order.
        if (meAdapter != null) {
            meAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMembersInfo(MembersInfoModel membersInfoModel) {

    }

    /**
     * Opens the gallery for one image with square cropping; the result comes back to
     * onActivityResult under request code 188.
     */
    private void openPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isWeChatStyle(true)
                .imageSpanCount(3)
                .withAspectRatio(2, 2)
                .freeStyleCropEnabled(false)
                .isEnableCrop(true)
                .selectionMode(2)//多选
                .forResult(188);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the request code used by openPhoto.
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection returns here without touching the avatar.
            if (selectList.size() == 0) return;
            // Any exception, such as a failed path lookup, is printed and stops the remaining
            // items.
            try {
                for (int i = 0; selectList.size() > i; i++) {
                    String path = selectList.get(i).getPath();
                    // The preview loads from the original path before any content URI is resolved
                    // to a file path.
                    Glide.with(this).load(path).into(head);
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

    //oss
    private void uploadHead(String path) {
        // The key is "tmp/", then the current milliseconds, then a random double below 10000, then
        // ".png"; for 5000 ms and 12.5 it becomes tmp/500012.5.png.
        String objectKey = "tmp/" + System.currentTimeMillis() + (Math.random() * 10000) + ".png";
        String uploadFilePath = path;
        PutObjectRequest put = new PutObjectRequest("online-car", objectKey, uploadFilePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress only logs the byte counts.
                Log.i("oss_upload", currentSize + "/" + totalSize);
                if (currentSize == totalSize) {
                    request.getUploadFilePath();
                }
            }
        });
        // Uploads asynchronously; both callbacks below only log or set a field and update no
        // views.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // The presigned public link, built from the request's bucket and key, becomes the
                // url field.
                url = ossClient.presignPublicObjectURL(request.getBucketName(), request.getObjectKey());
                Log.i("TAG", url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常，例如网络异常等。

                    clientExcepion.printStackTrace();
                }
                // Server-side errors only log their code and identifiers, and the avatar preview
                // already shown stays on screen.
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


    @Override
    public void onOss(OssModel ossModel) {
        // Copies the three temporary credentials before initOss reads them; each call builds a
        // fresh client from the newest set.
        key = ossModel.getAccessKeyId();
        secret = ossModel.getAccessKeySecret();
        SecurityToken = ossModel.getSecurityToken();
        initOss();
    }

    private void initOss() {
        // The key id, secret and security token go to the STS provider together.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(key, secret, SecurityToken);
        //创建并设置OSSClient属性
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // Replaces any earlier client, so later uploads use these credentials.
        ossClient = new OSSClient(getApplicationContext(), ossPoint, credentialProvider, conf);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Together with the register call in initData, this keeps EventBus from delivering to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every String posted to the default bus; only "meFinish" closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String event) {
        if (event.equals("meFinish")) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that holds every view bound by MeActivity_ViewBinding.
        return R.layout.activity_me;
    }

}
