// Part of the stand-in server (the app's real server is not available here): the endpoints of version
// A (data binding screens, utils/NetWorkUtils), paths such as /paAuth/... and /appPassenger/....
// Answers are {code, msg, data}: code "200" is success, "3000" a missing/unknown/expired token (the
// token comes in the Authorization header as given out), "20051" real-name certification needed,
// any other code an error whose msg the app shows. Parameters come as query, form or JSON fields.
package stubserver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ApiA {

    static final String OK = "200";
    static final String TOKEN_EXPIRED = "3000";
    static final String UNCERTIFIED = "20051";
    static final String BAD_REQUEST = "400";
    static final String REFUSED = "10001";

    /** The businesses of a served city: id suffix and name (the names the app's tabs go by). */
    static final String[][] BUSINESSES = {{"ZC", "用车"}, {"AP", "接送机"}, {"BC", "包车"}};

    private final StubServer server;
    private final State state;

    private ApiA(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer server) {
        ApiA a = new ApiA(server);
        server.route("POST", "/paAuth/verifyPhone", a::verifyPhone);
        server.route("POST", "/paAuth/verifyCode", a::sendCode);
        server.route("POST", "/paAuth/proveCode", a::proveCode);
        server.route("POST", "/paAuth/authorization", a::authorization);
        server.route("POST", "/paAuth/register", a::register);
        server.route("POST", "/paAuth/changePd", a::changePassword);
        server.route("POST", "/spread/verify", a::verifySpread);
        server.route("GET", "/appPassenger/info", a::passengerInfo);
        server.route("GET", "/appArea/getBusinessByCityCode", a::businesses);
        server.route("GET", "/appArea/areaList", a::areaList);
        server.route("GET", "/appCommonAddress/list", a::addressList);
        server.route("POST", "/appCommonAddress/add", a::addressAdd);
        server.route("POST", "/appCommonAddress/update", a::addressUpdate);
        server.route("GET", "/appOrder/insertBefore", a::insertBefore);
        server.route("GET", "/appPassenger/orderList", a::orderList);
        server.route("GET", "/appVersion/info", a::versionInfo);
    }

    // ---------------------------------------------------------------- envelope and token

    static void ok(Req r, Object data) throws IOException {
        r.json(200, Req.map("code", OK, "msg", "成功", "data", data));
    }

    static void fail(Req r, String code, String msg) throws IOException {
        r.json(200, Req.map("code", code, "msg", msg));
    }

    /** The passenger of the request's token; when there is none, answers code 3000 and gives null. */
    String passenger(Req r) throws IOException {
        String id = state.passengerOf(r.header("Authorization"), "A");
        if (id == null || state.accountById(id) == null) {
            fail(r, TOKEN_EXPIRED, "登录已过期，请重新登录");
            return null;
        }
        r.passengerId = id;
        return id;
    }

    private static Object loginData(State.Token t) {
        return Req.map("accessToken", t.value, "expiresIn", String.valueOf(State.TOKEN_TTL_S),
                "passengerId", t.passengerId, "refreshToken", t.refresh);
    }

    // ---------------------------------------------------------------- login (issue 4)

    /** data: the node the app goes on with, "loginNode" for a known phone, "registerNode" for a new one. */
    private void verifyPhone(Req r) throws IOException {
        String phone = r.opt("mobilePhone");
        if (!State.validPhone(phone)) {
            fail(r, BAD_REQUEST, "手机号格式不正确");
            return;
        }
        ok(r, state.account(phone) != null ? "loginNode" : "registerNode");
    }

    /** Sends a code for mobilePhone and nodeCode: registering needs a new phone, the rest a known one. */
    private void sendCode(Req r) throws IOException {
        String phone = r.opt("mobilePhone");
        String node = State.node(r.opt("nodeCode"));
        if (!State.validPhone(phone)) {
            fail(r, BAD_REQUEST, "手机号格式不正确");
        } else if (!"registerNode".equals(node) && !"loginNode".equals(node) && !"changePdNode".equals(node)) {
            fail(r, BAD_REQUEST, "未知的验证码类型");
        } else if ("registerNode".equals(node) && state.account(phone) != null) {
            fail(r, REFUSED, "该手机号已注册");
        } else if (!"registerNode".equals(node) && state.account(phone) == null) {
            fail(r, REFUSED, "该手机号未注册");
        } else {
            state.sendCode(phone, node);
            ok(r, null);
        }
    }

    /** Checks a code without using it up (registering or logging in with it comes next). */
    private void proveCode(Req r) throws IOException {
        if (state.checkCode(r.opt("mobilePhone"), State.node(r.opt("nodeCode")), r.opt("code"), false)) {
            ok(r, null);
        } else {
            fail(r, REFUSED, "验证码错误或已过期");
        }
    }

    /** type 1: mobilePhone + password; type 0: mobilePhone + code (loginNode). data: the token. */
    private void authorization(Req r) throws IOException {
        State.Account a = state.account(r.opt("mobilePhone"));
        if (a == null) {
            fail(r, REFUSED, "该手机号未注册");
            return;
        }
        if ("1".equals(r.opt("type"))) {
            if (!state.passwordOk(a, r.param("password"))) {
                fail(r, REFUSED, "密码错误");
                return;
            }
        } else if ("0".equals(r.opt("type"))) {
            if (!state.checkCode(a.phone, "loginNode", r.opt("code"), true)) {
                fail(r, REFUSED, "验证码错误或已过期");
                return;
            }
        } else {
            fail(r, BAD_REQUEST, "未知的登录方式");
            return;
        }
        ok(r, loginData(state.issueToken(a.passengerId, "A")));
    }

    /** code (registerNode), mobilePhone, password, deviceType, inviteCode, spreadId. data: the token. */
    private void register(Req r) throws IOException {
        String phone = r.opt("mobilePhone");
        String password = r.opt("password");
        String invite = r.opt("inviteCode");
        State.Account inviter = invite == null ? null : state.inviter(invite);
        if (!State.validPhone(phone)) {
            fail(r, BAD_REQUEST, "手机号格式不正确");
        } else if (state.account(phone) != null) {
            fail(r, REFUSED, "该手机号已注册");
        } else if (!State.validPassword(password)) {
            fail(r, BAD_REQUEST, "密码须为8到16位");
        } else if (invite != null && inviter == null) {
            fail(r, REFUSED, "邀请码无效");
        } else if (!state.checkCode(phone, "registerNode", r.opt("code"), true)) {
            fail(r, REFUSED, "验证码错误或已过期");
        } else {
            State.Account spread = state.inviter(r.opt("spreadId"));
            State.Account a = state.register(phone, password,
                    inviter != null ? inviter.passengerId : spread != null ? spread.passengerId : null, null, null);
            a.spreadBy = spread != null ? spread.passengerId : null;
            ok(r, loginData(state.issueToken(a.passengerId, "A")));
        }
    }

    /** code (changePdNode), mobilePhone, password: the new password holds from the next login. */
    private void changePassword(Req r) throws IOException {
        State.Account a = state.account(r.opt("mobilePhone"));
        String password = r.opt("password");
        if (a == null) {
            fail(r, REFUSED, "该手机号未注册");
        } else if (!State.validPassword(password)) {
            fail(r, BAD_REQUEST, "密码须为8到16位");
        } else if (!state.checkCode(a.phone, "changePdNode", r.opt("code"), true)) {
            fail(r, REFUSED, "验证码错误或已过期");
        } else {
            state.setPassword(a, password);
            ok(r, null);
        }
    }

    /** inviteCode must be a passenger's invitation code; spreadId (an invite link's id), when given, a known passenger. */
    private void verifySpread(Req r) throws IOException {
        String invite = r.opt("inviteCode");
        String spread = r.opt("spreadId");
        if (invite == null || state.inviter(invite) == null) {
            fail(r, REFUSED, "邀请码无效");
        } else if (spread != null && state.inviter(spread) == null) {
            fail(r, REFUSED, "邀请链接无效");
        } else {
            ok(r, null);
        }
    }

    // ---------------------------------------------------------------- home (map screen, settings)

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private void passengerInfo(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        State.Account a = state.accountById(r.passengerId);
        ok(r, Req.map("name", a.name, "mobilePhone", a.phone));
    }

    /** cityCode (or adcode): the city's businesses; for a city not served, data without businessList. */
    private void businesses(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        State.Area area = state.area(r.opt("cityCode"));
        if (area == null) {
            ok(r, Req.map());
            return;
        }
        List<Object> list = new ArrayList<>();
        for (String[] b : BUSINESSES) {
            list.add(Req.map("id", area.adCode + b[0], "name", b[1]));
        }
        ok(r, Req.map("areaId", area.adCode, "areaName", area.city, "businessList", list));
    }

    /** The served cities grouped by initial: [{key, value: [{name}]}], keys in order. */
    private void areaList(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        Map<String, List<Object>> groups = new TreeMap<>();
        for (State.Area a : state.areas) {
            groups.computeIfAbsent(a.initial, k -> new ArrayList<>()).add(Req.map("name", a.city));
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            data.add(Req.map("key", g.getKey(), "value", g.getValue()));
        }
        ok(r, data);
    }

    private static Object address(State.Address a) {
        return Req.map("id", a.id, "type", a.type, "poiId", a.poiId, "name", a.name, "detail", a.detail,
                "latitude", a.latitude, "longitude", a.longitude);
    }

    private void addressList(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (State.Address a : state.addressesOf(r.passengerId)) {
            list.add(address(a));
        }
        ok(r, list);
    }

    private void addressAdd(Req r) throws IOException {
        saveAddress(r, false);
    }

    private void addressUpdate(Req r) throws IOException {
        saveAddress(r, true);
    }

    /** JSON {id, type HOME|COMPANY, poiId, name, detail, latitude, longitude}; data: the saved place. */
    private void saveAddress(Req r, boolean update) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        String type = r.opt("type");
        if (!"HOME".equals(type) && !"COMPANY".equals(type)) {
            fail(r, BAD_REQUEST, "地址类型错误");
            return;
        }
        if (update == (r.opt("id") == null) || r.opt("name") == null || r.opt("latitude") == null || r.opt("longitude") == null) {
            fail(r, BAD_REQUEST, "地址信息不完整");
            return;
        }
        State.Address a = new State.Address();
        a.id = r.opt("id");
        a.passengerId = r.passengerId;
        a.type = type;
        a.poiId = r.opt("poiId");
        a.name = r.opt("name");
        a.detail = r.opt("detail");
        a.latitude = Double.parseDouble(r.opt("latitude"));
        a.longitude = Double.parseDouble(r.opt("longitude"));
        State.Address saved = state.saveAddress(a);
        if (saved == null) {
            fail(r, REFUSED, "地址不存在");
        } else {
            ok(r, address(saved));
        }
    }

    /** Before booking: real-name certification needed (20051); an open order gives flog "1" and its id. */
    private void insertBefore(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        if (!state.accountById(r.passengerId).certified) {
            fail(r, UNCERTIFIED, "当前账号未进行实名认证");
            return;
        }
        Order o = state.ongoingOrder(r.passengerId);
        ok(r, o != null ? Req.map("flog", "1", "orderId", o.id) : Req.map("flog", "0"));
    }

    static Object orderListItem(Order o) {
        return Req.map("id", o.id, "type", o.serviceType, "businessName", o.businessName, "status", o.statusA(),
                "appointTime", time(o.appointAt != 0 ? o.appointAt : o.createdAt), "appointAddress", o.startName,
                "destination", o.endName, "actualAmount", (o.fare != null ? o.fare : o.estimate).toPlainString(),
                "appointDuration", 0, "subType", 0);
    }

    /**
     * The passenger's orders, newest first; type=1 keeps those not finished or cancelled,
     * complaintFlag=1 and isInvoice=1 those ApiAAccount.listed keeps.
     */
    private void orderList(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (Order o : state.ordersOf(r.passengerId)) {
            if ((!"1".equals(r.opt("type")) || o.ongoing()) && ApiAAccount.listed(state, r, o)) {
                list.add(orderListItem(o));
            }
        }
        ok(r, list);
    }

    /** type=PASSENGER, subType=ANDROID: the latest release ({version, isForce "1"/"0"}). */
    private void versionInfo(Req r) throws IOException {
        if (passenger(r) == null) {
            return;
        }
        if (!"PASSENGER".equals(r.opt("type"))) {
            fail(r, BAD_REQUEST, "未知的应用类型");
            return;
        }
        ok(r, Req.map("version", state.releaseVersion, "isForce", state.releaseForce ? "1" : "0"));
    }
}
