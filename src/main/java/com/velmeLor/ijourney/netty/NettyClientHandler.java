/*
 * Handles messages pushed from the server on the client channel. On connect it sends a passenger
 * registration message carrying the stored passenger id. Each incoming message is dispatched on
 * its command type: most cases parse the JSON content with Gson and relay it as an in-process
 * LocalBroadcastManager broadcast, while two cases open DialogActivity directly. Receivers must
 * register for the action strings used here. Any exception during handling is caught, so a bad
 * message is logged and dropped without affecting the channel.
 */
package com.velmeLor.ijourney.netty;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.mvp.bean.ChitChatNettyBean;
import com.velmeLor.ijourney.mvp.bean.DriverLocationBean;
import com.velmeLor.ijourney.mvp.bean.HelpageMoneyBean;
import com.velmeLor.ijourney.mvp.bean.MessageBean;
import com.velmeLor.ijourney.mvp.bean.NettyTravelBean;
import com.velmeLor.ijourney.ui.activity.DialogActivity;
import com.velmeLor.ijourney.utils.SPUtils;
import com.google.gson.Gson;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

/**
 * 处理服务器返回的数据事件
 */
public class NettyClientHandler extends SimpleChannelInboundHandler<MessageBase.Message> {
    public static final String ORDER_STATUS_INIT_BROADCAST = "ORDER_STATUS_INIT_BROADCAST";
    public static final String NEW_ORDER_INFO = "NEW_ORDER_INFO";
    /**
     * Action names that receivers must use in their IntentFilters; the same strings are used as
     * intent actions below.
     */
    public static final String UPDATA_MSG = "UPDATA_MSG";

    /**
     * 成功连接到服务器
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        // The one-second wait runs on a separate thread so the event loop is not blocked while the
        // registration is delayed.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // If no passenger id has been stored, the registration is sent with an empty id.
                String id = SPUtils.getString("passengerId", "");
                MessageBase.Message message = MessageBase.Message.getDefaultInstance().toBuilder()
                        .setCmd(MessageBase.Message.CommandType.PASSENGER_RECEIVE_ORDER)
                        .setClientType(MessageBase.Message.ClientType.PASSENGER)
                        .setAck(MessageBase.Message.AckType.AUTO_ACK)
                        .setClientUserId(id)
                        .setContent("111")
                        .build();
                // When the channel is not writable, the registration is only logged and is not
                // retried.
                if (ctx.channel().isWritable()) {
                    ctx.writeAndFlush(message);
                } else {
                    Log.i("TAG","通道繁忙，写入失败");
                }

            }

        }.start();


    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Log.i("TAG", "通道不活跃!!!");
        // Passes the event on so later handlers in the pipeline also see the disconnect.
        ctx.fireChannelInactive();
    }

    /**
     * 处理服务器返回的数据事件
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, MessageBase.Message msg) {
        try {
            // Heartbeat responses need no action and are filtered out before the switch.
            if (msg.getCmd().equals(MessageBase.Message.CommandType.HEARTBEAT_RESPONSE)) {
                //心跳响应
            } else {
                switch (msg.getCmd()) {
                    // Relays the parsed deviation bean under ORDER_TRAVEL_DEVIATION; the bean is
                    // put as an extra, so it must be serialisable into an Intent.
                    case PASSENGER_ABNORMAL_ORDER:
                        //订单偏移提醒
                        Log.i("TAG", "NETTY4" + msg.getContent());
                        NettyTravelBean nettyTravelBean = new Gson().fromJson(msg.getContent(), NettyTravelBean.class);
                        Intent intentNettyTravelBean = new Intent("ORDER_TRAVEL_DEVIATION");
                        intentNettyTravelBean.putExtra("ORDER_TRAVEL_DEVIATION_INFO", nettyTravelBean);
                        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intentNettyTravelBean);
                        break;
                    case ONLINE_CAR_CHAT:
                        //订单聊天消息
                        Log.i("TAG", "NETTY3" + msg.getContent());
                        ChitChatNettyBean bean = new Gson().fromJson(msg.getContent(), ChitChatNettyBean.class);
                        // Only messages with a data payload are forwarded; orderMessage parses the
                        // content again itself.
                        if (bean.getData() != null) {
                            orderMessage(msg.getContent());
                        }
                        break;
                    case DRIVER_LOCATION:
                        //司机实时定位
                        Log.i("TAG", "NETTY1" + msg.getContent());
                        DriverLocationBean bean1 = new Gson().fromJson(msg.getContent(), DriverLocationBean.class);
                        // A null bean results from null or empty content; in that case nothing is
                        // broadcast.
                        if (bean1 != null) {
                            orderBroadcast(msg.getContent());
                        }
                        break;
                    case CAR_SERVER_TYPE_UPGRADE:
                        Log.i("TAG", "NETTY6" + msg.getContent());
                        //车型升级
                        Intent i = new Intent(AppContext.getInstance(), DialogActivity.class);
                        i.putExtra("type", 2);
                        // NEW_TASK is required because the activity is started from the
                        // application context, not from an Activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        AppContext.getInstance().startActivity(i);
                        break;
                    case PASSENGER_RECEIVE_ORDER:
                        //订单状态变化
                        Log.i("TAG", "NETTY2" + msg.getContent());
                        MessageBean bean2 = new Gson().fromJson(msg.getContent(), MessageBean.class);
                        // The status broadcast carries only the order id, and is sent only when
                        // the id is present and non-empty.
                        if (bean2.data != null && bean2.data.orderId != null && !bean2.data.orderId.isEmpty()) {
                            orderStatusChangeBroadcast(bean2.data.orderId);
                        }
                        break;
                    case ORDER_CHANGE:
                        Log.i("TAG", "NETTY5" + msg.getContent());
                        HelpageMoneyBean bean3 = new Gson().fromJson(msg.getContent(), HelpageMoneyBean.class);
                        // A null eventType makes equals throw, which lands in the catch below. For
                        // example, eventType pay_in_cash_change with status "3" opens the type-3
                        // dialog, and status "2" broadcasts the order id; any other status does
                        // nothing.
                        if (bean3.getData() != null && bean3.getData().getEventType().equals("pay_in_cash_change")) {
                            if (bean3.getData().getStatus() != null && bean3.getData().getStatus().equals("3")) {
                                Intent int1 = new Intent(AppContext.getInstance(), DialogActivity.class);
                                int1.putExtra("type", 3);
                                int1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                AppContext.getInstance().startActivity(int1);
                            } else if (bean3.getData().getStatus() != null && bean3.getData().getStatus().equals("2")) {
                                orderStatusChangeBroadcast(bean3.getData().getOrderId());
                            }
                        } else if (bean3.getData() != null && bean3.getData().getEventType().equals("order_realtime_price")) {//订单实时金额
                            orderMoney(bean3.getData().getEstimatePrice());
                        }
                        break;
                    // Driver chat commands are accepted and deliberately ignored.
                    case DRIVER_IM:
                        //司机聊天
                        break;
                    case NOTIFY_MSG:
                        //消息通知
                        Log.i("TAG", "NETTY7");
                        // The notify broadcast carries no extras; receivers only learn that
                        // something changed.
                        updataMsg();
                        break;
                    default:
                        Log.i("TAG", msg.getCmd() + msg.toString());
                        break;
                }
            }
        } catch (Exception e) {
            // The exception is not rethrown, so one malformed message never reaches
            // exceptionCaught or closes the channel.
            Log.i("TAG", msg.getContent());
        }
    }

    /**
     * The price is boxed and may be null if absent from the JSON; receivers read it as an Integer
     * extra.
     */
    private void orderMoney(Integer msg) {
        Intent intent = new Intent("ORDER_REAL_TIME_MONEY");
        intent.putExtra("ORDER_MONEY", msg);
        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
    }

    private void orderMessage(String msg) {
        ChitChatNettyBean bean = new Gson().fromJson(msg, ChitChatNettyBean.class);
        Intent intent = new Intent("ORDER_SEND_MESSAGE");
        intent.putExtra("ORDER_MESSAGE", bean);
        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
    }

    private void orderStatusChangeBroadcast(String msg) {
        Intent intent = new Intent(ORDER_STATUS_INIT_BROADCAST);
        intent.putExtra("ORDER_ID", msg);
        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
    }

    private void updataMsg() {
        Intent intent = new Intent(UPDATA_MSG);
        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
    }

    private void orderBroadcast(String msg) {
        DriverLocationBean bean = new Gson().fromJson(msg, DriverLocationBean.class);
        Intent intent = new Intent(NEW_ORDER_INFO);
        intent.putExtra("NEW_ORDER_INFO", bean);
        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
    }


    /**
     * 异常，断开连接
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // Closing the channel ends this connection; this handler does not schedule a reconnect
        // itself.
        cause.printStackTrace();
        ctx.close();
    }
}
