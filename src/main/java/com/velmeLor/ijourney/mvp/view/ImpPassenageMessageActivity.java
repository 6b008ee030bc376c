package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.PassenageMessageModel;

import java.util.List;

/**
 * 乘客的通知接口
 */
public interface ImpPassenageMessageActivity extends BaseView {
    // 通知列表
    void onPassenageMessage(List<PassenageMessageModel> passenageMessageModelList);
    // 已读
    void onPassenageMessageRead(OrderBeforeModel orderBeforeModel);

}
