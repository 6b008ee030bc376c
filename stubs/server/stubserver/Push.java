// Part of the stand-in server (the app's real server is not available here): version B's push
// endpoint, a Netty TCP server speaking the app's protobuf MessageBase.Message framing (varint32
// length prefix, as netty/ClientHandlerInitilizer). A client names its passenger with a
// PASSENGER_RECEIVE_ORDER message (clientUserId); heart-beat requests are answered; the server
// pushes order changes and driver positions to the passenger's newest connection (each screen's
// initNetty() opens one more, and every one of them would act on a push). Other messages from
// the app go to the handler registered for their command in HANDLERS (chat: ApiBOrder).
package stubserver;

import com.google.protobuf.Timestamp;
import com.velmeLor.ijourney.netty.MessageBase;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;

import java.net.InetSocketAddress;
import java.util.Deque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;

final class Push {

    private static final AttributeKey<String> PASSENGER = AttributeKey.valueOf("passengerId");

    /** Open connections by passenger id, oldest first. */
    private final Map<String, Deque<Channel>> channels = new ConcurrentHashMap<>();
    /** What the server does with other messages from the app, by command (the passenger's id and the message). */
    static final Map<MessageBase.Message.CommandType, java.util.function.BiConsumer<String, MessageBase.Message>> HANDLERS =
            new ConcurrentHashMap<>();
    private EventLoopGroup group;
    private Channel channel;

    void start() {
        group = new NioEventLoopGroup(1, new DefaultThreadFactory("stub-server-push", true));
        channel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                new ProtobufDecoder(MessageBase.Message.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), new Handler());
                    }
                })
                .bind("127.0.0.1", 0).syncUninterruptibly().channel();
    }

    int port() {
        return ((InetSocketAddress) channel.localAddress()).getPort();
    }

    void stop() {
        channel.close().syncUninterruptibly();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
    }

    /** Pushes a message with content (JSON) to the passenger's newest connection. */
    void send(String passengerId, MessageBase.Message.CommandType cmd, String content) {
        Deque<Channel> open = channels.get(passengerId);
        Channel newest = open == null ? null : open.peekLast();
        if (newest == null) {
            return;
        }
        long now = System.currentTimeMillis();
        MessageBase.Message msg = MessageBase.Message.newBuilder()
                .setRequestId(UUID.randomUUID().toString())
                .setCmd(cmd)
                .setClientType(MessageBase.Message.ClientType.PASSENGER)
                .setAck(MessageBase.Message.AckType.NO_ACK)
                .setClientUserId(passengerId)
                .setContent(content)
                .setCreateTime(Timestamp.newBuilder().setSeconds(now / 1000).setNanos((int) (now % 1000) * 1000000))
                .build();
        newest.writeAndFlush(msg);
    }

    /** Whether the passenger has a connection that named it. */
    boolean connected(String passengerId) {
        Deque<Channel> open = channels.get(passengerId);
        return open != null && !open.isEmpty();
    }

    private final class Handler extends SimpleChannelInboundHandler<MessageBase.Message> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, MessageBase.Message msg) {
            switch (msg.getCmd()) {
                case HEARTBEAT_REQUEST:
                    ctx.writeAndFlush(msg.toBuilder().setCmd(MessageBase.Message.CommandType.HEARTBEAT_RESPONSE).build());
                    break;
                case PASSENGER_RECEIVE_ORDER:
                    String id = msg.getClientUserId();
                    if (!id.isEmpty()) {
                        forget(ctx.channel());
                        ctx.channel().attr(PASSENGER).set(id);
                        channels.computeIfAbsent(id, k -> new ConcurrentLinkedDeque<>()).add(ctx.channel());
                    }
                    break;
                default:
                    // the app names its passenger in every message; a connection not yet named goes by that
                    String from = ctx.channel().attr(PASSENGER).get() != null ? ctx.channel().attr(PASSENGER).get() : msg.getClientUserId();
                    if (!from.isEmpty() && HANDLERS.containsKey(msg.getCmd())) {
                        HANDLERS.get(msg.getCmd()).accept(from, msg);
                        break;
                    }
                    StubServer.log("push: " + msg.getCmd() + " from " + msg.getClientUserId() + " not handled");
                    break;
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            forget(ctx.channel());
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            StubServer.log("push connection failed: " + cause);
            ctx.close();
        }

        private void forget(Channel c) {
            String id = c.attr(PASSENGER).get();
            if (id != null && channels.containsKey(id)) {
                channels.get(id).remove(c);
            }
        }
    }
}
