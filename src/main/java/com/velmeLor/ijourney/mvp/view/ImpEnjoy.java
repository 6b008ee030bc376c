package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.PassengerVipListModel;

/**
 * 我的权益
 */
public interface ImpEnjoy extends BaseView {
    // 我的权益
    void onPassengerVipList(PassengerVipListModel PassengerVipListModel);
}
