// Part of the stand-in server (the app's real server is not available here): version B's personal
// centre (issue 16). The passenger's functions and member figures, the VIP grade worked out from the
// luxury rides paid, the trips, the wallet (balance and the car and limousine gift balances), the
// recharge tiers of a served city, recharges asked for (they stay unpaid: no payment is made here;
// only a bank transfer booked by the back office, State.transferArrived, credits money), the capital
// bills paged, and electronic invoices for paid trips. Amounts are in cents, as the app reads them.
package stubserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;

final class ApiBMe {

    /** The VIP grades: name and the enjoy points (yuan paid on luxury rides) from which it holds. */
    static final Object[][] GRADES = {{"普通会员", 0}, {"白银会员", 500}, {"黄金会员", 2000}, {"铂金会员", 5000},
            {"钻石会员", 10000}, {"星耀大使", 20000}};

    private final StubServer server;
    private final State state;

    private ApiBMe(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer server) {
        ApiBMe m = new ApiBMe(server);
        server.route("GET", "/app/v1/sole/passenger/functions", m::functions);
        server.route("GET", "/app/v1/passenger/members/info", m::membersInfo);
        server.route("POST", "/app/v1/passenger/orders", m::trips);
        server.route("GET", "/app/v1/passenger/balances/info", m::balances);
        server.route("GET", "/app/v1/list/passenger/recharge/config/{type}/{cityCode}", m::tiers);
        server.route("POST", "/app/v1/passenger/recharge/record", m::recharge);
        server.route("GET", "/app/v1/passenger/recharge/records/{id}", m::rechargeState);
        server.route("GET", "/app/v1/more/payment", m::morePayment);
        server.route("POST", "/app/v1/page/passenger/capital/bills", m::bills);
        server.route("GET", "/app/v1/passenger/uninvoiced/orders", m::uninvoiced);
        server.route("POST", "/app/v1/passenger/invoice", m::invoice);
    }

    static int intOf(String s, int otherwise) {
        try {
            return s == null ? otherwise : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static int cents(BigDecimal yuan) {
        return yuan == null ? 0 : yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    static boolean finished(Order o) {
        return o.phase == Order.Phase.PAID || o.phase == Order.Phase.EVALUATED;
    }

    static boolean luxury(Order o) {
        return o.businessName != null && o.businessName.contains("豪华");
    }

    /** {enjoy points, luxury rides, points}: yuan paid on luxury rides, their number, yuan paid on all rides. */
    static int[] figures(State state, String passengerId) {
        int[] f = new int[3];
        for (Order o : state.ordersOf(passengerId)) {
            if (finished(o)) {
                int yuan = cents(o.fare) / 100;
                f[2] += yuan;
                if (luxury(o)) {
                    f[0] += yuan;
                    f[1]++;
                }
            }
        }
        return f;
    }

    /** The index of the grade the enjoy points reach. */
    static int grade(int enjoy) {
        int g = 0;
        for (int i = 0; i < GRADES.length; i++) {
            if (enjoy >= (Integer) GRADES[i][1]) {
                g = i;
            }
        }
        return g;
    }

    /**
     * MeModel's vip: a luxury member (vipStatus 1) once a luxury ride is paid, else 2; the grade the
     * enjoy points reach and the next one.
     */
    static Map<String, Object> vip(State state, String passengerId) {
        int[] f = figures(state, passengerId);
        int g = grade(f[0]);
        int next = Math.min(g + 1, GRADES.length - 1);
        return Req.map("vipStatus", f[1] > 0 ? 1 : 2, "gradeName", GRADES[g][0], "nextGradeName", GRADES[next][0],
                "enjoyNum", f[0], "nextGradeNum", GRADES[next][1], "busNum", f[1], "integralCountNum", f[2]);
    }

    /** QueryInfoModel: which functions the passenger's app offers; the invite award once the passenger may book. */
    private void functions(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        State.Account a = state.accountById(r.passengerId);
        ApiB.ok(r, Req.map("id", a.passengerId, "createdTime", ApiA.time(a.createdAt), "activityCenterStatus", 1,
                "recommendAwardStatus", a.certified ? 1 : 2, "luckDrawStatus", 2, "memberLevelStatus", 1,
                "journeyStatus", 1, "walletStatus", 1, "callCenterStatus", 1, "settingStatus", 1,
                "loginPasswordStatus", 1, "cancelAccountStatus", 1, "privacyPolicyStatus", 1));
    }

    private void membersInfo(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        int[] f = figures(state, r.passengerId);
        int km = 0;
        for (Order o : state.ordersOf(r.passengerId)) {
            if (finished(o) && luxury(o)) {
                km += (int) Math.round(o.km);
            }
        }
        ApiB.ok(r, Req.map("score", f[2], "mileageNum", km, "orderLuxuryNum", f[1],
                "limousineGiftMoney", state.giftsOf(r.passengerId)[1], "enjoyValue", f[0]));
    }

    /** The passenger's orders, newest first, as MyJourneyModel reads them. */
    private void trips(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (Order o : state.ordersOf(r.passengerId)) {
            list.add(Req.map("id", o.id, "businessName", o.businessName, "serviceTypeName", o.serviceTypeName,
                    "useVehicleTime", ApiA.time(o.appointAt != 0 ? o.appointAt : o.createdAt),
                    "status", o.statusB(), "subStatus", o.subStatusB(), "orderGeographyVOS", Collections.singletonList(
                            Req.map("orderId", o.id, "appointAddress", o.startName, "destinationAddress", o.endName))));
        }
        ApiB.ok(r, list);
    }

    private void balances(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        int[] gifts = state.giftsOf(r.passengerId);
        ApiB.ok(r, Req.map("balanceMoney", cents(state.accountById(r.passengerId).getBalance()),
                "carGiftMoney", gifts[0], "limousineGiftMoney", gifts[1]));
    }

    /**
     * The recharge tiers of business type 1 (luxury) or 2 (car) in a served city, none elsewhere:
     * the money in cents, the gift in whole yuan (RechargeAdapter shows it as it comes, and the
     * recharge screens send it back so).
     */
    private void tiers(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        int type = intOf(r.var("type"), 0);
        List<Object> list = new ArrayList<>();
        if (state.area(r.var("cityCode")) != null && (type == 1 || type == 2)) {
            for (int[] tier : State.RECHARGE_TIERS[type - 1]) {
                list.add(Req.map("rechargeMoney", tier[0], "giftAmountMoney", tier[1] / 100));
            }
        }
        ApiB.ok(r, list);
    }

    /**
     * {businessType, channelType 1 Alipay / 2 WeChat / 7 bank card, giftAmountMoney (yuan), rechargeMoney}:
     * a recharge of one tier, unpaid until the payment channel reports it paid (none does here).
     * Answers the channel's payment parameters (payData) and the record id (mchOrderNo).
     */
    private void recharge(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        int type = intOf(r.opt("businessType"), 0);
        int channel = intOf(r.opt("channelType"), 0);
        int money = intOf(r.opt("rechargeMoney"), 0);
        // the app sends business type 1 for every Alipay and WeChat recharge: the tier may be of either type
        int gift = intOf(r.opt("giftAmountMoney"), -1) * 100;
        if (gift < 0 || State.tierGift(1, money) != gift && State.tierGift(2, money) != gift) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "充值金额不正确");
            return;
        }
        if (channel != 1 && channel != 2 && channel != 7) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "不支持的支付方式");
            return;
        }
        State.Recharge c = state.askRecharge(r.passengerId, type, channel, money);
        String yuan = BigDecimal.valueOf(money, 2).toPlainString();
        String notify = server.restBase() + "app/v1/pay/notify/" + c.id;
        String payData;
        if (channel == 1) {
            payData = "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&notify_url=" + notify
                    + "&biz_content={\"out_trade_no\":\"" + c.id + "\",\"total_amount\":\"" + yuan + "\",\"subject\":\"余额充值\"}";
        } else if (channel == 2) {
            payData = Req.GSON.toJson(Req.map("prepayId", "wx" + c.id, "nonceStr", Long.toHexString(c.createdAt),
                    "timeStamp", String.valueOf(c.createdAt / 1000), "sign", Integer.toHexString(c.id.hashCode())));
        } else {
            payData = allinpay(c.id, money, "余额充值", notify);
        }
        ApiB.ok(r, Req.map("payData", payData, "thirdMchNo", "stub", "mchOrderNo", c.id));
    }

    /** A bank card payment's parameters (Allinpay's, the JSON the app's bank card screens read): reqsn, cents. */
    static String allinpay(String reqsn, int cents, String subject, String notify) {
        return Req.GSON.toJson(Req.map("orgid", "stub", "appid", "stub", "cusid", "stub", "reqsn", reqsn,
                "trxamt", String.valueOf(cents), "subject", subject, "notifyurl", notify, "signtype", "RSA",
                "sign", Integer.toHexString(reqsn.hashCode()), "trxreserve", "", "validtime", "30", "schemeurl", ""));
    }

    /** QueryPaymentModel of a recharge: state 0 unpaid, 1 paid. */
    private void rechargeState(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        State.Recharge c = state.recharge(r.var("id"));
        if (c == null || !c.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "充值记录不存在");
            return;
        }
        ApiB.ok(r, Req.map("state", c.state));
    }

    /** Whether paying by bank card (Allinpay) is offered: it is. */
    private void morePayment(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        ApiB.ok(r, Req.map("morePay", true));
    }

    /** {pageIndex from 1, pageSize}: a page of the capital bills, newest first. */
    private void bills(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        int index = Math.max(1, intOf(r.opt("pageIndex"), 1));
        int size = Math.max(1, intOf(r.opt("pageSize"), 10));
        List<State.Bill> all = state.billsOf(r.passengerId);
        List<Object> records = new ArrayList<>();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            State.Bill b = all.get(i);
            records.add(Req.map("type", b.type, "operateType", b.operateType, "dealMoney", b.cents,
                    "createdTime", ApiA.time(b.createdAt)));
        }
        ApiB.ok(r, Req.map("records", records, "total", all.size(), "size", size, "current", index,
                "pages", (all.size() + size - 1) / size));
    }

    /** The passenger's paid trips with no invoice yet. */
    private List<Order> uninvoicedOf(String passengerId) {
        List<Order> list = new ArrayList<>();
        for (Order o : state.ordersOf(passengerId)) {
            if (finished(o) && !state.invoiced(o.id)) {
                list.add(o);
            }
        }
        return list;
    }

    private void uninvoiced(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (Order o : uninvoicedOf(r.passengerId)) {
            list.add(Req.map("id", o.id, "orderAmount", cents(o.paid.add(o.prepaid)), "createdTime", ApiA.time(o.createdAt),
                    "orderGeographyVOS", Collections.singletonList(Req.map("appointAddress", o.startName,
                            "destinationAddress", o.endName))));
        }
        ApiB.ok(r, list);
    }

    /**
     * InvoiceApplyForBean: title (vbrk), type 1 person / 2 enterprise (with taxNum), money (cents,
     * the sum of the trips) and orderIds, trips paid and not yet invoiced. The app reads the envelope.
     */
    private void invoice(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        if (r.json != null && r.json.has("orderIds") && r.json.get("orderIds").isJsonArray()) {
            for (JsonElement e : r.json.getAsJsonArray("orderIds")) {
                ids.add(e.getAsString());
            }
        }
        int type = intOf(r.opt("type"), 0);
        int sum = 0;
        List<Order> open = uninvoicedOf(r.passengerId);
        for (String id : ids) {
            Order o = state.order(id);
            if (o == null || !open.contains(o)) {
                ApiB.fail(r, ApiB.REFUSED, "行程不存在或已开票");
                return;
            }
            sum += cents(o.paid.add(o.prepaid));
        }
        String email = r.opt("email");
        if (ids.isEmpty()) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请选择行程");
        } else if (r.opt("vbrk") == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请输入发票抬头");
        } else if (type != 1 && type != 2) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "发票类型不正确");
        } else if (type == 2 && r.opt("taxNum") == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请输入税号");
        } else if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请输入正确的邮箱地址");
        } else if (intOf(r.opt("money"), -1) != sum) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "开票金额与行程金额不符");
        } else {
            State.Invoice i = new State.Invoice();
            i.passengerId = r.passengerId;
            i.orderIds = ids;
            i.title = r.opt("vbrk");
            i.taxNum = r.opt("taxNum");
            i.email = email;
            i.type = type;
            i.money = sum;
            state.addInvoice(i);
            ApiB.ok(r, i.id);
        }
    }
}
