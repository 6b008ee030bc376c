// Part of the stand-in server (the app's real server is not available here): the endpoints of version
// B (http/ApiUtil, Retrofit), paths app/v1/... and the OAuth token endpoint al/oauth/token. Answers
// are BaseModel {resCode, resMsg, success, data}: resCode "0" is success and then data is never null.
// Calls need "Authorization: bearer <token>" with a token given out here, else HTTP 401; the calls
// the app makes before login (account check, codes, registration, password reset, dictionary) also
// take the app's OAuth client credentials (HTTP Basic), as HttpHeaderInterceptor sends them.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ApiB {

    static final String OK = "0";
    static final String BAD_REQUEST = "2001";
    static final String REFUSED = "2002";
    /** A code for the phone and purpose went out less than a minute ago; it stays valid. */
    static final String ALREADY_SENT = "2042";

    /**
     * The businesses of a served city: type 1 豪华型 (luxury, listed first) and 2 经济型 (economy),
     * each offering the service types code 1 用车, 2 接机, 3 送机, 4 包车.
     */
    static final Object[][] BUSINESSES = {{1, "LUX", "豪华型"}, {2, "ECO", "经济型"}};
    static final Object[][] SERVICE_TYPES = {{1, "用车"}, {2, "接机"}, {3, "送机"}, {4, "包车"}};

    private final StubServer server;
    private final State state;

    private ApiB(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer server) {
        ApiB b = new ApiB(server);
        server.route("POST", "/al/oauth/token", b::token);
        server.route("GET", "/app/v1/passenger/accounts/{username}", b::accountExists);
        server.route("POST", "/app/v1/verify/code", b::sendCode);
        server.route("POST", "/app/v1/passenger/account", b::register);
        server.route("PUT", "/app/v1/passenger/account/update", b::changePassword);
        server.route("GET", "/app/v1/app/dict/all", b::dictionary);
        server.route("GET", "/app/v1/list/service/type/{cityCode}", b::serviceTypes);
        server.route("POST", "/app/v1/app/versionsByType", b::version);
        server.route("GET", "/app/v1/passenger/message/record/list", b::messages);
        server.route("PUT", "/app/v1/passenger/message/record/all/read", b::readMessages);
        server.route("POST", "/app/v1/home/page/popups/passenger/{cityCode}", b::popups);
        server.route("GET", "/app/v1/passenger/home/page/orders", b::homeOrders);
        server.route("GET", "/app/v1/list/sys/area", b::areas);
        server.route("POST", "/app/v1/passenger/common/addresses", b::addresses);
        server.route("GET", "/app/v1/passenger/order/before", b::orderBefore);
        server.route("GET", "/app/v1/passenger/info", b::passengerInfo);
    }

    // ---------------------------------------------------------------- envelope and authorization

    static void ok(Req r, Object data) throws IOException {
        r.json(200, Req.map("resCode", OK, "resMsg", "成功", "success", true, "data", data));
    }

    static void fail(Req r, String code, String msg) throws IOException {
        r.json(200, Req.map("resCode", code, "resMsg", msg, "success", false));
    }

    /**
     * Checks the Authorization header. A bearer token given out here yields its passenger id; the
     * app's client credentials (HTTP Basic) yield "" where clientAllowed. Anything else is answered
     * with HTTP 401 and yields null.
     */
    String auth(Req r, boolean clientAllowed) throws IOException {
        String header = r.header("Authorization");
        if (header != null && header.regionMatches(true, 0, "bearer ", 0, 7)) {
            return bearer(state, r);
        }
        if (clientAllowed && basicClientOk(header)) {
            return "";
        }
        r.ex.getResponseHeaders().set("WWW-Authenticate", "Bearer realm=\"ijourney\"");
        r.json(401, Req.map("error", "unauthorized", "error_description", "需要登录",
                "resCode", "401", "resMsg", "请先登录"));
        return null;
    }

    /** A passenger's bearer token: yields the passenger id, else answers HTTP 401 and yields null. */
    static String bearer(State state, Req r) throws IOException {
        String header = r.header("Authorization");
        String id = header != null && header.regionMatches(true, 0, "bearer ", 0, 7)
                ? state.passengerOf(header.substring(7), "B") : null;
        if (id == null || state.accountById(id) == null) {
            r.ex.getResponseHeaders().set("WWW-Authenticate", "Bearer realm=\"ijourney\", error=\"invalid_token\"");
            r.json(401, Req.map("error", "invalid_token", "error_description", "令牌无效或已过期",
                    "resCode", "401", "resMsg", "登录已过期，请重新登录"));
            return null;
        }
        r.passengerId = id;
        return id;
    }

    /** HTTP Basic client authentication as OAuth 2.0 (RFC 6749 2.3.1) has it: url-encoded id and secret. */
    private boolean basicClientOk(String header) {
        if (header == null || !header.regionMatches(true, 0, "basic ", 0, 6)) {
            return false;
        }
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        int colon = pair.indexOf(':');
        return colon > 0 && state.clientOk(Req.decode(pair.substring(0, colon)), Req.decode(pair.substring(colon + 1)));
    }

    // ---------------------------------------------------------------- login (issue 12)

    /**
     * OAuth 2.0 token endpoint. The client authenticates with HTTP Basic (or client_id and
     * client_secret form fields); grant_type "password" (username, password) or "sms_code"
     * (username, smsCode). Client and request errors are answered as RFC 6749 5.2 says (401
     * invalid_client, 400 invalid_request / unsupported_grant_type); a wrong password or code is
     * answered in the app's envelope (resCode not "0", error "invalid_grant"), whose resMsg the app
     * shows. The token answer carries the RFC fields inside data, with passengerId.
     */
    private void token(Req r) throws IOException {
        String type = r.header("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            oauthError(r, 400, "invalid_request", "表单格式错误");
            return;
        }
        String header = r.header("Authorization");
        String bodyId = r.opt("client_id");
        boolean clientOk;
        if (header != null && bodyId != null) {
            oauthError(r, 400, "invalid_request", "客户端认证方式重复");
            return;
        } else if (header != null) {
            clientOk = basicClientOk(header);
        } else {
            clientOk = bodyId != null && state.clientOk(bodyId, String.valueOf(r.param("client_secret")));
        }
        if (!clientOk) {
            r.ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"ijourney\"");
            oauthError(r, 401, "invalid_client", "客户端认证失败");
            return;
        }
        String grant = r.opt("grant_type");
        if (grant == null) {
            oauthError(r, 400, "invalid_request", "缺少grant_type");
            return;
        }
        State.Account a = state.account(r.opt("username"));
        String refused = null;
        if (grant.equals("password")) {
            if (a == null || !state.passwordOk(a, r.param("password"))) {
                refused = "账号或密码错误";
            }
        } else if (grant.equals("sms_code")) {
            if (a == null) {
                refused = "该手机号未注册";
            } else if (!state.checkCode(a.phone, "loginNode", r.opt("smsCode"), true)) {
                refused = "验证码错误或已过期";
            }
        } else {
            oauthError(r, 400, "unsupported_grant_type", "不支持的登录方式");
            return;
        }
        r.ex.getResponseHeaders().set("Cache-Control", "no-store");
        r.ex.getResponseHeaders().set("Pragma", "no-cache");
        if (refused != null) {
            r.json(200, Req.map("resCode", REFUSED, "resMsg", refused, "success", false,
                    "error", "invalid_grant", "error_description", refused));
            return;
        }
        State.Token t = state.issueToken(a.passengerId, "B");
        ok(r, Req.map("access_token", t.value, "token_type", "bearer", "expires_in", State.TOKEN_TTL_S,
                "refresh_token", t.refresh, "scope", "app", "passengerId", a.passengerId));
    }

    private static void oauthError(Req r, int status, String error, String msg) throws IOException {
        r.json(status, Req.map("error", error, "error_description", msg, "resCode", String.valueOf(status), "resMsg", msg));
    }

    /** data: 1 when the phone has an account (the app then asks for the password), else 0. */
    private void accountExists(Req r) throws IOException {
        if (auth(r, true) == null) {
            return;
        }
        String phone = r.var("username");
        if (!State.validPhone(phone)) {
            fail(r, BAD_REQUEST, "手机号格式不正确");
            return;
        }
        ok(r, state.account(phone) != null ? 1 : 0);
    }

    /** {mobilePhone, nodeCode}: paRegisterNode needs a new phone, paLoginNode and paChangePdNode a known one. */
    private void sendCode(Req r) throws IOException {
        if (auth(r, true) == null) {
            return;
        }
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
        } else if (state.recentCode(phone, node) != null) {
            fail(r, ALREADY_SENT, "验证码已发送，请稍后再试");
        } else {
            state.sendCode(phone, node);
            ok(r, true);
        }
    }

    /** {username, password, code, nodeCode, positionCity, cityCode, invitationCode}: a new account. */
    private void register(Req r) throws IOException {
        if (auth(r, true) == null) {
            return;
        }
        String phone = r.opt("username");
        String password = r.opt("password");
        String invite = r.opt("invitationCode");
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
            state.register(phone, password, inviter == null ? null : inviter.passengerId, r.opt("positionCity"), r.opt("cityCode"));
            ok(r, true);
        }
    }

    /** {username, password, code, nodeCode}: a new password, after a paChangePdNode code. */
    private void changePassword(Req r) throws IOException {
        if (auth(r, true) == null) {
            return;
        }
        State.Account a = state.account(r.opt("username"));
        String password = r.opt("password");
        if (a == null) {
            fail(r, REFUSED, "该手机号未注册");
        } else if (!State.validPassword(password)) {
            fail(r, BAD_REQUEST, "密码须为8到16位");
        } else if (!state.checkCode(a.phone, "changePdNode", r.opt("code"), true)) {
            fail(r, REFUSED, "验证码错误或已过期");
        } else {
            state.setPassword(a, password);
            ok(r, true);
        }
    }

    private void dictionary(Req r) throws IOException {
        if (auth(r, true) == null) {
            return;
        }
        ok(r, state.dictionary());
    }

    // ---------------------------------------------------------------- home

    /** The businesses of a served city with their service types; an empty list for a city not served. */
    private void serviceTypes(Req r) throws IOException {
        if (auth(r, true) == null) {
            return;
        }
        State.Area area = state.area(r.var("cityCode"));
        List<Object> list = new ArrayList<>();
        if (area != null) {
            for (Object[] b : BUSINESSES) {
                String businessId = area.adCode + b[1];
                List<Object> types = new ArrayList<>();
                for (Object[] t : SERVICE_TYPES) {
                    types.add(Req.map("id", businessId + "-" + t[0], "name", t[1], "code", t[0]));
                }
                list.add(Req.map("areaId", area.adCode, "businessId", businessId, "businessName", b[2],
                        "type", b[0], "serviceTypeList", types));
            }
        }
        ok(r, list);
    }

    /** {clientType 2 (passenger app), type 2 (Android)}: the latest release. */
    private void version(Req r) throws IOException {
        if (auth(r, true) == null) {
            return;
        }
        if (!"2".equals(r.opt("clientType")) || !"2".equals(r.opt("type"))) {
            fail(r, BAD_REQUEST, "未知的应用类型");
            return;
        }
        ok(r, Req.map("version", state.releaseVersion, "detail", state.releaseDetail,
                "downloadUrl", server.restBase() + "download/ijourney-" + state.releaseVersion + ".apk",
                "forceType", state.releaseForce ? 1 : 0));
    }

    /** The passenger's notices, newest first; replyStatus 2 unread, 1 read. */
    private void messages(Req r) throws IOException {
        if (auth(r, false) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (State.Message m : state.messagesOf(r.passengerId)) {
            list.add(Req.map("title", m.title, "content", m.content, "createdTime", ApiA.time(m.createdAt),
                    "replyStatus", m.read ? 1 : 2));
        }
        ok(r, list);
    }

    private void readMessages(Req r) throws IOException {
        if (auth(r, false) == null) {
            return;
        }
        state.readAllMessages(r.passengerId);
        ok(r, true);
    }

    /** The popup campaigns of a city ({ossImgUrl, linkUrl}). */
    private void popups(Req r) throws IOException {
        if (auth(r, true) == null) {
            return;
        }
        State.Area area = state.area(r.var("cityCode"));
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (State.Popup p : state.popups) {
                if (area != null && (p.cityCode.equals(area.cityCode) || p.cityCode.equals(area.adCode))) {
                    list.add(Req.map("ossImgUrl", p.imageUrl, "linkUrl", p.linkUrl));
                }
            }
        }
        ok(r, list);
    }

    static Object homeOrder(Order o) {
        return Req.map("orderId", o.id, "businessName", o.businessName, "serviceTypeName", o.serviceTypeName,
                "orderStatus", o.statusB(), "orderSubStatus", o.subStatusB());
    }

    /** The passenger's orders not finished or cancelled, newest first. */
    private void homeOrders(Req r) throws IOException {
        if (auth(r, false) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (Order o : state.ordersOf(r.passengerId)) {
            if (o.ongoing()) {
                list.add(homeOrder(o));
            }
        }
        ok(r, list);
    }

    /** The served cities grouped by initial: [{seq, areaList: [{cityName, cityCode}]}]. */
    private void areas(Req r) throws IOException {
        if (auth(r, true) == null) {
            return;
        }
        Map<String, List<Object>> groups = new TreeMap<>();
        for (State.Area a : state.areas) {
            groups.computeIfAbsent(a.initial, k -> new ArrayList<>()).add(Req.map("cityName", a.city, "cityCode", a.cityCode));
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            data.add(Req.map("seq", g.getKey(), "areaList", g.getValue()));
        }
        ok(r, data);
    }

    /** The passenger's saved places: type 2 home, 1 company; coordinates as text. */
    private void addresses(Req r) throws IOException {
        if (auth(r, false) == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (State.Address a : state.addressesOf(r.passengerId)) {
            list.add(Req.map("id", a.id, "type", "HOME".equals(a.type) ? 2 : 1, "detail", a.detail == null ? a.name : a.detail,
                    "cityName", a.cityName, "cityCode", a.cityCode,
                    "latitude", String.valueOf(a.latitude), "longitude", String.valueOf(a.longitude)));
        }
        ok(r, list);
    }

    /** Before booking: refused without real-name certification or while an order is open. */
    private void orderBefore(Req r) throws IOException {
        if (auth(r, false) == null) {
            return;
        }
        if (!state.accountById(r.passengerId).certified) {
            fail(r, REFUSED, "当前账号未进行实名认证");
        } else if (state.ongoingOrder(r.passengerId) != null) {
            fail(r, REFUSED, "您有未完成的订单，请先完成");
        } else {
            ok(r, true);
        }
    }

    /**
     * MeModel: phone, invitation code, scanCode (the invitation link: this server's address with the
     * code as "id", the query StartPageActivity reads), verifyStatus (1 certified, 2 not), the VIP
     * grade (ApiBMe.vip).
     */
    private void passengerInfo(Req r) throws IOException {
        if (auth(r, false) == null) {
            return;
        }
        State.Account a = state.accountById(r.passengerId);
        ok(r, Req.map("mobilePhone", a.phone, "invitationCode", a.invitationCode,
                "scanCode", server.restBase() + "invite?id=" + a.invitationCode, "verifyStatus", a.certified ? 1 : 2,
                "vip", ApiBMe.vip(state, a.passengerId)));
    }
}
