package ua.naiksoftware.stomp;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * Stand-in for the STOMP library's StompClient (not served here). A STOMP 1.2 session over
 * OkHttp's WebSocket: connect opens the socket (OPENED) and sends CONNECT; topic subscriptions and
 * sends made before the server's CONNECTED wait for it (a send with no session at all fails). Each topic() subscriber gets its own
 * SUBSCRIBE id and receives the MESSAGE frames of that id; disposing it sends UNSUBSCRIBE, and the
 * end of the session completes it. Heart-beats are agreed as STOMP 1.2 says: the client sends a
 * line end at the agreed rate, and a server silent for twice its rate gives
 * FAILED_SERVER_HEARTBEAT and ends the session. Events and messages arrive on OkHttp's threads.
 */
public class StompClient {

    private static final String TAG = "StompClient";
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();
    private static final ScheduledExecutorService HEARTBEAT =
            Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "stomp-heartbeat");
                thread.setDaemon(true);
                return thread;
            });

    private final String uri;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final Map<String, Subscription> subscriptions = new LinkedHashMap<>();
    private final List<Runnable> waitingForConnected = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();

    private int serverHeartbeat;
    private int clientHeartbeat;

    /** The socket of the current session, null between sessions. */
    private WebSocket webSocket;
    private boolean connected;
    private volatile long lastReceived;
    private ScheduledFuture<?> clientBeat;
    private ScheduledFuture<?> serverCheck;

    StompClient(String uri) {
        this.uri = uri;
    }

    /** Milliseconds between the heart-beats asked of the server; 0 asks for none. */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    /** Milliseconds between the heart-beats this client offers to send; 0 offers none. */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /** Opens a session unless one is open or opening. */
    public synchronized void connect() {
        if (webSocket != null) {
            return;
        }
        Request request = new Request.Builder().url(uri).build();
        webSocket = OK_HTTP_CLIENT.newWebSocket(request, new Listener());
    }

    /** Sends DISCONNECT and closes the socket; the session ends (CLOSED). */
    public void disconnect() {
        WebSocket socket;
        synchronized (this) {
            socket = webSocket;
            if (socket == null) {
                return;
            }
            if (connected) {
                Map<String, String> headers = new LinkedHashMap<>();
                socket.send(new StompMessage("DISCONNECT", headers, null).compile());
            }
        }
        socket.close(1000, null);
        endSession(socket, null);
    }

    /** MESSAGE frames of a new subscription to destination. */
    public Flowable<StompMessage> topic(final String destination) {
        return Flowable.create(emitter -> {
            final Subscription subscription = new Subscription(String.valueOf(ids.incrementAndGet()), destination, emitter.serialize());
            synchronized (StompClient.this) {
                subscriptions.put(subscription.id, subscription);
                if (connected) {
                    sendSubscribe(subscription);
                } else {
                    waitingForConnected.add(() -> sendSubscribe(subscription));
                }
            }
            emitter.setCancellable(() -> {
                synchronized (StompClient.this) {
                    if (subscriptions.remove(subscription.id) != null && connected) {
                        Map<String, String> headers = new LinkedHashMap<>();
                        headers.put("id", subscription.id);
                        webSocket.send(new StompMessage("UNSUBSCRIBE", headers, null).compile());
                    }
                }
            });
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * A SEND frame with the payload as a text body. It waits for CONNECTED while the session is
     * opening, completes once the socket has taken the frame, and fails when there is no session.
     */
    public Completable send(final String destination, final String data) {
        return Completable.create(emitter -> {
            Runnable sendFrame = () -> {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("destination", destination);
                headers.put("content-type", "text/plain;charset=UTF-8");
                boolean sent;
                synchronized (StompClient.this) {
                    sent = connected && webSocket.send(new StompMessage("SEND", headers, data).compile());
                }
                if (sent) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new IllegalStateException("no STOMP session for SEND to " + destination));
                }
            };
            boolean now;
            synchronized (StompClient.this) {
                now = connected || webSocket == null;
                if (!now) {
                    waitingForConnected.add(sendFrame);
                }
            }
            if (now) {
                sendFrame.run();
            }
        });
    }

    private synchronized void sendSubscribe(Subscription subscription) {
        if (!connected || !subscriptions.containsKey(subscription.id)) {
            return;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", subscription.id);
        headers.put("destination", subscription.destination);
        headers.put("ack", "auto");
        webSocket.send(new StompMessage("SUBSCRIBE", headers, null).compile());
    }

    private void onOpen(WebSocket socket) {
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("accept-version", "1.2,1.1");
        headers.put("host", socket.request().url().host());
        headers.put("heart-beat", clientHeartbeat + "," + serverHeartbeat);
        socket.send(new StompMessage("CONNECT", headers, null).compile());
    }

    private void onFrame(WebSocket socket, StompMessage frame) {
        switch (frame.getCommand()) {
            case "CONNECTED":
                List<Runnable> waiting;
                synchronized (this) {
                    if (socket != webSocket) {
                        return;
                    }
                    connected = true;
                    startHeartbeats(socket, frame.findHeader("heart-beat"));
                    waiting = new ArrayList<>(waitingForConnected);
                    waitingForConnected.clear();
                }
                for (Runnable action : waiting) {
                    action.run();
                }
                break;
            case "MESSAGE":
                Subscription subscription;
                synchronized (this) {
                    subscription = subscriptions.get(frame.findHeader("subscription"));
                }
                if (subscription != null) {
                    subscription.emitter.onNext(frame);
                }
                break;
            case "ERROR":
                Log.e(TAG, "ERROR frame: " + frame.findHeader("message") + " " + frame.getPayload());
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR));
                break;
            default:
                break;
        }
    }

    /** heart-beat "sx,sy" from CONNECTED against ours "cx,cy": send every max(cx,sy), expect max(sx,cy). */
    private void startHeartbeats(final WebSocket socket, String serverHeader) {
        int sx = 0;
        int sy = 0;
        if (serverHeader != null && serverHeader.contains(",")) {
            String[] parts = serverHeader.split(",");
            sx = Integer.parseInt(parts[0].trim());
            sy = Integer.parseInt(parts[1].trim());
        }
        if (clientHeartbeat > 0 && sy > 0) {
            long every = Math.max(clientHeartbeat, sy);
            clientBeat = HEARTBEAT.scheduleAtFixedRate(() -> socket.send("\n"), every, every, TimeUnit.MILLISECONDS);
        }
        if (serverHeartbeat > 0 && sx > 0) {
            final long expected = Math.max(serverHeartbeat, sx);
            serverCheck = HEARTBEAT.scheduleAtFixedRate(() -> {
                if (System.currentTimeMillis() - lastReceived > expected * 2) {
                    Log.e(TAG, "no server heart-beat for " + expected * 2 + " ms");
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                    socket.cancel();
                    endSession(socket, null);
                }
            }, expected, expected, TimeUnit.MILLISECONDS);
        }
    }

    /** Ends the session of socket once: stops heart-beats, completes subscriptions, emits CLOSED. */
    private void endSession(WebSocket socket, Throwable error) {
        List<Subscription> ended;
        List<Runnable> waiting;
        synchronized (this) {
            if (socket != webSocket) {
                return;
            }
            if (clientBeat != null) {
                clientBeat.cancel(false);
                clientBeat = null;
            }
            if (serverCheck != null) {
                serverCheck.cancel(false);
                serverCheck = null;
            }
            webSocket = null;
            connected = false;
            ended = new ArrayList<>(subscriptions.values());
            subscriptions.clear();
            waiting = new ArrayList<>(waitingForConnected);
            waitingForConnected.clear();
        }
        // sends waiting for CONNECTED now fail, since the session is gone
        for (Runnable action : waiting) {
            action.run();
        }
        for (Subscription subscription : ended) {
            subscription.emitter.onComplete();
        }
        if (error != null) {
            Log.e(TAG, "STOMP connection failed: " + error);
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR));
        }
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    private class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket socket, Response response) {
            lastReceived = System.currentTimeMillis();
            StompClient.this.onOpen(socket);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            lastReceived = System.currentTimeMillis();
            for (String part : text.split("\u0000")) {
                StompMessage frame = StompMessage.from(part);
                if (frame != null) {
                    onFrame(socket, frame);
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            endSession(socket, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            endSession(socket, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            endSession(socket, t);
        }
    }

    private static class Subscription {
        final String id;
        final String destination;
        final FlowableEmitter<StompMessage> emitter;

        Subscription(String id, String destination, FlowableEmitter<StompMessage> emitter) {
            this.id = id;
            this.destination = destination;
            this.emitter = emitter;
        }
    }
}
