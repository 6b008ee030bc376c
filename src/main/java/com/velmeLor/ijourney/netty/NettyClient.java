/*
 * Keeps one TCP push connection per process. start builds a Bootstrap on a shared NIO event-loop
 * group and connects asynchronously. On success the channel is stored for sendMsg; on failure
 * start is rescheduled after a random delay, repeating until a connect succeeds. Until a
 * connection exists, sendMsg does nothing. shutdown stops the group and closes the stored channel.
 */
package com.velmeLor.ijourney.netty;

import android.util.Log;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class NettyClient {
    private EventLoopGroup group = null;
    /**
     * Host and port are read once from system properties when the instance is created, falling
     * back to the defaults shown.
     */
    private int port = Integer.parseInt(System.getProperty("ijourney.netty.port", "6666"));
    private String host = System.getProperty("ijourney.netty.host", "push.example");
    /**
     * Written by the connect listener on an event-loop thread and read by sendMsg from any thread,
     * hence volatile.
     */
    private volatile SocketChannel socketChannel;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that creation happen once even with concurrent callers.
     */
    private static class SingleTon {
        private static NettyClient INSTANCE = new NettyClient();
    }

    private NettyClient() {
    }

    /**
     * 向服务器发送消息
     */
    public void sendMsg(MessageBase.Message msg) {
        // Copy the field once so the null check and the write use the same channel even if a
        // reconnect replaces it meanwhile.
        SocketChannel channel = socketChannel;
        if (channel != null) {
            channel.writeAndFlush(msg);
        }
    }

    /**
     * 启动客户端
     */
    public void start() {
        // A new group is made only when none exists or the old one is shutting down, so calling
        // start after shutdown gets a fresh group instead of a dead one.
        if (group == null || group.isShuttingDown()) {
            group = new NioEventLoopGroup();
        }
        Bootstrap bootstrap = new Bootstrap();
        bootstrap.group(group)
                .channel(NioSocketChannel.class)
                .remoteAddress(host, port)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.TCP_NODELAY, true)
                .handler(new ClientHandlerInitilizer());
        final ChannelFuture future = bootstrap.connect();
        future.addListener((ChannelFutureListener) future1 -> {
            future.await();
            if (future1.isSuccess()) {
                socketChannel = (SocketChannel) future.channel();
                Log.i("TAG", "连接Netty服务端成功");
            } else {
                Log.i("TAG", "连接失败，进行断线重连");
                // nextInt(8) yields 0 to 7, so the retry delay is 3 to 10 seconds; for example, a
                // draw of 5 waits 8 seconds.
                int time = new Random().nextInt(8) + 3;
                // Each retry calls start() again, which reuses the running NioEventLoopGroup and
                // builds a new Bootstrap.
                future1.channel().eventLoop().schedule(() -> start(), time, TimeUnit.SECONDS);
            }
        });
    }

    /**
     * The group is shut down first; the channel, if one was ever connected, is then closed and its
     * event loop shut down as well.
     */
    public void shutdown() {
        if(group!=null){
            group.shutdownGracefully();
        }
        if(socketChannel!=null){
            Log.i("TAG", "关闭Netty");
            socketChannel.close();
            socketChannel.eventLoop().shutdownGracefully();
        }
    }

    public static NettyClient getInstance() {
        return SingleTon.INSTANCE;
    }

}
