// Part of the stand-in server (the app's real server is not available here): version A's endpoints
// for one order after booking (its detail and trace, cancel reasons and rating tags, cancelling,
// paying the fare, the fee lines, rating, the one-key alarm, the service line) and for real-name
// and enterprise certification with the licence photo's upload (a Qiniu-style upload token, and a
// form upload at the upload setting's root answering as Qiniu does: {hash, key} and an X-Reqid
// header). Answers are ApiA's {code, msg, data}. What passengers send that only the back office
// reads (alarms, ratings, certifications) is kept here and read by tests through of(server).
package stubserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ApiAOrder {

    /** The passengers' service line (/appLabelManage/serverPhone). */
    static final String SERVICE_PHONE = "4008009999";

    /** Cancel reasons a passenger picks from (type CANCEL). */
    static final String[] CANCEL_REASONS = {"行程有变，暂时不需要用车", "司机迟迟未到", "司机要求取消订单", "联系不上司机", "其他原因"};

    /** Rating tags by star level 1 to 5 (type EVALUATE). */
    static final String[][] EVALUATE_TAGS = {
            {"态度恶劣", "绕路", "车内脏乱", "危险驾驶"},
            {"迟到", "绕路", "车内有异味", "急刹急停"},
            {"路线不熟", "车内一般", "接驾较慢"},
            {"准时到达", "车内整洁", "驾驶平稳"},
            {"服务热情", "准时到达", "车内整洁", "驾驶平稳", "路线熟悉"}};

    /** The Qiniu-style account the server signs upload tokens with, and its bucket. */
    private static final String UPLOAD_ACCESS_KEY = "stub-ak";
    private static final byte[] UPLOAD_SECRET = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private static final String UPLOAD_BUCKET = "ijourney";
    private static final long UPLOAD_TOKEN_TTL_S = 3600;

    private static final Map<StubServer, ApiAOrder> BY_SERVER = new WeakHashMap<>();

    /** A one-key alarm as the passenger raised it. */
    public static final class Alarm {
        public String orderId;
        public String passengerId;
        public String driverId;
        public String type;
        public long at;
    }

    /** A rating of a trip: score 1 to 5, the tags as the app sends them ("[a, b]"), remarks. */
    public static final class Evaluation {
        public String orderId;
        public int score;
        public String tags;
        public String remarks;
    }

    /** Personal real-name certification (bank card). */
    public static final class Certification {
        public String passengerId;
        public String userName;
        public String idCard;
        public String bankCardNum;
        public String mobilePhone;
    }

    /** Enterprise certification: the licence photo is the upload stored under licenceKey. */
    public static final class Enterprise {
        public String passengerId;
        public String enterpriseName;
        public String adminName;
        public String phone;
        public String licenceKey;
    }

    private final StubServer server;
    private final State state;
    private final List<Alarm> alarms = new ArrayList<>();
    private final Map<String, Evaluation> evaluations = new LinkedHashMap<>();
    private final Map<String, Certification> certifications = new LinkedHashMap<>();
    private final Map<String, Enterprise> enterprises = new LinkedHashMap<>();
    /** Upload keys handed out with a token, by key: the passenger they were given to. */
    private final Map<String, String> uploadKeys = new LinkedHashMap<>();

    private ApiAOrder(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer server) {
        ApiAOrder a = new ApiAOrder(server);
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, a);
        }
        server.route("GET", "/appPassenger/orderInfo", a::orderInfo);
        server.route("GET", "/appOrder/gouldTraceInfo", a::traceInfo);
        server.route("GET", "/appLabelManage/labelList", a::labelList);
        server.route("GET", "/appLabelManage/serverPhone", a::serverPhone);
        server.route("POST", "/appPassenger/cancelOrder", a::cancelOrder);
        server.route("POST", "/appPay/confirmPay", a::confirmPay);
        server.route("GET", "/appOrder/getOrderCostInfo", a::costInfo);
        server.route("POST", "/appOrderEvaluate/add", a::evaluate);
        server.route("POST", "/appAlarmRecord/add", a::alarm);
        server.route("POST", "/appBankCard/bindingBackCard", a::bindBankCard);
        server.route("GET", "/qny/token", a::uploadToken);
        server.route("POST", "/appBankCard/passengerEnterprise", a::enterprise);
        server.route("POST", "/upload", a::qiniuUpload);
    }

    /** This part of a server, for tests and runs that check what reached the back office. */
    public static ApiAOrder of(StubServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    public synchronized List<Alarm> alarms() {
        return new ArrayList<>(alarms);
    }

    public synchronized Evaluation evaluation(String orderId) {
        return evaluations.get(orderId);
    }

    public synchronized Certification certification(String passengerId) {
        return certifications.get(passengerId);
    }

    public synchronized Enterprise enterprise(String passengerId) {
        return enterprises.get(passengerId);
    }

    /**
     * Files a version A 用车 order for the passenger, booked for now with no prepayment, as
     * /appOrder/insert would; tests and runs use it to have an order to follow.
     */
    public static Order bookA(State state, State.Account passenger, String startName, double startLat, double startLng,
                              String endName, double endLat, double endLng) {
        Order o = new Order();
        o.passengerId = passenger.passengerId;
        o.family = "A";
        State.Area area = state.area(passenger.cityCode);
        o.businessName = "用车";
        o.businessId = (area != null ? area.adCode : "110000") + "ZC";
        o.serviceTypeName = "预约用车";
        o.serviceType = "APPOINTMENTCAR";
        o.carType = "COMFORTABLE";
        o.startName = startName;
        o.startAddress = startName;
        o.startLat = startLat;
        o.startLng = startLng;
        o.endName = endName;
        o.endAddress = endName;
        o.endLat = endLat;
        o.endLng = endLng;
        o.appointAt = System.currentTimeMillis();
        return state.addOrder(o);
    }

    // ---------------------------------------------------------------- orders (issue 8)

    /** The passenger's order named by the orderId parameter; when it is not theirs, answers and gives null. */
    private Order ownOrder(Req r) throws IOException {
        r.passengerId = state.passengerOf(r.header("Authorization"), "A");
        if (r.passengerId == null) {
            ApiA.fail(r, ApiA.TOKEN_EXPIRED, "登录已过期，请重新登录");
            return null;
        }
        Order o = state.order(r.opt("orderId"));
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiA.fail(r, ApiA.REFUSED, "订单不存在");
            return null;
        }
        return o;
    }

    private static String xy(double lng, double lat) {
        return lng + "," + lat;
    }

    private static BigDecimal total(Order o) {
        return o.fare != null ? o.fare : o.estimate;
    }

    /**
     * The order as OrderInfoModel reads it (places as "lng,lat"; the destination under
     * driverPosition). Before a driver takes it, and once cancelled, its cycle status is its status.
     */
    private void orderInfo(Req r) throws IOException {
        Order o = ownOrder(r);
        if (o == null) {
            return;
        }
        Map<String, Object> m;
        synchronized (state) {
            m = Req.map("id", o.id, "businessId", o.businessId, "status", o.statusA(),
                    "orderCycleStatus", o.cycleStatusA() != null ? o.cycleStatusA() : o.statusA(), "typeValue", o.serviceType,
                    "appointAddress", o.startName, "appointAddressXy", xy(o.startLng, o.startLat),
                    "addressXy", xy(o.startLng, o.startLat),
                    "driverPosition", o.endName, "driverPositionXy", xy(o.endLng, o.endLat),
                    "appointTime", ApiA.time(o.appointAt != 0 ? o.appointAt : o.createdAt),
                    "createdTime", ApiA.time(o.createdAt),
                    "totalAmountSum", total(o).toPlainString(),
                    "unpaidAmount", o.ongoing() ? o.due().toPlainString() : "0.00",
                    "actualAmount", o.prepaid.add(o.paid).toPlainString(),
                    "charterPaymentStatus", o.phase == Order.Phase.PREPAY ? "NOT_PAY" : "PAID",
                    "couponFlag", 0, "reason", o.cancelReason);
            if (o.serviceType != null && o.serviceType.contains("CHARTER")) {
                m.put("typeValue", "CHARTER");
                m.put("subType", o.serviceType.startsWith("DAYS") ? 2 : 1);
            }
            if (o.driver != null) {
                m.put("driverId", o.driver.id);
                m.put("driverName", o.driver.name);
                m.put("mobilePhone", o.driver.phone);
                m.put("carNo", o.driver.carNo);
                m.put("carBodyColor", o.driver.carColor);
                m.put("carBrandName", o.driver.model());
                m.put("driverMarkValue", "5.0");
                m.put("latitude", String.valueOf(o.driverLat));
                m.put("longitude", String.valueOf(o.driverLng));
            }
            if (o.startedAt != 0) {
                m.put("gouldKey", "stub-trace");
                m.put("sid", "ijourney");
                m.put("tid", o.driver.id);
                m.put("trid", o.id);
            }
            Evaluation e = evaluation(o.id);
            if (e != null) {
                m.put("score", String.valueOf(e.score));
            }
        }
        ApiA.ok(r, m);
    }

    /**
     * The track of a trip (trid: the order) as [lng, lat] points: the road from the start to the
     * end, one point every tenth of the way, as the driver's device reported it.
     */
    private void traceInfo(Req r) throws IOException {
        if (state.passengerOf(r.header("Authorization"), "A") == null) {
            ApiA.fail(r, ApiA.TOKEN_EXPIRED, "登录已过期，请重新登录");
            return;
        }
        Order o = state.order(r.opt("trid"));
        if (o == null || o.startedAt == 0 || o.driver == null || !o.driver.id.equals(r.opt("tid"))) {
            ApiA.fail(r, ApiA.REFUSED, "轨迹不存在");
            return;
        }
        List<Object> points = new ArrayList<>();
        double endLat = o.endedAt != 0 ? o.endLat : o.driverLat;
        double endLng = o.endedAt != 0 ? o.endLng : o.driverLng;
        for (int i = 0; i <= 10; i++) {
            double lat = o.startLat + (endLat - o.startLat) * i / 10;
            double lng = o.startLng + (endLng - o.startLng) * i / 10;
            List<String> p = new ArrayList<>();
            p.add(String.valueOf(Math.round(lng * 1e6) / 1e6));
            p.add(String.valueOf(Math.round(lat * 1e6) / 1e6));
            points.add(p);
        }
        ApiA.ok(r, points);
    }

    /** type CANCEL: the cancel reasons; type EVALUATE: the rating tags with their star level. */
    private void labelList(Req r) throws IOException {
        if (state.passengerOf(r.header("Authorization"), "A") == null) {
            ApiA.fail(r, ApiA.TOKEN_EXPIRED, "登录已过期，请重新登录");
            return;
        }
        List<Object> list = new ArrayList<>();
        if ("CANCEL".equals(r.opt("type"))) {
            for (String reason : CANCEL_REASONS) {
                list.add(Req.map("name", reason, "type", "CANCEL"));
            }
        } else if ("EVALUATE".equals(r.opt("type"))) {
            for (int star = 1; star <= EVALUATE_TAGS.length; star++) {
                for (String tag : EVALUATE_TAGS[star - 1]) {
                    list.add(Req.map("name", tag, "type", "EVALUATE", "starLevel", String.valueOf(star)));
                }
            }
        } else {
            ApiA.fail(r, ApiA.BAD_REQUEST, "未知的标签类型");
            return;
        }
        ApiA.ok(r, list);
    }

    private void serverPhone(Req r) throws IOException {
        if (state.passengerOf(r.header("Authorization"), "A") == null) {
            ApiA.fail(r, ApiA.TOKEN_EXPIRED, "登录已过期，请重新登录");
            return;
        }
        ApiA.ok(r, Req.map("passengerServicePhone", SERVICE_PHONE));
    }

    /**
     * Cancels an order before the trip starts, with the reason: a prepayment goes back to the
     * balance and the driver is free again. The passenger hears of it over STOMP.
     */
    private void cancelOrder(Req r) throws IOException {
        Order o = ownOrder(r);
        if (o == null) {
            return;
        }
        synchronized (state) {
            Order.Phase p = o.phase;
            if (p != Order.Phase.PREPAY && p != Order.Phase.WAITING && p != Order.Phase.ACCEPTED
                    && p != Order.Phase.GOING && p != Order.Phase.ARRIVED) {
                ApiA.fail(r, ApiA.REFUSED, p == Order.Phase.CANCELLED ? "订单已取消" : "行程已开始，无法取消");
                return;
            }
            if (o.prepaid.signum() > 0) {
                state.credit(state.accountById(o.passengerId), o.prepaid);
                o.prepaid = BigDecimal.ZERO;
            }
            if (o.driver != null) {
                o.driver.busy = false;
            }
            o.cancelReason = r.opt("reason");
            o.phase = Order.Phase.CANCELLED;
        }
        server.orderChanged(o);
        ApiA.ok(r, o.id);
    }

    /**
     * Pays an ended order's fare, less a coupon of the passenger's that applies (payAmount must be
     * what is then due, with a coupon as the app rounds it; that much is paid): type 0 from the
     * balance, which must cover it; type 1 Alipay and 2 WeChat answer the parameters their apps
     * take, and the order stays unpaid until their payment notice comes (the stand-in server gets
     * none).
     */
    private void confirmPay(Req r) throws IOException {
        Order o = ownOrder(r);
        if (o == null) {
            return;
        }
        String type = r.opt("type");
        synchronized (state) {
            if (o.phase != Order.Phase.UNPAID) {
                ApiA.fail(r, ApiA.REFUSED, o.phase == Order.Phase.PAID || o.phase == Order.Phase.EVALUATED ? "订单已支付" : "订单当前不可支付");
                return;
            }
            BigDecimal due = o.due();
            State.Coupon coupon = null;
            if (r.opt("couponManageId") != null) {
                coupon = state.coupon(o.passengerId, r.opt("couponManageId"));
                if (coupon == null || !coupon.usable(o.serviceType, System.currentTimeMillis())
                        || coupon.minMoney != null && due.compareTo(coupon.minMoney) < 0) {
                    ApiA.fail(r, ApiA.REFUSED, "优惠券不可用");
                    return;
                }
                due = due.subtract(coupon.discount(due));
            }
            // the app rounds the discounted amount it shows and sends to one decimal (CouponListModel.afterDiscountAmount)
            BigDecimal sent = r.opt("payAmount") == null ? null : new BigDecimal(r.opt("payAmount"));
            if (sent == null || sent.subtract(due).abs().compareTo(coupon == null ? BigDecimal.ZERO : new BigDecimal("0.05")) > 0) {
                ApiA.fail(r, ApiA.BAD_REQUEST, "支付金额有误");
                return;
            }
            due = sent;
            if ("1".equals(type)) {
                ApiA.ok(r, "app_id=ijourney-stub&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                        + Req.GSON.toJson(Req.map("out_trade_no", o.id, "total_amount", due.toPlainString(), "subject", "行程费用"))
                        + "&timestamp=" + ApiA.time(System.currentTimeMillis()).replace(' ', '+'));
                return;
            }
            if ("2".equals(type)) {
                ApiA.ok(r, Req.map("appid", "wx-ijourney-stub", "partnerid", "ijourney", "prepayid", "wx" + o.id + System.currentTimeMillis(),
                        "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "packageValue", "Sign=WXPay", "sign", "stub", "payId", o.id));
                return;
            }
            if (!"0".equals(type)) {
                ApiA.fail(r, ApiA.BAD_REQUEST, "未知的支付方式");
                return;
            }
            if (!state.debit(state.accountById(o.passengerId), due)) {
                ApiA.fail(r, ApiA.REFUSED, "余额不足，请充值或选择其他支付方式");
                return;
            }
            if (coupon != null) {
                coupon.usedBy = o.id;
                o.couponId = coupon.id;
            }
            o.paid = o.paid.add(due);
            o.phase = Order.Phase.PAID;
        }
        server.orderChanged(o);
        ApiA.ok(r, null);
    }

    /**
     * The fee lines of an order (flag "1") and its total (flag "0"), by the pricing rule: start
     * price, distance beyond 3 km, time; anything the driver charged beyond that as other fees.
     */
    private void costInfo(Req r) throws IOException {
        Order o = ownOrder(r);
        if (o == null) {
            return;
        }
        double factor = o.carType != null && (o.carType.equals("BUSINESS") || o.carType.toUpperCase().contains("LUX")) ? 1.5 : 1.0;
        BigDecimal start = money(10.0 * factor);
        BigDecimal distance = money(Math.max(0, o.km - 3) * 2.6 * factor);
        BigDecimal total = total(o);
        // a fare by the rule: the time line takes up the cents the rounding of each line leaves
        BigDecimal time = total.compareTo(State.fare(o.carType, o.km, o.minutes)) == 0
                ? total.subtract(start).subtract(distance) : money(o.minutes * 0.5 * factor);
        BigDecimal other = total.subtract(start).subtract(distance).subtract(time);
        List<Object> lines = new ArrayList<>();
        lines.add(Req.map("name", "起步价", "value", start.toPlainString(), "flag", "1"));
        lines.add(Req.map("name", String.format("里程费（%.1f公里）", o.km), "value", distance.toPlainString(), "flag", "1"));
        lines.add(Req.map("name", String.format("时长费（%d分钟）", Math.round(o.minutes)), "value", time.toPlainString(), "flag", "1"));
        if (other.signum() != 0) {
            lines.add(Req.map("name", "其他费用", "value", other.toPlainString(), "flag", "1"));
        }
        lines.add(Req.map("name", "合计", "value", total.toPlainString(), "flag", "0"));
        ApiA.ok(r, lines);
    }

    private static BigDecimal money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }

    /** Rates a paid trip once: score 1 to 5, the tags and remarks. */
    private void evaluate(Req r) throws IOException {
        Order o = ownOrder(r);
        if (o == null) {
            return;
        }
        int score;
        try {
            score = Integer.parseInt(String.valueOf(r.opt("score")));
        } catch (NumberFormatException e) {
            score = 0;
        }
        if (score < 1 || score > 5) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请选择评分");
            return;
        }
        synchronized (state) {
            if (o.phase != Order.Phase.PAID) {
                ApiA.fail(r, ApiA.REFUSED, o.phase == Order.Phase.EVALUATED ? "订单已评价" : "订单未完成，不能评价");
                return;
            }
            Evaluation e = new Evaluation();
            e.orderId = o.id;
            e.score = score;
            e.tags = r.opt("type");
            e.remarks = r.opt("remarks");
            synchronized (this) {
                evaluations.put(o.id, e);
            }
            o.phase = Order.Phase.EVALUATED;
        }
        ApiA.ok(r, null);
    }

    /** Records a one-key alarm on the passenger's order (the back office calls the passenger). */
    private void alarm(Req r) throws IOException {
        Order o = ownOrder(r);
        if (o == null) {
            return;
        }
        if (!r.passengerId.equals(r.opt("passengerId")) || !"PASSENGER".equals(r.opt("type"))) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "报警信息有误");
            return;
        }
        Alarm a = new Alarm();
        a.orderId = o.id;
        a.passengerId = r.passengerId;
        a.driverId = r.opt("driverId");
        a.type = r.opt("type");
        a.at = System.currentTimeMillis();
        synchronized (this) {
            alarms.add(a);
        }
        StubServer.log("ALARM on order " + o.id + " from passenger " + a.passengerId);
        ApiA.ok(r, null);
    }

    // ---------------------------------------------------------------- certification (issue 10)

    /** An 18-character ID number whose last character is its checksum (GB 11643). */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** A bank card number of 16 to 19 digits that passes the Luhn check. */
    static boolean validBankCard(String card) {
        if (card == null || !card.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /**
     * Personal certification: name, ID number, a bank card in that name and its phone. Once it
     * is stored the passenger is certified and booking no longer answers 20051.
     */
    private void bindBankCard(Req r) throws IOException {
        String passengerId = state.passengerOf(r.header("Authorization"), "A");
        if (passengerId == null) {
            ApiA.fail(r, ApiA.TOKEN_EXPIRED, "登录已过期，请重新登录");
            return;
        }
        if (r.opt("userName") == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请填写真实姓名");
        } else if (!validIdCard(r.opt("idCard"))) {
            ApiA.fail(r, ApiA.REFUSED, "身份证号码有误");
        } else if (!validBankCard(r.opt("bankCardNum"))) {
            ApiA.fail(r, ApiA.REFUSED, "银行卡号有误");
        } else if (!State.validPhone(r.opt("mobilePhone"))) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "手机号格式不正确");
        } else {
            Certification c = new Certification();
            c.passengerId = passengerId;
            c.userName = r.opt("userName");
            c.idCard = r.opt("idCard").toUpperCase();
            c.bankCardNum = r.opt("bankCardNum");
            c.mobilePhone = r.opt("mobilePhone");
            synchronized (this) {
                certifications.put(passengerId, c);
            }
            state.certify(state.accountById(passengerId));
            ApiA.ok(r, null);
        }
    }

    /**
     * An upload token for one new file: data {key, upToken}; the app adds ".jpg" to the key. The
     * token is Qiniu's form: access key, the HMAC-SHA1 of the encoded policy, the encoded policy
     * {scope "bucket:key-prefix", deadline}.
     */
    private void uploadToken(Req r) throws Exception {
        String passengerId = state.passengerOf(r.header("Authorization"), "A");
        if (passengerId == null) {
            ApiA.fail(r, ApiA.TOKEN_EXPIRED, "登录已过期，请重新登录");
            return;
        }
        String key = "licence/" + passengerId + "/" + UUID.randomUUID().toString().replace("-", "");
        String policy = Req.GSON.toJson(Req.map("scope", UPLOAD_BUCKET + ":" + key, "isPrefixalScope", 1,
                "deadline", System.currentTimeMillis() / 1000 + UPLOAD_TOKEN_TTL_S));
        String encoded = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        synchronized (this) {
            uploadKeys.put(key, passengerId);
        }
        ApiA.ok(r, Req.map("key", key, "upToken", UPLOAD_ACCESS_KEY + ":" + sign(encoded) + ":" + encoded));
    }

    private static String sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(UPLOAD_SECRET, "HmacSHA1"));
        return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Qiniu's form upload (multipart: token, key, file, crc32): the token must be one signed here,
     * not expired, its scope covering the key. Stores the file under the key (served under
     * /images/) and answers as Qiniu does: {hash, key} and an X-Reqid header; errors as {error}
     * with Qiniu's status (401 bad token, 400 no file, 406 crc32 mismatch, 614 file exists).
     */
    private void qiniuUpload(Req r) throws Exception {
        r.ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        String type = r.header("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("multipart/form-data")) {
            r.json(400, Req.map("error", "no multipart form"));
            return;
        }
        Map<String, byte[]> parts = StubServer.multipart(r.body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        byte[] data = parts.get("file");
        String[] t = token.split(":");
        String scope = null;
        if (t.length == 3 && t[0].equals(UPLOAD_ACCESS_KEY) && MessageDigest.isEqual(sign(t[2]).getBytes(StandardCharsets.UTF_8),
                t[1].getBytes(StandardCharsets.UTF_8))) {
            com.google.gson.JsonObject policy = com.google.gson.JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (policy.get("deadline").getAsLong() >= System.currentTimeMillis() / 1000) {
                scope = policy.get("scope").getAsString();
            }
        }
        if (scope == null || key == null || !(UPLOAD_BUCKET + ":" + key).startsWith(scope)) {
            r.json(401, Req.map("error", "bad token"));
            return;
        }
        if (data == null || data.length == 0) {
            r.json(400, Req.map("error", "file is empty"));
            return;
        }
        if (parts.containsKey("crc32")) {
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(data);
            if (crc.getValue() != Long.parseLong(new String(parts.get("crc32"), StandardCharsets.UTF_8).trim())) {
                r.json(406, Req.map("error", "crc32 not match"));
                return;
            }
        }
        if (server.stored(key) != null) {
            r.json(614, Req.map("error", "file exists"));
            return;
        }
        server.store(key, data);
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            hash.append(String.format("%02x", b));
        }
        r.json(200, Req.map("hash", hash.toString(), "key", key));
    }

    /**
     * Enterprise certification: the enterprise, its administrator and phone, and the licence
     * photo uploaded with a token given to this passenger. Once stored the passenger is certified.
     */
    private void enterprise(Req r) throws IOException {
        String passengerId = state.passengerOf(r.header("Authorization"), "A");
        if (passengerId == null) {
            ApiA.fail(r, ApiA.TOKEN_EXPIRED, "登录已过期，请重新登录");
            return;
        }
        String licence = r.opt("businessLicenseUrl");
        String granted;
        synchronized (this) {
            granted = licence == null ? null : uploadKeys.get(licence.replaceAll("\\.jpg$", ""));
        }
        if (r.opt("enterpriseName") == null || r.opt("adminName") == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请填写企业名称和管理员姓名");
        } else if (!State.validPhone(r.opt("phone"))) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "手机号格式不正确");
        } else if (licence == null || !passengerId.equals(granted) || server.stored(licence) == null) {
            ApiA.fail(r, ApiA.REFUSED, "请上传营业执照照片");
        } else {
            Enterprise e = new Enterprise();
            e.passengerId = passengerId;
            e.enterpriseName = r.opt("enterpriseName");
            e.adminName = r.opt("adminName");
            e.phone = r.opt("phone");
            e.licenceKey = licence;
            synchronized (this) {
                enterprises.put(passengerId, e);
            }
            state.certify(state.accountById(passengerId));
            ApiA.ok(r, null);
        }
    }
}
