// Part of the stand-in server (the app's real server is not available here): the endpoints of version
// B (http/ApiUtil, Retrofit), paths app/v1/... and the OAuth token endpoint al/oauth/token. Answers
// are BaseModel {resCode, resMsg, success, data}: resCode "0" is success and then data is never null.
// Calls need "Authorization: bearer <token>" with a token given out here, else HTTP 401; the calls
// the app makes before login (account check, codes, registration, password reset, dictionary) also
// take the app's OAuth client credentials (HTTP Basic), as HttpHeaderInterceptor sends them.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class ApiB {

    static final String OK = "0";
    static final String BAD_REQUEST = "2001";
    static final String REFUSED = "2002";
    /** A code for the phone and purpose went out less than a minute ago; it stays valid. */
    static final String ALREADY_SENT = "2042";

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
            String id = state.passengerOf(header.substring(7), "B");
            if (id != null && state.accountById(id) != null) {
                r.passengerId = id;
                return id;
            }
            r.ex.getResponseHeaders().set("WWW-Authenticate", "Bearer realm=\"ijourney\", error=\"invalid_token\"");
            r.json(401, Req.map("error", "invalid_token", "error_description", "令牌无效或已过期",
                    "resCode", "401", "resMsg", "登录已过期，请重新登录"));
            return null;
        }
        if (clientAllowed && basicClientOk(header)) {
            return "";
        }
        r.ex.getResponseHeaders().set("WWW-Authenticate", "Bearer realm=\"ijourney\"");
        r.json(401, Req.map("error", "unauthorized", "error_description", "需要登录",
                "resCode", "401", "resMsg", "请先登录"));
        return null;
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
}
