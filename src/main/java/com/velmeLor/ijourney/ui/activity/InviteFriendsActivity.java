/*
 * Invite-friends screen with a title bar and three tappable views. detail opens the invite details
 * screen by its route path. wx and wx_friend each call WxLogin.initWx and then WxLogin.ShareWx
 * with the same link, title and description, differing only in the last argument.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.ui.holder.WxLogin;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

//邀请好友
@Route(path = RouterUrlManager.INVITE_FRIENDS)
public class InviteFriendsActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.invite), "");
    }

    @OnClick({R.id.detail, R.id.wx_friend,R.id.wx})
    public void clickIssue(View view) {
        if (view.getId() == R.id.detail) {
            RouterUtil.goToActivity("/activity/InviteFriendsDetailsActivity");
        } else if (view.getId() == R.id.wx) {
            // initWx is called before every ShareWx, on each tap. wx passes 1 as ShareWx's final
            // argument and wx_friend passes 2.
            WxLogin.initWx(this);
            WxLogin.ShareWx(this,"http://baidu.com","k9用车","百度",1);
        } else if (view.getId() == R.id.wx_friend) {
            WxLogin.initWx(this);
            WxLogin.ShareWx(this,"http://baidu.com","k9用车","百度",2);
        }
    }

}
