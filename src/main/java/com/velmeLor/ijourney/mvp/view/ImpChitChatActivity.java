/*
 * Adds three callbacks to BaseView. onChatInfo and onSearchChatInfo both take a ChitChatModel,
 * while the useful entries arrive as a List of UsefulListModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.ChitChatModel;
import com.velmeLor.ijourney.mvp.model.UsefulListModel;

import java.util.List;

public interface ImpChitChatActivity extends BaseView {
    void onChatInfo(ChitChatModel data);
    // 搜索聊天
    void onSearchChatInfo(ChitChatModel data);
    // 有用列表
    void onUsefulList(List<UsefulListModel> modelList);

}
