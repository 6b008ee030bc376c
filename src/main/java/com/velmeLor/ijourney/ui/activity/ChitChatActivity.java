/*
 * Runs the passenger's chat with the driver for one order. initView reads the order and driver
 * from the intent extras, asks the presenter for the chat history and the preset phrases, and
 * registers a local broadcast receiver for incoming driver messages. Each outgoing message is a
 * CreateChatBean serialized to JSON and sent through NettyClient, then added straight to the
 * shared list that ChitChatAdapter shows. The chat id is shared state. It comes from the history
 * result or from a broadcast that carries no text, and every later outgoing message includes it.
 * onBoolean switches the bottom bar between keyboard input and the preset phrase list.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.ChitChatAdapter;
import com.velmeLor.ijourney.adapter.UsefulExpressionsAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.ChitChatBean;
import com.velmeLor.ijourney.mvp.bean.ChitChatNettyBean;
import com.velmeLor.ijourney.mvp.bean.CreateChatBean;
import com.velmeLor.ijourney.mvp.model.ChitChatModel;
import com.velmeLor.ijourney.mvp.model.UsefulListModel;
import com.velmeLor.ijourney.mvp.presenter.ChitChatPresenter;
import com.velmeLor.ijourney.mvp.view.ImpChitChatActivity;
import com.velmeLor.ijourney.netty.MessageBase;
import com.velmeLor.ijourney.netty.NettyClient;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//聊天界面
@CreatePresenter(ChitChatPresenter.class)
@Route(path = RouterUrlManager.CHIT_CHAT)
public class ChitChatActivity extends BaseActivity<ImpChitChatActivity, ChitChatPresenter> implements ImpChitChatActivity {
    @BindView(R.id.navi_title)
    TextView navi_title;
    @BindView(R.id.et_send)
    EditText et_send;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.send_usuaful)
    TextView send_usuaful;
    @BindView(R.id.mRlv_useful_expressions)
    RecyclerView mRlv_useful_expressions;
    @BindView(R.id.mRlv_chat)
    RecyclerView mRlv_chat;
    //聊天列表
    private ArrayList<ChitChatBean> list;
    private ChitChatAdapter chatAdapter;
    /**
     * Stays empty until onChatInfo finds an existing chat or the receiver gets a broadcast with a
     * null msg; messages sent before then carry the empty id.
     */
    private String chatId = "";
    //常用语
    private UsefulExpressionsAdapter usefulExpressionsAdapter;
    private ArrayList<UsefulListModel> usefulList;
    /**
     * True while the keyboard input is active, false while the phrase list is shown; clickIssue
     * uses it to decide whether the send icon sends or switches back.
     */
    private boolean onBoolean = true;
    private String orderId;
    private String driverId;

    //地图订单推送消息
    private LocationReceiver mLocationReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chit_chat;
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.black, 2);
        initInfo();
        initRlv();
        //地图订单页推送消息
        registOrderMessageReceiver();
    }

    /**
     * 地图订单页推送消息
     */
    private void registOrderMessageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // The receiver only gets broadcasts sent in-process through LocalBroadcastManager with
        // exactly this action; onDestroy unregisters it.
        intentFilter.addAction("ORDER_SEND_MESSAGE");
        mLocationReceiver = new LocationReceiver();
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(mLocationReceiver, intentFilter);
    }


    private void initRlv() {
        // onChatInfo, onUsefulList and the receiver all add to these lists, so the lists must
        // exist before any of those results arrive.
        list = new ArrayList<>();
        mRlv_chat.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list instance, so adding to list and calling
        // notifyDataSetChanged is enough to show a new row.
        chatAdapter = new ChitChatAdapter(this, list);
        mRlv_chat.setAdapter(chatAdapter);


        usefulList = new ArrayList<>();
        mRlv_useful_expressions.setLayoutManager(new LinearLayoutManager(this));
        usefulExpressionsAdapter = new UsefulExpressionsAdapter(this, usefulList);
        mRlv_useful_expressions.setAdapter(usefulExpressionsAdapter);


        // Tapping a phrase sends it at once over the same path as the send button, but leaves
        // et_send untouched.
        usefulExpressionsAdapter.setonContetnclick(new UsefulExpressionsAdapter.onContetnclick() {
            @Override
            public void onContetnclick(String content) {
                // The fourth CreateChatBean argument is 1 for a normal message here and in
                // clickIssue, and 0 in the create-chat request that onChatInfo sends.
                String s = BeanToJsonUtil.beanToJson(new CreateChatBean(chatId, orderId, driverId, 1, content));
                Log.i("MTAG", s);
                //绑定用户Id
                String userId = SPUtils.getString("passengerId", "");
                //发送消息
                MessageBase.Message message = MessageBase.Message.getDefaultInstance().toBuilder()
                        .setCmd(MessageBase.Message.CommandType.ONLINE_CAR_CHAT)
                        .setClientType(MessageBase.Message.ClientType.PASSENGER)
                        .setAck(MessageBase.Message.AckType.AUTO_ACK)
                        .setClientUserId(userId)
                        .setContent(s)
                        .build();
                NettyClient.getInstance().sendMsg(message);
                // The row is added locally with sendType 1 and the device's current time, without
                // waiting for the server; incoming rows from the receiver use sendType 0.
                list.add(new ChitChatBean(1, content, 1, orderId, DateUtils.getToday(), chatId));
                chatAdapter.notifyDataSetChanged();
                // Scrolls to the last index, for example position 4 when there are 5 items.
                mRlv_chat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
    }

    @Override
    public void initData() {

    }

    private void initInfo() {
        Bundle extras = getIntent().getExtras();
        orderId = extras.getString("orderId");
        driverId = extras.getString("driverId");
        // When the extra is missing, type defaults to 0, which the node mapping below sends to
        // node 3.
        int type = extras.getInt("type", 0);
        String driverName = extras.getString("driverName");
        navi_title.setText(PreventUtil.whetherNull(driverName));

        //当前带入的是订单id
        getPresenter().onChatInfo(this, orderId);


        // The order type selects the phrase set: types 2, 3 and 4 map to node 1, type 5 maps to
        // node 2, and anything else maps to node 3. For example, type 5 gives clientType 2 and
        // node 2.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("clientType", 2);
        if (type == 2 || type == 4 || type == 3) {
            map.put("node", 1);
        } else if (type == 5) {
            map.put("node", 2);
        } else {
            map.put("node", 3);
        }
        String json = JsonUtils.mapToJson(map);
        Log.i("TAG", json);

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
        // The result comes back through onUsefulList.
        getPresenter().onUsefulList(this, body);

        et_send.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips every space by splitting on " " and joining the pieces, so "a b" becomes
                // "ab". setText fires this callback again, but the new text has no spaces, so it
                // does not loop. The cursor is then put back at the edit offset.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    et_send.setText(str1);
                    et_send.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.navi_back, R.id.send_usuaful, R.id.send})
    public void clickIssue(View view) {
        if (view.getId() == R.id.navi_back) {
            finish();
        } else if (view.getId() == R.id.send_usuaful) {
            // Switching to phrase mode. The send icon changes to show it now toggles back, the
            // input loses focus, and the keyboard is hidden.
            send.setBackgroundResource(R.drawable.cut_useful);
            et_send.setFocusable(false);
            send_usuaful.setVisibility(View.GONE);
            mRlv_useful_expressions.setVisibility(View.VISIBLE);
            onBoolean = false;
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
        } else if (view.getId() == R.id.send) {
            // In keyboard mode the icon sends the typed text. In phrase mode it restores keyboard
            // input instead of sending.
            if (onBoolean) {
                String content = et_send.getText().toString();
                // Empty input is ignored, so nothing is sent or added.
                if (!content.isEmpty()) {
                    String s = BeanToJsonUtil.beanToJson(new CreateChatBean(chatId, orderId, driverId, 1, content));
                    Log.i("MTAG", s);
                    //绑定用户Id
                    String userId = SPUtils.getString("passengerId", "");
                    //发送消息
                    MessageBase.Message message = MessageBase.Message.getDefaultInstance().toBuilder()
                            .setCmd(MessageBase.Message.CommandType.ONLINE_CAR_CHAT)
                            .setClientType(MessageBase.Message.ClientType.PASSENGER)
                            .setAck(MessageBase.Message.AckType.AUTO_ACK)
                            .setClientUserId(userId)
                            .setContent(s)
                            .build();
                    NettyClient.getInstance().sendMsg(message);
                    list.add(new ChitChatBean(1, content, 1, orderId, DateUtils.getToday(), chatId));
                    chatAdapter.notifyDataSetChanged();
                    mRlv_chat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    // Only this path clears the input; the phrase path never touches it.
                    et_send.setText("");
                }
            } else {
                send.setBackgroundResource(R.drawable.chit_chat_send);
                et_send.setFocusable(true);
                // Needed because setFocusable(false) also cleared focus-in-touch-mode, and
                // setFocusable(true) alone does not restore it.
                et_send.setFocusableInTouchMode(true);
                et_send.requestFocus();
                InputMethodManager imm = (InputMethodManager) et_send.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_send, 0);

                send_usuaful.setVisibility(View.VISIBLE);
                mRlv_useful_expressions.setVisibility(View.GONE);
                onBoolean = true;
            }
        }
    }

    @Override
    public void onSearchChatInfo(ChitChatModel in) {

    }

    @Override
    public void onChatInfo(ChitChatModel in) {
        // A non-empty id means the chat already exists, so its history is loaded. Otherwise a
        // request with a null chat id and type 0 is sent, and the chat id is expected back through
        // the receiver.
        if (in.getData() != null && in.getData().getId() != null && !in.getData().getId().isEmpty()) {
            chatId = in.getData().getId();
            for (int i = 0; i < in.getData().getChatMsgList().size(); i++) {
                // Each history row keeps the server's sendType and createTime, unlike locally
                // added rows.
                list.add(new ChitChatBean(in.getData().getChatMsgList().get(i).getSendType(), in.getData().getChatMsgList().get(i).getMsg(), 1, orderId, in.getData().getChatMsgList().get(i).getCreateTime(), chatId));
            }
            chatAdapter.notifyDataSetChanged();
            // The guard avoids scrolling to position -1 when the history is empty.
            if (list.size() > 0) {
                mRlv_chat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            }
        } else {
            //没有的话推送信息
            String s = BeanToJsonUtil.beanToJson(new CreateChatBean(null, orderId, driverId, 0, null));
            Log.i("MTAG", s);
            //绑定用户Id
            String userId = SPUtils.getString("passengerId", "");
            //发送消息
            MessageBase.Message message = MessageBase.Message.getDefaultInstance().toBuilder()
                    .setCmd(MessageBase.Message.CommandType.ONLINE_CAR_CHAT)
                    .setClientType(MessageBase.Message.ClientType.PASSENGER)
                    .setAck(MessageBase.Message.AckType.AUTO_ACK)
                    .setClientUserId(userId)
                    .setContent(s)
                    .build();
            NettyClient.getInstance().sendMsg(message);
        }
    }

    @Override
    public void onUsefulList(List<UsefulListModel> in) {
        // Appends to the list and does not replace it.
        usefulList.addAll(in);
        usefulExpressionsAdapter.notifyDataSetChanged();
    }

    /**
     * Handles "ORDER_SEND_MESSAGE" broadcasts. A broadcast whose msg is null only updates chatId;
     * any other is shown as a driver message (sendType 0) stamped with the local time.
     */
    private class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ChitChatNettyBean message = (ChitChatNettyBean) intent.getSerializableExtra("ORDER_MESSAGE");

            if (message.getData().getMsg() == null) {
                chatId = message.getData().getChatId();
            } else {
                list.add(new ChitChatBean(0, message.getData().getMsg(), 1, orderId, DateUtils.getToday(), chatId));
                chatAdapter.notifyDataSetChanged();
                mRlv_chat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with registOrderMessageReceiver, so the receiver does not outlive the activity.
        super.onDestroy();
        //地图订单页推送消息
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocationReceiver);
    }

}
