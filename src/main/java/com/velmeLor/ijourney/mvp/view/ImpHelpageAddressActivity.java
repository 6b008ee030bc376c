/*
 * Declares the results an address screen receives on top of BaseView: the address list, add,
 * update and delete results, and order creation.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.HelpageSelectAddressModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;

import java.util.List;

/**
 * 帮办 选择地址
 */
public interface ImpHelpageAddressActivity extends BaseView {
    void onSeleteAddress(List<HelpageSelectAddressModel> helpageSelectAddressModelList);
    void onAddAddress(OrderBeforeModel orderBeforeModel);
    void onUpdateAddress(OrderBeforeModel orderBeforeModel);
    void onDeleteAddress(OrderBeforeModel orderBeforeModel);
    /**
     * Order creation yields only the String orderListId, not a model.
     */
    void onOrder(String orderListId);
    /**
     * An int status arrives alongside the OrderBeforeModel, and its values are chosen by the
     * caller.
     */
    void getOrderBefore(OrderBeforeModel orderBeforeModel, int status);
}
