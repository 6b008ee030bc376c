// Part of the stand-in server (the app's real server is not available here): version B's booking
// forms and certification (issue 13). Flight look-up from a timetable, the charter packages of a
// city's businesses with their prices, the night surcharge of a charter, real-name certification
// with a checked ID number, enterprise certification, and short-lived STS credentials for the
// upload bucket, with the bucket itself: the app's OSS client puts the licence to
// "{bucket}.{ijourney.oss host}/{key}", which the http.proxyHost setting sends to this server; the
// put is checked against the STS credentials and signature, and the object stored under its key.
// Answers are version B's BaseModel envelope (see ApiB).
package stubserver;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ApiBHome {

    /** The timetable: flight number, departure city, arrival city, arrival airport, terminal, departure, minutes. */
    static final Object[][] FLIGHTS = {
            {"CA1501", "北京市", "上海市", "上海虹桥国际机场", "T2", "08:00", 135},
            {"MU5102", "上海市", "北京市", "北京首都国际机场", "T2", "09:30", 140},
            {"CZ3101", "广州市", "北京市", "北京大兴国际机场", null, "10:00", 195},
            {"ZH9801", "北京市", "深圳市", "深圳宝安国际机场", "T3", "13:10", 215},
            {"CZ3502", "上海市", "广州市", "广州白云国际机场", "T2", "18:20", 150},
    };

    /**
     * The vehicle models a business charters out, two each as the car screen (LuxuryCarActivity)
     * shows at most two: business type (1 luxury, 2 economy), model id, name, price per hour and
     * per km of a package (cents, as the app reads every amount).
     */
    static final Object[][] CHARTER_MODELS = {
            {1, "S", "奔驰S级", 16000, 600}, {1, "B7", "宝马7系", 15000, 600},
            {2, "PST", "大众帕萨特", 7000, 300}, {2, "CMR", "丰田凯美瑞", 7000, 300},
    };
    /** The charter packages: hours and km included (sent in metres, as the app reads distances). */
    static final int[][] PACKAGES = {{4, 50}, {8, 100}};
    /**
     * Night hours (23:00 to 05:00; the app names no hours) cost this much a minute on top of a
     * charter's package (cents): the one rule of the price form and of the order.
     */
    static final int NIGHT_CENTS_A_MINUTE = 50;
    static final int NIGHT_START_H = 23;
    static final int NIGHT_END_H = 5;
    static final long STS_TTL_MS = 15 * 60 * 1000L;
    /** The upload bucket the STS credentials are for. */
    static final String BUCKET = "ijourney-up";
    private static final Map<StubServer, ApiBHome> BY_SERVER = new java.util.WeakHashMap<>();

    /** A passenger's real-name record. */
    static final class Identity {
        String passengerId;
        String name;
        String cardNo;
    }

    /** An enterprise account application. */
    static final class Enterprise {
        String passengerId;
        String enterpriseName;
        String adminName;
        String phone;
        String businessLicenseUrl;
        long appliedAt;
    }

    /** STS credentials given out for the upload bucket. */
    static final class Sts {
        String accessKeyId;
        String accessKeySecret;
        String securityToken;
        String passengerId;
        long expiresAt;
    }

    private final StubServer server;
    private final State state;
    final Map<String, Identity> identities = new LinkedHashMap<>();
    final List<Enterprise> enterprises = new ArrayList<>();
    final Map<String, Sts> sts = new LinkedHashMap<>();

    private ApiBHome(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer server) {
        ApiBHome h = new ApiBHome(server);
        server.route("POST", "/app/v1/flights/info", h::flights);
        server.route("POST", "/app/v1/list/price/middle/charter", h::charterPrices);
        server.route("POST", "/app/v1/price/charter/night/estimate/prices", h::nightPrices);
        server.route("POST", "/app/v1/passenger/identity/authentication", h::identity);
        server.route("POST", "/app/v1/passenger/enterprise", h::enterprise);
        server.route("GET", "/app/v1/oss/sts", h::ossSts);
        server.route("PUT", "/**", h::ossPut);
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, h);
        }
    }

    /** This part of a server, for tests and runs that check what reached the back office. */
    public static ApiBHome of(StubServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    /** The licence object of the passenger's last enterprise application, or null. */
    public byte[] licence(String passengerId) {
        synchronized (enterprises) {
            for (int i = enterprises.size() - 1; i >= 0; i--) {
                if (enterprises.get(i).passengerId.equals(passengerId)) {
                    String key = enterprises.get(i).businessLicenseUrl;
                    return key == null ? null : server.stored(key);
                }
            }
        }
        return null;
    }

    /** The passenger of the request's bearer token; answers 401 (as ApiB does) and yields null without one. */
    private String auth(Req r) throws IOException {
        return ApiB.bearer(state, r);
    }

    // ---------------------------------------------------------------- flights

    /**
     * {flightno, deptFlightDate yyyy-MM-dd}: the flight of that day with its planned and actual
     * times ("yyyy-MM-dd HH:mm") and a status from the present time.
     */
    private void flights(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        String number = r.opt("flightno");
        LocalDate day;
        try {
            day = LocalDate.parse(String.valueOf(r.opt("deptFlightDate")).substring(0, Math.min(10, String.valueOf(r.opt("deptFlightDate")).length())));
        } catch (DateTimeParseException e) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "航班日期格式不正确");
            return;
        }
        for (Object[] f : FLIGHTS) {
            if (f[0].equals(number == null ? null : number.toUpperCase())) {
                DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                LocalDateTime depart = LocalDateTime.of(day, LocalTime.parse((String) f[5]));
                LocalDateTime arrival = depart.plusMinutes((Integer) f[6]);
                LocalDateTime now = LocalDateTime.now();
                String status = now.isBefore(depart) ? "计划" : now.isBefore(arrival) ? "起飞" : "到达";
                List<Object> list = new ArrayList<>();
                list.add(Req.map("flightno", f[0], "city", f[1], "endcity", f[2], "arrivalport", f[3], "arrivalterminal", f[4],
                        "depart", depart.format(fmt), "arrival", arrival.format(fmt),
                        "actualdepart", now.isBefore(depart) ? null : depart.format(fmt),
                        "actualarrival", now.isBefore(arrival) ? null : arrival.format(fmt), "status", status));
                ApiB.ok(r, list);
                return;
            }
        }
        ApiB.fail(r, ApiB.REFUSED, "未查询到该航班信息");
    }

    // ---------------------------------------------------------------- charter

    /** The business a businessId of ApiB's service types names in a served city: {type, area}, or null. */
    private Object[] business(String areaId, String businessId) {
        State.Area area = state.area(areaId);
        if (area == null || businessId == null) {
            return null;
        }
        for (Object[] b : ApiB.BUSINESSES) {
            if (businessId.equals(area.adCode + b[1])) {
                return new Object[]{b[0], area};
            }
        }
        return null;
    }

    private static int packagePrice(Object[] model, int[] p) {
        return (Integer) model[3] * p[0] + (Integer) model[4] * p[1];
    }

    /**
     * {areaId, businessId}: the business's vehicle models, each with its package prices (money for
     * hour and km), and the packages the business offers with their lowest price.
     */
    private void charterPrices(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Object[] b = business(r.opt("areaId"), r.opt("businessId"));
        if (b == null) {
            ApiB.fail(r, ApiB.REFUSED, "当前城市未开通包车服务");
            return;
        }
        State.Area area = (State.Area) b[1];
        List<Object> models = new ArrayList<>();
        int[] lowest = new int[PACKAGES.length];
        for (Object[] m : CHARTER_MODELS) {
            if (!m[0].equals(b[0])) {
                continue;
            }
            List<Object> fees = new ArrayList<>();
            for (int i = 0; i < PACKAGES.length; i++) {
                int money = packagePrice(m, PACKAGES[i]);
                lowest[i] = lowest[i] == 0 ? money : Math.min(lowest[i], money);
                fees.add(Req.map("hour", PACKAGES[i][0], "mileage", PACKAGES[i][1] * 1000, "money", money));
            }
            String id = r.opt("businessId") + "-" + m[1];
            models.add(Req.map("id", id, "priceMiddleId", id, "vehicleModelId", m[1], "vehicleModelName", m[2],
                    "vehicleModelPictureUrl", server.imagesUrl() + "car-" + m[1] + ".png", "modelsDescribe", area.city + m[2],
                    "basicFee", String.valueOf(packagePrice(m, PACKAGES[0])), "freeWaitTime", 30, "overstepDurationFee", (Integer) m[3],
                    "overstepMileageFee", (Integer) m[4], "overstepWaitTimeFee", 100, "stayFee", 20000, "status", 1,
                    "basicFeeDataList", fees));
        }
        List<Object> packages = new ArrayList<>();
        for (int i = 0; i < PACKAGES.length; i++) {
            packages.add(Req.map("hour", PACKAGES[i][0], "mileage", PACKAGES[i][1] * 1000, "money", lowest[i]));
        }
        ApiB.ok(r, Req.map("priceMiddleList", models, "basicFeeDataList", packages));
    }

    /** The vehicle model a charter price id names, or null. */
    private static Object[] chartered(String priceId) {
        if (priceId == null) {
            return null;
        }
        for (Object[] m : CHARTER_MODELS) {
            if (priceId.endsWith("-" + m[1])) {
                return m;
            }
        }
        return null;
    }

    /** Minutes of [start, start + minutes) that fall in the night hours. */
    static int nightMinutes(LocalDateTime start, int minutes) {
        int n = 0;
        for (LocalDateTime t = start; t.isBefore(start.plusMinutes(minutes)); t = t.plusMinutes(1)) {
            if (t.getHour() >= NIGHT_START_H || t.getHour() < NIGHT_END_H) {
                n++;
            }
        }
        return n;
    }

    /**
     * {hours, useVehicleTime yyyy-MM-dd HH:mm, priceCharterDetailId}: the package fee of the model
     * for those hours and the surcharge for the night minutes of the charter.
     */
    private void nightPrices(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Object[] model = chartered(r.opt("priceCharterDetailId"));
        int hours;
        LocalDateTime start;
        try {
            hours = Integer.parseInt(String.valueOf(r.opt("hours")));
            start = LocalDateTime.parse(String.valueOf(r.opt("useVehicleTime")).substring(0, 16),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        } catch (RuntimeException e) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "用车时间或时长不正确");
            return;
        }
        if (model == null) {
            ApiB.fail(r, ApiB.REFUSED, "包车价格不存在");
            return;
        }
        int meal = 0;
        for (int[] p : PACKAGES) {
            if (p[0] == hours) {
                meal = packagePrice(model, p);
            }
        }
        if (meal == 0) {
            meal = (Integer) model[3] * hours;
        }
        int minutes = nightMinutes(start, hours * 60);
        ApiB.ok(r, Req.map("hours", hours, "useVehicleTime", r.opt("useVehicleTime"), "priceCharterDetailId", r.opt("priceCharterDetailId"),
                "setMealFee", meal, "nightMinutes", minutes, "nightFee", minutes * NIGHT_CENTS_A_MINUTE));
    }

    // ---------------------------------------------------------------- certification

    /** A mainland resident ID number (GB 11643): 17 digits, a valid birth date and the check character. */
    static boolean validIdCard(String no) {
        if (no == null || !no.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            Date birth = f.parse(no.substring(6, 14));
            if (birth.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(no.charAt(17));
    }

    /** {passengerName, cardNo}: certifies the passenger when the ID number is valid and nobody else's. */
    private void identity(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        String name = r.opt("passengerName");
        String card = r.opt("cardNo");
        if (name == null || card == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请填写姓名和身份证号");
            return;
        }
        if (!validIdCard(card)) {
            ApiB.fail(r, ApiB.REFUSED, "身份证号码不正确");
            return;
        }
        synchronized (identities) {
            for (Identity i : identities.values()) {
                if (i.cardNo.equalsIgnoreCase(card) && !i.passengerId.equals(r.passengerId)) {
                    ApiB.fail(r, ApiB.REFUSED, "该身份证号已被其他账号认证");
                    return;
                }
            }
            Identity i = new Identity();
            i.passengerId = r.passengerId;
            i.name = name;
            i.cardNo = card.toUpperCase();
            identities.put(r.passengerId, i);
        }
        State.Account a = state.accountById(r.passengerId);
        state.certify(a);
        state.message(r.passengerId, "实名认证成功", name + "，您已完成实名认证");
        ApiB.ok(r, true);
    }

    /** {enterpriseName, adminName, phone, businessLicenseUrl}: files the application. */
    private void enterprise(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Enterprise e = new Enterprise();
        e.passengerId = r.passengerId;
        e.enterpriseName = r.opt("enterpriseName");
        e.adminName = r.opt("adminName");
        e.phone = r.opt("phone");
        e.businessLicenseUrl = r.opt("businessLicenseUrl");
        if (e.enterpriseName == null || e.adminName == null || e.phone == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请完善企业信息");
            return;
        }
        if (!State.validPhone(e.phone)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "手机号格式不正确");
            return;
        }
        e.appliedAt = System.currentTimeMillis();
        synchronized (enterprises) {
            enterprises.add(e);
        }
        state.message(r.passengerId, "企业认证已提交", e.enterpriseName + "的认证申请已提交，请等待审核");
        ApiB.ok(r, true);
    }

    /**
     * Temporary credentials for the upload bucket, valid for a quarter of an hour.
     */
    private void ossSts(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Sts s = new Sts();
        s.accessKeyId = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        s.accessKeySecret = UUID.randomUUID().toString().replace("-", "");
        s.securityToken = UUID.randomUUID().toString() + UUID.randomUUID();
        s.passengerId = r.passengerId;
        s.expiresAt = System.currentTimeMillis() + STS_TTL_MS;
        synchronized (sts) {
            sts.put(s.accessKeyId, s);
        }
        ApiB.ok(r, Req.map("accessKeyId", s.accessKeyId, "accessKeySecret", s.accessKeySecret,
                "securityToken", s.securityToken, "bucketName", BUCKET,
                "expiration", java.time.Instant.ofEpochMilli(s.expiresAt).toString()));
    }

    /**
     * An object put to the upload bucket (Host "{bucket}.{endpoint host}", the path is the key),
     * signed with STS credentials given out here and not yet expired. Other puts pass on.
     */
    private void ossPut(Req r) throws Exception {
        String host = r.header("Host");
        if (host == null || !host.startsWith(BUCKET + ".")) {
            return;
        }
        String auth = String.valueOf(r.header("Authorization"));
        int colon = auth.lastIndexOf(':');
        Sts s;
        synchronized (sts) {
            s = auth.startsWith("OSS ") && colon > 4 ? sts.get(auth.substring(4, colon)) : null;
        }
        r.ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        if (s == null || s.expiresAt < System.currentTimeMillis() || !s.securityToken.equals(r.header("x-oss-security-token"))
                || !auth.substring(colon + 1).equals(signature(r, s.accessKeySecret))) {
            r.send(403, "application/xml", "<Error><Code>AccessDenied</Code><Message>签名或凭证无效</Message></Error>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        server.store(URLDecoder.decode(r.path.substring(1), "UTF-8"), r.body);
        r.ex.getResponseHeaders().set("ETag", "\"" + StubServer.hex("MD5", r.body).toUpperCase() + "\"");
        r.send(200, null, new byte[0]);
    }

    /** OSS's request signature: HMAC-SHA1 over the verb, MD5, type, date, x-oss- headers and /bucket/key. */
    private static String signature(Req r, String secret) throws Exception {
        Map<String, String> oss = new TreeMap<>();
        for (Map.Entry<String, List<String>> h : r.ex.getRequestHeaders().entrySet()) {
            if (h.getKey().toLowerCase().startsWith("x-oss-")) {
                oss.put(h.getKey().toLowerCase(), h.getValue().get(0).trim());
            }
        }
        StringBuilder text = new StringBuilder(r.method).append('\n');
        for (String name : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            text.append(r.header(name) == null ? "" : r.header(name)).append('\n');
        }
        for (Map.Entry<String, String> h : oss.entrySet()) {
            text.append(h.getKey()).append(':').append(h.getValue()).append('\n');
        }
        text.append('/').append(BUCKET).append(URLDecoder.decode(r.path, "UTF-8"));
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return java.util.Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
