// Part of the stand-in server (the app's real server is not available here): version B's booking
// (issue 14). Estimates per car model from road distance, time and model; orders with the models
// called for, the rider and the customisation; the coupons given while a passenger waits for a
// driver (State's coupons); favourite and nearby drivers; cancelling; an order's cost lines. What
// version B keeps of an order beyond Order (and the passenger's favourite drivers) lives in BData,
// one per server state.
package stubserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ApiBBooking {

    /**
     * The car models of each business: id, name, price factor over the fare rule. The luxury
     * models' ids name LUX, so State.fare() prices them as business class.
     */
    static final Object[][] ECO_MODELS = {{"ECO-5", "经济型轿车", 1.0}, {"ECO-7", "经济型七座", 1.2}};
    static final Object[][] LUX_MODELS = {{"LUX-5", "豪华轿车", 1.0}, {"LUX-7", "豪华商务车", 1.2}};
    /** The car model each driver drives (State's drivers by id). */
    static final Map<String, String> DRIVER_MODELS = new LinkedHashMap<>();

    static {
        DRIVER_MODELS.put("D001", "LUX-5");
        DRIVER_MODELS.put("D002", "LUX-7");
        DRIVER_MODELS.put("D003", "ECO-5");
        DRIVER_MODELS.put("D004", "LUX-5");
        DRIVER_MODELS.put("D005", "LUX-7");
        DRIVER_MODELS.put("D006", "ECO-5");
        DRIVER_MODELS.put("D007", "LUX-5");
        DRIVER_MODELS.put("D008", "LUX-7");
        DRIVER_MODELS.put("D009", "ECO-7");
    }

    /** Coupons while calling: minutes of waiting at which a gift can be taken, and the gift (cents). */
    static final int[][] CALL_NODES = {{0, 300}, {5, 500}, {10, 800}};

    /** What version B keeps of an order beyond Order. */
    static final class BOrder {
        int type = 1;
        int payType = 1;
        int callType = 1;
        String areaId;
        String businessId;
        String serviceTypeId;
        int serviceTypeCode;
        String useVehicleTime;
        final List<Map<String, Object>> estimates = new ArrayList<>();
        /** When each sub-status was first reported, in order (the order's cycle). */
        final Map<Integer, Long> cycle = new LinkedHashMap<>();
        /** The planned route: [latitude, longitude] pairs. */
        final List<double[]> wayPoints = new ArrayList<>();
        int waterType;
        int musicType;
        int childSeatStatus;
        String assignedDriverId;
        int cancelType;
        String cancelRemarks;
        long cancelledAt;
        final Set<Integer> nodesTaken = new LinkedHashSet<>();
        /** Charter: days, minutes, metres of its package and the charter type of the booking form. */
        int charterType;
        int serviceDays;
        int serviceHours;
        int serviceMileages;
        /** A charter's night minutes and fee as booked (-1 when not given: worked out here). */
        int nightMinutes = -1;
        int nightFee = -1;
        /** The passenger's rating: stars, score, words, the comment (remarks) and the tags chosen. */
        int evalLevel;
        int evalScore;
        String evalContent;
        String evalRemarks;
        final List<String> evalLabels = new ArrayList<>();
    }

    /** Version B's memory beside State. */
    static final class BData {
        final Map<Order, BOrder> orders = Collections.synchronizedMap(new WeakHashMap<>());
        /** Favourite drivers by passenger id. */
        final Map<String, Set<String>> favourites = new LinkedHashMap<>();

        synchronized BOrder of(Order o) {
            return orders.computeIfAbsent(o, k -> new BOrder());
        }
    }

    private static final Map<State, BData> DATA = new WeakHashMap<>();

    static synchronized BData data(State state) {
        return DATA.computeIfAbsent(state, k -> new BData());
    }

    private final StubServer server;
    private final State state;
    private final BData data;

    private ApiBBooking(StubServer server) {
        this.server = server;
        this.state = server.state();
        this.data = data(state);
    }

    static void register(StubServer server) {
        ApiBBooking b = new ApiBBooking(server);
        server.route("POST", "/app/v1/price/estimatePrices", b::estimate);
        server.route("POST", "/app/v1/passenger/order", b::order);
        server.route("GET", "/app/v1/order/info/{orderId}", b::orderInfo);
        server.route("GET", "/app/v1/charter/order/info/{orderId}", b::orderInfo);
        server.route("POST", "/app/v1/coupon/config/in/calls/info", b::callNodes);
        server.route("POST", "/app/v1/coupon/config/in/calls/receive", b::takeCallCoupon);
        server.route("POST", "/app/v1/order/way/points", b::wayPoints);
        server.route("POST", "/app/v1/order/cancel", b::cancel);
        server.route("POST", "/app/v1/list/cancel/reasons", b::cancelReasons);
        server.route("POST", "/app/v1/save/order/charter", b::order);
        server.route("POST", "/app/v1/drivers/assign", b::drivers);
        server.route("POST", "/app/v1/passenger/collect/driver", b::collect);
        server.route("DELETE", "/app/v1/passenger/passengerId/driverId/{driverId}", b::uncollect);
        server.route("GET", "/app/v1/order/costs/info/{orderId}", b::costs);
    }

    // ---------------------------------------------------------------- helpers

    private String auth(Req r) throws IOException {
        return ApiB.bearer(state, r);
    }

    /** Reads a coordinate sent as text or number; NaN when absent or not a number. */
    static double num(String s) {
        try {
            return s == null ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static boolean luxury(String businessId) {
        return businessId != null && businessId.endsWith("LUX");
    }

    /** The estimate of a model in cents: the fare rule of State times the model's factor. */
    static int price(Object[] model, double km, double minutes) {
        return State.fare((String) model[0], km, minutes).multiply(BigDecimal.valueOf((Double) model[2]))
                .multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    static Object[] model(String id) {
        for (Object[][] models : new Object[][][]{ECO_MODELS, LUX_MODELS}) {
            for (Object[] m : models) {
                if (m[0].equals(id)) {
                    return m;
                }
            }
        }
        return null;
    }

    /** The order named by the request, the passenger's own; answers and yields null otherwise. */
    Order ownOrder(Req r, String id) throws IOException {
        Order o = state.order(id);
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "订单不存在");
            return null;
        }
        return o;
    }

    // ---------------------------------------------------------------- estimate and order

    /**
     * {appointLat, appointLong, destinationLat, destinationLong, businessId, areaId, type,
     * useVehicleTime}: one estimate per car model of the business, from road distance and time, with
     * its cost lines.
     */
    private void estimate(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        double lat1 = num(r.opt("appointLat"));
        double lng1 = num(r.opt("appointLong"));
        double lat2 = num(r.opt("destinationLat"));
        double lng2 = num(r.opt("destinationLong"));
        if (Double.isNaN(lat1) || Double.isNaN(lng1) || Double.isNaN(lat2) || Double.isNaN(lng2)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请选择起点和终点");
            return;
        }
        double km = State.roadKm(lat1, lng1, lat2, lng2);
        double minutes = State.minutesFor(km);
        String businessId = r.opt("businessId");
        List<Object> list = new ArrayList<>();
        for (Object[] m : luxury(businessId) ? LUX_MODELS : ECO_MODELS) {
            int total = price(m, km, minutes);
            Map<String, Object> row = Req.map("orderType", luxury(businessId) ? 2 : 1, "priceDetailId", "P-" + m[0],
                    "vehicleModelId", m[0], "vehicleModelName", m[1], "vehicleModelPictureUrl", "",
                    "estimateAmount", total, "estimateMileages", (int) Math.round(km * 1000),
                    "estimateTime", (int) Math.round(minutes));
            row.putAll(lines(total, km, minutes));
            list.add(row);
        }
        ApiB.ok(r, list);
    }

    /**
     * passenger/order (OrderEstimatedCostBean) and save/order/charter: a new order for the car
     * models in orderEstimateAmountDTOList, or the one charter model; answers its id. payType 2 (a
     * ride) and 3 (a charter) are paid ahead (the order waits for the prepayment), else it waits for
     * a driver. A ride is priced here; a charter costs what the app worked out from ApiBHome's charter
     * prices (its package and night fee).
     */
    private void order(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        if (state.ongoingOrder(r.passengerId) != null) {
            ApiB.fail(r, ApiB.REFUSED, "您有未完成的订单，请先完成");
            return;
        }
        double lat1 = num(r.opt("appointLat"));
        double lng1 = num(r.opt("appointLong"));
        double lat2 = num(r.opt("destinationLat"));
        double lng2 = num(r.opt("destinationLong"));
        boolean charter = r.path.endsWith("/charter");
        JsonArray models = r.json == null ? null : r.json.has("orderEstimateAmountDTOList")
                && r.json.get("orderEstimateAmountDTOList").isJsonArray() ? r.json.getAsJsonArray("orderEstimateAmountDTOList") : null;
        if (Double.isNaN(lat1) || Double.isNaN(lng1) || (!charter && (Double.isNaN(lat2) || Double.isNaN(lng2)))) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请选择起点和终点");
            return;
        }
        if (!charter && (models == null || models.size() == 0)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请选择车型");
            return;
        }
        String riderPhone = r.opt("riderPhone");
        if (riderPhone != null && !State.validPhone(riderPhone)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "乘车人手机号格式不正确");
            return;
        }
        Order o = new Order();
        o.passengerId = r.passengerId;
        o.family = "B";
        o.businessName = r.opt("businessName");
        o.businessId = r.opt("businessId");
        o.serviceTypeName = charter ? "包车" : r.opt("serviceTypeName");
        o.serviceType = r.opt("serviceTypeId");
        o.startName = r.opt("appointAddress");
        o.startAddress = o.startName;
        o.startLat = lat1;
        o.startLng = lng1;
        o.endName = r.opt("destinationAddress");
        o.endAddress = o.endName;
        o.endLat = Double.isNaN(lat2) ? lat1 : lat2;
        o.endLng = Double.isNaN(lng2) ? lng1 : lng2;
        o.riderName = r.opt("riderName");
        o.riderPhone = riderPhone != null ? riderPhone : state.accountById(r.passengerId).phone;
        o.remarks = r.opt("remarks");
        String modelId = charter ? r.opt("vehicleModelId") : str(models.get(models.size() - 1).getAsJsonObject(), "vehicleModelId");
        o.carType = modelId;
        o.appointAt = System.currentTimeMillis();
        BOrder b;
        synchronized (state) {
            state.addOrder(o);
            b = data.of(o);
            b.payType = intOf(r.opt("payType"), 1);
            b.type = intOf(r.opt("type"), 1);
            b.callType = intOf(r.opt("callType"), 1);
            b.areaId = r.opt("areaId");
            b.businessId = o.businessId;
            b.serviceTypeId = o.serviceType;
            b.serviceTypeCode = intOf(r.opt("serviceTypeCode"), 1);
            b.useVehicleTime = r.opt("useVehicleTime") != null ? r.opt("useVehicleTime") : ApiA.time(o.createdAt);
            b.waterType = intOf(r.opt("waterType"), 0);
            b.musicType = intOf(r.opt("musicType"), 0);
            b.childSeatStatus = intOf(r.opt("childSeatStatus"), 0);
            b.assignedDriverId = r.opt("driverId");
            b.charterType = intOf(r.opt("charterType"), 0);
            b.serviceDays = intOf(r.opt("serviceDays"), 0);
            b.serviceHours = intOf(r.opt("serviceHours"), 0);
            b.serviceMileages = intOf(r.opt("serviceMileages"), 0);
            b.nightMinutes = intOf(r.opt("nightMinutes"), -1);
            b.nightFee = intOf(r.opt("nightFee"), -1);
            int top = 0;
            if (charter) {
                models = new JsonArray();
                JsonObject one = new JsonObject();
                one.addProperty("vehicleModelId", modelId);
                one.addProperty("vehicleModelName", r.opt("vehicleModelName"));
                one.addProperty("estimateAmount", intOf(r.opt("estimateAmount"), 0));
                models.add(one);
            }
            for (JsonElement e : models) {
                String id = str(e.getAsJsonObject(), "vehicleModelId");
                Object[] m = model(id);
                // a charter is priced by its package (ApiBHome's charter prices) and night fee, as sent
                int amount = m != null && !charter ? price(m, o.km, o.minutes) : intOf(str(e.getAsJsonObject(), "estimateAmount"), 0);
                top = Math.max(top, amount);
                b.estimates.add(Req.map("id", o.id + "-" + b.estimates.size(), "orderId", o.id, "vehicleModelId", id,
                        "vehicleModelName", m != null ? m[1] : str(e.getAsJsonObject(), "vehicleModelName"),
                        "vehicleModelPictureUrl", "", "estimateAmount", amount,
                        "estimateMileages", (int) Math.round(o.km * 1000), "status", 1, "priceDetailId", "P-" + id));
            }
            o.estimate = BigDecimal.valueOf(top).movePointLeft(2);
            // payType 2 (a ride) and 3 (a charter) are paid ahead
            o.phase = b.payType == 2 || b.payType == 3 ? Order.Phase.PREPAY : Order.Phase.WAITING;
        }
        StubServer.log("B order " + o.id + " for " + r.passengerId + ": " + b.estimates.size() + " models, " + o.phase);
        ApiB.ok(r, o.id);
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    static int intOf(String s, int otherwise) {
        try {
            return s == null ? otherwise : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** {orderId, orderWayPointsDTOS: [{latitude, longitude}]}: the planned route of an order. */
    private void wayPoints(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = ownOrder(r, r.opt("orderId"));
        if (o == null) {
            return;
        }
        JsonArray points = r.json != null && r.json.has("orderWayPointsDTOS") && r.json.get("orderWayPointsDTOS").isJsonArray()
                ? r.json.getAsJsonArray("orderWayPointsDTOS") : new JsonArray();
        BOrder b = data.of(o);
        synchronized (data) {
            b.wayPoints.clear();
            for (JsonElement e : points) {
                double lat = num(str(e.getAsJsonObject(), "latitude"));
                double lng = num(str(e.getAsJsonObject(), "longitude"));
                if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
                    b.wayPoints.add(new double[]{lat, lng});
                }
            }
        }
        ApiB.ok(r, String.valueOf(points.size()));
    }

    private void orderInfo(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = ownOrder(r, r.var("orderId"));
        if (o != null) {
            ApiB.ok(r, info(o, data.of(o)));
        }
    }

    /** An order as OrderInfoMode reads it (amounts in cents). */
    static Map<String, Object> info(Order o, BOrder b) {
        Map<String, Object> m = Req.map("id", o.id, "orderNo", "NO" + o.id, "type", b.type, "payType", b.payType,
                "passengerId", o.passengerId, "useVehicleTime", b.useVehicleTime, "createdTime", ApiA.time(o.createdAt),
                "modifiedTime", ApiA.time(System.currentTimeMillis()), "status", o.statusB(), "subStatus", o.subStatusB(),
                "businessName", o.businessName, "businessId", b.businessId, "areaId", b.areaId,
                "serviceTypeId", b.serviceTypeId, "serviceTypeCode", b.serviceTypeCode, "serviceTypeName", o.serviceTypeName,
                "callType", b.callType, "remarks", o.remarks, "freeWaitTime", 5,
                "vehicleModelName", b.estimates.isEmpty() ? null : b.estimates.get(b.estimates.size() - 1).get("vehicleModelName"));
        if (o.driver != null) {
            m.put("driverId", o.driver.id);
            m.put("driverName", o.driver.name);
            m.put("driverLastName", o.driver.name.substring(0, 1));
            m.put("driverPhone", o.driver.phone);
            m.put("driverOssHeadPhoto", "");
            m.put("vehicleNo", o.driver.carNo);
            m.put("vehicleBrand", o.driver.carBrand);
            m.put("vehicleSeries", o.driver.carSeries);
            m.put("vehicleColor", colour(o.driver.carColor));
        }
        List<Object> cycle = new ArrayList<>();
        synchronized (b) {
            if (o.acceptedAt > 0) {
                b.cycle.putIfAbsent(2, o.acceptedAt);
            }
            if (o.startedAt > 0) {
                b.cycle.putIfAbsent(6, o.startedAt);
            }
            b.cycle.putIfAbsent(o.subStatusB(), System.currentTimeMillis());
            for (Map.Entry<Integer, Long> e : b.cycle.entrySet()) {
                cycle.add(Req.map("orderId", o.id, "status", e.getKey() == 1 || e.getKey() == 12 ? o.statusB() : 2,
                        "subStatus", e.getKey(), "createdTime", ApiA.time(e.getValue()),
                        "latitude", String.valueOf(o.driverLat), "longitude", String.valueOf(o.driverLng)));
            }
        }
        m.put("orderCycleVOS", cycle);
        m.put("orderRiderVO", Req.map("orderId", o.id, "riderName", o.riderName, "riderPhone", o.riderPhone));
        m.put("orderGeographyVOS", Collections.singletonList(Req.map("orderId", o.id,
                "appointLat", String.valueOf(o.startLat), "appointLong", String.valueOf(o.startLng), "appointAddress", o.startName,
                "destinationLat", String.valueOf(o.endLat), "destinationLong", String.valueOf(o.endLng),
                "destinationAddress", o.endName)));
        m.put("orderEstimateAmountVOS", new ArrayList<>(b.estimates));
        m.put("orderCustomMadeVO", Req.map("orderId", o.id, "waterType", b.waterType, "musicType", b.musicType,
                "childSeatStatus", b.childSeatStatus));
        m.put("orderCostVO", cost(o, b));
        if ("包车".equals(o.serviceTypeName)) {
            int[] night = night(b);
            m.put("orderCharterVO", Req.map("orderId", o.id, "vehicleModelId", o.carType,
                    "vehicleModelName", b.estimates.isEmpty() ? null : b.estimates.get(0).get("vehicleModelName"),
                    "estimateAmount", cents(o.estimate), "charterType", b.charterType, "serviceDays", b.serviceDays,
                    "serviceHours", b.serviceHours, "nightMinutes", night[0], "nightFee", night[1]));
        }
        if (b.evalLevel > 0) {
            List<Object> labels = new ArrayList<>();
            for (String l : b.evalLabels) {
                labels.add(Req.map("orderEvaluateId", "E" + o.id, "labelName", l));
            }
            m.put("orderEvaluateVO", Req.map("id", "E" + o.id, "orderId", o.id, "passengerId", o.passengerId,
                    "level", b.evalLevel, "score", b.evalScore, "content", b.evalContent, "remarks", b.evalRemarks,
                    "evaluateLabelList", labels));
        }
        if (o.phase == Order.Phase.CANCELLED) {
            m.put("orderCancelVO", Req.map("orderId", o.id, "type", b.cancelType, "reason", o.cancelReason,
                    "remarks", b.cancelRemarks, "createdTime", ApiA.time(b.cancelledAt)));
        }
        return m;
    }

    /**
     * A charter's night minutes and fee (cents) as booked, else worked out from its start time
     * ("yyyy-MM-dd HH:mm:ss") and length by ApiBHome's night rule.
     */
    static int[] night(BOrder b) {
        int minutes = b.nightMinutes;
        if (minutes < 0) {
            try {
                minutes = ApiBHome.nightMinutes(java.time.LocalDateTime.parse(b.useVehicleTime.substring(0, 16),
                        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), Math.max(b.serviceHours, 60));
            } catch (RuntimeException e) {
                minutes = 0;
            }
        }
        return new int[]{minutes, b.nightFee >= 0 ? b.nightFee : minutes * ApiBHome.NIGHT_CENTS_A_MINUTE};
    }

    /** Colour codes of version B (1 white, 2 black, 3 silver, 4 other). */
    static int colour(String name) {
        return "白色".equals(name) ? 1 : "黑色".equals(name) ? 2 : "银色".equals(name) ? 3 : 4;
    }

    static int cents(BigDecimal yuan) {
        return yuan == null ? 0 : yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * The cost lines of a ride's price (cents) by the fare rule (start price for 3 km, a price a km
     * beyond and a minute; business class 1.5 times), scaled so that they add up to it; distances in
     * metres: the base and the dynamic mileage beyond it.
     */
    static Map<String, Object> lines(int total, double km, double minutes) {
        int base = 1000;
        int mileage = (int) Math.round(Math.max(0, km - 3) * 260);
        int duration = (int) Math.round(minutes * 50);
        double scale = (double) total / (base + mileage + duration);
        int baseAmount = (int) Math.round(base * scale);
        int mileageAmount = (int) Math.round(mileage * scale);
        return Req.map("baseAmount", baseAmount, "baseMileage", 3000, "baseDuration", 0,
                "mileageNum", (int) Math.round(Math.max(0, km - 3) * 1000), "mileageNumAmount", mileageAmount,
                "orderDuration", (int) Math.round(minutes), "orderDurationAmount", total - baseAmount - mileageAmount);
    }

    /**
     * The cost lines of an order (cents) adding up to the fare (or, before the trip ends, the
     * estimate): a ride's by lines(), a charter's its package (hours and metres) and, listed apart by
     * the app, its night fee. sumAmount is that total; what vouchers took off it at prepaying and at
     * the end is discountAmount, apart from what the passenger paid (alreadyPayAmount).
     */
    static Map<String, Object> cost(Order o, BOrder b) {
        int total = cents(o.fare != null ? o.fare : o.estimate);
        Map<String, Object> m = Req.map("orderId", o.id);
        m.putAll(o.charter() ? Req.map("baseAmount", total - night(b)[1], "baseMileage", b.serviceMileages,
                "baseDuration", b.serviceHours, "mileageNum", 0, "mileageNumAmount", 0, "orderDuration", 0,
                "orderDurationAmount", 0) : lines(total, o.km, o.minutes));
        m.putAll(Req.map("orderAmount", total, "sumAmount", total, "alreadyPayAmount", cents(o.prepaid.add(o.paid).subtract(o.discount)),
                "unpaidAmount", cents(o.due()), "discountAmount", cents(o.discount), "adjustAmount", 0));
        return m;
    }

    private void costs(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = ownOrder(r, r.var("orderId"));
        if (o != null) {
            ApiB.ok(r, cost(o, data.of(o)));
        }
    }

    // ---------------------------------------------------------------- coupons while calling

    /** {areaId, passengerId}: the waiting minutes at which a gift can be taken. */
    private void callNodes(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        List<Object> nodes = new ArrayList<>();
        if (state.area(r.opt("areaId")) != null) {
            for (int[] n : CALL_NODES) {
                nodes.add(Req.map("couponGiftId", r.opt("areaId") + "-G" + n[0], "node", n[0]));
            }
        }
        ApiB.ok(r, Req.map("listCouponNode", nodes));
    }

    /**
     * {orderId, listCouponNodeDTO: {couponGiftId, node}}: gives the passenger the gift of a node
     * once the order has waited that many minutes, once an order.
     */
    private void takeCallCoupon(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = ownOrder(r, r.opt("orderId"));
        if (o == null) {
            return;
        }
        JsonObject dto = r.json != null && r.json.has("listCouponNodeDTO") && r.json.get("listCouponNodeDTO").isJsonObject()
                ? r.json.getAsJsonObject("listCouponNodeDTO") : new JsonObject();
        int node = intOf(str(dto, "node"), -1);
        int[] found = null;
        for (int[] n : CALL_NODES) {
            if (n[0] == node) {
                found = n;
            }
        }
        BOrder b = data.of(o);
        long waited = (System.currentTimeMillis() - o.createdAt) / 60000;
        if (found == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "礼包不存在");
        } else if (o.phase != Order.Phase.WAITING) {
            ApiB.fail(r, ApiB.REFUSED, "订单已不在呼叫中");
        } else if (waited < node) {
            ApiB.fail(r, ApiB.REFUSED, "等待满" + node + "分钟后可领取");
        } else if (!b.nodesTaken.add(node)) {
            ApiB.fail(r, ApiB.REFUSED, "该礼包已领取");
        } else {
            State.Coupon c = state.giveCoupon(state.accountById(o.passengerId), "VOUCHER", "呼叫等待礼包",
                    BigDecimal.valueOf(found[1]).movePointLeft(2).toPlainString(), null, null, null, 30);
            ApiB.ok(r, c.getId());
        }
    }

    // ---------------------------------------------------------------- cancelling

    /** The reasons offered for cancelling: type 1 charter orders, else ride orders. */
    static final String[] RIDE_REASONS = {"行程有变，暂时不需要用车", "等待时间太长", "地址填写错误", "司机要求取消订单"};
    static final String[] CHARTER_REASONS = {"行程有变，暂时不需要包车", "包车时间选错了", "车型选错了"};

    /** {type}: [{id, reason}]. */
    private void cancelReasons(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        String[] reasons = intOf(r.opt("type"), 2) == 1 ? CHARTER_REASONS : RIDE_REASONS;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++) {
            list.add(Req.map("id", String.valueOf(i + 1), "reason", reasons[i]));
        }
        ApiB.ok(r, list);
    }

    /**
     * {orderId, reason, remarks, type (2 passenger, 4 no driver found)}: cancels an order that has
     * not started; its driver is free again and a prepayment goes back to the balance.
     */
    private void cancel(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Order o = ownOrder(r, r.opt("orderId"));
        if (o == null) {
            return;
        }
        synchronized (state) {
            if (o.phase != Order.Phase.PREPAY && o.phase != Order.Phase.WAITING && o.phase != Order.Phase.ACCEPTED
                    && o.phase != Order.Phase.GOING && o.phase != Order.Phase.ARRIVED) {
                ApiB.fail(r, ApiB.REFUSED, "当前订单不能取消");
                return;
            }
            BOrder b = data.of(o);
            o.phase = Order.Phase.CANCELLED;
            o.cancelReason = r.opt("reason");
            b.cancelRemarks = r.opt("remarks");
            b.cancelType = intOf(r.opt("type"), 2);
            b.cancelledAt = System.currentTimeMillis();
            if (o.driver != null) {
                o.driver.busy = false;
            }
            // what the passenger prepaid goes back to the balance; what a voucher took off is no money
            if (o.prepaid.signum() > 0) {
                State.Account a = state.accountById(o.passengerId);
                a.balance = a.balance.add(o.prepaid).subtract(o.discount);
                o.prepaid = BigDecimal.ZERO;
                o.discount = BigDecimal.ZERO;
            }
        }
        server.orderChanged(o);
        ApiB.ok(r, true);
    }

    // ---------------------------------------------------------------- drivers

    /**
     * StewardBean {businessId, cityCode, latitude, longitude, vehicleModelId}: the passenger's
     * favourite drivers (with the model each drives) and the free drivers nearby that drive the
     * model asked for; status "1" free, "2" serving; collectStatus 1 a favourite.
     */
    private void drivers(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        Set<String> favs;
        synchronized (data) {
            favs = new LinkedHashSet<>(data.favourites.getOrDefault(r.passengerId, Collections.emptySet()));
        }
        String model = r.opt("vehicleModelId");
        List<Object> collected = new ArrayList<>();
        List<Object> nearby = new ArrayList<>();
        synchronized (state) {
            for (State.Driver d : state.drivers) {
                // drivers not listed in DRIVER_MODELS drive the plain economy car
                String drives = DRIVER_MODELS.getOrDefault(d.id, "ECO-5");
                Map<String, Object> row = Req.map("driverId", d.id, "driverName", d.name, "ossHeadPhoto", "",
                        "starLevel", 5.0, "status", d.busy ? "2" : "1", "collectStatus", favs.contains(d.id) ? 1 : 0,
                        "vehicleModelId", drives);
                if (favs.contains(d.id)) {
                    collected.add(row);
                }
                if (!d.busy && drives.equals(model)) {
                    nearby.add(row);
                }
            }
        }
        ApiB.ok(r, Req.map("collectDriverVOS", collected, "nearbyDriverVOS", nearby));
    }

    private State.Driver driver(String id) {
        synchronized (state) {
            for (State.Driver d : state.drivers) {
                if (d.id.equals(id)) {
                    return d;
                }
            }
        }
        return null;
    }

    /** {driverId}: keeps a driver among the passenger's favourites. */
    private void collect(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        String id = r.opt("driverId");
        if (driver(id) == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "司机不存在");
            return;
        }
        synchronized (data) {
            data.favourites.computeIfAbsent(r.passengerId, k -> new LinkedHashSet<>()).add(id);
        }
        ApiB.ok(r, true);
    }

    private void uncollect(Req r) throws IOException {
        if (auth(r) == null) {
            return;
        }
        boolean removed;
        synchronized (data) {
            removed = data.favourites.getOrDefault(r.passengerId, new LinkedHashSet<>()).remove(r.var("driverId"));
        }
        if (removed) {
            ApiB.ok(r, true);
        } else {
            ApiB.fail(r, ApiB.BAD_REQUEST, "未收藏该司机");
        }
    }
}
