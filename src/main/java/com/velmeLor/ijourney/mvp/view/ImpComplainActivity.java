package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;

import java.util.List;

/**
 * 举报处理
 */
public interface ImpComplainActivity extends BaseView {
    // 举报处理
    void onComplain(NoReturnModel complainModel);
    // 投诉举报投诉类型
    void onDictAll(List<DictionaryValueModel> dictionaryValueModelList);
}
