/*
 * Fetches the invited-friends earnings detail list through apiUtil.getInviteFriendsDetails. On
 * success it passes the whole list, unchanged, to
 * ImpInviteFriendsDetailsActivity.onInviteFriendsDetails. Failures are left to the progress
 * subscriber and never reach the view from here.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.InviteFriendsDetailsModel;
import com.velmeLor.ijourney.mvp.view.ImpInviteFriendsDetailsActivity;

import java.util.List;

//邀请好友收益详情
public class InviteFriendsDetailsPresenter extends BasePresenter<ImpInviteFriendsDetailsActivity> {

    //邀请好友收益详情
    public void onInviteFriendsDetails(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getInviteFriendsDetails(), new SubscriberObserverProgress<List<InviteFriendsDetailsModel>>(context) {
            @Override
            public void onSuccess(List<InviteFriendsDetailsModel> model) {
                getView().onInviteFriendsDetails(model);
            }
        });
    }
}
