// Part of the stand-in server (the app's real server is not available here): the endpoints of version
// A (data binding screens, utils/NetWorkUtils), paths such as /paAuth/... and /appPassenger/....
// Answers are {code, msg, data}: code "200" is success, "3000" a missing/unknown/expired token (the
// token comes in the Authorization header as given out), "20051" real-name certification needed,
// any other code an error whose msg the app shows. Parameters come as query, form or JSON fields.
package stubserver;

import java.io.IOException;

final class ApiA {

    static final String OK = "200";
    static final String TOKEN_EXPIRED = "3000";
    static final String UNCERTIFIED = "20051";
    static final String BAD_REQUEST = "400";
    static final String REFUSED = "10001";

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
        server.route("GET", "/paAuth/authorization", a::authorization);
        server.route("POST", "/paAuth/authorization", a::authorization);
        server.route("POST", "/paAuth/register", a::register);
        server.route("POST", "/paAuth/changePd", a::changePassword);
        server.route("POST", "/spread/verify", a::verifySpread);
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
}
