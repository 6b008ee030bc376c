package com.velmeLor.ijourney.mvp.bean;

/**
 * Netty 推送的行程偏移消息，内容与 OrderTravelBean 相同
 */
public class NettyTravelBean extends OrderTravelBean {
}
