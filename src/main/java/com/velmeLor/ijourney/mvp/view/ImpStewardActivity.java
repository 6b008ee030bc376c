/*
 * Declares the callbacks for the steward screen: its data, plus the outcomes of collecting and of
 * deleting a collection, both as OrderBeforeModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.StewardModel;

public interface ImpStewardActivity extends BaseView {

    void onSteward(StewardModel model);

    void onCollect(OrderBeforeModel me);

    void onCollectDelete(OrderBeforeModel delete);
}
