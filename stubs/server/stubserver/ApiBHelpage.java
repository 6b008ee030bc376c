// Part of the stand-in server (the app's real server is not available here): the endpoints of version
// B's elder-care mode (helpage/): the customer service phone, the passenger's saved places
// (passenger/address, passenger/addresses), the one-tap ride (passenger/order), the order as its
// screens read it (order/info), cancelling, a new destination while waiting, and paying at the end:
// by balance (real: the balance drops), in cash (the passenger is asked to hand it to the driver,
// whose confirmation settles the order: POST /stub/driver/cash?orderId=), or through WeChat/Alipay
// (a payment record is made; the payment apps, absent here, answer not paid). The order endpoints
// answer for the orders booked here (mode 2) and leave the rest unanswered, so that the request
// goes on to the booking endpoints of the same paths (ApiBBooking). Envelopes and authorization as
// in ApiB.
package stubserver;

import com.velmeLor.ijourney.netty.MessageBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApiBHelpage {

    /** How the app names its payment ways (payWay): 1 Alipay, 2 WeChat, 4 balance, 5 cash. */
    static final int ALIPAY = 1;
    static final int WECHAT = 2;
    static final int BALANCE = 4;
    static final int CASH = 5;

    /** A saved place of the elder-care mode: any number per passenger, each with its own name. */
    static final class Place {
        String id;
        String passengerId;
        String name;
        String address;
        String cityCode;
        String cityName;
        double latitude;
        double longitude;
    }

    /** A payment of an order: its way, amount in fen and status (1 waiting, 2 paid, 3 failed). */
    static final class Payment {
        String id;
        String orderId;
        int payWay;
        int amount;
        int status;
        long createdAt;
    }

    /** What version B's order screens read beyond Order: area, call type, the time asked for, the cancel. */
    static final class Extra {
        String areaId;
        int callType;
        int payType;
        int type;
        String useVehicleTime;
        int cancelType;
        String cancelRemarks;
        boolean cashAsked;
        final List<Payment> payments = new ArrayList<>();
    }

    private final StubServer server;
    private final State state;
    private final Map<String, Place> places = new LinkedHashMap<>();
    private final Map<String, Extra> extras = new LinkedHashMap<>();
    private long nextPlace = 1;
    private long nextPayment = 1;

    private ApiBHelpage(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer server) {
        ApiBHelpage h = new ApiBHelpage(server);
        server.route("GET", "/app/v1/base/customer/services/type/{type}", h::servicePhone);
        server.route("GET", "/app/v1/passenger/addresses", h::places);
        server.route("POST", "/app/v1/passenger/address", h::addPlace);
        server.route("PUT", "/app/v1/passenger/addresses/{id}", h::updatePlace);
        server.route("DELETE", "/app/v1/passenger/addresses/{id}", h::deletePlace);
        server.route("POST", "/app/v1/passenger/order", h::order);
        server.route("GET", "/app/v1/order/info/{orderId}", h::orderInfo);
        server.route("POST", "/app/v1/order/cancel", h::cancel);
        server.route("POST", "/app/v1/passenger/order/geography/update", h::newDestination);
        server.route("POST", "/app/v1/order/payment", h::payOnline);
        server.route("POST", "/app/v1/order/payment/balance", h::payBalance);
        server.route("POST", "/app/v1/order/payment/cash", h::payCash);
        server.route("POST", "/stub/driver/cash", h::cashReceived);
    }

    /** The passenger of the request's bearer token, or null after answering HTTP 401. */
    private String passenger(Req r) throws IOException {
        return ApiB.bearer(state, r);
    }

    /** The passenger's order named by the request (orderId field or path variable), or null after answering. */
    private Order ownOrder(Req r, String orderId) throws IOException {
        Order o = state.order(orderId);
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "订单不存在");
            return null;
        }
        return o;
    }

    private synchronized Extra extra(Order o) {
        return extras.computeIfAbsent(o.id, k -> new Extra());
    }

    /**
     * Whether the order was booked in the elder-care mode. The order endpoints here answer only for
     * those and leave other orders to the booking endpoints (ApiBBooking), which the same paths
     * reach next.
     */
    private synchronized boolean elder(String orderId) {
        return orderId != null && extras.containsKey(orderId);
    }

    // ---------------------------------------------------------------- customer service

    private void servicePhone(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        if (!"1".equals(r.var("type"))) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "未知的服务类型");
            return;
        }
        // the one customer service line, the one version A gives out too
        ApiB.ok(r, Req.map("unifiedPhone", ApiAOrder.SERVICE_PHONE));
    }

    // ---------------------------------------------------------------- saved places

    private static Object placeJson(Place p) {
        return Req.map("id", p.id, "name", p.name, "address", p.address, "cityCode", p.cityCode,
                "cityName", p.cityName, "latitude", p.latitude, "longitude", p.longitude);
    }

    private void places(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        synchronized (this) {
            for (Place p : places.values()) {
                if (p.passengerId.equals(r.passengerId)) {
                    list.add(placeJson(p));
                }
            }
        }
        ApiB.ok(r, list);
    }

    /** Reads {name, address, cityCode, cityName, latitude, longitude} into p; false (answered) when incomplete. */
    private static boolean readPlace(Req r, Place p) throws IOException {
        String name = r.opt("name");
        String address = r.opt("address");
        try {
            p.latitude = Double.parseDouble(String.valueOf(r.opt("latitude")));
            p.longitude = Double.parseDouble(String.valueOf(r.opt("longitude")));
        } catch (NumberFormatException e) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "地址坐标不正确");
            return false;
        }
        if (name == null || address == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请填写地址和名称");
            return false;
        }
        p.name = name;
        p.address = address;
        p.cityCode = r.opt("cityCode");
        p.cityName = r.opt("cityName");
        return true;
    }

    private void addPlace(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        Place p = new Place();
        p.passengerId = r.passengerId;
        if (!readPlace(r, p)) {
            return;
        }
        synchronized (this) {
            p.id = String.valueOf(nextPlace++);
            places.put(p.id, p);
        }
        ApiB.ok(r, true);
    }

    private synchronized Place ownPlace(Req r) {
        Place p = places.get(r.var("id"));
        return p != null && p.passengerId.equals(r.passengerId) ? p : null;
    }

    private void updatePlace(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        Place old = ownPlace(r);
        if (old == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "地址不存在");
            return;
        }
        Place p = new Place();
        p.id = old.id;
        p.passengerId = old.passengerId;
        if (!readPlace(r, p)) {
            return;
        }
        synchronized (this) {
            places.put(p.id, p);
        }
        ApiB.ok(r, true);
    }

    private void deletePlace(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        Place p = ownPlace(r);
        if (p == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "地址不存在");
            return;
        }
        synchronized (this) {
            places.remove(p.id);
        }
        ApiB.ok(r, true);
    }

    // ---------------------------------------------------------------- booking

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private static long parseTime(String text) {
        try {
            return text == null ? System.currentTimeMillis() : new SimpleDateFormat(TIME).parse(text).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    private static String time(long millis) {
        return millis == 0 ? null : new SimpleDateFormat(TIME).format(new Date(millis));
    }

    /**
     * A ride now (OrderEstimatedCostBean): the start, an optional destination, the area whose
     * economy business takes it, the rider's phone. Refused like passenger/order/before: without
     * real-name certification or while another order is open. data: the order id.
     */
    private void order(Req r) throws IOException {
        if (integer(r.opt("mode"), 0) != 2 || passenger(r) == null) {
            return;
        }
        State.Account a = state.accountById(r.passengerId);
        State.Area area = state.area(r.opt("areaId"));
        if (area == null) {
            area = state.area(r.opt("appointCityCode"));
        }
        Double startLat = number(r.opt("appointLat"));
        Double startLng = number(r.opt("appointLong"));
        Double endLat = number(r.opt("destinationLat"));
        Double endLng = number(r.opt("destinationLong"));
        if (!a.certified) {
            ApiB.fail(r, ApiB.REFUSED, "当前账号未进行实名认证");
        } else if (state.ongoingOrder(r.passengerId) != null) {
            ApiB.fail(r, ApiB.REFUSED, "您有未完成的订单，请先完成");
        } else if (area == null) {
            ApiB.fail(r, ApiB.REFUSED, "当前城市下未开通业务");
        } else if (startLat == null || startLng == null || r.opt("appointAddress") == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请选择上车地点");
        } else {
            Order o = new Order();
            o.passengerId = r.passengerId;
            o.family = "B";
            o.businessId = area.adCode + "ECO";
            o.businessName = "经济型";
            o.serviceType = "1";
            o.serviceTypeName = r.opt("serviceTypeName") == null ? "用车" : r.opt("serviceTypeName");
            o.carType = "ECO";
            o.startName = r.opt("appointAddress");
            o.startAddress = o.startName;
            o.startLat = startLat;
            o.startLng = startLng;
            boolean toPlace = endLat != null && endLng != null && r.opt("destinationAddress") != null;
            o.endName = toPlace ? r.opt("destinationAddress") : null;
            o.endAddress = o.endName;
            // no destination yet: the trip is priced from the start until one is given
            o.endLat = toPlace ? endLat : startLat;
            o.endLng = toPlace ? endLng : startLng;
            o.appointAt = parseTime(r.opt("useVehicleTime"));
            o.riderName = a.name;
            o.riderPhone = r.opt("riderPhone") == null ? a.phone : r.opt("riderPhone");
            o.remarks = r.opt("remarks");
            state.addOrder(o);
            Extra e = extra(o);
            e.areaId = area.adCode;
            e.callType = integer(r.opt("callType"), 1);
            e.payType = integer(r.opt("payType"), 1);
            e.type = integer(r.opt("type"), 1);
            e.useVehicleTime = time(o.appointAt);
            ApiB.ok(r, o.id);
        }
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int integer(String text, int otherwise) {
        try {
            return text == null ? otherwise : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---------------------------------------------------------------- the order

    private static int fen(BigDecimal yuan) {
        return yuan == null ? 0 : yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    private static String text(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** The order as OrderInfoMode reads it: amounts in fen, coordinates as text. */
    private Object orderJson(Order o) {
        Extra e = extra(o);
        State.Area from = city(o.startLat, o.startLng);
        State.Area to = o.endName == null ? null : city(o.endLat, o.endLng);
        Map<String, Object> geography = Req.map("orderId", o.id,
                "appointAddress", o.startName, "appointLat", text(o.startLat), "appointLong", text(o.startLng),
                "appointCityCode", from.cityCode, "appointCityName", from.city,
                "destinationAddress", o.endName == null ? "" : o.endName, "destinationLat", o.endName == null ? "" : text(o.endLat),
                "destinationLong", o.endName == null ? "" : text(o.endLng),
                "destinationCityCode", to == null ? null : to.cityCode, "destinationCityName", to == null ? null : to.city);
        Map<String, Object> m = Req.map("id", o.id, "orderNo", o.id, "type", e.type, "payType", e.payType,
                "passengerId", o.passengerId, "useVehicleTime", e.useVehicleTime, "createdTime", time(o.createdAt),
                "status", o.statusB(), "subStatus", o.subStatusB(), "businessId", o.businessId,
                "businessName", o.businessName, "serviceTypeId", o.businessId + "-" + o.serviceType,
                "serviceTypeCode", Integer.parseInt(o.serviceType), "serviceTypeName", o.serviceTypeName,
                "passengerPhone", o.riderPhone, "remarks", o.remarks, "areaId", e.areaId, "callType", e.callType,
                "orderRiderVO", Req.map("orderId", o.id, "riderName", o.riderName, "riderPhone", o.riderPhone),
                "orderGeographyVOS", Collections.singletonList(geography),
                "orderEstimateAmountVOS", Collections.singletonList(Req.map("orderId", o.id,
                        "vehicleModelName", o.businessName, "estimateAmount", fen(o.estimate), "estimateMileages", (int) Math.round(o.km * 1000),
                        "estimateMinutes", (int) Math.round(o.minutes), "status", 1)));
        if (o.driver != null) {
            m.put("driverId", o.driver.id);
            m.put("driverName", o.driver.name);
            m.put("driverLastName", o.driver.name.substring(0, 1));
            m.put("driverPhone", o.driver.phone);
            m.put("vehicleNo", o.driver.carNo);
            m.put("vehicleBrand", o.driver.carBrand);
            m.put("vehicleSeries", o.driver.carSeries);
            m.put("vehicleModelName", o.driver.carColor + o.driver.model());
        }
        if (o.fare != null) {
            int sum = fen(o.fare);
            m.put("orderCostVO", Req.map("orderId", o.id, "orderAmount", sum, "sumAmount", sum,
                    "unpaidAmount", fen(o.due()), "mileageNum", (int) Math.round(o.km * 1000),
                    "orderDuration", (int) Math.round(o.minutes * 60)));
        }
        List<Object> pays = new ArrayList<>();
        synchronized (this) {
            for (Payment p : e.payments) {
                pays.add(Req.map("id", p.id, "orderId", o.id, "type", 1, "payWay", p.payWay, "payAmount", p.amount,
                        "status", p.status, "createdTime", time(p.createdAt)));
            }
        }
        m.put("orderPayVOS", pays);
        if (o.phase == Order.Phase.CANCELLED) {
            m.put("orderCancelVO", Req.map("orderId", o.id, "type", e.cancelType, "reason", o.cancelReason,
                    "remarks", e.cancelRemarks));
        }
        return m;
    }

    /** The served city nearest to a point. */
    private State.Area city(double lat, double lng) {
        State.Area best = null;
        double nearest = Double.MAX_VALUE;
        for (State.Area a : state.areas) {
            double km = State.roadKm(lat, lng, a.lat, a.lng);
            if (km < nearest) {
                nearest = km;
                best = a;
            }
        }
        return best;
    }

    private void orderInfo(Req r) throws IOException {
        if (!elder(r.var("orderId")) || passenger(r) == null) {
            return;
        }
        Order o = ownOrder(r, r.var("orderId"));
        if (o != null) {
            ApiB.ok(r, orderJson(o));
        }
    }

    /**
     * {orderId, reason, remarks, type (2 by the passenger, 4 no driver found in time), addressDetail,
     * latitude, longitude}: an order not yet on its way to the destination is cancelled and its
     * driver freed.
     */
    private void cancel(Req r) throws IOException {
        if (!elder(r.opt("orderId")) || passenger(r) == null) {
            return;
        }
        Order o = ownOrder(r, r.opt("orderId"));
        if (o == null) {
            return;
        }
        synchronized (state) {
            if (o.phase != Order.Phase.PREPAY && o.phase != Order.Phase.WAITING && o.phase != Order.Phase.ACCEPTED
                    && o.phase != Order.Phase.GOING && o.phase != Order.Phase.ARRIVED) {
                ApiB.fail(r, ApiB.REFUSED, "行程已开始，无法取消订单");
                return;
            }
            if (o.driver != null) {
                o.driver.busy = false;
            }
            o.phase = Order.Phase.CANCELLED;
            o.cancelReason = r.opt("reason") == null ? "乘客取消" : r.opt("reason");
            // a prepayment goes back to the balance
            if (o.prepaid.signum() > 0) {
                State.Account a = state.accountById(o.passengerId);
                a.balance = a.balance.add(o.prepaid);
                o.prepaid = BigDecimal.ZERO;
            }
        }
        Extra e = extra(o);
        e.cancelType = integer(r.opt("type"), 2);
        e.cancelRemarks = r.opt("remarks");
        server.orderChanged(o);
        ApiB.ok(r, true);
    }

    /** {orderId, appoint..., destination...}: a new destination before the trip starts; distance and estimate follow it. */
    private void newDestination(Req r) throws IOException {
        if (!elder(r.opt("orderId")) || passenger(r) == null) {
            return;
        }
        Order o = ownOrder(r, r.opt("orderId"));
        if (o == null) {
            return;
        }
        Double lat = number(r.opt("destinationLat"));
        Double lng = number(r.opt("destinationLong"));
        if (lat == null || lng == null || r.opt("destinationAddress") == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请选择目的地");
            return;
        }
        synchronized (state) {
            if (o.phase != Order.Phase.WAITING && o.phase != Order.Phase.ACCEPTED && o.phase != Order.Phase.GOING
                    && o.phase != Order.Phase.ARRIVED) {
                ApiB.fail(r, ApiB.REFUSED, "当前订单状态不可修改目的地");
                return;
            }
            o.endName = r.opt("destinationAddress");
            o.endAddress = o.endName;
            o.endLat = lat;
            o.endLng = lng;
            o.km = State.roadKm(o.startLat, o.startLng, o.endLat, o.endLng);
            o.minutes = State.minutesFor(o.km);
            o.estimate = State.fare(o.carType, o.km, o.minutes);
        }
        ApiB.ok(r, true);
    }

    // ---------------------------------------------------------------- paying at the end

    /**
     * The order to pay and the amount asked (payAmount, fen), which must be what is due; null after
     * answering otherwise.
     */
    private Order payable(Req r) throws IOException {
        if (!elder(r.opt("orderId")) || passenger(r) == null) {
            return null;
        }
        Order o = ownOrder(r, r.opt("orderId"));
        if (o == null) {
            return null;
        }
        if (o.phase != Order.Phase.UNPAID) {
            r.json(200, Req.map("resCode", ApiB.REFUSED, "resMsg", o.phase == Order.Phase.PAID || o.phase == Order.Phase.EVALUATED
                    ? "订单已支付" : "行程尚未结束", "success", false, "data", false));
            return null;
        }
        if (integer(r.opt("payAmount"), -1) != fen(o.due())) {
            r.json(200, Req.map("resCode", ApiB.BAD_REQUEST, "resMsg", "支付金额有误", "success", false, "data", false));
            return null;
        }
        return o;
    }

    private synchronized Payment payment(Order o, int payWay, int status) {
        Payment p = new Payment();
        p.id = "P" + (nextPayment++);
        p.orderId = o.id;
        p.payWay = payWay;
        p.amount = fen(o.due());
        p.status = status;
        p.createdAt = System.currentTimeMillis();
        extra(o).payments.add(p);
        return p;
    }

    /** {orderId, payWay 4, payAmount}: paid from the balance, which drops; data true. */
    private void payBalance(Req r) throws IOException {
        Order o = payable(r);
        if (o == null) {
            return;
        }
        synchronized (state) {
            BigDecimal due = o.due();
            Payment p = payment(o, BALANCE, 2);
            if (!state.payFromBalance(o)) {
                p.status = 3;
                r.json(200, Req.map("resCode", ApiB.REFUSED, "resMsg", "余额不足，请充值或选择其他支付方式",
                        "success", false, "data", false));
                return;
            }
            state.message(o.passengerId, "支付成功", "订单" + o.id + "已使用余额支付" + due + "元");
        }
        server.orderChanged(o);
        ApiB.ok(r, true);
    }

    /**
     * {orderId, payWay 5, payAmount}: the passenger pays the driver in cash. The order waits for
     * the driver to confirm the money (POST /stub/driver/cash?orderId=); the passenger is told to
     * hand it over (ORDER_CHANGE pay_in_cash_change, status 3).
     */
    private void payCash(Req r) throws IOException {
        Order o = payable(r);
        if (o == null) {
            return;
        }
        payment(o, CASH, 1);
        extra(o).cashAsked = true;
        cashChange(o, "3");
        ApiB.ok(r, true);
    }

    /** The driver confirms the cash of an order: the order is paid (pay_in_cash_change, status 2). */
    private void cashReceived(Req r) throws IOException {
        Order o = state.order(r.param("orderId"));
        if (o == null) {
            r.text(404, "no order " + r.param("orderId"));
            return;
        }
        Extra e = extra(o);
        synchronized (state) {
            if (o.phase != Order.Phase.UNPAID || !e.cashAsked) {
                r.text(409, "order " + o.id + " is " + o.phase + (e.cashAsked ? "" : ", no cash payment asked"));
                return;
            }
            synchronized (this) {
                for (Payment p : e.payments) {
                    if (p.payWay == CASH && p.status == 1) {
                        p.status = 2;
                    }
                }
            }
            o.paid = o.paid.add(o.due());
            o.phase = Order.Phase.PAID;
            e.cashAsked = false;
        }
        cashChange(o, "2");
        server.orderChanged(o);
        r.json(200, Req.map("orderId", o.id, "phase", o.phase.name(), "statusB", o.statusB(), "subStatusB", o.subStatusB()));
    }

    private void cashChange(Order o, String status) {
        server.push().send(o.passengerId, MessageBase.Message.CommandType.ORDER_CHANGE, Req.GSON.toJson(Req.map("data",
                Req.map("eventType", "pay_in_cash_change", "status", status, "orderId", o.id))));
    }

    /**
     * {orderId, payWay 1 Alipay / 2 WeChat, payAmount}: a payment record waiting for the payment
     * app's answer, and what the app hands to it. Nothing here ever marks it paid: the payment apps
     * are not available.
     */
    private void payOnline(Req r) throws IOException {
        Order o = payable(r);
        if (o == null) {
            return;
        }
        int way = integer(r.opt("payWay"), 0);
        if (way != ALIPAY && way != WECHAT) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "不支持的支付方式");
            return;
        }
        Payment p = payment(o, way, 1);
        String amount = BigDecimal.valueOf(p.amount, 2).toPlainString();
        String payData = way == ALIPAY
                ? "app_id=ijourney&biz_content=" + Req.GSON.toJson(Req.map("out_trade_no", p.id, "total_amount", amount,
                "subject", "订单" + o.id)) + "&method=alipay.trade.app.pay"
                : Req.GSON.toJson(Req.map("prepayId", p.id, "nonceStr", p.id, "timeStamp", String.valueOf(p.createdAt / 1000),
                "sign", ""));
        ApiB.ok(r, Req.map("payData", payData, "thirdMchNo", "ijourney", "mchOrderNo", p.id));
    }
}
