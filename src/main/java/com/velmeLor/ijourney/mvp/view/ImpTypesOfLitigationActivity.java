/*
 * Declares one callback that delivers the available litigation types as a list of
 * TypesOfLitigationModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.TypesOfLitigationModel;

import java.util.List;

public interface ImpTypesOfLitigationActivity extends BaseView {

    void onTypesOfLitigation(List<TypesOfLitigationModel> typesOfLitigationModels);
}
