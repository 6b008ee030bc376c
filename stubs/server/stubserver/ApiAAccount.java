// Part of the stand-in server (the app's real server is not available here): version A's drawer
// screens (issue 9). The wallet balance; recharge tiers (the car tiers of State.RECHARGE_TIERS) and
// recharges asked for through Alipay or WeChat, which stay unpaid because the payment platform never
// confirms them here; the funds flow (State's bills) paged; invoices for paid trips not invoiced yet
// and their history; feedback; complaint reasons, complaints about finished trips and their progress.
// It also decides which orders /appPassenger/orderList (ApiA) lists for a complaint (complaintFlag=1)
// and for an invoice (isInvoice=1). Envelope and token as in ApiA; amounts in yuan, as the app reads them.
package stubserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ApiAAccount {

    /** What a complaint can be about (labels of type COMPLAINT); "其他" needs a note. */
    static final String[] COMPLAINT_REASONS = {"司机服务态度差", "司机故意绕路", "车内环境脏乱", "司机迟到", "多收费用", "其他"};
    /** Bill types as the passengerCapitalType group of State.dictionary() names them. */
    private static final String[] BILL_TYPES = {null, "充值", "订单支付", "订单退款", "充值赠送"};
    /** Complaint status: 1 waiting, 2 in hand, 3 handled. */
    private static final String[] COMPLAINT_STATUS = {null, "待处理", "处理中", "已处理"};
    /** Version A's recharges are those of the car business (type 2 of the tiers). */
    private static final int CAR = 2;

    private final StubServer server;
    private final State state;

    private ApiAAccount(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer server) {
        ApiAAccount a = new ApiAAccount(server);
        server.route("GET", "/appPassenger/passengerBalance", a::balance);
        server.route("GET", "/appRechargeConfig/list", a::rechargeTiers);
        server.route("POST", "/appPay/rechargeConfirmPay", a::recharge);
        server.route("GET", "/appPassengerCapitalBill/page", a::bills);
        server.route("POST", "/appInvoice/applyInvoice", a::applyInvoice);
        server.route("GET", "/appInvoice/invoiceList", a::invoiceList);
        server.route("POST", "/appPassengerProposal/add", a::proposal);
        server.route("GET", "/appLabelManage/labelList", a::complaintReasons);
        server.route("POST", "/appPassengerComplaint/add", a::complain);
        server.route("GET", "/appPassengerComplaint/page", a::complaints);
    }

    /** The passenger of the request's token; when there is none, answers code 3000 and gives null. */
    private String passenger(Req r) throws IOException {
        String id = state.passengerOf(r.header("Authorization"), "A");
        if (id == null || state.accountById(id) == null) {
            ApiA.fail(r, ApiA.TOKEN_EXPIRED, "登录已过期，请重新登录");
            return null;
        }
        r.passengerId = id;
        return id;
    }

    private static String yuan(int cents) {
        return BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }

    /** Yuan text as cents, or -1 when it is no amount of whole cents. */
    private static int cents(String yuan) {
        try {
            return new BigDecimal(yuan).movePointRight(2).intValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** A finished trip's fare in cents, the amount the trip list shows (ApiA.orderListItem) and the invoice covers. */
    private static int fareCents(Order o) {
        return o.fare.movePointRight(2).intValue();
    }

    /** The trip took place (the passenger was driven), so it can be complained about. */
    private static boolean driven(Order o) {
        return o.phase == Order.Phase.UNPAID || o.phase == Order.Phase.PAID || o.phase == Order.Phase.EVALUATED;
    }

    /** A complaint about the order is waiting or in hand. */
    private static boolean complaintOpen(State state, String passengerId, String orderId) {
        for (State.Complaint c : state.complaintsOf(passengerId)) {
            if (c.orderId.equals(orderId) && c.status != 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether /appPassenger/orderList lists the order: complaintFlag=1 keeps trips that took place
     * with no complaint in hand, isInvoice=1 paid trips not invoiced yet.
     */
    static boolean listed(State state, Req r, Order o) {
        if ("1".equals(r.opt("complaintFlag")) && (!driven(o) || complaintOpen(state, o.passengerId, o.id))) {
            return false;
        }
        return !"1".equals(r.opt("isInvoice")) || (ApiBMe.finished(o) && !state.invoiced(o.id));
    }

    // ---------------------------------------------------------------- wallet and recharge

    /** data: the balance as text, e.g. "120.00". */
    private void balance(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        ApiA.ok(r, state.accountById(r.passengerId).getBalance().toPlainString());
    }

    /** The recharge tiers: [{rechargeMoney, giveMoney}] in yuan. */
    private void rechargeTiers(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (int[] tier : State.RECHARGE_TIERS[CAR - 1]) {
            list.add(Req.map("rechargeMoney", yuan(tier[0]), "giveMoney", yuan(tier[1])));
        }
        ApiA.ok(r, list);
    }

    /**
     * rechargeAmount and giveAmount (one of the tiers), type 1 Alipay or 2 WeChat: files the recharge
     * unpaid and answers what the payment app needs (Alipay: the order text; WeChat: the pay request).
     * Nothing is credited until the platform confirms the payment, which it never does here.
     */
    private void recharge(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        int money = cents(String.valueOf(r.opt("rechargeAmount")));
        int gift = State.tierGift(CAR, money);
        String type = r.opt("type");
        if (money <= 0 || gift < 0 || gift != cents(String.valueOf(r.opt("giveAmount")))) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "充值金额不正确");
            return;
        }
        if (!"1".equals(type) && !"2".equals(type)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "不支持的支付方式");
            return;
        }
        State.Recharge c = state.askRecharge(r.passengerId, CAR, Integer.parseInt(type), money);
        String notify = server.restBase() + "appPay/notify/" + c.id;
        if ("1".equals(type)) {
            ApiA.ok(r, "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&notify_url=" + notify
                    + "&biz_content={\"out_trade_no\":\"" + c.id + "\",\"total_amount\":\"" + BigDecimal.valueOf(money, 2)
                    + "\",\"subject\":\"余额充值\"}");
        } else {
            ApiA.ok(r, Req.map("appid", "stub", "partnerid", "stub", "prepayid", "wx" + c.id,
                    "noncestr", Long.toHexString(c.createdAt), "timestamp", String.valueOf(c.createdAt / 1000),
                    "sign", Integer.toHexString(c.id.hashCode()), "payId", c.id, "packageValue", "Sign=WXPay"));
        }
    }

    /**
     * current (from 1), size: a page of the funds flow, newest first: [{type, dealMoney, createdTime}];
     * asked for without paging (as MyFinancialListViewModel asks), the whole of it.
     */
    private void bills(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        List<State.Bill> all = state.billsOf(r.passengerId);
        boolean paged = r.opt("current") != null || r.opt("size") != null;
        int current = Math.max(1, ApiBMe.intOf(r.opt("current"), 1));
        int size = paged ? Math.max(1, ApiBMe.intOf(r.opt("size"), 10)) : Math.max(1, all.size());
        List<Object> list = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            State.Bill b = all.get(i);
            list.add(Req.map("type", BILL_TYPES[b.type], "dealMoney", (b.operateType == 1 ? "+" : "-")
                    + BigDecimal.valueOf(b.cents, 2).toPlainString(), "createdTime", ApiA.time(b.createdAt)));
        }
        ApiA.ok(r, list);
    }

    // ---------------------------------------------------------------- invoices

    /**
     * orderIds ("a, b": paid trips of the passenger not invoiced yet), money (their sum), type BUSINESS
     * (with taxNum) or PERSONAL, vbrk (the title), category ELECTRONIC (with email) or PAPER (with
     * address), content, openingBank, remark. The trips count as invoiced from then on.
     */
    private void applyInvoice(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(r.opt("orderIds")).split(",")) {
            if (!id.trim().isEmpty() && !"null".equals(id.trim())) {
                ids.add(id.trim());
            }
        }
        int sum = 0;
        for (String id : ids) {
            Order o = state.order(id);
            if (o == null || !o.passengerId.equals(r.passengerId) || !ApiBMe.finished(o) || state.invoiced(o.id)) {
                ApiA.fail(r, ApiA.REFUSED, "行程不存在或已开票");
                return;
            }
            sum += fareCents(o);
        }
        String type = r.opt("type");
        String category = r.opt("category");
        String email = r.opt("email");
        BigDecimal money;
        try {
            money = new BigDecimal(String.valueOf(r.opt("money")));
        } catch (NumberFormatException e) {
            money = BigDecimal.valueOf(-1);
        }
        if (ids.isEmpty()) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请选择行程");
        } else if (r.opt("vbrk") == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请填写发票抬头");
        } else if (!"BUSINESS".equals(type) && !"PERSONAL".equals(type)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "发票抬头类型不正确");
        } else if ("BUSINESS".equals(type) && r.opt("taxNum") == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请填写税号");
        } else if ("ELECTRONIC".equals(category) && (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请填写正确的邮箱地址");
        } else if ("PAPER".equals(category) && r.opt("address") == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请填写邮寄地址");
        } else if (!"ELECTRONIC".equals(category) && !"PAPER".equals(category)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "发票种类不正确");
        } else if (money.subtract(BigDecimal.valueOf(sum, 2)).abs().compareTo(new BigDecimal("0.01")) >= 0) {
            // the app adds the amounts up as floats, so a last digit may be off
            ApiA.fail(r, ApiA.BAD_REQUEST, "开票金额与行程金额不符");
        } else {
            State.Invoice i = new State.Invoice();
            i.passengerId = r.passengerId;
            i.orderIds = ids;
            i.title = r.opt("vbrk");
            i.taxNum = r.opt("taxNum");
            i.email = email;
            i.type = "BUSINESS".equals(type) ? 2 : 1;
            i.money = sum;
            i.category = category;
            i.address = r.opt("address");
            i.openingBank = r.opt("openingBank");
            i.content = r.opt("content");
            i.remark = r.opt("remark");
            state.addInvoice(i);
            ApiA.ok(r, i.id);
        }
    }

    /** The passenger's invoices, newest first: [{vbrk, money, approvalStatus, createdTime, remark}]. */
    private void invoiceList(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (State.Invoice i : state.invoicesOf(r.passengerId)) {
            // no one reviews invoices here, so each waits for review
            list.add(Req.map("vbrk", i.title, "money", BigDecimal.valueOf(i.money, 2).toPlainString(),
                    "approvalStatus", "待审核", "createdTime", ApiA.time(i.createdAt), "remark", i.remark));
        }
        ApiA.ok(r, list);
    }

    // ---------------------------------------------------------------- feedback and complaints

    /** propose: the passenger's feedback, at most 200 characters. */
    private void proposal(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        String propose = r.opt("propose");
        if (propose == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请填写您的建议");
        } else if (propose.length() > 200) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "建议内容不能超过200字");
        } else {
            state.opinion(r.passengerId, propose);
            ApiA.ok(r, null);
        }
    }

    /** type=COMPLAINT: the complaint reasons [{name, type}]; other types are left to the next route. */
    private void complaintReasons(Req r) throws IOException {
        if (!"COMPLAINT".equals(r.opt("type"))) {
            return;
        }
        if (passenger(r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (String reason : COMPLAINT_REASONS) {
            list.add(Req.map("name", reason, "type", "COMPLAINT"));
        }
        ApiA.ok(r, list);
    }

    /** orderId (a trip that took place, no complaint in hand), reason (a COMPLAINT label), remarks ("其他" needs them). */
    private void complain(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        Order o = state.order(r.opt("orderId"));
        String reason = r.opt("reason");
        if (o == null || !o.passengerId.equals(r.passengerId) || !driven(o)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请选择您要投诉的订单");
        } else if (reason == null || !Arrays.asList(COMPLAINT_REASONS).contains(reason)) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请选择诉讼类型");
        } else if ("其他".equals(reason) && r.opt("remarks") == null) {
            ApiA.fail(r, ApiA.BAD_REQUEST, "请填写备注");
        } else if (complaintOpen(state, r.passengerId, o.id)) {
            ApiA.fail(r, ApiA.REFUSED, "该订单的投诉正在处理中");
        } else {
            state.complain(r.passengerId, o.id, null, reason, reason, r.opt("remarks") == null ? "" : r.opt("remarks"));
            ApiA.ok(r, null);
        }
    }

    /** passengerId (the token's): the passenger's complaints, newest first, with their order and state. */
    private void complaints(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        if (r.opt("passengerId") != null && !r.opt("passengerId").equals(r.passengerId)) {
            ApiA.fail(r, ApiA.REFUSED, "无权查看");
            return;
        }
        List<Object> list = new ArrayList<>();
        for (State.Complaint c : state.complaintsOf(r.passengerId)) {
            Order o = state.order(c.orderId);
            list.add(Req.map("orderId", c.orderId, "reason", c.title, "remarks", c.remarks,
                    "status", COMPLAINT_STATUS[c.status], "createdTime", ApiA.time(c.createdAt),
                    "handleTime", c.disposedAt == 0 ? null : ApiA.time(c.disposedAt), "handleRemarks", c.result,
                    "dutyType", c.dutyType, "isCompensate", c.couponNum > 0 ? "是" : "否", "couponNum", c.couponNum,
                    "couponName", c.couponName,
                    "orderStatus", o.statusA(), "orderBusinessName", o.businessName, "orderAppointAddress", o.startName,
                    "orderDestination", o.endName, "orderAppointTime", ApiA.time(o.appointAt != 0 ? o.appointAt : o.createdAt),
                    "money", (o.fare != null ? o.fare : o.estimate).toPlainString()));
        }
        ApiA.ok(r, list);
    }
}
