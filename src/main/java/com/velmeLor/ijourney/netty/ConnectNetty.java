/*
 * Holds one process-wide entry point to the NettyClient singleton. getNetty returns null until
 * initNetty has run, while ShutdonwNetty looks up the singleton itself and so works whether or not
 * initNetty was called.
 */
package com.velmeLor.ijourney.netty;

public class ConnectNetty {
    private static final ConnectNetty netty = new ConnectNetty();
    public NettyClient client;

    public static ConnectNetty getInstance() {
        return netty;
    }

    public void initNetty() {
        client = NettyClient.getInstance();
        client.start();
    }

    public void ShutdonwNetty() {
        NettyClient nettyClient = NettyClient.getInstance();
        if (nettyClient != null) {
            nettyClient.shutdown();
        }
    }

    public NettyClient getNetty() {
        return client;
    }
}
