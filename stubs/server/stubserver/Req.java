// Part of the stand-in server (the app's real server is not available here): one HTTP request as the
// handlers see it (method, path, path variables, query/form/JSON parameters, headers, body) and the
// ways to answer it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {

    /** A handler of one route. */
    public interface Handler {
        void handle(Req r) throws Exception;
    }

    static final Gson GSON = new Gson();

    final HttpExchange ex;
    final String method;
    final String path;
    final byte[] body;
    /** Query parameters, then form fields, then the top-level fields of a JSON object body. */
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> vars = new LinkedHashMap<>();
    /** The body when it is a JSON object or array, else null. */
    JsonObject json;
    JsonArray jsonArray;
    /** The passenger the request's token belongs to, once a handler has checked it. */
    String passengerId;
    int status;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = ex.getRequestURI().getRawPath();
        this.body = readAll(ex.getRequestBody());
        parseForm(ex.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                json = element.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive() && !params.containsKey(e.getKey())) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            } else if (element.isJsonArray()) {
                jsonArray = element.getAsJsonArray();
            }
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!params.containsKey(key)) {
                params.put(key, value);
            }
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A parameter, or null when absent. */
    String param(String name) {
        return params.get(name);
    }

    /** A parameter, with empty text and "null" read as absent. */
    String opt(String name) {
        String v = params.get(name);
        return v == null || v.trim().isEmpty() || "null".equals(v) ? null : v.trim();
    }

    String var(String name) {
        return vars.get(name);
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    void send(int code, String contentType, byte[] bytes) throws IOException {
        status = code;
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    void json(int code, Object value) throws IOException {
        send(code, "application/json;charset=UTF-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    void text(int code, String s) throws IOException {
        send(code, "text/plain;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    /** Insertion-ordered JSON object from key/value pairs, for answers. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
