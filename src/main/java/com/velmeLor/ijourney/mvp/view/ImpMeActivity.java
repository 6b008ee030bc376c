/*
 * Adds four callbacks to BaseView, delivering a MeModel, a MembersInfoModel, an OssModel and a
 * QueryInfoModel respectively, one model per call.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.MembersInfoModel;
import com.velmeLor.ijourney.mvp.model.OssModel;
import com.velmeLor.ijourney.mvp.model.QueryInfoModel;

public interface ImpMeActivity extends BaseView {
    void onMe(MeModel meModel);

    void getMembersInfo(MembersInfoModel membersInfoModel);

    void onOss(OssModel ossModel);

    void onQueryInfo(QueryInfoModel queryInfoModel);
}
