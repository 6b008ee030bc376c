/*
 * Adds one callback to BaseView that delivers the invite details as a List of
 * InviteFriendsDetailsModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.InviteFriendsDetailsModel;

import java.util.List;

public interface ImpInviteFriendsDetailsActivity extends BaseView {
    void onInviteFriendsDetails(List<InviteFriendsDetailsModel> inviteFriendsDetailsModelList);
}
