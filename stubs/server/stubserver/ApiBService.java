// Part of the stand-in server (the app's real server is not available here): version B's customer
// service and member pages (issue 17). Feedback, the complaint questions, complaints about the
// passenger's orders and their progress (the back office closes one with State.handleComplaint),
// the common addresses of the charter forms (one home, type 2, and one company, type 1), the VIP
// grades with their benefits and the passenger's place among them (ApiBMe.vip), and the passengers
// who registered with the passenger's invitation code, with the reward each brought.
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class ApiBService {

    /** The complaint questions: category id and title, then its labels (id, name). */
    static final Object[][] QUESTIONS = {
            {"Q1", "司机服务", new String[][]{{"Q1-1", "服务态度差"}, {"Q1-2", "故意绕路"}, {"Q1-3", "迟到"}}},
            {"Q2", "车辆问题", new String[][]{{"Q2-1", "车内有异味"}, {"Q2-2", "车牌与订单不符"}}},
            {"Q3", "费用问题", new String[][]{{"Q3-1", "多收费用"}, {"Q3-2", "未结束行程即计费"}}}};

    /** The benefits of the grades: name, what it offers, how it is used; grade i has the first i + 3. */
    static final String[][] BENEFITS = {
            {"专属客服", "7×24小时专属客服", "拨打客服电话即可享受"},
            {"免费等待", "司机免费等待10分钟", "下单后自动生效"},
            {"积分加倍", "行程积分1.5倍", "行程结束后自动发放"},
            {"机场贵宾厅", "机场贵宾厅每年2次", "出示会员码使用"},
            {"免费升舱", "每月1次免费升级车型", "下单时自动升级"},
            {"生日礼遇", "生日当月礼金券200元", "生日当月自动发放"},
            {"专属司机", "指定专属司机服务", "联系客服预约"},
            {"星耀礼盒", "年度星耀礼盒", "客服联系寄送"}};

    private final State state;

    private ApiBService(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer server) {
        ApiBService s = new ApiBService(server);
        server.route("POST", "/app/v1/save/opinion", s::opinion);
        server.route("POST", "/app/v1/list/service/questions", s::questions);
        server.route("POST", "/app/v1/passenger/order/complaint", s::complain);
        server.route("POST", "/app/v1/page/order/complaints", s::complaints);
        server.route("POST", "/app/v1/passenger/common/address", s::addAddress);
        server.route("POST", "/app/v1/passenger/common/address/{id}", s::updateAddress);
        server.route("GET", "/app/v1/passenger/vip/list", s::vipList);
        server.route("GET", "/app/v1/passenger/invite/list", s::invited);
    }

    /** {content}: feedback, kept for the service team. */
    private void opinion(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        String content = r.opt("content");
        if (content == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "反馈内容不可以为空");
        } else if (content.length() > 200) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "反馈内容不能超过200字");
        } else {
            state.opinion(r.passengerId, content);
            ApiB.ok(r, Req.map());
        }
    }

    private void questions(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (Object[] q : QUESTIONS) {
            List<Object> labels = new ArrayList<>();
            for (String[] label : (String[][]) q[2]) {
                labels.add(Req.map("id", label[0], "name", label[1], "serviceQuestionId", q[0]));
            }
            list.add(Req.map("title", q[1], "questionLabelList", labels));
        }
        ApiB.ok(r, list);
    }

    /** The title of a question category, or null. */
    private static String questionTitle(String id) {
        for (Object[] q : QUESTIONS) {
            if (q[0].equals(id)) {
                return (String) q[1];
            }
        }
        return null;
    }

    /**
     * {orderId, remarks, content, serviceQuestionTitle, serviceQuestionId}: a complaint about one of
     * the passenger's orders, with a question or a remark; one open complaint an order.
     */
    private void complain(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        Order o = state.order(r.opt("orderId"));
        String questionId = r.opt("serviceQuestionId");
        if (o == null || !o.passengerId.equals(r.passengerId)) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请选择订单");
            return;
        }
        if (questionId != null && questionTitle(questionId) == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "投诉类型不存在");
            return;
        }
        if (r.opt("remarks") == null && r.opt("content") == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "请选择填写备注或者诉讼类型");
            return;
        }
        for (State.Complaint c : state.complaintsOf(r.passengerId)) {
            if (c.orderId.equals(o.id) && c.status != 3) {
                ApiB.fail(r, ApiB.REFUSED, "该订单的投诉正在处理中");
                return;
            }
        }
        state.complain(r.passengerId, o.id, questionId, questionTitle(questionId), r.opt("content"),
                r.opt("remarks") == null ? "" : r.opt("remarks"));
        ApiB.ok(r, Req.map());
    }

    /** {pageIndex from 1, pageSize}: a page of the passenger's complaints, newest first. */
    private void complaints(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        int index = Math.max(1, ApiBMe.intOf(r.opt("pageIndex"), 1));
        int size = Math.max(1, ApiBMe.intOf(r.opt("pageSize"), 10));
        List<State.Complaint> all = state.complaintsOf(r.passengerId);
        List<Object> records = new ArrayList<>();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            State.Complaint c = all.get(i);
            records.add(Req.map("id", c.id, "orderId", c.orderId, "status", c.status, "content", c.content,
                    "remarks", c.remarks, "createdTime", ApiA.time(c.createdAt),
                    "disposeTime", c.disposedAt == 0 ? null : ApiA.time(c.disposedAt), "result", c.result));
        }
        ApiB.ok(r, Req.map("records", records, "total", all.size(), "size", size, "current", index));
    }

    // ---------------------------------------------------------------- common addresses

    /** Reads {detail, cityCode, cityName, latitude, longitude, type 2 home / 1 company}; null when incomplete. */
    private static State.Address address(Req r) {
        State.Address a = new State.Address();
        a.passengerId = r.passengerId;
        int type = ApiBMe.intOf(r.opt("type"), 0);
        a.type = type == 2 ? "HOME" : type == 1 ? "COMPANY" : null;
        a.name = r.opt("detail");
        a.detail = a.name;
        a.cityCode = r.opt("cityCode");
        a.cityName = r.opt("cityName");
        try {
            a.latitude = Double.parseDouble(String.valueOf(r.opt("latitude")));
            a.longitude = Double.parseDouble(String.valueOf(r.opt("longitude")));
        } catch (NumberFormatException e) {
            return null;
        }
        return a.type == null || a.name == null ? null : a;
    }

    private void addAddress(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        State.Address a = address(r);
        if (a == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "地址信息不完整");
            return;
        }
        state.saveAddress(a);
        ApiB.ok(r, true);
    }

    private void updateAddress(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        State.Address a = address(r);
        if (a == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "地址信息不完整");
            return;
        }
        a.id = r.var("id");
        if (state.saveAddress(a) == null) {
            ApiB.fail(r, ApiB.BAD_REQUEST, "地址不存在");
            return;
        }
        ApiB.ok(r, true);
    }

    // ---------------------------------------------------------------- VIP and invitations

    /** The six grades, each with its benefits, and the passenger's figures (ApiBMe.vip). */
    private void vipList(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        List<Object> grades = new ArrayList<>();
        for (int g = 0; g < ApiBMe.GRADES.length; g++) {
            List<Object> benefits = new ArrayList<>();
            for (int b = 0; b < g + 3; b++) {
                benefits.add(Req.map("id", "V" + g + "-" + b, "gradeStatus", 1, "status", 1, "vipSort", b + 1,
                        "vipFunName", BENEFITS[b][0], "vipObjectDescribe", BENEFITS[b][1],
                        "vipExplainDescribe", BENEFITS[b][1], "vipUseDescribe", BENEFITS[b][2]));
            }
            grades.add(Req.map("id", "G" + g, "gradeName", ApiBMe.GRADES[g][0], "gradeMinNum", ApiBMe.GRADES[g][1],
                    "gradeCode", "G" + g, "status", 1, "vipServiceConfigVOList", benefits));
        }
        java.util.Map<String, Object> data = ApiBMe.vip(state, r.passengerId);
        ApiB.ok(r, Req.map("nextGradeName", data.get("nextGradeName"), "nextGradeNum", data.get("nextGradeNum"),
                "integralCountNum", data.get("integralCountNum"), "integralLockNum", 0,
                "integralUsableNum", data.get("integralCountNum"), "enjoyNum", data.get("enjoyNum"),
                "busNum", data.get("busNum"), "vipInfoList", grades));
    }

    /** The passengers who registered with the passenger's code; each brings a reward once it has paid a trip. */
    private void invited(Req r) throws IOException {
        if (ApiB.bearer(state, r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (State.Account a : state.invitedBy(r.passengerId)) {
            List<Object> rewards = new ArrayList<>();
            for (Order o : state.ordersOf(a.passengerId)) {
                if (ApiBMe.finished(o)) {
                    rewards.add(Req.map("giftType", 1, "couponName", "邀请好友奖励券", "couponType", 1));
                    break;
                }
            }
            list.add(Req.map("mobilePhone", a.phone, "passengerCouponVOS", rewards));
        }
        ApiB.ok(r, list);
    }
}
