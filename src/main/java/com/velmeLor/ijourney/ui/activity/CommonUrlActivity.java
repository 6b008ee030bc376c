/*
 * Shows a titled page holding one remote image chosen by the "type" intent extra. initView picks a
 * title and an image name for each type, percent-encodes the name with toURLEncoded, and loads
 * IMAGES plus that name plus ".png" into img. Type 6 also makes the menu view open the
 * invite-details screen.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.utils.ImageLoader;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import java.net.URLEncoder;

@Route(path = RouterUrlManager.COMMON_URL)
public class CommonUrlActivity extends BaseActivity {

    @BindView(R.id.img)
     ImageView img;
    /** The images host, read through the ijourney.images setting. */
    private static final String IMAGES = System.getProperty("ijourney.images", "https://images.example/app/img/");



    @Override
    public int getLayoutId() {
        return R.layout.activity_common_url;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Intent intent=getIntent();
        // A missing extra defaults to 0. For 0, 4 or any value outside 1, 2, 3, 5 and 6, neither a
        // title nor an image is set.
        int  Type = intent.getIntExtra("type",0);
        if(Type==1){
            addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.AlertExplain),"");
            ImageLoader.loadImageNo(IMAGES+toURLEncoded("110报警功能说明")+".png",img);
        } else if(Type==2){
            addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.service_detail),"");
            ImageLoader.loadImageNo(IMAGES+toURLEncoded("包车H5")+".png",img);
        } else if(Type==3){
            addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.service_detail),"");
            ImageLoader.loadImageNo(IMAGES+toURLEncoded("接送机H5")+".png",img);
        } else if(Type==5){
            addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.cancel_rules),"");
            ImageLoader.loadImageNo(IMAGES+toURLEncoded("取消规则")+".png",img);
        }else if(Type==6){
            // Only this branch passes a non-empty third argument to addTopTitleText, and only here
            // does the menu view get a click handler.
            addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.invite),"邀请明细");
            ImageLoader.loadImageNo(IMAGES+toURLEncoded("乘客邀请")+".png",img);
            TextView menu=findViewById(R.id.menu);
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil. goToActivity( "/activity/InviteFriendsDetailsActivity");
                    // finish closes this page, so going back from the details screen does not
                    // return here.
                    finish();
                }
            });
        }

    }

    /**
     * Re-reads the string's default-charset bytes as UTF-8, then percent-encodes them. Non-ASCII
     * names become %XX sequences and spaces become '+', so "a b" gives "a+b". Null or empty input,
     * or any exception, yields "", which leaves the URL as IMAGES followed by ".png".
     */
    public String toURLEncoded(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            return "";
        }
        try {

            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
        }
        return "";
    }

}
