package ua.naiksoftware.stomp;

/**
 * Stand-in for the STOMP client library ua.naiksoftware.stomp (not served here). Makes a
 * StompClient that speaks STOMP 1.2 over OkHttp's WebSocket (served).
 */
public class Stomp {

    /** Transports the client can run on; OkHttp's WebSocket is the one here. */
    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient over(ConnectionProvider connectionProvider, String uri) {
        return new StompClient(uri);
    }
}
