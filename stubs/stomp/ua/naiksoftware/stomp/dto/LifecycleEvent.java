package ua.naiksoftware.stomp.dto;

/**
 * Stand-in for the STOMP library's LifecycleEvent (not served here): one step in the life of a
 * connection. OPENED when the WebSocket opens, CLOSED once when the session ends for any reason,
 * ERROR when the transport fails or the server sends an ERROR frame, FAILED_SERVER_HEARTBEAT when
 * the server stays silent longer than the heart-beat it agreed to.
 */
public class LifecycleEvent {

    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type type;

    public LifecycleEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
