// Part of the stand-in server (the app's real server is not available here). StubServer starts and
// stops it: REST (both path families, on the JDK's HTTP server), the STOMP WebSocket endpoint of
// version A and the Netty/protobuf push endpoint of version B, each on a free port of 127.0.0.1.
// applySettings() points the app's host settings at it. It also serves an upload endpoint, an
// images path, and endpoints of its own for tests and runs: GET /stub/sms?phone= (the last code
// "sent" to a phone) and POST /stub/driver?orderId=&action=accept|depart|arrive|start|end[&fare=]
// (moves an order on as its driver would, with the STOMP messages and Netty pushes that go with it),
// POST /stub/certify?phone= (marks a passenger real-name certified, as the back office would),
// POST /stub/driver/cash?orderId= (the driver of an elder-care order takes the fare in cash, ApiBHelpage),
// POST /stub/complaint?orderId=&result=&duty=[&coupon=&amount=&count=] (the back office handles the
// open complaint about an order).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velmeLor.ijourney.netty.MessageBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    private static final class Route {
        final String method;
        final String[] parts;
        final Req.Handler handler;

        Route(String method, String pattern, Req.Handler handler) {
            this.method = method;
            this.parts = pattern.substring(1).split("/");
            this.handler = handler;
        }
    }

    private final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    /** Uploaded files and the images the server hosts, by key (path below /upload/ or /images/). */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private Stomp stomp;
    private Push push;

    public StubServer() {
        route("GET", "/stub/sms", this::stubSms);
        route("POST", "/stub/driver", this::stubDriver);
        route("POST", "/stub/certify", this::stubCertify);
        route("POST", "/stub/complaint", this::stubComplaint);
        route("POST", "/upload/**", this::upload);
        route("PUT", "/upload/**", this::upload);
        route("GET", "/upload/**", this::file);
        route("GET", "/images/**", this::file);
        ApiA.register(this);
        ApiB.register(this);
        ApiBHome.register(this);
        ApiABooking.register(this);
        ApiAAccount.register(this);
        ApiAOrder.register(this);
        ApiBHelpage.register(this);
        ApiBBooking.register(this);
        ApiBOrder.register(this);
        ApiBMe.register(this);
        ApiBService.register(this);
        // the help pages version B shows by name (CommonUrlActivity): plain panels, one colour each
        hostImage("110报警功能说明.png", 0xE57373);
        hostImage("包车H5.png", 0x64B5F6);
        hostImage("接送机H5.png", 0x81C784);
        hostImage("取消规则.png", 0xFFB74D);
        hostImage("乘客邀请.png", 0xBA68C8);
    }

    /** The server's log (standard error, so a run's own output stays apart). */
    static void log(String line) {
        System.err.println("[stub server] " + line);
    }

    /** Adds a route. Pattern segments "{name}" bind a path variable; a last segment "**" takes the rest. */
    void route(String method, String pattern, Req.Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public State state() {
        return state;
    }

    public synchronized void start() throws IOException {
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server-http");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
        // started from a daemon thread, so the server's dispatcher thread is a daemon too and a run
        // that forgets stop() still ends
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        stomp = new Stomp(this);
        stomp.start();
        push = new Push();
        push.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            stomp.stop();
            push.stop();
            http = null;
        }
    }

    public String restBase() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String stompUrl() {
        return "ws://127.0.0.1:" + stomp.port() + "/ws/websocket";
    }

    public String pushHost() {
        return "127.0.0.1";
    }

    public int pushPort() {
        return push.port();
    }

    public String uploadUrl() {
        return restBase() + "upload/";
    }

    public String imagesUrl() {
        return restBase() + "images/";
    }

    /** Points the app's host settings (Java system properties) at this server. */
    public void applySettings() {
        System.setProperty("ijourney.host", restBase());
        System.setProperty("ijourney.stomp", stompUrl());
        System.setProperty("ijourney.netty.host", pushHost());
        System.setProperty("ijourney.netty.port", String.valueOf(pushPort()));
        System.setProperty("ijourney.upload", uploadUrl());
        System.setProperty("ijourney.images", imagesUrl());
        // the OSS client reaches its bucket host by plain HTTP through this server as proxy (the
        // JVM's proxy settings leave 127.* and localhost direct)
        System.setProperty("ijourney.oss", "http://oss-cn-beijing.aliyuncs.com");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
    }

    Stomp stomp() {
        return stomp;
    }

    Push push() {
        return push;
    }

    /** Whether the passenger's app is subscribed to a STOMP destination (version A). */
    public boolean stompSubscribed(String destination) {
        return stomp.subscribed(destination);
    }

    /** Whether the passenger's app holds a push connection that named it (version B). */
    public boolean pushConnected(String passengerId) {
        return push.connected(passengerId);
    }

    // ---------------------------------------------------------------- dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        Req r = null;
        try {
            r = new Req(ex);
            Route found = null;
            boolean pathKnown = false;
            String[] parts = r.path.substring(1).split("/");
            // a handler that leaves the request unanswered (one area's handler, for another area's
            // order) passes it on to the next route that matches
            for (Route route : routes) {
                Map<String, String> vars = match(route.parts, parts);
                if (vars != null) {
                    pathKnown = true;
                    if (route.method.equals(r.method)) {
                        found = route;
                        r.vars.clear();
                        r.vars.putAll(vars);
                        found.handler.handle(r);
                        if (r.status != 0) {
                            break;
                        }
                    }
                }
            }
            if (r.status == 0) {
                r.text(found != null ? 404 : pathKnown ? 405 : 404, (found != null ? "no such order or item: "
                        : pathKnown ? "method not allowed: " : "no such endpoint: ") + r.method + " " + r.path);
            }
            log(r.method + " " + r.path + " -> " + r.status);
        } catch (Exception e) {
            log(ex.getRequestMethod() + " " + ex.getRequestURI() + " failed: " + e);
            e.printStackTrace();
            if (r == null || r.status == 0) {
                byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, msg.length);
                ex.getResponseBody().write(msg);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("**")) {
                StringBuilder rest = new StringBuilder();
                for (int j = i; j < parts.length; j++) {
                    rest.append(j > i ? "/" : "").append(Req.decode(parts[j]));
                }
                vars.put("**", rest.toString());
                return rest.length() > 0 ? vars : null;
            }
            if (i >= parts.length) {
                return null;
            }
            if (pattern[i].startsWith("{")) {
                vars.put(pattern[i].substring(1, pattern[i].length() - 1), Req.decode(parts[i]));
            } else if (!pattern[i].equals(parts[i])) {
                return null;
            }
        }
        return pattern.length == parts.length ? vars : null;
    }

    // ---------------------------------------------------------------- endpoints of the stub itself

    private void stubSms(Req r) throws IOException {
        String phone = r.param("phone");
        String code = state.lastCode(phone);
        log("last SMS code for " + phone + ": " + code);
        if (code == null) {
            r.text(404, "no code was sent to " + phone);
        } else {
            r.text(200, code);
        }
    }

    private void stubCertify(Req r) throws IOException {
        State.Account a = state.account(r.param("phone"));
        if (a == null) {
            r.text(404, "no account for " + r.param("phone"));
        } else {
            state.certify(a);
            r.text(200, a.passengerId);
        }
    }

    /**
     * Handles the open complaint about an order as the back office would (State.handleComplaint):
     * the result, whose duty it was (司机责任, 平台责任, ...) and, when coupon names one, count
     * (default 1) vouchers of amount yuan given to the passenger to make up for it.
     */
    private void stubComplaint(Req r) throws IOException {
        Order o = state.order(r.param("orderId"));
        State.Complaint open = null;
        if (o != null) {
            for (State.Complaint c : state.complaintsOf(o.passengerId)) {
                if (open == null && c.orderId.equals(o.id) && c.status != 3) {
                    open = c;
                }
            }
        }
        if (open == null) {
            r.text(404, "no open complaint about order " + r.param("orderId"));
            return;
        }
        State.Coupon[] coupons = new State.Coupon[r.opt("coupon") == null ? 0 : ApiBMe.intOf(r.opt("count"), 1)];
        for (int i = 0; i < coupons.length; i++) {
            coupons[i] = state.giveCoupon(state.accountById(o.passengerId), "VOUCHER", r.opt("coupon"), r.opt("amount"), null, null, null, 30);
        }
        state.handleComplaint(open, r.opt("result"), r.opt("duty"), coupons);
        r.text(200, open.id);
    }

    private void stubDriver(Req r) throws IOException {
        String fare = r.opt("fare");
        Order o;
        try {
            o = state.driverAct(r.param("orderId"), String.valueOf(r.param("action")), fare == null ? null : new BigDecimal(fare));
        } catch (IllegalArgumentException e) {
            r.text(404, e.getMessage());
            return;
        } catch (IllegalStateException e) {
            r.text(409, e.getMessage());
            return;
        }
        orderChanged(o);
        r.json(200, Req.map("orderId", o.id, "phase", o.phase.name(), "status", o.statusA(),
                "orderCycleStatus", o.cycleStatusA(), "statusB", o.statusB(), "subStatusB", o.subStatusB(),
                "fare", o.fare, "due", o.due()));
    }

    /**
     * Tells the passenger about a change of order: a STOMP message on the topic of version A that
     * fits the change (receiptOrderMsg when a driver took it, toBePaidOrderMsg when the fare is due,
     * else orderStatusMsg) and the driver's position, and the same as Netty pushes for version B.
     */
    void orderChanged(Order o) {
        String user = "/user/" + o.passengerId + "/";
        String topic = o.phase == Order.Phase.ACCEPTED ? "receiptOrderMsg"
                : o.phase == Order.Phase.UNPAID ? "toBePaidOrderMsg" : "orderStatusMsg";
        stomp.publish(user + topic, Req.GSON.toJson(Req.map("orderId", o.id, "status", o.statusA(),
                "orderCycleStatus", o.cycleStatusA())));
        push.send(o.passengerId, MessageBase.Message.CommandType.PASSENGER_RECEIVE_ORDER,
                Req.GSON.toJson(Req.map("data", Req.map("orderId", o.id, "status", o.statusB(), "subStatus", o.subStatusB()))));
        if (o.serving()) {
            driverMoved(o);
        }
        if (state.takeNewNotices(o.passengerId)) {
            push.send(o.passengerId, MessageBase.Message.CommandType.NOTIFY_MSG, Req.GSON.toJson(Req.map("data", Req.map("orderId", o.id))));
        }
    }

    /** Sends the driver's position of an order to its passenger (STOMP getDriverXYMsg and Netty DRIVER_LOCATION). */
    void driverMoved(Order o) {
        stomp.publish("/user/" + o.passengerId + "/getDriverXYMsg", Req.GSON.toJson(Req.map(
                "orderId", o.id, "driverId", o.driver.id, "latitude", String.valueOf(o.driverLat),
                "longitude", String.valueOf(o.driverLng), "direction", String.valueOf(o.driverDirection))));
        push.send(o.passengerId, MessageBase.Message.CommandType.DRIVER_LOCATION, Req.GSON.toJson(Req.map("data", Req.map(
                "orderId", o.id, "latitude", o.driverLat, "longitude", o.driverLng, "driverDirection", o.driverDirection))));
    }

    // ---------------------------------------------------------------- uploads and images

    /**
     * Stores a file: a multipart form (a "file" part, named by a "key" field or by the path) or a raw
     * body under the path. Answers its key, hash and the URL it is served at.
     */
    private void upload(Req r) throws Exception {
        String key = r.var("**");
        byte[] data = r.body;
        String type = r.header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            Map<String, byte[]> parts = multipart(r.body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            data = parts.get("file");
            if (parts.containsKey("key")) {
                key = new String(parts.get("key"), StandardCharsets.UTF_8);
            }
            if (data == null) {
                r.json(400, Req.map("error", "no file part"));
                return;
            }
        }
        synchronized (files) {
            files.put(key, data);
        }
        String hash = hex("SHA-1", data);
        // the headers an object store answers a put with (the OSS client reads them)
        r.ex.getResponseHeaders().set("ETag", "\"" + hash + "\"");
        r.ex.getResponseHeaders().set("x-oss-request-id", hash.substring(0, 24));
        r.json(200, Req.map("key", key, "hash", hash, "size", data.length, "url", imagesUrl() + key));
    }

    /** The digest of data by the algorithm, in lower-case hex. */
    static String hex(String algorithm, byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance(algorithm).digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Form parts by name (a file part by its field name), read from the raw bytes. */
    static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : all.split(java.util.regex.Pattern.quote(delimiter))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            int n = head.indexOf("name=\"");
            if (n < 0) {
                continue;
            }
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** The file stored under key, or null. */
    byte[] stored(String key) {
        synchronized (files) {
            return files.get(key);
        }
    }

    /** Stores a file under key (served under /images/key). */
    void store(String key, byte[] data) {
        synchronized (files) {
            files.put(key, data);
        }
    }

    private void file(Req r) throws IOException {
        byte[] data;
        synchronized (files) {
            data = files.get(r.var("**"));
        }
        if (data == null) {
            r.text(404, "no file " + r.var("**"));
        } else {
            String key = r.var("**").toLowerCase();
            r.send(200, key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") || key.endsWith(".jpeg") ? "image/jpeg"
                    : "application/octet-stream", data);
        }
    }

    /** Hosts a plain PNG panel of one colour (0xRRGGBB) under name. */
    private void hostImage(String name, int rgb) {
        int width = 375;
        int height = 667;
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(row, 0, row.length);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(0x89);
        png.write("PNG\r\n\u001a\n".getBytes(StandardCharsets.ISO_8859_1), 0, 7);
        ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2);
        chunk(png, "IHDR", header.array());
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
            raw.writeTo(z);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        files.put(name, png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        byte[] head = ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(StandardCharsets.ISO_8859_1)).array();
        png.write(head, 0, 8);
        png.write(data, 0, data.length);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
