// Stands in for the app's backend, which can't be had here: sending SMS codes.
package com.telsavo.xwyc.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * SMS area. {@code POST api/sms/send} makes a code per (mobile, event); since nothing is really
 * sent, {@code GET /__sms/last} (test/ops only) shows it, and stderr logs it.
 */
final class SmsHandlers {

    static final String EVENT_MOBILE_LOGIN = "mobilelogin";
    static final String EVENT_REGISTER = "register";
    static final String EVENT_RESET_PASSWORD = "resetpwd";

    /** The events the app sends: the sign-in screens, and the password screens of "mine". */
    static final Set<String> EVENTS = new HashSet<>(Arrays.asList(
            EVENT_MOBILE_LOGIN, EVENT_REGISTER, EVENT_RESET_PASSWORD,
            "changepwd", "changetradepwd", "setpaypassword"));

    private final State state;

    SmsHandlers(State state) {
        this.state = state;
    }

    /**
     * POST api/sms/send, form {mobile, event, time, version, random_str, sign, captcha fields}.
     * The sign must be present but is not recomputed (the app's sorting helper is not in the
     * sources, so its exact string form is unknown).
     */
    Reply send(Request req) {
        Map<String, String> form = req.form();
        String mobile = Request.str(form, "mobile");
        String event = Request.str(form, "event");
        if (!State.validMobile(mobile)) {
            return Reply.fail("请输入有效的手机号码");
        }
        if (Request.blank(event) || !EVENTS.contains(event)) {
            return Reply.fail("不支持的短信类型");
        }
        if (Request.blank(Request.str(form, "sign"))) {
            return Reply.fail("签名错误");
        }
        boolean registered = state.userByMobile(mobile) != null;
        if (EVENT_REGISTER.equals(event) && registered) {
            return Reply.fail("该手机号已注册");
        }
        if (!EVENT_REGISTER.equals(event) && !registered) {
            return Reply.fail("该手机号未注册");
        }
        state.sms().send(mobile, event);
        return Reply.ok("发送成功", null);
    }

    /**
     * GET /__sms/last?mobile=..[&event=..]: the last code "sent" to that phone (for that event), as
     * data {mobile, event, code, sent_at, expires_at, expired, used} (times in epoch millis).
     */
    Reply last(Request req) {
        String mobile = req.query("mobile");
        String event = req.query("event");
        if (!State.validMobile(mobile)) {
            return Reply.fail("请输入有效的手机号码");
        }
        SmsCodes.Sent s = state.sms().last(mobile, Request.blank(event) ? null : event);
        if (s == null) {
            return Reply.error(404, "没有发给该手机号的验证码");
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobile", s.mobile);
        data.addProperty("event", s.event);
        data.addProperty("code", s.code);
        data.addProperty("sent_at", s.sentAt);
        data.addProperty("expires_at", s.expiresAt);
        data.addProperty("expired", state.sms().now() >= s.expiresAt);
        data.addProperty("used", s.used);
        return Reply.ok("ok", data);
    }
}
