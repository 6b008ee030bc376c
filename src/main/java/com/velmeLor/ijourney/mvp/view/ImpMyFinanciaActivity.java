/*
 * Adds three callbacks to BaseView. onFinancia and onFinanciaSuccess both take a single
 * MyFinanciaModel, while onDictAll takes a List of DictionaryValueModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.MyFinanciaModel;

import java.util.List;

public interface ImpMyFinanciaActivity extends BaseView {
    void onFinancia(MyFinanciaModel myFinanciaModelList);
    void onFinanciaSuccess(MyFinanciaModel myFinanciaModel);
    void onDictAll(List<DictionaryValueModel> dictionaryValueModelList);
}
