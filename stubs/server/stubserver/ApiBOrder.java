// Part of the stand-in server (the app's real server is not available here): version B's booked
// order and trip (issue 15): safety (the emergency contact, one-key alarms, route deviations with
// the passenger's answer), and, for tests and runs, its own POST /stub/deviate?orderId=&radius=
// (the driver's car has left the planned route by radius metres: a PASSENGER_ABNORMAL_ORDER push
// to the passenger, as the server's route watch would send); the chat between passenger and driver
// (messages over the push connection, ONLINE_CAR_CHAT, the history and the ready phrases) with its
// own POST /stub/chat?orderId=&msg= (the driver writes). Envelopes and authorization as in ApiB;
// orders and version B's side of them as ApiBBooking keeps them.
package stubserver;

import com.velmeLor.ijourney.netty.MessageBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApiBOrder {

    /** A passenger's emergency contact. */
    static final class Contact {
        String id;
        String name;
        String mobilePhone;
        long createdAt;
        long modifiedAt;
    }

    /** A one-key alarm: where the passenger called from, on which order. */
    static final class Alarm {
        String passengerId;
        String orderId;
        String address;
        double lat;
        double lng;
        long at;
    }

    /** A route deviation of an order: metres off the route; status 0 open, 1 safe, 2 alarm raised. */
    static final class Offset {
        String id;
        String orderId;
        int offset;
        int status;
        double lat;
        double lng;
        long createdAt;
        long handledAt;
    }

    /** The chat of an order; sendType 1 the passenger wrote, 0 the driver. */
    static final class Chat {
        String id;
        String orderId;
        final List<Object[]> messages = new ArrayList<>();
    }

    private final StubServer server;
    private final State state;
    private final Map<String, Contact> contacts = new LinkedHashMap<>();
    private final List<Alarm> alarms = new ArrayList<>();
    private final Map<String, Offset> offsets = new LinkedHashMap<>();
    /** The chat of each order by order id: its id and messages. */
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    private long nextId = 1;

    private ApiBOrder(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    private static final Map<State, ApiBOrder> BY_STATE = new java.util.WeakHashMap<>();

    /** The instance serving a state (tests read what it keeps). */
    static synchronized ApiBOrder of(State state) {
        return BY_STATE.get(state);
    }

    static void register(StubServer server) {
        ApiBOrder b = new ApiBOrder(server);
        synchronized (ApiBOrder.class) {
            BY_STATE.put(server.state(), b);
        }
        server.route("GET", "/app/v1/passenger/contact/view", b::contact);
        server.route("POST", "/app/v1/passenger/contact/add", b::addContact);
        server.route("PUT", "/app/v1/passenger/contact/update", b::updateContact);
        server.route("POST", "/app/v1/save/order/call/the/police", b::alarm);
        server.route("POST", "/app/v1/order/travel/offset", b::addOffset);
        server.route("PUT", "/app/v1/order/travel/offsets/status/{id}", b::offsetStatus);
        server.route("GET", "/app/v1/order/travel/offsets/orderId/{orderId}", b::offsetList);
        server.route("POST", "/stub/deviate", b::deviate);
        server.route("POST", "/app/v1/order/way/points/{orderId}", b::route);
        server.route("GET", "/app/v1/drivers/check/info/{id}", b::driverChecks);
        server.route("GET", "/app/v1/im/message/content/info/{orderId}", b::chat);
        server.route("POST", "/app/v1/im/message/configs/useful/list", b::phrases);
        server.route("POST", "/stub/chat", b::driverSays);
        // chat messages come over the push connection (the server of a run or test JVM is the last one made)
        Push.HANDLERS.put(MessageBase.Message.CommandType.ONLINE_CAR_CHAT, b::chatMessage);
        server.route("POST", "/app/v1/passenger/coupons/optimal/{orderId}/{payType}", b::optimalCoupon);
        server.route("POST", "/app/v1/passenger/coupons/info/list", b::coupons);
        server.route("POST", "/app/v1/order/cost", b::cost);
        server.route("POST", "/app/v1/order/payment/balance", b::payBalance);
        server.route("POST", "/app/v1/order/payment", b::payOnline);
        server.route("POST", "/app/v1/list/evaluates", b::evaluateTags);
        server.route("POST", "/app/v1/passenger/order/evaluate", b::evaluate);
    }

    private String auth(Req r) throws IOException {
        return ApiB.bearer(state, r);
    }

    private synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    // ---------------------------------------------------------------- emergency contact

    /** The contact as ContactModel reads it; {} when the passenger has none. */
    private void contact(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Contact c;
        synchronized (this) {
            c = contacts.get(r.passengerId);
        }
        ApiB.ok(r, c == null ? Req.map() : Req.map("id", c.id, "name", c.name, "mobilePhone", c.mobilePhone,
                "createdTime", ApiA.time(c.createdAt), "modifiedTime", ApiA.time(c.modifiedAt)));
    }

    /** ContactBean {name, mobilePhone}: the passenger's contact, when none is kept yet. */
    private void addContact(Req r) throws IOException {
        if (auth(r) == null || !validContact(r)) {
            return;
        }
        synchronized (this) {
            if (contacts.containsKey(r.passengerId)) {
                ApiB.fail(r, ApiB.REFUSED, "已添加紧急联系人");
                return;
            }
            Contact c = new Contact();
            c.id = newId("EC");
            c.name = r.opt("name");
            c.mobilePhone = r.opt("mobilePhone");
            c.createdAt = System.currentTimeMillis();
            c.modifiedAt = c.createdAt;
            contacts.put(r.passengerId, c);
        }
        ApiB.ok(r, Req.map());
    }

    /** ContactBean {id, name, mobilePhone}: changes the passenger's contact of that id. */
    private void updateContact(Req r) throws IOException {
        if (auth(r) == null || !validContact(r)) {
            return;
        }
        synchronized (this) {
            Contact c = contacts.get(r.passengerId);
            if (c == null || !c.id.equals(r.opt("id"))) {
                ApiB.fail(r, ApiB.BAD_REQUEST, "紧急联系人不存在");
                return;
            }
            c.name = r.opt("name");
            c.mobilePhone = r.opt("mobilePhone");
            c.modifiedAt = System.currentTimeMillis();
        }
        ApiB.ok(r, Req.map());
    }

    private static boolean validContact(Req r) throws IOException {
        if (r.opt("name") == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请填写联系人姓名");
            return false;
        }
        if (!State.validPhone(r.opt("mobilePhone"))) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "手机号格式不正确");
            return false;
        }
        return true;
    }

    /** The passenger's contact as "name phone", or null (for tests). */
    synchronized String contactOf(String passengerId) {
        Contact c = contacts.get(passengerId);
        return c == null ? null : c.name + " " + c.mobilePhone;
    }

    // ---------------------------------------------------------------- one-key alarm

    /** {callAddress, orderId, callLat, callLong}: records an alarm call. */
    private void alarm(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        double lat = ApiBBooking.num(r.opt("callLat"));
        double lng = ApiBBooking.num(r.opt("callLong"));
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "缺少报警位置");
            return;
        }
        String orderId = r.opt("orderId");
        Order o = orderId == null ? null : state.order(orderId);
        if (orderId != null && (o == null || !o.passengerId.equals(r.passengerId))) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "订单不存在");
            return;
        }
        Alarm a = new Alarm();
        a.passengerId = r.passengerId;
        a.orderId = orderId;
        a.address = r.opt("callAddress");
        a.lat = lat;
        a.lng = lng;
        a.at = System.currentTimeMillis();
        synchronized (this) {
            alarms.add(a);
        }
        StubServer.log("ALARM from passenger " + a.passengerId + " at " + a.address + " (order " + orderId + ")");
        ApiB.ok(r, Req.map());
    }

    /** The passenger's alarms as "orderId@address" lines (for tests). */
    synchronized List<String> alarmsOf(String passengerId) {
        List<String> list = new ArrayList<>();
        for (Alarm a : alarms) {
            if (a.passengerId.equals(passengerId)) {
                list.add(a.orderId + "@" + a.address);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- route deviation

    /** The driver's car left the route: pushes the alarm to the passenger of an order in service. */
    private void deviate(Req r) throws IOException {
        Order o = state.order(r.param("orderId"));
        if (o == null || !o.serving()) {
            r.text(o == null ? 404 : 409, o == null ? "no order " + r.param("orderId") : "order " + o.id + " is " + o.phase);
            return;
        }
        int radius = ApiBBooking.intOf(r.opt("radius"), 500);
        server.push().send(o.passengerId, MessageBase.Message.CommandType.PASSENGER_ABNORMAL_ORDER,
                Req.GSON.toJson(Req.map("cmd", "PASSENGER_ABNORMAL_ORDER", "data", Req.map("orderId", o.id, "outlierRadius", radius))));
        r.text(200, o.id);
    }

    /** {orderId, offset, latitude, longitude}: the passenger's app reports a deviation; answers its id. */
    private void addOffset(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = state.order(r.opt("orderId"));
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "订单不存在");
            return;
        }
        Offset f = new Offset();
        f.id = newId("OF");
        f.orderId = o.id;
        f.offset = ApiBBooking.intOf(r.opt("offset"), 0);
        f.lat = ApiBBooking.num(r.opt("latitude"));
        f.lng = ApiBBooking.num(r.opt("longitude"));
        f.createdAt = System.currentTimeMillis();
        synchronized (this) {
            offsets.put(f.id, f);
        }
        ApiB.ok(r, f.id);
    }

    /** {status: 1 safe, 2 alarm}: the passenger's answer to a deviation, once. */
    private void offsetStatus(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        int status = ApiBBooking.intOf(r.opt("status"), 0);
        synchronized (this) {
            Offset f = offsets.get(r.var("id"));
            Order o = f == null ? null : state.order(f.orderId);
            if (o == null || !o.passengerId.equals(r.passengerId)) {
                ApiB.fail(r, ApiB.BAD_REQUEST, "偏移记录不存在");
                return;
            }
            if (status != 1 && status != 2) {
                ApiB.fail(r, ApiB.BAD_REQUEST, "状态错误");
                return;
            }
            if (f.status != 0) {
                ApiB.fail(r, ApiB.REFUSED, "已处理");
                return;
            }
            f.status = status;
            f.handledAt = System.currentTimeMillis();
        }
        ApiB.ok(r, r.var("id"));
    }

    /** The deviations of an order, raw {resCode, data: [{offset, status, createdTime, handlingTime}]}. */
    private void offsetList(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        synchronized (this) {
            for (Offset f : offsets.values()) {
                if (f.orderId.equals(r.var("orderId"))) {
                    list.add(Req.map("offset", f.offset, "status", f.status, "createdTime", ApiA.time(f.createdAt),
                            "handlingTime", f.handledAt == 0 ? null : ApiA.time(f.handledAt)));
                }
            }
        }
        ApiB.ok(r, list);
    }

    /** The answers given to the order's deviations, in order (for tests). */
    synchronized List<Integer> offsetAnswers(String orderId) {
        List<Integer> list = new ArrayList<>();
        for (Offset f : offsets.values()) {
            if (f.orderId.equals(orderId)) {
                list.add(f.status);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- coupons and paying

    /** A coupon as CouponListModel reads it (cents; type 1 takes an amount off, 2 a rate). */
    static Map<String, Object> couponJson(State.Coupon c) {
        boolean rate = "REBATE".equals(c.type);
        return Req.map("id", c.id, "useState", c.usedBy == null ? (c.endAt > System.currentTimeMillis() ? 1 : 3) : 2,
                "endDate", ApiA.time(c.endAt), "couponType", rate ? 2 : 1,
                "couponMiddleVO", Req.map("couponVO", Req.map("name", c.name, "businessName", "经济型", "type", rate ? 2 : 1,
                        "lowerLimitMoney", c.minMoney == null ? 0 : ApiBBooking.cents(c.minMoney),
                        "amountMoney", rate ? 0 : ApiBBooking.cents(c.amount),
                        "discount", rate ? c.rate.intValue() : 0,
                        "maxDiscountMoney", c.maxMoney == null ? 0 : ApiBBooking.cents(c.maxMoney),
                        "timeInterval", ApiA.time(c.startAt) + "至" + ApiA.time(c.endAt))));
    }

    /** Whether the coupon can go on a fare: unused, in time, and the fare reaches its least amount. */
    private static boolean fits(State.Coupon c, BigDecimal fare) {
        return c.usable(null, System.currentTimeMillis()) && (c.minMoney == null || fare.compareTo(c.minMoney) >= 0);
    }

    /** What is to pay for an order: the fare (or the estimate while prepaying) less what is paid. */
    private static BigDecimal due(Order o) {
        return o.due();
    }

    /** The passenger's usable coupon that takes the most off what is due on the order. */
    private void optimalCoupon(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = state.order(r.var("orderId"));
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "订单不存在");
            return;
        }
        State.Coupon best = null;
        for (State.Coupon c : state.couponsOf(r.passengerId)) {
            if (fits(c, due(o)) && (best == null || c.discount(due(o)).compareTo(best.discount(due(o))) > 0)) {
                best = c;
            }
        }
        if (best == null) {
            ApiB.fail(r, ApiB.REFUSED, "暂无可用优惠券");
        } else {
            ApiB.ok(r, couponJson(best));
        }
    }

    /** {couponType: 1 vouchers (an amount off), 2 discounts (a rate)}: the passenger's coupons of that kind. */
    private void coupons(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        String kind = r.opt("couponType");
        List<Object> list = new ArrayList<>();
        for (State.Coupon c : state.couponsOf(r.passengerId)) {
            Map<String, Object> json = couponJson(c);
            if (kind == null || kind.equals(String.valueOf(json.get("couponType")))) {
                list.add(json);
            }
        }
        ApiB.ok(r, list);
    }

    /** {orderId, passengerCouponId}: what the passenger pays with the coupon (cents). */
    private void cost(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = state.order(r.opt("orderId"));
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "订单不存在");
            return;
        }
        String id = r.opt("passengerCouponId");
        State.Coupon c = id == null ? null : state.coupon(r.passengerId, id);
        if (id != null && (c == null || !fits(c, due(o)))) {
            ApiB.fail(r, ApiB.REFUSED, "优惠券不可用");
            return;
        }
        BigDecimal off = c == null ? BigDecimal.ZERO : c.discount(due(o));
        ApiB.ok(r, Req.map("preOrderAmount", ApiBBooking.cents(due(o).subtract(off)), "preferentialAmount", ApiBBooking.cents(off)));
    }

    /**
     * {orderId, payAmount (cents), passengerCouponId}: pays what is due from the balance, less the
     * coupon. At the end of a trip (UNPAID) this settles the order; before the trip (PREPAY) it
     * prepays the estimate and the order goes on to wait for a driver. The amount sent must be what is
     * due (to the cent); a short balance is refused.
     */
    private void payBalance(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = state.order(r.opt("orderId"));
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "订单不存在");
            return;
        }
        synchronized (state) {
            if (o.phase != Order.Phase.UNPAID && o.phase != Order.Phase.PREPAY) {
                r.json(200, Req.map("resCode", ApiB.REFUSED, "resMsg", o.phase == Order.Phase.PAID || o.phase == Order.Phase.EVALUATED
                        ? "订单已支付" : "当前订单无需支付", "success", false, "data", false));
                return;
            }
            String id = r.opt("passengerCouponId");
            State.Coupon c = id == null ? null : state.coupon(r.passengerId, id);
            if (id != null && (c == null || !fits(c, due(o)))) {
                r.json(200, Req.map("resCode", ApiB.REFUSED, "resMsg", "优惠券不可用", "success", false, "data", false));
                return;
            }
            BigDecimal off = c == null ? BigDecimal.ZERO : c.discount(due(o));
            BigDecimal pay = due(o).subtract(off);
            // the app sends the yuan it shows times 100, cut to whole cents: a cent less may come
            if (Math.abs(ApiBBooking.intOf(r.opt("payAmount"), -1) - ApiBBooking.cents(pay)) > 1) {
                r.json(200, Req.map("resCode", ApiB.BAD_REQUEST, "resMsg", "支付金额有误，请刷新后重试", "success", false, "data", false));
                return;
            }
            State.Account a = state.accountById(r.passengerId);
            if (!state.debit(a, pay)) {
                r.json(200, Req.map("resCode", ApiB.REFUSED, "resMsg", "余额不足，请充值或选择其他支付方式", "success", false, "data", false));
                return;
            }
            if (c != null) {
                c.usedBy = o.id;
                o.discount = o.discount.add(off);
            }
            if (o.phase == Order.Phase.PREPAY) {
                o.prepaid = o.prepaid.add(pay).add(off);
                o.phase = Order.Phase.WAITING;
            } else {
                o.paid = o.paid.add(pay).add(off);
                o.phase = Order.Phase.PAID;
            }
        }
        state.message(o.passengerId, "支付成功", "订单" + o.id + "已使用余额支付");
        server.orderChanged(o);
        r.json(200, Req.map("resCode", ApiB.OK, "resMsg", "支付成功", "success", true, "data", true));
    }

    /**
     * {orderId, payWay (1 Alipay, 2 WeChat, 7 bank card), payAmount}: an order for the payment app or
     * the bank card SDK (as ApiBMe's recharge by bank card). Neither pays here, so nothing is ever
     * paid this way; the order stays due.
     */
    private void payOnline(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = state.order(r.opt("orderId"));
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "订单不存在");
            return;
        }
        String mch = newId("PAY");
        int way = ApiBBooking.intOf(r.opt("payWay"), 0);
        String payData = way == 2
                ? Req.GSON.toJson(Req.map("appid", "WX_APP_ID_PLACEHOLDER", "partnerid", "1900000109", "prepayid", "wx" + mch,
                        "noncestr", mch, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay",
                        "sign", "UNSIGNED"))
                : way == 7 ? ApiBMe.allinpay(mch, ApiBBooking.intOf(r.opt("payAmount"), 0), "行程费用",
                        server.restBase() + "app/v1/pay/notify/" + mch)
                : "app_id=0&method=alipay.trade.app.pay&out_trade_no=" + mch + "&total_amount=" + r.opt("payAmount");
        ApiB.ok(r, Req.map("payData", payData, "thirdMchNo", "1900000109", "mchOrderNo", mch));
    }

    // ---------------------------------------------------------------- rating

    /** The tags offered per number of stars ({type 1}: rating a driver). */
    static final String[][] TAGS = {
            {"态度差", "绕路", "车内有异味"},
            {"态度一般", "车速过快", "车况较差"},
            {"服务一般", "路线一般", "车内整洁度一般"},
            {"服务好", "车内整洁", "路线熟悉"},
            {"服务热情", "驾驶平稳", "车内整洁", "准时到达"}};

    private void evaluateTags(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (int level = 1; level <= TAGS.length; level++) {
            List<Object> labels = new ArrayList<>();
            for (int i = 0; i < TAGS[level - 1].length; i++) {
                labels.add(Req.map("name", TAGS[level - 1][i], "evaluateConfigId", level + "-" + (i + 1)));
            }
            list.add(Req.map("level", level, "name", level + "星", "evaluateLabelList", labels));
        }
        ApiB.ok(r, list);
    }

    /** SendACarBean {orderId, level, score, content, remarks, evaluateLabelList}: rates a paid order, once. */
    private void evaluate(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = state.order(r.opt("orderId"));
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "订单不存在");
            return;
        }
        int level = ApiBBooking.intOf(r.opt("level"), 0);
        synchronized (state) {
            if (o.phase != Order.Phase.PAID) {
                ApiB.fail(r, ApiB.REFUSED, o.phase == Order.Phase.EVALUATED ? "订单已评价" : "订单尚未支付");
                return;
            }
            if (level < 1 || level > 5) {
                ApiB.fail(r, ApiB.BAD_REQUEST, "请选择1到5星");
                return;
            }
            ApiBBooking.BOrder b = ApiBBooking.data(state).of(o);
            b.evalLevel = level;
            b.evalScore = ApiBBooking.intOf(r.opt("score"), level * 2);
            b.evalContent = r.opt("content");
            b.evalRemarks = r.opt("remarks");
            if (r.json != null && r.json.has("evaluateLabelList") && r.json.get("evaluateLabelList").isJsonArray()) {
                for (com.google.gson.JsonElement e : r.json.getAsJsonArray("evaluateLabelList")) {
                    String name = ApiBBooking.str(e.getAsJsonObject(), "name");
                    if (name != null && !b.evalLabels.contains(name)) {
                        b.evalLabels.add(name);
                    }
                }
            }
            o.phase = Order.Phase.EVALUATED;
        }
        ApiB.ok(r, true);
    }

    /** The rating of an order as "level:tag,tag:remarks", or null (for tests). */
    String ratingOf(Order o) {
        ApiBBooking.BOrder b = ApiBBooking.data(state).of(o);
        return b.evalLevel == 0 ? null : b.evalLevel + ":" + String.join(",", b.evalLabels) + ":" + b.evalRemarks;
    }

    // ---------------------------------------------------------------- the trip

    /** The planned route of an order, as the booking screen sent it: [{latitude, longitude}]. */
    private void route(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = state.order(r.var("orderId"));
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "订单不存在");
            return;
        }
        List<Object> list = new ArrayList<>();
        ApiBBooking.BData data = ApiBBooking.data(state);
        synchronized (data) {
            for (double[] p : data.of(o).wayPoints) {
                list.add(Req.map("latitude", p[0], "longitude", p[1]));
            }
        }
        ApiB.ok(r, list);
    }

    /** The safety checks of a driver (DriverInfoModel). */
    private void driverChecks(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        State.Driver d = null;
        synchronized (state) {
            for (State.Driver x : state.drivers) {
                if (x.id.equals(r.var("id"))) {
                    d = x;
                }
            }
        }
        if (d == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "司机不存在");
            return;
        }
        ApiB.ok(r, Req.map("driverId", d.id, "driverName", d.name, "drivingAge", 8, "vehicleAge", 3, "vehicleNo", d.carNo,
                "headPhoto", "", "identityCheck", true, "certificateCheck", true, "safetyTrainingCheck", true,
                "antiepidemicCheck", true));
    }

    // ---------------------------------------------------------------- chat

    /** The chat of an order, made when first asked for (null when the order is not the passenger's). */
    private synchronized Chat chatOf(String passengerId, String orderId) {
        Order o = orderId == null ? null : state.order(orderId);
        if (o == null || !o.passengerId.equals(passengerId)) {
            return null;
        }
        return chats.computeIfAbsent(orderId, k -> {
            Chat c = new Chat();
            c.id = newId("CH");
            c.orderId = k;
            return c;
        });
    }

    /**
     * An ONLINE_CAR_CHAT message from the app, CreateChatBean {chatId, orderId, driverId, type, msg}:
     * type 0 opens the chat (the answer names its id), 1 is a message to the driver.
     */
    private void chatMessage(String passengerId, MessageBase.Message msg) {
        com.google.gson.JsonObject body = com.google.gson.JsonParser.parseString(msg.getContent()).getAsJsonObject();
        Chat c = chatOf(passengerId, ApiBBooking.str(body, "orderId"));
        if (c == null) {
            StubServer.log("chat: no order " + ApiBBooking.str(body, "orderId") + " of passenger " + passengerId);
            return;
        }
        if (ApiBBooking.intOf(ApiBBooking.str(body, "type"), 0) == 0) {
            server.push().send(passengerId, MessageBase.Message.CommandType.ONLINE_CAR_CHAT,
                    Req.GSON.toJson(Req.map("data", Req.map("chatId", c.id))));
        } else if (ApiBBooking.str(body, "msg") != null) {
            synchronized (this) {
                c.messages.add(new Object[]{1, ApiBBooking.str(body, "msg"), System.currentTimeMillis()});
            }
            StubServer.log("chat " + c.id + ": passenger " + passengerId + " says " + ApiBBooking.str(body, "msg"));
        }
    }

    /** The driver of an order writes to its passenger. */
    private void driverSays(Req r) throws IOException {
        Order o = state.order(r.param("orderId"));
        String text = r.opt("msg");
        if (o == null || o.driver == null || text == null) {
            r.text(o == null ? 404 : 409, "no order with a driver, or no msg");
            return;
        }
        Chat c = chatOf(o.passengerId, o.id);
        synchronized (this) {
            c.messages.add(new Object[]{0, text, System.currentTimeMillis()});
        }
        server.push().send(o.passengerId, MessageBase.Message.CommandType.ONLINE_CAR_CHAT,
                Req.GSON.toJson(Req.map("data", Req.map("chatId", c.id, "msg", text))));
        r.text(200, c.id);
    }

    /** The chat of an order, raw {data: {id, chatMsgList: [{sendType, msg, createTime}]}}; {} before it is opened. */
    private void chat(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Chat c;
        synchronized (this) {
            c = chats.get(r.var("orderId"));
        }
        if (c == null) {
            ApiB.ok(r, Req.map());
            return;
        }
        List<Object> list = new ArrayList<>();
        synchronized (this) {
            for (Object[] m : c.messages) {
                list.add(Req.map("sendType", m[0], "msg", m[1], "createTime", ApiA.time((Long) m[2])));
            }
        }
        ApiB.ok(r, Req.map("id", c.id, "chatMsgList", list));
    }

    /** Ready phrases by where the trip stands: node 1 waiting for the driver, 2 driver arrived, 3 other. */
    static final String[][] PHRASES = {
            {"我已到达上车点", "请问您大概还有多久到？", "我穿着红色外套"},
            {"我马上到，请稍等", "我在路边等您", "请打开双闪"},
            {"谢谢师傅", "请开慢一点", "麻烦开一下空调"}};

    private void phrases(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        int node = ApiBBooking.intOf(r.opt("node"), 3);
        List<Object> list = new ArrayList<>();
        for (String p : PHRASES[Math.max(1, Math.min(3, node)) - 1]) {
            list.add(Req.map("content", p));
        }
        ApiB.ok(r, list);
    }

    /** What the passenger wrote in an order's chat, in order (for tests). */
    synchronized List<String> passengerLines(String orderId) {
        List<String> list = new ArrayList<>();
        Chat c = chats.get(orderId);
        if (c != null) {
            for (Object[] m : c.messages) {
                if ((Integer) m[0] == 1) {
                    list.add((String) m[1]);
                }
            }
        }
        return list;
    }
}
