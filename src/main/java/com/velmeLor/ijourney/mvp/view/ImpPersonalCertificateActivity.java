/*
 * Adds one callback to BaseView that delivers an OrderBeforeModel to the implementing screen.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;

public interface ImpPersonalCertificateActivity extends BaseView {
    void onPersonal(OrderBeforeModel orderBeforeModel);
}
