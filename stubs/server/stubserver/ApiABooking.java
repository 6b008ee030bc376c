// Part of the stand-in server (the app's real server is not available here): version A's booking
// endpoints (issues 6 and 7). Estimates priced from the route's road distance and time (State's
// pricing rule) or, for a charter, from its hours or days and the car type; the passenger's coupons;
// the flights of the airport pickup, by number and date, from the server's own timetable; prepayment
// (the balance really drops; Alipay and WeChat payments stay unpaid until their platform says so,
// which never happens here); booking, which checks the price and the prepayment and keeps the order
// for the later screens. Envelope and token as in ApiA; the service phone is ApiAOrder's.
package stubserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApiABooking {

    /**
     * The timetable of the airport pickup: flight number, departure city, arrival city, arrival
     * airport and terminal (as the place data names them), departure and arrival time of day. A
     * flight with a stop has one row per leg.
     */
    private static final String[][] FLIGHTS = {
            {"CA1502", "上海市", "北京市", "北京首都国际机场", "T3航站楼", "08:00", "10:15"},
            {"MU5183", "上海市", "北京市", "北京首都国际机场", "T2航站楼", "13:30", "15:45"},
            {"CZ3109", "广州市", "上海市", "上海虹桥国际机场", "T2航站楼", "07:40", "09:55"},
            {"CZ3109", "上海市", "北京市", "北京大兴国际机场", "航站楼", "11:00", "13:10"},
            {"ZH9801", "北京市", "深圳市", "深圳宝安国际机场", "T3航站楼", "09:20", "12:50"},
            {"HO1251", "北京市", "上海市", "上海浦东国际机场", "T2航站楼", "18:05", "20:20"},
    };

    /** Charter prices: per hour (hours charter) and per day (days charter), family class; business class costs 1.5 times as much. */
    static final BigDecimal HOUR_RATE = new BigDecimal("60");
    static final BigDecimal DAY_RATE = new BigDecimal("600");

    /** A prepayment: made before the order (or for an order still to be prepaid), then spent on one order. */
    private static final class Payment {
        String id;
        String passengerId;
        String type;
        BigDecimal amount;
        BigDecimal discount;
        State.Coupon coupon;
        boolean paid;
        String orderId;
    }

    private final State state;
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private long nextPayment = 70001;

    private ApiABooking(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer server) {
        ApiABooking a = new ApiABooking(server);
        server.route("POST", "/appOrder/orderEstimatePrice", a::estimate);
        server.route("GET", "/appPassenger/couponList", a::couponList);
        server.route("GET", "/appOrder/airportPickup", a::airportPickup);
        server.route("POST", "/appPay/advancePayConfirmPay", a::prepay);
        server.route("POST", "/appOrder/insert", a::insert);
        server.route("POST", "/appBcOrder/bcOrderEstimatePrice", a::charterEstimate);
        server.route("POST", "/appBcOrder/insert", a::charterInsert);
    }

    /** The passenger of the request's token; when there is none, answers code 3000 and gives null. */
    private State.Account passenger(Req r) throws IOException {
        String id = state.passengerOf(r.header("Authorization"), "A");
        State.Account a = state.accountById(id);
        if (a == null) {
            ApiA.fail(r, ApiA.TOKEN_EXPIRED, "登录已过期，请重新登录");
            return null;
        }
        r.passengerId = id;
        return a;
    }

    private static long parseTime(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static Double number(Req r, String name) {
        String v = r.opt(name);
        try {
            return v == null ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal money(String v) {
        try {
            return v == null ? null : new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean carTypeKnown(String carType) {
        return "COMFORTABLE".equals(carType) || "BUSINESS".equals(carType);
    }

    /** The business a business id names in a served area (its name, as the app's tabs go by), or null. */
    private String businessName(String areaId, String businessId) {
        State.Area area = state.area(areaId);
        if (area == null || businessId == null) {
            return null;
        }
        for (String[] b : ApiA.BUSINESSES) {
            if (businessId.equals(area.adCode + b[0])) {
                return b[1];
            }
        }
        return null;
    }

    /** The fare of a route by road, as State's rule prices it (the same as the order gets when filed). */
    private static BigDecimal routeFare(String carType, double startLat, double startLng, double endLat, double endLng) {
        double km = State.roadKm(startLat, startLng, endLat, endLng);
        return State.fare(carType, km, State.minutesFor(km));
    }

    /** A charter's price: hours or days at the family rate, 1.5 times as much in business class. */
    private static BigDecimal charterPrice(String carType, BigDecimal rate, int units) {
        BigDecimal price = rate.multiply(BigDecimal.valueOf(units));
        if ("BUSINESS".equals(carType)) {
            price = price.multiply(new BigDecimal("1.5"));
        }
        return price.setScale(2, RoundingMode.HALF_UP);
    }

    // ---------------------------------------------------------------- estimate and coupons

    /** start/end latitude and longitude, orderCarType, orderType, appointTime: data [{type, value}]. */
    private void estimate(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        Double startLat = number(r, "startLatitude");
        Double startLng = number(r, "startLongitude");
        Double endLat = number(r, "endLatitude");
        Double endLng = number(r, "endLongitude");
        String carType = r.opt("orderCarType");
        if (startLat == null || startLng == null || endLat == null || endLng == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请选择上车地点和目的地");
        } else if (!carTypeKnown(carType)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "未知的车型");
        } else if (!"INSTANTCAR".equals(r.opt("orderType")) && parseTime(r.opt("appointTime")) == 0) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请选择用车时间");
        } else {
            List<Object> list = new ArrayList<>();
            list.add(Req.map("type", carType, "value", routeFare(carType, startLat, startLng, endLat, endLng).toPlainString()));
            ApiA.ok(r, list);
        }
    }

    private static String plain(BigDecimal v) {
        return v == null ? null : v.stripTrailingZeros().toPlainString();
    }

    private static Object couponItem(State.Coupon c, boolean usable) {
        return Req.map("couponManageId", c.id, "couponId", c.type + "-" + c.name, "couponType", c.type, "couponName", c.name,
                "couponAmountMoney", plain(c.amount), "couponDiscount", plain(c.rate), "minMoney", plain(c.minMoney),
                "maxMoney", plain(c.maxMoney), "startTime", ApiA.time(c.startAt), "endTime", ApiA.time(c.endAt),
                "isUse", usable ? "Y" : "N");
    }

    /**
     * The passenger's coupons not yet used, grouped by type ({CASH, REBATE, VOUCHER}). Asked for an
     * order (orderId) or a service (businessId and serviceType), only those usable now for its
     * service; else all, isUse "Y" marking those usable now.
     */
    private void couponList(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        String service = null;
        if (r.opt("orderId") != null) {
            Order o = state.order(r.opt("orderId"));
            if (o == null || !o.passengerId.equals(r.passengerId)) {
                ApiA.fail(r, ApiA.REFUSED, "订单不存在");
                return;
            }
            service = o.serviceType;
        } else if (r.opt("businessId") != null) {
            service = r.opt("serviceType");
        }
        long now = System.currentTimeMillis();
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (String type : new String[]{"CASH", "REBATE", "VOUCHER"}) {
            groups.put(type, new ArrayList<>());
        }
        for (State.Coupon c : state.couponsOf(r.passengerId)) {
            boolean usable = c.usable(service == null ? c.serviceType : service, now);
            if (c.usedBy == null && groups.containsKey(c.type) && (usable || service == null)) {
                groups.get(c.type).add(couponItem(c, usable));
            }
        }
        ApiA.ok(r, groups);
    }

    // ---------------------------------------------------------------- flights

    /** flightNo, flightDate (yyyy-MM-dd, today or later): the flight's legs that day. */
    private void airportPickup(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        String number = r.opt("flightNo") == null ? "" : r.opt("flightNo").toUpperCase().replace(" ", "");
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(r.opt("flightDate"))));
        } catch (ParseException e) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "航班日期格式不正确");
            return;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (day.before(today)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "只能查询今天及以后的航班");
            return;
        }
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        long now = System.currentTimeMillis();
        List<Object> legs = new ArrayList<>();
        for (String[] f : FLIGHTS) {
            if (f[0].equals(number)) {
                String dep = date + " " + f[5];
                String arr = date + " " + f[6];
                String flightState = now >= parseTime(arr + ":00") ? "到达" : now >= parseTime(dep + ":00") ? "起飞" : "计划";
                legs.add(Req.map("flightNo", f[0], "depCity", f[1], "arrCity", f[2], "arrPort", f[3], "arrTerminal", f[4],
                        "depScheduled", dep, "arrScheduled", arr, "flightState", flightState));
            }
        }
        if (legs.isEmpty()) {
            ApiA.fail(r, ApiA.REFUSED, "未查询到该航班信息，请核对航班号");
        } else {
            ApiA.ok(r, legs);
        }
    }

    // ---------------------------------------------------------------- prepayment

    /**
     * businessId, payAmount, type (0 balance, 1 Alipay, 2 WeChat), couponManageId, discountAmount,
     * and orderId for an order still to be prepaid. The balance pays at once (the coupon is then
     * spent); Alipay and WeChat get what their SDK needs and stay unpaid. data: {payId, message}, or
     * for WeChat the pay request with payId.
     */
    private void prepay(Req r) throws IOException {
        State.Account account = passenger(r);
        if (account == null) {
            return;
        }
        BigDecimal amount = money(r.opt("payAmount"));
        BigDecimal discount = money(r.opt("discountAmount"));
        String type = r.opt("type");
        Order order = r.opt("orderId") == null ? null : state.order(r.opt("orderId"));
        State.Coupon coupon = state.coupon(r.passengerId, r.opt("couponManageId"));
        if (amount == null || amount.signum() < 0) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "支付金额不正确");
            return;
        }
        if (!"0".equals(type) && !"1".equals(type) && !"2".equals(type)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "未知的支付方式");
            return;
        }
        if (r.opt("orderId") != null && (order == null || !order.passengerId.equals(r.passengerId) || order.phase != Order.Phase.PREPAY)) {
            ApiA.fail(r, ApiA.REFUSED, "订单无需预付");
            return;
        }
        if (r.opt("couponManageId") != null) {
            BigDecimal total = amount.add(discount == null ? BigDecimal.ZERO : discount);
            if (coupon == null || !coupon.usable(order != null ? order.serviceType : coupon.serviceType, System.currentTimeMillis())
                    || (coupon.minMoney != null && total.compareTo(coupon.minMoney) < 0)) {
                ApiA.fail(r, ApiA.REFUSED, "优惠券不可用");
                return;
            }
            // the app rounds what it shows: a yuan either way is the same discount
            if (discount == null || coupon.discount(total).subtract(discount).abs().compareTo(BigDecimal.ONE) > 0) {
                ApiA.fail(r, ApiA.REFUSED, "优惠金额不正确");
                return;
            }
        }
        Payment p = new Payment();
        synchronized (payments) {
            p.id = "P" + nextPayment++;
            payments.put(p.id, p);
        }
        p.passengerId = r.passengerId;
        p.type = type;
        p.amount = amount;
        p.discount = coupon == null ? BigDecimal.ZERO : discount;
        p.coupon = coupon;
        if ("0".equals(type)) {
            if (!state.debit(account, amount)) {
                payments.remove(p.id);
                ApiA.fail(r, ApiA.REFUSED, "余额不足，请选择其他支付方式");
                return;
            }
            p.paid = true;
            if (coupon != null) {
                coupon.usedBy = p.id;
            }
            if (order != null) {
                spend(p, order);
                order.phase = Order.Phase.WAITING;
            }
            ApiA.ok(r, Req.map("payId", p.id, "message", "余额支付成功"));
        } else if ("1".equals(type)) {
            ApiA.ok(r, Req.map("payId", p.id, "message", "out_trade_no=" + p.id + "&total_amount=" + amount.toPlainString()
                    + "&subject=预付款"));
        } else {
            ApiA.ok(r, Req.map("payId", p.id, "appid", "wx-stub", "partnerid", "stub", "prepayid", "wx" + p.id,
                    "packageValue", "Sign=WXPay", "noncestr", Long.toHexString(System.nanoTime()),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"));
        }
    }

    /** A paid, unspent prepayment of the passenger, or null. */
    private Payment paidPayment(String passengerId, String payId) {
        synchronized (payments) {
            Payment p = payId == null ? null : payments.get(payId);
            return p != null && p.passengerId.equals(passengerId) && p.paid && p.orderId == null ? p : null;
        }
    }

    /** Spends a prepayment (and its coupon) on an order. */
    private static void spend(Payment p, Order o) {
        p.orderId = o.id;
        o.prepaid = o.prepaid.add(p.amount);
        if (p.coupon != null) {
            p.coupon.usedBy = o.id;
            o.couponId = p.coupon.id;
        }
    }

    // ---------------------------------------------------------------- booking

    /**
     * Files a ride: areaId, businessId, orderType, orderCarType, subType (1 now, 2 booked ahead),
     * appointTime, appointAddress and destination with their positions, expectAmount (the estimate,
     * which must still hold), payId (a paid prepayment covering it; a booking ahead needs one),
     * riderName, riderPhone (else the passenger's own), flightNum. data: the order id.
     */
    private void insert(Req r) throws IOException {
        State.Account account = passenger(r);
        if (account == null) {
            return;
        }
        Double startLat = number(r, "startLatitude");
        Double startLng = number(r, "startLongitude");
        Double endLat = number(r, "endLatitude");
        Double endLng = number(r, "endLongitude");
        String carType = r.opt("orderCarType");
        String business = businessName(r.opt("areaId"), r.opt("businessId"));
        long appointAt = parseTime(r.opt("appointTime"));
        if (business == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "该地区暂未开通此业务");
            return;
        }
        if (startLat == null || startLng == null || endLat == null || endLng == null || r.opt("appointAddress") == null
                || r.opt("destination") == null || r.opt("orderType") == null || !carTypeKnown(carType)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "下单信息不完整");
            return;
        }
        if ("2".equals(r.opt("subType")) && appointAt == 0) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请选择用车时间");
            return;
        }
        if (state.ongoingOrder(r.passengerId) != null) {
            ApiA.fail(r, ApiA.REFUSED, "您有未完成的订单，请将当前订单完成再继续下单");
            return;
        }
        BigDecimal fare = routeFare(carType, startLat, startLng, endLat, endLng);
        BigDecimal expect = money(r.opt("expectAmount"));
        if (expect == null || expect.compareTo(fare) != 0) {
            ApiA.fail(r, ApiA.REFUSED, "预估价已更新，请重新下单");
            return;
        }
        Payment payment = prepaymentFor(r, fare, "2".equals(r.opt("subType")));
        if (payment == null) {
            return;
        }
        Order o = new Order();
        o.passengerId = r.passengerId;
        o.family = "A";
        o.businessId = r.opt("businessId");
        o.businessName = business;
        o.serviceType = r.opt("orderType");
        o.carType = carType;
        o.startName = o.startAddress = r.opt("appointAddress");
        o.startLat = startLat;
        o.startLng = startLng;
        o.endName = o.endAddress = r.opt("destination");
        o.endLat = endLat;
        o.endLng = endLng;
        o.appointAt = appointAt;
        o.subType = "2".equals(r.opt("subType")) ? 2 : 1;
        o.flightNum = r.opt("flightNum");
        o.riderName = r.opt("riderName");
        o.riderPhone = r.opt("riderPhone") != null ? r.opt("riderPhone") : account.phone;
        state.addOrder(o);
        if (payment != NO_PAYMENT) {
            spend(payment, o);
        }
        ApiA.ok(r, o.id);
    }

    private static final Payment NO_PAYMENT = new Payment();

    /**
     * The prepayment an order is booked with: payId must be a paid prepayment of the passenger that
     * with its coupon covers the price (within the yuan the app rounds to); without payId, a
     * booking that needs one is refused, else NO_PAYMENT. Answers the refusal itself and gives null.
     */
    private Payment prepaymentFor(Req r, BigDecimal price, boolean needed) throws IOException {
        if (r.opt("payId") == null) {
            if (needed) {
                ApiA.fail(r, ApiA.REFUSED, "请先支付预付款");
                return null;
            }
            return NO_PAYMENT;
        }
        Payment p = paidPayment(r.passengerId, r.opt("payId"));
        if (p == null) {
            ApiA.fail(r, ApiA.REFUSED, "预付款未支付");
            return null;
        }
        if (p.amount.add(p.discount).add(BigDecimal.ONE).compareTo(price) < 0) {
            ApiA.fail(r, ApiA.REFUSED, "预付金额不足");
            return null;
        }
        return p;
    }

    // ---------------------------------------------------------------- charter

    private static boolean charterHours(int hours) {
        return hours >= 2 && hours <= 12 && hours % 2 == 0;
    }

    /** appointDuration (hours: 2, 4 ... 12), orderCarType: data, the price. */
    private void charterEstimate(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        Double hours = number(r, "appointDuration");
        String carType = r.opt("orderCarType");
        if (businessName(r.opt("areaId"), r.opt("businessId")) == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "该地区暂未开通此业务");
        } else if (hours == null || !charterHours(hours.intValue())) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "包车时长不正确");
        } else if (!carTypeKnown(carType)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "未知的车型");
        } else {
            ApiA.ok(r, charterPrice(carType, HOUR_RATE, hours.intValue()));
        }
    }

    /**
     * Files a charter: subType 1 (hours; appointDuration in hours, prepaid like a ride booked ahead,
     * expectAmount must be the estimate) or 2 (days; appointDuration in days, 1 to 30, appointEndTime
     * that many days after appointTime; no prepayment, the service calls back). Keeps the options
     * musicType, waterType, childSeat and remarks. data: the order id.
     */
    private void charterInsert(Req r) throws IOException {
        State.Account account = passenger(r);
        if (account == null) {
            return;
        }
        Double startLat = number(r, "startLatitude");
        Double startLng = number(r, "startLongitude");
        Double duration = number(r, "appointDuration");
        String carType = r.opt("orderCarType");
        String business = businessName(r.opt("areaId"), r.opt("businessId"));
        long appointAt = parseTime(r.opt("appointTime"));
        long endAt = parseTime(r.opt("appointEndTime"));
        boolean days = "2".equals(r.opt("subType"));
        if (business == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "该地区暂未开通此业务");
            return;
        }
        if (startLat == null || startLng == null || r.opt("appointAddress") == null || appointAt == 0 || duration == null
                || !carTypeKnown(carType) || (!days && !"1".equals(r.opt("subType")))) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "下单信息不完整");
            return;
        }
        int units = duration.intValue();
        if (days ? units < 1 || units > 30 : !charterHours(units)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "包车时长不正确");
            return;
        }
        if (days) {
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(appointAt);
            end.add(Calendar.DAY_OF_MONTH, units);
            if (endAt != end.getTimeInMillis()) {
                ApiA.fail(r, ApiA.BAD_REQUEST, "包车结束时间不正确");
                return;
            }
        }
        if (state.ongoingOrder(r.passengerId) != null) {
            ApiA.fail(r, ApiA.REFUSED, "您有未完成的订单，请将当前订单完成再继续下单");
            return;
        }
        BigDecimal price = charterPrice(carType, days ? DAY_RATE : HOUR_RATE, units);
        Payment payment = NO_PAYMENT;
        if (!days) {
            BigDecimal expect = money(r.opt("expectAmount"));
            if (expect == null || expect.compareTo(price) != 0) {
                ApiA.fail(r, ApiA.REFUSED, "预估价已更新，请重新下单");
                return;
            }
            payment = prepaymentFor(r, price, true);
            if (payment == null) {
                return;
            }
        }
        Order o = new Order();
        o.passengerId = r.passengerId;
        o.family = "A";
        o.businessId = r.opt("businessId");
        o.businessName = business;
        o.serviceType = days ? "DAYSCHARTER" : "HOURSCHARTER";
        o.carType = carType;
        o.startName = o.startAddress = r.opt("appointAddress");
        o.startLat = o.endLat = startLat;
        o.startLng = o.endLng = startLng;
        o.appointAt = appointAt;
        o.appointEndAt = days ? endAt : appointAt + units * 3600_000L;
        o.subType = days ? 2 : 1;
        o.appointDuration = units;
        o.musicType = r.opt("musicType");
        o.waterType = r.opt("waterType");
        o.childSeat = r.opt("childSeat");
        o.remarks = r.opt("remarks");
        o.riderName = r.opt("riderName");
        o.riderPhone = r.opt("riderPhone") != null ? r.opt("riderPhone") : account.phone;
        state.addOrder(o);
        o.estimate = price;
        if (payment != NO_PAYMENT) {
            spend(payment, o);
        }
        ApiA.ok(r, o.id);
    }
}
