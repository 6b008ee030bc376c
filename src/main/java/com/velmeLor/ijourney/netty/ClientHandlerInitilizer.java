/*
 * Builds the pipeline of each new socket channel for length-prefixed protobuf traffic. Netty calls
 * initChannel once for every channel it opens.
 */
package com.velmeLor.ijourney.netty;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

/**
 * 客户端管道：每条 MessageBase.Message 前加 varint32 长度头，收到的数据按长度拆帧后解码交给 NettyClientHandler。
 */
public class ClientHandlerInitilizer extends ChannelInitializer<SocketChannel> {
    @Override
    protected void initChannel(SocketChannel ch) {
        ChannelPipeline pipeline = ch.pipeline();
        // Inbound handlers run in the order they are added and outbound ones in reverse. Reads
        // therefore go frame decoder, then protobuf decoder. Writes go protobuf encoder, then
        // length prepender.
        pipeline.addLast(new ProtobufVarint32FrameDecoder());
        pipeline.addLast(new ProtobufDecoder(MessageBase.Message.getDefaultInstance()));
        pipeline.addLast(new ProtobufVarint32LengthFieldPrepender());
        pipeline.addLast(new ProtobufEncoder());
        // Added last, so it sees decoded MessageBase.Message objects. A new instance is made for
        // each channel, so channels never share handler state.
        pipeline.addLast(new NettyClientHandler());
    }
}
