/*
 * Adds two callbacks to BaseView: onOss delivers an OssModel and onEnterprise an OrderBeforeModel
 * to the implementing screen.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OssModel;

public interface ImpEnterpriseCertificationActivity extends BaseView {
    void onOss(OssModel ossModel);
    void onEnterprise(OrderBeforeModel orderBeforeModel);
}
