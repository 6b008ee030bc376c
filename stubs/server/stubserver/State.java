// Part of the stand-in server (the app's real server is not available here): the server's memory.
// Passenger accounts, SMS codes, tokens, the OAuth client the app is registered as, drivers, served
// cities, saved places, notices, popup campaigns, the latest app release, orders with their driver
// steps, the pricing rule (fare from road distance and time) and version B's dictionary.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class State {

    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    /** A code asked for again within this time is not sent again (version B answers 2042). */
    static final long CODE_RESEND_MS = 60 * 1000L;
    static final long TOKEN_TTL_S = 7 * 24 * 3600L;

    /** The OAuth client the app is registered as, kept in the encoded form the app itself carries. */
    private static final String APP_CLIENT = "cGFzc2VuZ2VyQ2xpZW50OnRlc3Q=";

    public static final class Account {
        String passengerId;
        String phone;
        String name;
        String salt;
        String passwordHash;
        String invitationCode;
        String invitedBy;
        String city;
        String cityCode;
        long createdAt;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        /** Real-name certified; booking needs it. */
        boolean certified;

        public String getPassengerId() {
            return passengerId;
        }

        public String getInvitationCode() {
            return invitationCode;
        }
    }

    static final class Code {
        String phone;
        String node;
        String code;
        long sentAt;
    }

    static final class Token {
        String value;
        String refresh;
        String passengerId;
        String family;
        long expiresAt;
    }

    public static final class Driver {
        String id;
        String name;
        String phone;
        String carNo;
        String carColor;
        String carBrand;
        boolean busy;
    }

    /** A city the service runs in (codes as the AMap stand-in's place data has them). */
    static final class Area {
        String initial;
        String province;
        String city;
        String cityCode;
        String adCode;
        double lat;
        double lng;
    }

    /** A saved place of a passenger: type HOME or COMPANY (version B: 2 and 1). */
    static final class Address {
        String id;
        String passengerId;
        String type;
        String poiId;
        String name;
        String detail;
        double latitude;
        double longitude;
        String cityName;
        String cityCode;
    }

    /** A notice to a passenger. */
    static final class Message {
        String title;
        String content;
        long createdAt;
        boolean read;
    }

    /** A popup campaign shown on the home screen of a city. */
    static final class Popup {
        String cityCode;
        String imageUrl;
        String linkUrl;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByPhone = new LinkedHashMap<>();
    private final Map<String, Account> accountsById = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final Map<String, Code> lastCodeByPhone = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Driver> drivers = new ArrayList<>();
    final List<Area> areas = new ArrayList<>();
    private final Map<String, Address> addresses = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    final List<Popup> popups = new ArrayList<>();
    private final Set<String> newNotices = new HashSet<>();
    /** The latest release of the passenger app: version, what is new, whether updating is a must. */
    String releaseVersion = "2.3.2";
    String releaseDetail = "修复已知问题，提升稳定性";
    boolean releaseForce;
    private long nextAddress = 1;
    private long nextPassenger = 10001;
    private long nextOrder = 100001;

    State() {
        driver("D001", "王建国", "13900000001", "京A12345", "白色", "丰田凯美瑞");
        driver("D002", "李明", "13900000002", "京B67890", "黑色", "别克GL8");
        driver("D003", "张伟", "13900000003", "沪C24680", "银色", "大众帕萨特");
        // the cities served: the AMap stand-in's cities (same codes), with the initial the city lists sort by
        area("北京市", "北京市", "010", "110000", 39.904989, 116.405285, "B");
        area("上海市", "上海市", "021", "310000", 31.231706, 121.472644, "S");
        area("广东省", "广州市", "020", "440100", 23.125178, 113.280637, "G");
        area("广东省", "深圳市", "0755", "440300", 22.547, 114.085947, "S");
    }

    private void driver(String id, String name, String phone, String carNo, String color, String brand) {
        Driver d = new Driver();
        d.id = id;
        d.name = name;
        d.phone = phone;
        d.carNo = carNo;
        d.carColor = color;
        d.carBrand = brand;
        drivers.add(d);
    }

    private void area(String province, String city, String cityCode, String adCode, double lat, double lng, String initial) {
        Area a = new Area();
        a.province = province;
        a.city = city;
        a.cityCode = cityCode;
        a.adCode = adCode;
        a.lat = lat;
        a.lng = lng;
        a.initial = initial;
        areas.add(a);
    }

    /** The served city with this city code or adcode, or null. */
    Area area(String code) {
        for (Area a : areas) {
            if (a.cityCode.equals(code) || a.adCode.equals(code)) {
                return a;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- accounts

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Passwords of 8 to 16 characters, the rule both versions' screens apply. */
    static boolean validPassword(String password) {
        return password != null && password.length() >= 8 && password.length() <= 16;
    }

    public synchronized Account account(String phone) {
        return phone == null ? null : accountsByPhone.get(phone);
    }

    public synchronized Account accountById(String passengerId) {
        return passengerId == null ? null : accountsById.get(passengerId);
    }

    /** The account an invitation code (or, for a link, a passenger id) names; null when none. */
    synchronized Account inviter(String codeOrId) {
        if (codeOrId == null) {
            return null;
        }
        for (Account a : accountsById.values()) {
            if (a.invitationCode.equalsIgnoreCase(codeOrId) || a.passengerId.equals(codeOrId)) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account register(String phone, String password, String invitedBy, String city, String cityCode) {
        Account a = new Account();
        a.passengerId = String.valueOf(nextPassenger++);
        a.phone = phone;
        a.name = "乘客" + phone.substring(phone.length() - 4);
        a.invitationCode = randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        a.invitedBy = invitedBy;
        a.city = city;
        a.cityCode = cityCode;
        a.createdAt = System.currentTimeMillis();
        setPassword(a, password);
        accountsByPhone.put(phone, a);
        accountsById.put(a.passengerId, a);
        message(a.passengerId, "欢迎加入", "注册成功，祝您出行愉快");
        return a;
    }

    /** Marks the passenger real-name certified (as the back office does once documents are checked). */
    public synchronized void certify(Account a) {
        a.certified = true;
    }

    synchronized void setPassword(Account a, String password) {
        a.salt = randomText("0123456789abcdef", 16);
        a.passwordHash = hash(a.salt, password);
    }

    synchronized boolean passwordOk(Account a, String password) {
        return password != null && a.passwordHash.equals(hash(a.salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomText(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- SMS codes

    /**
     * One name per purpose for both versions: version B's "paRegisterNode" is version A's
     * "registerNode", and A's code login "loginNodeUserCode" uses the "loginNode" code.
     */
    static String node(String raw) {
        if (raw == null) {
            return null;
        }
        String n = raw.startsWith("pa") ? Character.toLowerCase(raw.charAt(2)) + raw.substring(3) : raw;
        return "loginNodeUserCode".equals(n) ? "loginNode" : n;
    }

    /** "Sends" a new six-digit code for phone and purpose; it replaces any earlier one. */
    public synchronized String sendCode(String phone, String node) {
        Code c = new Code();
        c.phone = phone;
        c.node = node;
        c.code = randomText("0123456789", 6);
        c.sentAt = System.currentTimeMillis();
        codes.put(phone + "|" + node, c);
        lastCodeByPhone.put(phone, c);
        StubServer.log("SMS to " + phone + " (" + node + "): " + c.code);
        return c.code;
    }

    /** The code still valid for phone and purpose that was sent less than a minute ago, or null. */
    synchronized Code recentCode(String phone, String node) {
        Code c = codes.get(phone + "|" + node);
        return c != null && System.currentTimeMillis() - c.sentAt < CODE_RESEND_MS ? c : null;
    }

    /** Whether code is the valid code for phone and purpose; consume uses it up. */
    synchronized boolean checkCode(String phone, String node, String code, boolean consume) {
        Code c = codes.get(phone + "|" + node);
        boolean ok = c != null && code != null && c.code.equals(code.trim())
                && System.currentTimeMillis() - c.sentAt < CODE_TTL_MS;
        if (ok && consume) {
            codes.remove(phone + "|" + node);
        }
        return ok;
    }

    /** The last code sent to phone, whatever its purpose, or null. */
    public synchronized String lastCode(String phone) {
        Code c = lastCodeByPhone.get(phone);
        return c == null ? null : c.code;
    }

    // ---------------------------------------------------------------- tokens and the OAuth client

    synchronized Token issueToken(String passengerId, String family) {
        Token t = new Token();
        t.value = randomText("0123456789abcdef", 32);
        t.refresh = randomText("0123456789abcdef", 32);
        t.passengerId = passengerId;
        t.family = family;
        t.expiresAt = System.currentTimeMillis() + TOKEN_TTL_S * 1000;
        tokens.put(t.value, t);
        return t;
    }

    /** A token for a passenger, as a login would give one out (family "A" or "B"); for tests and runs. */
    public String login(Account a, String family) {
        return issueToken(a.passengerId, family).value;
    }

    /** The passenger a token given out to family belongs to; null when unknown or expired. */
    synchronized String passengerOf(String token, String family) {
        Token t = token == null ? null : tokens.get(token.trim());
        if (t == null || !t.family.equals(family)) {
            return null;
        }
        if (t.expiresAt < System.currentTimeMillis()) {
            tokens.remove(t.value);
            return null;
        }
        return t.passengerId;
    }

    /** Whether clientId/secret are those of the app's registered OAuth client. */
    boolean clientOk(String clientId, String secret) {
        String registered = new String(Base64.getDecoder().decode(APP_CLIENT), StandardCharsets.UTF_8);
        int colon = registered.indexOf(':');
        return registered.substring(0, colon).equals(clientId) && registered.substring(colon + 1).equals(secret);
    }

    // ---------------------------------------------------------------- saved places and messages

    synchronized List<Address> addressesOf(String passengerId) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.passengerId.equals(passengerId)) {
                list.add(a);
            }
        }
        return list;
    }

    /**
     * Saves a place. Without an id it is a new place, and it takes the place of a saved one of the
     * same type (one home, one company); with an id it replaces that place, which must be the
     * passenger's. Returns null when the id is not one of the passenger's places.
     */
    synchronized Address saveAddress(Address a) {
        if (a.id == null) {
            for (Address old : addressesOf(a.passengerId)) {
                if (old.type.equals(a.type)) {
                    a.id = old.id;
                }
            }
            if (a.id == null) {
                a.id = String.valueOf(nextAddress++);
            }
        } else {
            Address old = addresses.get(a.id);
            if (old == null || !old.passengerId.equals(a.passengerId)) {
                return null;
            }
        }
        addresses.put(a.id, a);
        return a;
    }

    synchronized void message(String passengerId, String title, String content) {
        Message m = new Message();
        m.title = title;
        m.content = content;
        m.createdAt = System.currentTimeMillis();
        messages.computeIfAbsent(passengerId, k -> new ArrayList<>()).add(0, m);
        newNotices.add(passengerId);
    }

    /** Whether the passenger got notices since the last call (the server then pushes NOTIFY_MSG). */
    synchronized boolean takeNewNotices(String passengerId) {
        return newNotices.remove(passengerId);
    }

    synchronized List<Message> messagesOf(String passengerId) {
        return new ArrayList<>(messages.getOrDefault(passengerId, new ArrayList<>()));
    }

    synchronized void readAllMessages(String passengerId) {
        for (Message m : messages.getOrDefault(passengerId, new ArrayList<>())) {
            m.read = true;
        }
    }

    /** Adds a popup campaign for a city's home screen. */
    public synchronized void addPopup(String cityCode, String imageUrl, String linkUrl) {
        Popup p = new Popup();
        p.cityCode = cityCode;
        p.imageUrl = imageUrl;
        p.linkUrl = linkUrl;
        popups.add(p);
    }

    /** Sets the latest release of the passenger app (the apps offer an update when theirs differs). */
    public synchronized void setRelease(String version, String detail, boolean force) {
        releaseVersion = version;
        releaseDetail = detail;
        releaseForce = force;
    }

    // ---------------------------------------------------------------- orders

    /** Files a new order: gives it an id, works out distance, time and the estimated fare. */
    public synchronized Order addOrder(Order o) {
        o.id = String.valueOf(nextOrder++);
        o.createdAt = System.currentTimeMillis();
        o.km = roadKm(o.startLat, o.startLng, o.endLat, o.endLng);
        o.minutes = minutesFor(o.km);
        o.estimate = fare(o.carType, o.km, o.minutes);
        orders.put(o.id, o);
        return o;
    }

    public synchronized Order order(String id) {
        return id == null ? null : orders.get(id);
    }

    synchronized List<Order> ordersOf(String passengerId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.passengerId.equals(passengerId)) {
                list.add(0, o);
            }
        }
        return list;
    }

    /** The passenger's latest order that is not finished or cancelled, or null. */
    synchronized Order ongoingOrder(String passengerId) {
        for (Order o : ordersOf(passengerId)) {
            if (o.ongoing()) {
                return o;
            }
        }
        return null;
    }

    /**
     * Moves an order on as its driver would: accept (the first free driver takes it, about 1.5 km
     * from the start), depart, arrive (at the start), start (the trip), end (at the destination; the
     * fare is the given one, else worked out from distance and time; a prepayment covering it
     * settles the order and the rest goes back to the balance). Throws IllegalStateException when
     * the order is not in a phase that allows the step.
     */
    public synchronized Order driverAct(String orderId, String action, BigDecimal givenFare) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        switch (action) {
            case "accept":
                need(o, Order.Phase.WAITING);
                Driver free = null;
                for (Driver d : drivers) {
                    if (!d.busy) {
                        free = d;
                        break;
                    }
                }
                if (free == null) {
                    throw new IllegalStateException("no free driver");
                }
                free.busy = true;
                o.driver = free;
                o.acceptedAt = System.currentTimeMillis();
                moveDriver(o, o.startLat + 0.009, o.startLng + 0.011);
                o.phase = Order.Phase.ACCEPTED;
                message(o.passengerId, "司机已接单", free.name.charAt(0) + "师傅已接单，车牌" + free.carNo + "，" + free.carColor + free.carBrand);
                break;
            case "depart":
                need(o, Order.Phase.ACCEPTED);
                o.phase = Order.Phase.GOING;
                break;
            case "arrive":
                need(o, Order.Phase.ACCEPTED, Order.Phase.GOING);
                moveDriver(o, o.startLat, o.startLng);
                o.phase = Order.Phase.ARRIVED;
                break;
            case "start":
                need(o, Order.Phase.ARRIVED);
                o.startedAt = System.currentTimeMillis();
                o.phase = Order.Phase.IN_TRIP;
                break;
            case "end":
                need(o, Order.Phase.IN_TRIP);
                o.endedAt = System.currentTimeMillis();
                moveDriver(o, o.endLat, o.endLng);
                o.fare = givenFare != null ? givenFare.setScale(2, RoundingMode.HALF_UP) : fare(o.carType, o.km, o.minutes);
                o.driver.busy = false;
                if (o.prepaid.compareTo(o.fare) >= 0) {
                    BigDecimal back = o.prepaid.subtract(o.fare);
                    Account a = accountsById.get(o.passengerId);
                    if (a != null && back.signum() > 0) {
                        a.balance = a.balance.add(back);
                        o.prepaid = o.fare;
                    }
                    o.phase = Order.Phase.PAID;
                } else {
                    o.phase = Order.Phase.UNPAID;
                }
                message(o.passengerId, "行程已结束", "本次行程费用" + o.fare + "元" + (o.phase == Order.Phase.UNPAID ? "，请及时支付" : "，已由预付款支付"));
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
        return o;
    }

    private static void need(Order o, Order.Phase... phases) {
        for (Order.Phase p : phases) {
            if (o.phase == p) {
                return;
            }
        }
        throw new IllegalStateException("order " + o.id + " is " + o.phase);
    }

    /** Puts the order's driver at lat/lng, heading from where it was (degrees, north = 0). */
    private static void moveDriver(Order o, double lat, double lng) {
        if (o.driverLat != 0 || o.driverLng != 0) {
            double dy = lat - o.driverLat;
            double dx = (lng - o.driverLng) * Math.cos(Math.toRadians(lat));
            if (dx != 0 || dy != 0) {
                o.driverDirection = Math.round((Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360 * 10) / 10.0;
            }
        }
        o.driverLat = Math.round(lat * 1e6) / 1e6;
        o.driverLng = Math.round(lng * 1e6) / 1e6;
    }

    // ---------------------------------------------------------------- pricing

    /** Road distance in km: the great-circle distance times 1.3 for the turns of real roads. */
    static double roadKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 1.3;
    }

    /** Driving time in minutes at 30 km/h in town. */
    static double minutesFor(double km) {
        return km / 30.0 * 60.0;
    }

    /**
     * Fare: 10.00 start price covering 3 km, then 2.60 a km and 0.50 a minute; business class
     * (BUSINESS, or a luxury car type) costs 1.5 times as much.
     */
    static BigDecimal fare(String carType, double km, double minutes) {
        double f = 10.0 + Math.max(0, km - 3) * 2.6 + minutes * 0.5;
        if (carType != null && (carType.equals("BUSINESS") || carType.toUpperCase().contains("LUX"))) {
            f *= 1.5;
        }
        return BigDecimal.valueOf(f).setScale(2, RoundingMode.HALF_UP);
    }

    // ---------------------------------------------------------------- dictionary (version B)

    /**
     * Version B's dictionary: code groups and their entries. The order status groups name the
     * codes Order.statusB()/subStatusB() give out.
     */
    JsonArray dictionary() {
        JsonArray groups = new JsonArray();
        group(groups, "orderStatus", 1, "待接单", 2, "服务中", 3, "待支付", 4, "已完成", 5, "已取消", 6, "待预付", 8, "已评价");
        group(groups, "orderSubStatus", 1, "派单中", 2, "司机已接单", 3, "司机正在赶来", 5, "司机已到达", 6, "行程中",
                9, "待支付", 10, "已支付", 11, "已取消", 12, "待预付");
        group(groups, "passengerCapitalType", 1, "充值", 2, "订单支付", 3, "订单退款", 4, "充值赠送");
        group(groups, "musicType", 1, "轻音乐", 2, "流行音乐", 3, "古典音乐", 4, "不需要音乐");
        group(groups, "waterType", 1, "常温矿泉水", 2, "冰镇矿泉水", 3, "不需要饮用水");
        group(groups, "childSeatStatus", 1, "需要儿童座椅", 0, "不需要儿童座椅");
        return groups;
    }

    private static void group(JsonArray groups, String code, Object... entries) {
        JsonObject g = new JsonObject();
        g.addProperty("code", code);
        JsonArray list = new JsonArray();
        for (int i = 0; i < entries.length; i += 2) {
            JsonObject e = new JsonObject();
            e.addProperty("code", code);
            e.addProperty("subCode", (Integer) entries[i]);
            e.addProperty("subName", (String) entries[i + 1]);
            list.add(e);
        }
        g.add("dictVOList", list);
        groups.add(g);
    }
}
