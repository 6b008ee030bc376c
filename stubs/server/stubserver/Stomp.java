// Part of the stand-in server (the app's real server is not available here): version A's STOMP 1.2
// endpoint over WebSocket (ws://127.0.0.1:PORT/ws/websocket), on netty-all's HTTP and WebSocket
// codecs. It keeps each session's subscriptions, agrees and keeps heart-beats, answers receipts,
// delivers what the server publishes to the sessions subscribed to that destination, and takes a SEND
// to /topic/getDriverXY ({driverId, passengerId}) as a request for the driver's position.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class Stomp {

    /** Heart-beat the server offers and asks for, in ms. */
    private static final int HEART_BEAT = 3000;

    private final StubServer server;
    private final Set<Session> sessions = ConcurrentHashMap.newKeySet();
    private final AtomicLong messageIds = new AtomicLong();
    private EventLoopGroup group;
    private Channel channel;

    Stomp(StubServer server) {
        this.server = server;
    }

    void start() {
        group = new NioEventLoopGroup(1, new DefaultThreadFactory("stub-server-stomp", true));
        channel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(65536),
                                new WebSocketServerProtocolHandler("/ws/websocket", "v12.stomp,v11.stomp,v10.stomp", true),
                                new Session());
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

    /** Whether a session is subscribed to destination. */
    boolean subscribed(String destination) {
        for (Session s : sessions) {
            if (s.subscriptions.containsValue(destination)) {
                return true;
            }
        }
        return false;
    }

    /** Sends body as a MESSAGE to every session subscribed to destination. */
    void publish(String destination, String body) {
        for (Session s : sessions) {
            for (Map.Entry<String, String> sub : s.subscriptions.entrySet()) {
                if (sub.getValue().equals(destination)) {
                    Map<String, String> headers = new LinkedHashMap<>();
                    headers.put("destination", destination);
                    headers.put("content-type", "application/json;charset=UTF-8");
                    headers.put("subscription", sub.getKey());
                    headers.put("message-id", "m-" + messageIds.incrementAndGet());
                    s.send("MESSAGE", headers, body);
                }
            }
        }
    }

    private static String frame(String command, Map<String, String> headers, String body) {
        boolean escape = !"CONNECTED".equals(command);
        StringBuilder sb = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> h : headers.entrySet()) {
            sb.append(escape ? escape(h.getKey()) : h.getKey()).append(':')
                    .append(escape ? escape(h.getValue()) : h.getValue()).append('\n');
        }
        return sb.append('\n').append(body == null ? "" : body).append('\u0000').toString();
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** One WebSocket connection: a STOMP session once CONNECT has come. */
    private final class Session extends SimpleChannelInboundHandler<Object> {
        final Map<String, String> subscriptions = new ConcurrentHashMap<>();
        private ChannelHandlerContext ctx;
        private boolean connected;
        private volatile long lastReceived = System.currentTimeMillis();
        private ScheduledFuture<?> beat;
        private ScheduledFuture<?> watch;

        void send(String command, Map<String, String> headers, String body) {
            ctx.writeAndFlush(new TextWebSocketFrame(frame(command, headers, body)));
        }

        @Override
        public void handlerAdded(ChannelHandlerContext ctx) {
            this.ctx = ctx;
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) {
            if (msg instanceof FullHttpRequest) {
                // plain HTTP to any other path
                ctx.writeAndFlush(new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.NOT_FOUND))
                        .addListener(ChannelFutureListener.CLOSE);
                return;
            }
            if (!(msg instanceof TextWebSocketFrame)) {
                return;
            }
            lastReceived = System.currentTimeMillis();
            for (String part : ((TextWebSocketFrame) msg).text().split("\u0000")) {
                onFrame(part);
            }
        }

        private void onFrame(String text) {
            int start = 0;
            while (start < text.length() && (text.charAt(start) == '\n' || text.charAt(start) == '\r')) {
                start++;
            }
            if (start == text.length()) {
                return; // a heart-beat
            }
            int lineEnd = text.indexOf('\n', start);
            if (lineEnd < 0) {
                lineEnd = text.length();
            }
            String command = text.substring(start, lineEnd).replace("\r", "");
            boolean connect = command.equals("CONNECT") || command.equals("STOMP");
            Map<String, String> headers = new LinkedHashMap<>();
            int pos = lineEnd + 1;
            while (pos < text.length()) {
                int end = text.indexOf('\n', pos);
                if (end < 0) {
                    end = text.length();
                }
                String line = text.substring(pos, end).replace("\r", "");
                pos = end + 1;
                if (line.isEmpty()) {
                    break;
                }
                int colon = line.indexOf(':');
                String name = colon < 0 ? line : line.substring(0, colon);
                String value = colon < 0 ? "" : line.substring(colon + 1);
                if (!connect) {
                    name = unescape(name);
                    value = unescape(value);
                }
                headers.putIfAbsent(name, value);
            }
            String body = pos < text.length() ? text.substring(pos) : "";
            if (connect) {
                onConnect(headers);
                return;
            }
            if (!connected) {
                error("no CONNECT yet", command);
                return;
            }
            switch (command) {
                case "SUBSCRIBE":
                    if (headers.get("id") == null || headers.get("destination") == null) {
                        error("SUBSCRIBE needs id and destination", command);
                        return;
                    }
                    subscriptions.put(headers.get("id"), headers.get("destination"));
                    break;
                case "UNSUBSCRIBE":
                    subscriptions.remove(String.valueOf(headers.get("id")));
                    break;
                case "SEND":
                    onSend(headers.get("destination"), body);
                    break;
                case "DISCONNECT":
                    receipt(headers);
                    ctx.close();
                    return;
                case "ACK":
                case "NACK":
                case "BEGIN":
                case "COMMIT":
                case "ABORT":
                    break;
                default:
                    error("unknown command", command);
                    return;
            }
            receipt(headers);
        }

        private void onConnect(Map<String, String> headers) {
            String versions = headers.getOrDefault("accept-version", "1.0");
            if (!versions.contains("1.2")) {
                error("this server speaks STOMP 1.2", versions);
                return;
            }
            int cx = 0;
            int cy = 0;
            String hb = headers.get("heart-beat");
            if (hb != null && hb.contains(",")) {
                cx = Integer.parseInt(hb.split(",")[0].trim());
                cy = Integer.parseInt(hb.split(",")[1].trim());
            }
            connected = true;
            sessions.add(this);
            Map<String, String> reply = new LinkedHashMap<>();
            reply.put("version", "1.2");
            reply.put("heart-beat", HEART_BEAT + "," + HEART_BEAT);
            reply.put("server", "ijourney-stub/1.0");
            send("CONNECTED", reply, null);
            if (cy > 0) {
                long every = Math.max(HEART_BEAT, cy);
                beat = ctx.executor().scheduleAtFixedRate(() -> ctx.writeAndFlush(new TextWebSocketFrame("\n")),
                        every, every, TimeUnit.MILLISECONDS);
            }
            if (cx > 0) {
                final long expected = Math.max(HEART_BEAT, cx);
                watch = ctx.executor().scheduleAtFixedRate(() -> {
                    if (System.currentTimeMillis() - lastReceived > expected * 2) {
                        ctx.close();
                    }
                }, expected, expected, TimeUnit.MILLISECONDS);
            }
        }

        private void onSend(String destination, String body) {
            if ("/topic/getDriverXY".equals(destination)) {
                JsonObject ask = JsonParser.parseString(body).getAsJsonObject();
                String passengerId = ask.get("passengerId").getAsString();
                String driverId = ask.get("driverId").getAsString();
                for (Order o : server.state().ordersOf(passengerId)) {
                    if (o.serving() && o.driver.id.equals(driverId)) {
                        server.driverMoved(o);
                        return;
                    }
                }
            } else if (destination != null) {
                publish(destination, body);
            }
        }

        private void receipt(Map<String, String> headers) {
            if (headers.containsKey("receipt")) {
                Map<String, String> reply = new LinkedHashMap<>();
                reply.put("receipt-id", headers.get("receipt"));
                send("RECEIPT", reply, null);
            }
        }

        private void error(String message, String detail) {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("message", message);
            headers.put("content-type", "text/plain");
            ctx.writeAndFlush(new TextWebSocketFrame(frame("ERROR", headers, detail)))
                    .addListener(ChannelFutureListener.CLOSE);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            sessions.remove(this);
            if (beat != null) {
                beat.cancel(false);
            }
            if (watch != null) {
                watch.cancel(false);
            }
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            StubServer.log("STOMP session failed: " + cause);
            ctx.close();
        }
    }
}
