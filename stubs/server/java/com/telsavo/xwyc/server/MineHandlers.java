// Stands in for the app's backend, which can't be had here: the "mine" screens' own data.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mine area: profile, passwords, real-name verification, account deletion, feedback, invitation
 * code, preset avatars, upload credentials and the app version. Seeded from data.json's "mine"
 * key ("app_version", "avatars", "feedback"). All routes but the version check need a token.
 */
final class MineHandlers {

    static final int FEEDBACK_PAGE = 15;
    static final int BIO_MAX = 50;
    static final int NICKNAME_MAX = 10;
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    private final State state;
    private final AddressHandlers areas;
    private final JsonObject appVersion;
    private final JsonArray avatars;
    /** Feedback of every user, oldest first; each keeps its user_id. */
    private final List<JsonObject> feedback = new ArrayList<>();
    /** user_id -> {username, cert_no} of the verified name. */
    private final Map<String, JsonObject> realNames = new HashMap<>();

    MineHandlers(State state, AddressHandlers areas) {
        this.state = state;
        this.areas = areas;
        JsonObject seed = state.seed("mine");
        this.appVersion = seed.has("app_version") ? seed.getAsJsonObject("app_version") : null;
        this.avatars = seed.has("avatars") ? seed.getAsJsonArray("avatars") : new JsonArray();
        if (seed.has("feedback")) {
            for (JsonElement e : seed.getAsJsonArray("feedback")) {
                feedback.add(e.getAsJsonObject());
            }
        }
    }

    /** GET api/xchyc/version/index?version=N: the latest release (VersionBean); the app compares. */
    Reply version(Request req) {
        if (appVersion == null) {
            return Reply.fail("暂无版本信息");
        }
        return Reply.ok("ok", appVersion.deepCopy());
    }

    /** POST api/user/profile, JSON UpdateUserInfoRequest; a blank avatar keeps the current one. */
    Reply profile(Request req) {
        JsonObject body = req.json();
        String nickname = Request.str(body, "nickname");
        String gender = nz(Request.str(body, "gender"));
        String birthday = nz(Request.str(body, "birthday"));
        String bio = nz(Request.str(body, "bio"));
        String province = nz(Request.str(body, "province"));
        String city = nz(Request.str(body, "city"));
        if (Request.blank(nickname)) {
            return Reply.fail("请输入昵称");
        }
        if (nickname.length() > NICKNAME_MAX || bio.length() > BIO_MAX) {
            return Reply.fail("昵称最多" + NICKNAME_MAX + "个字，签名最多" + BIO_MAX + "个字");
        }
        if (!gender.isEmpty() && !gender.equals("0") && !gender.equals("1")) {
            return Reply.fail("性别不正确");
        }
        if (!birthday.isEmpty()) {
            try {
                if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                    return Reply.fail("生日不正确");
                }
            } catch (DateTimeParseException e) {
                return Reply.fail("生日格式须为yyyy-MM-dd");
            }
        }
        JsonObject p = AddressHandlers.child(areas.areaTree(), province);
        if ((!province.isEmpty() || !city.isEmpty())
                && (p == null || AddressHandlers.child(p.getAsJsonArray("children"), city) == null)) {
            return Reply.fail("请选择地区");
        }
        User u = req.user();
        u.nickname = nickname;
        u.gender = gender;
        u.birthday = birthday;
        u.bio = bio;
        u.province = province;
        u.city = city;
        String avatar = Request.str(body, "avatar");
        if (!Request.blank(avatar)) {
            u.avatar = avatar;
        }
        return Reply.ok("保存成功", null);
    }

    /** POST api/socialize/user/setBackground, JSON {background_img}: the profile's background picture. */
    Reply setBackground(Request req) {
        String img = Request.str(req.json(), "background_img");
        if (Request.blank(img)) {
            return Reply.fail("请选择背景图");
        }
        req.user().background_img = img;
        return Reply.ok("设置成功", null);
    }

    /** POST api/user/changepwd, JSON ChangePwRequest: the code sent to the user's phone for "changepwd". */
    Reply changePassword(Request req) {
        JsonObject body = req.json();
        String password = raw(body, "newpassword");
        String bad = checkSms(req, Request.str(body, "mobile"), "changepwd", Request.str(body, "captcha"),
                password, raw(body, "confirmnewpassword"), "密码");
        if (bad != null) {
            return Reply.fail(bad);
        }
        if (password.length() < AuthHandlers.PASSWORD_MIN || password.length() > AuthHandlers.PASSWORD_MAX) {
            return Reply.fail("密码长度须为" + AuthHandlers.PASSWORD_MIN + "-" + AuthHandlers.PASSWORD_MAX + "位");
        }
        String err = smsCheck(req, "changepwd", Request.str(body, "captcha"));
        if (err != null) {
            return Reply.fail(err);
        }
        req.user().password = password;
        state.revokeTokens(req.user());   // the app signs out and in again with the new password
        return Reply.ok("修改密码成功，请重新登录", null);
    }

    /** POST api/user/setpaypassword, JSON ChangePaymentPwRequest: six digits, code for "setpaypassword". */
    Reply setPayPassword(Request req) {
        JsonObject body = req.json();
        String password = raw(body, "pay_password");
        String bad = checkSms(req, Request.str(body, "mobile"), "setpaypassword", Request.str(body, "sms_code"),
                password, raw(body, "confirm_pay_password"), "支付密码");
        if (bad != null) {
            return Reply.fail(bad);
        }
        if (!password.matches("\\d{6}")) {
            return Reply.fail("支付密码须为6位数字");
        }
        String err = smsCheck(req, "setpaypassword", Request.str(body, "sms_code"));
        if (err != null) {
            return Reply.fail(err);
        }
        req.user().trade_password = password;
        return Reply.ok("设置成功", null);
    }

    /**
     * POST api/xchyc/user/changeTradePwd, JSON {trade_pwd, code}: the app sends the new trade
     * password as its MD5 (32 hex digits), which is stored as sent; code is for "changetradepwd".
     */
    Reply changeTradePassword(Request req) {
        JsonObject body = req.json();
        String hash = Request.str(body, "trade_pwd");
        if (hash == null || !hash.matches("[0-9a-fA-F]{32}")) {
            return Reply.fail("交易密码格式不正确");
        }
        String code = Request.str(body, "code");
        if (Request.blank(code)) {
            return Reply.fail("验证码不能为空");
        }
        String err = smsCheck(req, "changetradepwd", code);
        if (err != null) {
            return Reply.fail(err);
        }
        req.user().trade_pwd = hash.toLowerCase();
        return Reply.ok("修改成功", null);
    }

    /** POST api/xchyc/user_real/submit, JSON {username, cert_no}: an 18-digit ID with a valid check digit. */
    Reply realName(Request req) {
        JsonObject body = req.json();
        String name = Request.str(body, "username");
        String certNo = Request.str(body, "cert_no");
        User u = req.user();
        if ("1".equals(u.is_real)) {
            return Reply.fail("已实名认证");
        }
        if (Request.blank(name) || !name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
            return Reply.fail("请输入真实姓名");
        }
        if (!validId(certNo)) {
            return Reply.fail("身份证号不正确");
        }
        JsonObject r = new JsonObject();
        r.addProperty("username", name);
        r.addProperty("cert_no", certNo.toUpperCase());
        realNames.put(u.user_id, r);
        u.is_real = "1";
        return Reply.ok("认证成功", null);
    }

    /** GET api/user/delete: the account and its tokens are gone. */
    Reply deleteAccount(Request req) {
        state.removeUser(req.user());
        return Reply.ok("注销成功", null);
    }

    /** POST api/xchyc/feedback/submit, JSON {type, content, mobile}. */
    Reply submitFeedback(Request req) {
        JsonObject body = req.json();
        String type = Request.str(body, "type");
        String content = Request.str(body, "content");
        String mobile = Request.str(body, "mobile");
        if (Request.blank(type)) {
            return Reply.fail("请选择反馈类型");
        }
        if (Request.blank(content)) {
            return Reply.fail("请输入反馈内容");
        }
        if (!State.validMobile(mobile)) {
            return Reply.fail("请输入有效的手机号码");
        }
        JsonObject f = new JsonObject();
        f.addProperty("user_id", req.user().user_id);
        f.addProperty("type", type);
        f.addProperty("content", content);
        f.addProperty("mobile", mobile);
        f.addProperty("createtime", System.currentTimeMillis() / 1000);
        feedback.add(f);
        return Reply.ok("提交成功", null);
    }

    /** GET api/xchyc/feedback/lists?page=N: the user's feedback, newest first, MorePageData. */
    Reply feedbackList(Request req) {
        List<JsonObject> mine = new ArrayList<>();
        for (int i = feedback.size() - 1; i >= 0; i--) {
            if (req.user().user_id.equals(feedback.get(i).get("user_id").getAsString())) {
                mine.add(feedback.get(i));
            }
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(nz(req.query("page"))));
        } catch (NumberFormatException ignored) {
            // no or bad page: the first one
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * FEEDBACK_PAGE; i < Math.min(mine.size(), page * FEEDBACK_PAGE); i++) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"type", "content", "mobile"}) {
                row.add(f, mine.get(i).get(f));
            }
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(mine.size()));
        data.addProperty("per_page", String.valueOf(FEEDBACK_PAGE));
        data.addProperty("current_page", String.valueOf(page));
        data.addProperty("last_page", String.valueOf(Math.max(1, (mine.size() + FEEDBACK_PAGE - 1) / FEEDBACK_PAGE)));
        data.add("data", rows);
        return Reply.ok("ok", data);
    }

    /** GET api/user/code: ShareInfoResponse, data.code = the user's invitation code. */
    Reply inviteCode(Request req) {
        JsonObject data = new JsonObject();
        data.addProperty("code", req.user().invite_code);
        return Reply.ok("ok", data);
    }

    /** GET api/xchyc/user_avatar/lists: the preset avatars {id, image, sort}, by sort. */
    Reply avatars(Request req) {
        List<JsonObject> list = new ArrayList<>();
        avatars.forEach(e -> list.add(e.getAsJsonObject().deepCopy()));
        list.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return Reply.ok("ok", out);
    }

    /** The field checks before the SMS code; null when they pass. */
    private static String checkSms(Request req, String mobile, String event, String code,
            String password, String confirm, String what) {
        if (!State.validMobile(mobile)) {
            return "请输入有效的手机号码";
        }
        if (!mobile.equals(req.user().mobile)) {
            return "手机号与当前账号不符";
        }
        if (Request.blank(code)) {
            return "验证码不能为空";
        }
        if (Request.blank(password)) {
            return what + "不能为空";
        }
        if (!password.equals(confirm)) {
            return "两次密码不一致";
        }
        return null;
    }

    /** Uses up the code sent to the user's own phone for {@code event}; null when it is right. */
    private String smsCheck(Request req, String event, String code) {
        SmsCodes.Check check = state.sms().check(req.user().mobile, event, code);
        return check == SmsCodes.Check.OK ? null : check.msg;
    }

    static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        try {
            LocalDate.parse(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        } catch (DateTimeParseException e) {
            return false;
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    /** Passwords are taken as typed (not trimmed). */
    private static String raw(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
