// Stands in for the app's backend, which can't be had here: sign-in, registration, password reset.
package com.telsavo.xwyc.server;

import com.google.gson.JsonObject;

/**
 * Auth area. Sign-ins answer as LoginResponse: {@code data.userinfo} is the entiy.UserInfo shape
 * with a fresh {@code token} (sent back by the app in the {@code token} header).
 */
final class AuthHandlers {

    static final int PASSWORD_MIN = 6;
    static final int PASSWORD_MAX = 32;

    private final State state;

    AuthHandlers(State state) {
        this.state = state;
    }

    /** POST api/user/login, JSON {mobile, password}. */
    Reply login(Request req) {
        JsonObject body = req.json();
        String mobile = Request.str(body, "mobile");
        String password = rawPassword(body, "password");
        if (!State.validMobile(mobile)) {
            return Reply.fail("请输入有效的手机号码");
        }
        if (Request.blank(password)) {
            return Reply.fail("密码不能为空");
        }
        User user = state.userByMobile(mobile);
        if (user == null) {
            return Reply.fail("账号不存在");
        }
        if (!user.password.equals(password)) {
            return Reply.fail("密码错误");
        }
        return signedIn(user, "登录成功");
    }

    /** POST api/user/mobilelogin, JSON {mobile, captcha}: the code sent for event "mobilelogin". */
    Reply mobileLogin(Request req) {
        JsonObject body = req.json();
        String mobile = Request.str(body, "mobile");
        String captcha = Request.str(body, "captcha");
        if (!State.validMobile(mobile)) {
            return Reply.fail("请输入有效的手机号码");
        }
        if (Request.blank(captcha)) {
            return Reply.fail("验证码不能为空");
        }
        User user = state.userByMobile(mobile);
        if (user == null) {
            return Reply.fail("账号不存在");
        }
        SmsCodes.Check check = state.sms().check(mobile, SmsHandlers.EVENT_MOBILE_LOGIN, captcha);
        if (check != SmsCodes.Check.OK) {
            return Reply.fail(check.msg);
        }
        return signedIn(user, "登录成功");
    }

    /**
     * POST api/user/register, JSON RegisterRequest {mobile, password, code, tradePassword,
     * invite_code}: the code sent for event "register". Answers like a sign-in.
     */
    Reply register(Request req) {
        JsonObject body = req.json();
        String mobile = Request.str(body, "mobile");
        String password = rawPassword(body, "password");
        String code = Request.str(body, "code");
        String tradePassword = Request.str(body, "tradePassword");
        String inviteCode = Request.str(body, "invite_code");
        if (!State.validMobile(mobile)) {
            return Reply.fail("请输入有效的手机号码");
        }
        if (state.userByMobile(mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        String bad = checkPassword(password);
        if (bad != null) {
            return Reply.fail(bad);
        }
        if (!Request.blank(tradePassword) && !tradePassword.matches("\\d{6}")) {
            return Reply.fail("交易密码须为6位数字");
        }
        User inviter = null;
        if (!Request.blank(inviteCode)) {
            inviter = state.userByInviteCode(inviteCode);
            if (inviter == null) {
                return Reply.fail("邀请码不存在");
            }
        }
        if (Request.blank(code)) {
            return Reply.fail("验证码不能为空");
        }
        SmsCodes.Check check = state.sms().check(mobile, SmsHandlers.EVENT_REGISTER, code);
        if (check != SmsCodes.Check.OK) {
            return Reply.fail(check.msg);
        }
        User user = state.addUser(mobile, password, tradePassword, inviter == null ? null : inviter.user_id);
        return signedIn(user, "注册成功");
    }

    /** POST api/user/resetpwd, JSON {mobile, newpassword, captcha}: the code sent for "resetpwd". */
    Reply resetPassword(Request req) {
        JsonObject body = req.json();
        String mobile = Request.str(body, "mobile");
        String newPassword = rawPassword(body, "newpassword");
        String captcha = Request.str(body, "captcha");
        if (!State.validMobile(mobile)) {
            return Reply.fail("请输入有效的手机号码");
        }
        User user = state.userByMobile(mobile);
        if (user == null) {
            return Reply.fail("账号不存在");
        }
        String bad = checkPassword(newPassword);
        if (bad != null) {
            return Reply.fail(bad);
        }
        if (Request.blank(captcha)) {
            return Reply.fail("验证码不能为空");
        }
        SmsCodes.Check check = state.sms().check(mobile, SmsHandlers.EVENT_RESET_PASSWORD, captcha);
        if (check != SmsCodes.Check.OK) {
            return Reply.fail(check.msg);
        }
        user.password = newPassword;
        state.revokeTokens(user);   // old sessions end with the old password
        return Reply.ok("重置密码成功", null);
    }

    private Reply signedIn(User user, String msg) {
        JsonObject data = new JsonObject();
        data.add("userinfo", user.toUserInfo(state.issueToken(user)));
        return Reply.ok(msg, data);
    }

    /** Passwords are taken as typed (not trimmed). */
    private static String rawPassword(JsonObject body, String name) {
        if (!body.has(name) || body.get(name).isJsonNull()) {
            return null;
        }
        if (!body.get(name).isJsonPrimitive()) {
            throw new Request.BadRequest("参数 " + name + " 格式不正确");
        }
        return body.get(name).getAsString();
    }

    private static String checkPassword(String password) {
        if (Request.blank(password)) {
            return "密码不能为空";
        }
        if (password.length() < PASSWORD_MIN || password.length() > PASSWORD_MAX) {
            return "密码长度须为" + PASSWORD_MIN + "-" + PASSWORD_MAX + "位";
        }
        return null;
    }
}
