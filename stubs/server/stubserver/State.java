// Part of the stand-in server (the app's real server is not available here): the server's memory.
// Passenger accounts, SMS codes, tokens, the OAuth client the app is registered as, drivers, served
// cities, saved places, notices, popup campaigns, the latest app release, balances and coupons,
// orders with their driver steps, version B's wallet (gift balances, recharges, capital bills),
// invoices, complaints and feedback, the pricing rule (fare from road distance and time) and version B's dictionary.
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
        /** The passenger whose invite link (spreadId) the account came through, if any. */
        String spreadBy;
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

        public String getPhone() {
            return phone;
        }

        public String getInvitedBy() {
            return invitedBy;
        }

        public String getSpreadBy() {
            return spreadBy;
        }

        public synchronized BigDecimal getBalance() {
            return balance;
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
        /** The car's brand and series (大众, 帕萨特). */
        String carBrand;
        String carSeries;
        boolean busy;

        /** The car's model as one line (大众帕萨特). */
        String model() {
            return carBrand + carSeries;
        }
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
        driver("D001", "王建国", "13900000001", "京A12345", "白色", "丰田", "凯美瑞");
        driver("D002", "李明", "13900000002", "京B67890", "黑色", "别克", "GL8");
        driver("D003", "张伟", "13900000003", "沪C24680", "银色", "大众", "帕萨特");
        driver("D004", "刘洋", "13900000004", "京C13579", "黑色", "奔驰", "E级");
        driver("D005", "陈静", "13900000005", "京D24680", "黑色", "别克", "GL8");
        driver("D006", "杨磊", "13900000006", "京E11223", "白色", "大众", "帕萨特");
        driver("D007", "赵敏", "13900000007", "京F33445", "黑色", "奥迪", "A6L");
        driver("D008", "黄勇", "13900000008", "京G55667", "银色", "丰田", "埃尔法");
        driver("D009", "周强", "13900000009", "京H77889", "白色", "丰田", "卡罗拉");
        // the rest of the fleet: every test in a run shares this server, and open orders keep drivers busy
        for (int i = 10; i <= 99; i++) {
            driver(String.format("D%03d", i), "司机" + i, String.format("136000000%02d", i),
                    String.format("京K%05d", 10000 + i), i % 2 == 0 ? "白色" : "黑色", i % 3 == 0 ? "别克" : "大众", i % 3 == 0 ? "GL8" : "帕萨特");
        }
        // the cities served: the AMap stand-in's cities but 杭州市, which has no service (same codes), with the initial the city lists sort by
        area("北京市", "北京市", "010", "110000", 39.904989, 116.405285, "B");
        area("上海市", "上海市", "021", "310000", 31.231706, 121.472644, "S");
        area("广东省", "广州市", "020", "440100", 23.125178, 113.280637, "G");
        area("广东省", "深圳市", "0755", "440300", 22.547, 114.085947, "S");
    }

    private void driver(String id, String name, String phone, String carNo, String color, String brand, String series) {
        Driver d = new Driver();
        d.id = id;
        d.name = name;
        d.phone = phone;
        d.carNo = carNo;
        d.carColor = color;
        d.carBrand = brand;
        d.carSeries = series;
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

    /** Saves a passenger's HOME or COMPANY place as version A's /appCommonAddress/add does (for tests and runs). */
    public synchronized void saveAddress(Account account, String type, String name, String detail, double lat, double lng) {
        Address a = new Address();
        a.passengerId = account.passengerId;
        a.type = type;
        a.name = name;
        a.detail = detail;
        a.latitude = lat;
        a.longitude = lng;
        saveAddress(a);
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

    public synchronized List<Order> ordersOf(String passengerId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.passengerId.equals(passengerId)) {
                list.add(0, o);
            }
        }
        return list;
    }

    /** Version B's emergency contact of a passenger as "name phone", or null. */
    public String emergencyContact(String passengerId) {
        return ApiBOrder.of(this).contactOf(passengerId);
    }

    /** Version B's one-key alarms of a passenger as "orderId@address". */
    public List<String> alarms(String passengerId) {
        return ApiBOrder.of(this).alarmsOf(passengerId);
    }

    /** The passenger's answers to an order's route deviations (0 none yet, 1 safe, 2 alarm). */
    public List<Integer> deviationAnswers(String orderId) {
        return ApiBOrder.of(this).offsetAnswers(orderId);
    }

    /** Version B's rating of an order as "level:tag,tag:remarks", or null. */
    public String rating(Order o) {
        return ApiBOrder.of(this).ratingOf(o);
    }

    /** The balance of a passenger. */
    public synchronized BigDecimal balance(Account a) {
        return a.balance;
    }

    /** Version B's choices on an order: "driver=<id> water=<n> music=<n> childSeat=<n>". */
    public String bookingOptions(Order o) {
        ApiBBooking.BOrder b = ApiBBooking.data(this).of(o);
        return "driver=" + b.assignedDriverId + " water=" + b.waterType + " music=" + b.musicType + " childSeat=" + b.childSeatStatus;
    }

    /** The drivers a passenger keeps among the favourites (version B). */
    public java.util.Set<String> favourites(String passengerId) {
        ApiBBooking.BData d = ApiBBooking.data(this);
        synchronized (d) {
            return new java.util.LinkedHashSet<>(d.favourites.getOrDefault(passengerId, new java.util.HashSet<>()));
        }
    }

    /** Whether a passenger keeps a driver among the favourites (version B). */
    public boolean favourite(String passengerId, String driverId) {
        ApiBBooking.BData d = ApiBBooking.data(this);
        synchronized (d) {
            return d.favourites.getOrDefault(passengerId, new java.util.HashSet<>()).contains(driverId);
        }
    }

    /** What the passenger wrote in an order's chat (version B). */
    public List<String> chatLines(String orderId) {
        return ApiBOrder.of(this).passengerLines(orderId);
    }

    /** How many coupons a passenger holds (used or not). */
    public int couponCount(String passengerId) {
        return couponsOf(passengerId).size();
    }

    /** The passenger's latest order, or null. */
    public synchronized Order latestOrder(String passengerId) {
        List<Order> list = ordersOf(passengerId);
        return list.isEmpty() ? null : list.get(0);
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
     * Moves an order on as its driver would: accept (the driver the passenger chose, else the first
     * free driver of the order's class takes it, about 1.5 km from the start), depart, arrive (at the
     * start), start (the trip), end (at the destination; the fare is the given one, else a charter's
     * price as booked or a ride's from distance and time; a prepayment covering it settles the order
     * and the rest goes back to the balance). Throws IllegalStateException when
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
                ApiBBooking.BOrder b = ApiBBooking.data(this).orders.get(o);
                String chosen = b == null || b.assignedDriverId == null || b.assignedDriverId.isEmpty() ? null : b.assignedDriverId;
                boolean luxury = luxury(o.carType) || ApiBMe.luxury(o);
                for (Driver d : drivers) {
                    // a driver's class is that of the car model he drives (version B's ApiBBooking.DRIVER_MODELS)
                    String drives = ApiBBooking.DRIVER_MODELS.getOrDefault(d.id, "ECO-5");
                    if (!d.busy && (chosen != null ? d.id.equals(chosen) : luxury == luxury(drives))) {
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
                message(o.passengerId, "司机已接单", free.name.charAt(0) + "师傅已接单，车牌" + free.carNo + "，" + free.carColor + free.model());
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
                o.fare = givenFare != null ? givenFare.setScale(2, RoundingMode.HALF_UP)
                        : o.charter() ? o.estimate : fare(o.carType, o.km, o.minutes);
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

    // ---------------------------------------------------------------- balances and coupons

    /**
     * A coupon a passenger holds: CASH and VOUCHER take an amount off, REBATE a rate ("8" = 20 %
     * off) up to maxMoney. minMoney is the least fare it applies to; serviceType (an order type such
     * as APPOINTMENTCAR, or CHARTER) limits it to one service, null to none.
     */
    public static final class Coupon {
        String id;
        String passengerId;
        String type;
        String name;
        BigDecimal amount;
        BigDecimal rate;
        BigDecimal minMoney;
        BigDecimal maxMoney;
        String serviceType;
        long startAt;
        long endAt;
        String usedBy;

        public String getId() {
            return id;
        }

        public String getUsedBy() {
            return usedBy;
        }

        /** What it takes off a fare, as the app works it out. */
        BigDecimal discount(BigDecimal fare) {
            BigDecimal off = "REBATE".equals(type)
                    ? fare.multiply(BigDecimal.ONE.subtract(rate.movePointLeft(1))).min(maxMoney) : amount;
            return off.min(fare).setScale(2, RoundingMode.HALF_UP);
        }

        boolean usable(String service, long at) {
            return usedBy == null && at >= startAt && at < endAt && (serviceType == null || serviceType.equals(service));
        }
    }

    private final Map<String, Coupon> coupons = new LinkedHashMap<>();
    private long nextCoupon = 501;

    /** Adds to a passenger's balance (money paid in at a counter; for tests and runs). */
    public synchronized void credit(Account a, BigDecimal amount) {
        a.balance = a.balance.add(amount).setScale(2, RoundingMode.HALF_UP);
    }

    /** Takes amount off a passenger's balance; false, and nothing taken, when it is short. */
    synchronized boolean debit(Account a, BigDecimal amount) {
        if (a.balance.compareTo(amount) < 0) {
            return false;
        }
        a.balance = a.balance.subtract(amount).setScale(2, RoundingMode.HALF_UP);
        return true;
    }

    /**
     * Gives a passenger a coupon valid from now for days: value is the amount off (CASH, VOUCHER)
     * or the rate (REBATE); minMoney and maxMoney may be null (REBATE needs maxMoney).
     */
    public synchronized Coupon giveCoupon(Account a, String type, String name, String value, String minMoney,
                                          String maxMoney, String serviceType, int days) {
        Coupon c = new Coupon();
        c.id = String.valueOf(nextCoupon++);
        c.passengerId = a.passengerId;
        c.type = type;
        c.name = name;
        if ("REBATE".equals(type)) {
            c.rate = new BigDecimal(value);
        } else {
            c.amount = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        }
        c.minMoney = minMoney == null ? null : new BigDecimal(minMoney);
        c.maxMoney = maxMoney == null ? null : new BigDecimal(maxMoney);
        c.serviceType = serviceType;
        c.startAt = System.currentTimeMillis() - 60_000L;
        c.endAt = c.startAt + days * 24L * 3600 * 1000;
        coupons.put(c.id, c);
        return c;
    }

    synchronized List<Coupon> couponsOf(String passengerId) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons.values()) {
            if (c.passengerId.equals(passengerId)) {
                list.add(c);
            }
        }
        return list;
    }

    /** The passenger's coupon with this id, or null. */
    synchronized Coupon coupon(String passengerId, String id) {
        Coupon c = id == null ? null : coupons.get(id);
        return c != null && c.passengerId.equals(passengerId) ? c : null;
    }

    // ---------------------------------------------------------------- wallet, bills, invoices, complaints (version B)

    /** A line of the capital bills: type as passengerCapitalType (1 充值, 2 订单支付, 3 订单退款, 4 充值赠送), operateType 1 in, 2 out; cents. */
    static final class Bill {
        String passengerId;
        int type;
        int operateType;
        int cents;
        long createdAt;
    }

    /**
     * A recharge asked for: businessType 1 luxury (its gift goes to the limousine gift balance), 2 car
     * (the car gift balance); channel 1 Alipay, 2 WeChat, 7 bank card (Allinpay), 0 bank transfer;
     * state 0 unpaid, 1 paid; cents.
     */
    public static final class Recharge {
        String id;
        String passengerId;
        int businessType;
        int channel;
        int money;
        int gift;
        int state;
        long createdAt;

        public String getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public int getChannel() {
            return channel;
        }
    }

    /** An invoice asked for: type 1 person, 2 enterprise; money in cents. */
    static final class Invoice {
        String id;
        String passengerId;
        List<String> orderIds;
        String title;
        String taxNum;
        String email;
        int type;
        int money;
        long createdAt;
        /** Version A's further fields: ELECTRONIC or PAPER, postal address (paper), bank, content, remark. */
        String category;
        String address;
        String openingBank;
        String content;
        String remark;
    }

    /** A complaint about an order: status 1 waiting, 2 in hand, 3 handled (with the result). */
    public static final class Complaint {
        String id;
        String passengerId;
        String orderId;
        String questionId;
        String title;
        String content;
        String remarks;
        int status = 1;
        long createdAt;
        long disposedAt;
        String result;
        /** Whose duty it was (司机责任, 平台责任, else not substantiated) and the coupons given to make up for it. */
        String dutyType;
        int couponNum;
        String couponName;

        public String getOrderId() {
            return orderId;
        }

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }
    }

    /** Recharge tiers in cents, {rechargeMoney, giftAmountMoney}, of business type 1 (luxury) and 2 (car). */
    static final int[][][] RECHARGE_TIERS = {
            {{100000, 10000}, {200000, 30000}, {500000, 100000}, {1000000, 250000}},
            {{10000, 500}, {20000, 1000}, {50000, 5000}, {100000, 15000}}};

    private final List<Bill> bills = new ArrayList<>();
    private final Map<String, Recharge> recharges = new LinkedHashMap<>();
    /** Gift balances in cents by passenger: {car, limousine}. */
    private final Map<String, int[]> gifts = new LinkedHashMap<>();
    private final List<Invoice> invoices = new ArrayList<>();
    private final Map<String, Complaint> complaints = new LinkedHashMap<>();
    private final Map<String, List<String>> opinions = new LinkedHashMap<>();
    private long nextRecharge = 1;

    synchronized void bill(String passengerId, int type, int operateType, int cents) {
        Bill b = new Bill();
        b.passengerId = passengerId;
        b.type = type;
        b.operateType = operateType;
        b.cents = cents;
        b.createdAt = System.currentTimeMillis();
        bills.add(0, b);
    }

    synchronized List<Bill> billsOf(String passengerId) {
        List<Bill> list = new ArrayList<>();
        for (Bill b : bills) {
            if (b.passengerId.equals(passengerId)) {
                list.add(b);
            }
        }
        return list;
    }

    /** The passenger's gift balances in cents: {car, limousine}. */
    public synchronized int[] giftsOf(String passengerId) {
        return gifts.computeIfAbsent(passengerId, k -> new int[2]).clone();
    }

    /** The gift a tier of the business type gives for money, or -1 when money is no tier of it. */
    static int tierGift(int businessType, int money) {
        if (businessType < 1 || businessType > 2) {
            return -1;
        }
        for (int[] tier : RECHARGE_TIERS[businessType - 1]) {
            if (tier[0] == money) {
                return tier[1];
            }
        }
        return -1;
    }

    synchronized Recharge askRecharge(String passengerId, int businessType, int channel, int money) {
        Recharge c = new Recharge();
        c.id = "R" + (nextRecharge++);
        c.passengerId = passengerId;
        c.businessType = businessType;
        c.channel = channel;
        c.money = money;
        c.gift = Math.max(tierGift(businessType, money), 0);
        c.createdAt = System.currentTimeMillis();
        recharges.put(c.id, c);
        return c;
    }

    /** The passenger's recharges, newest first. */
    public synchronized List<Recharge> rechargesOf(String passengerId) {
        List<Recharge> list = new ArrayList<>();
        for (Recharge c : recharges.values()) {
            if (c.passengerId.equals(passengerId)) {
                list.add(0, c);
            }
        }
        return list;
    }

    synchronized Recharge recharge(String id) {
        return id == null ? null : recharges.get(id);
    }

    /**
     * Books a bank transfer (对公转账) that reached the account, as the back office does: money (cents,
     * one of the tiers) and the tier's gift are credited, each with its bill.
     */
    public synchronized Recharge transferArrived(Account a, int businessType, int money) {
        Recharge c = askRecharge(a.passengerId, businessType, 0, money);
        c.state = 1;
        a.balance = a.balance.add(BigDecimal.valueOf(money, 2)).setScale(2, RoundingMode.HALF_UP);
        bill(a.passengerId, 1, 1, money);
        if (c.gift > 0) {
            gifts.computeIfAbsent(a.passengerId, k -> new int[2])[businessType == 1 ? 1 : 0] += c.gift;
            bill(a.passengerId, 4, 1, c.gift);
        }
        return c;
    }

    /** Files a version B order as its booking does (for tests and runs); 豪华 businesses book a luxury car. */
    public synchronized Order bookB(Account a, String businessName, String serviceTypeName, String from, double fromLat,
                                    double fromLng, String to, double toLat, double toLng) {
        Order o = new Order();
        o.passengerId = a.passengerId;
        o.family = "B";
        o.businessName = businessName;
        o.serviceTypeName = serviceTypeName;
        o.carType = businessName.contains("豪华") ? "LUX-5" : "ECO-5";
        o.startName = from;
        o.startLat = fromLat;
        o.startLng = fromLng;
        o.endName = to;
        o.endLat = toLat;
        o.endLng = toLng;
        o.riderName = a.name;
        o.riderPhone = a.phone;
        return addOrder(o);
    }

    /** Files a version A order (用车 booked for an hour later, family car) as its booking does (for tests and runs). */
    public synchronized Order bookA(Account a, String from, double fromLat, double fromLng, String to, double toLat, double toLng) {
        Order o = new Order();
        o.passengerId = a.passengerId;
        o.family = "A";
        o.businessName = "用车";
        o.serviceType = "APPOINTMENTCAR";
        o.carType = "COMFORTABLE";
        o.startName = o.startAddress = from;
        o.startLat = fromLat;
        o.startLng = fromLng;
        o.endName = o.endAddress = to;
        o.endLat = toLat;
        o.endLng = toLng;
        o.appointAt = System.currentTimeMillis() + 3600_000L;
        o.subType = 1;
        o.riderName = a.name;
        o.riderPhone = a.phone;
        return addOrder(o);
    }

    /** Pays what is due on an unpaid order from the passenger's balance; false when it is short. */
    public synchronized boolean payFromBalance(Order o) {
        Account a = accountById(o.passengerId);
        BigDecimal due = o.due();
        if (o.phase != Order.Phase.UNPAID || a.balance.compareTo(due) < 0) {
            return false;
        }
        a.balance = a.balance.subtract(due);
        o.paid = o.paid.add(due);
        o.phase = Order.Phase.PAID;
        bill(a.passengerId, 2, 2, due.movePointRight(2).intValue());
        return true;
    }

    /** Whether an invoice was asked for the order. */
    public synchronized boolean invoiced(String orderId) {
        for (Invoice i : invoices) {
            if (i.orderIds.contains(orderId)) {
                return true;
            }
        }
        return false;
    }

    synchronized Invoice addInvoice(Invoice i) {
        i.id = String.valueOf(invoices.size() + 1);
        i.createdAt = System.currentTimeMillis();
        invoices.add(i);
        return i;
    }

    /** The passenger's invoices, newest first. */
    synchronized List<Invoice> invoicesOf(String passengerId) {
        List<Invoice> list = new ArrayList<>();
        for (Invoice i : invoices) {
            if (i.passengerId.equals(passengerId)) {
                list.add(0, i);
            }
        }
        return list;
    }

    /** Files a complaint as the complaint form does (for tests and runs). */
    public synchronized Complaint complain(String passengerId, String orderId, String questionId, String title, String content, String remarks) {
        Complaint c = new Complaint();
        c.id = String.valueOf(complaints.size() + 1);
        c.passengerId = passengerId;
        c.orderId = orderId;
        c.questionId = questionId;
        c.title = title;
        c.content = content;
        c.remarks = remarks;
        c.createdAt = System.currentTimeMillis();
        complaints.put(c.id, c);
        return c;
    }

    /** The passenger's complaints, newest first. */
    public synchronized List<Complaint> complaintsOf(String passengerId) {
        List<Complaint> list = new ArrayList<>();
        for (Complaint c : complaints.values()) {
            if (c.passengerId.equals(passengerId)) {
                list.add(0, c);
            }
        }
        return list;
    }

    /**
     * Closes a complaint with the service team's result, as the back office does: whose duty it was
     * and the coupons (given to the passenger already) that make up for it.
     */
    public synchronized void handleComplaint(Complaint c, String result, String dutyType, Coupon... compensation) {
        c.status = 3;
        c.result = result;
        c.dutyType = dutyType;
        c.couponNum = compensation.length;
        c.couponName = compensation.length == 0 ? null : compensation[0].name;
        c.disposedAt = System.currentTimeMillis();
        message(c.passengerId, "投诉已处理", result);
    }

    synchronized void opinion(String passengerId, String content) {
        opinions.computeIfAbsent(passengerId, k -> new ArrayList<>()).add(content);
    }

    /** The accounts registered with the passenger's invitation code, oldest first. */
    synchronized List<Account> invitedBy(String passengerId) {
        List<Account> list = new ArrayList<>();
        for (Account a : accountsById.values()) {
            if (passengerId.equals(a.invitedBy)) {
                list.add(a);
            }
        }
        return list;
    }

    /** The feedback a passenger sent, oldest first. */
    public synchronized List<String> opinionsOf(String passengerId) {
        return new ArrayList<>(opinions.getOrDefault(passengerId, new ArrayList<>()));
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
        return BigDecimal.valueOf(luxury(carType) ? f * 1.5 : f).setScale(2, RoundingMode.HALF_UP);
    }

    /** Business class: version A's BUSINESS car type, a luxury car model (its id names LUX). */
    static boolean luxury(String carType) {
        return carType != null && (carType.equals("BUSINESS") || carType.toUpperCase().contains("LUX"));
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
