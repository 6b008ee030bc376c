package ua.naiksoftware.stomp.dto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the STOMP library's StompMessage (not served here): one STOMP 1.2 frame (command,
 * headers, body), with its text form for the wire and the parser for frames that come in.
 */
public class StompMessage {

    private final String command;
    private final Map<String, String> headers;
    private final String payload;

    public StompMessage(String command, Map<String, String> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getCommand() {
        return command;
    }

    public String findHeader(String name) {
        return headers.get(name);
    }

    public String getPayload() {
        return payload;
    }

    /** The frame as sent: command, headers, blank line, body, NUL. */
    public String compile() {
        boolean escape = !"CONNECT".equals(command) && !"CONNECTED".equals(command);
        StringBuilder sb = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            sb.append(escape ? escape(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escape(header.getValue()) : header.getValue()).append('\n');
        }
        sb.append('\n');
        if (payload != null) {
            sb.append(payload);
        }
        return sb.append('\u0000').toString();
    }

    /** Parses one frame (without its NUL); null for a heart-beat (nothing but line ends). */
    public static StompMessage from(String frame) {
        int start = 0;
        while (start < frame.length() && (frame.charAt(start) == '\n' || frame.charAt(start) == '\r')) {
            start++;
        }
        if (start == frame.length()) {
            return null;
        }
        int lineEnd = frame.indexOf('\n', start);
        if (lineEnd < 0) {
            lineEnd = frame.length();
        }
        String command = stripCr(frame.substring(start, lineEnd));
        boolean unescape = !"CONNECTED".equals(command);
        Map<String, String> headers = new LinkedHashMap<>();
        int pos = lineEnd + 1;
        while (pos < frame.length()) {
            int end = frame.indexOf('\n', pos);
            if (end < 0) {
                end = frame.length();
            }
            String line = stripCr(frame.substring(pos, end));
            pos = end + 1;
            if (line.isEmpty()) {
                break;
            }
            int colon = line.indexOf(':');
            String name = colon < 0 ? line : line.substring(0, colon);
            String value = colon < 0 ? "" : line.substring(colon + 1);
            if (unescape) {
                name = unescape(name);
                value = unescape(value);
            }
            // the first occurrence of a repeated header wins
            if (!headers.containsKey(name)) {
                headers.put(name, value);
            }
        }
        String body = pos < frame.length() ? frame.substring(pos) : "";
        return new StompMessage(command, headers, body);
    }

    private static String stripCr(String line) {
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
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
}
