// Stands in for the app's backend, which can't be had here: points, in-transit points, Douyin points, vouchers.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * The "mine" property screens ("money" in data.json): in-transit (frozen) points, the Douyin consumption, reflux and in-transit logs with the
 * claim of an in-transit Douyin order, voucher records, and the explanation pages. Balances live on
 * the User (point, frozen_point, dy_point, dy_frozen_point, ...).
 */
final class PointsHandlers {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(MoneyHandlers.ZONE);

    private final State state;
    private final JsonObject money;

    PointsHandlers(State state) {
        this.state = state;
        this.money = state.money;
    }

    /** GET api/index/pages?id: an explanation page (PageContentResponse). */
    Reply page(Request req) {
        String id = req.query("id");
        JsonObject page = money.getAsJsonObject("pages").getAsJsonObject(id == null ? "" : id);
        if (page == null) {
            return Reply.fail("页面不存在");
        }
        JsonObject data = page.deepCopy();
        data.addProperty("id", id);
        return Reply.ok("获取成功", data);
    }

    /** GET api/user/dyConsumeLogs?page&type&order_no&month: Douyin points spent. */
    Reply dyConsumeLogs(Request req) {
        return dyLog(req, "consume");
    }

    /** GET api/user/dyRefluxLog?page&type&order_no&month: Douyin points flowed back. */
    Reply dyRefluxLog(Request req) {
        return dyLog(req, "reflux");
    }

    /** GET api/user/dyFrozeLogs?page&type&order_no&month: Douyin in-transit points (type 1 spend, 3 received, 5 refund). */
    Reply dyFrozeLogs(Request req) {
        return dyLog(req, "froze");
    }

    private Reply dyLog(Request req, String kind) {
        String type = req.query("type");
        String orderNo = req.query("order_no");
        YearMonth month = MoneyHandlers.month(req.query("month"));
        JsonArray rows = new JsonArray();
        JsonArray all = dyLogs(req.user()).getAsJsonArray(kind);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject e = all.get(i).getAsJsonObject();
            if ((Request.blank(type) || type.equals(e.get("type").getAsString())) && inMonth(e, month)
                    && (Request.blank(orderNo) || e.get("order_no").getAsString().contains(orderNo))) {
                JsonObject row = e.deepCopy();
                row.addProperty("id", String.valueOf(i + 1));
                row.addProperty("create_date", TIME.format(time(e)));
                rows.add(row);
            }
        }
        return Reply.ok("获取成功", MoneyHandlers.page(rows, MoneyHandlers.pageNo(req.query("page")), 10));
    }

    /** GET api/user/agentName?mobile: the nickname of the account a phone belongs to (data is the name). */
    Reply agentName(Request req) {
        String mobile = req.query("mobile");
        if (!State.validMobile(mobile)) {
            return Reply.fail("请输入有效的手机号码");
        }
        User u = state.userByMobile(mobile);
        if (u == null) {
            return Reply.fail("该手机号未注册");
        }
        return Reply.ok("获取成功", new JsonPrimitive(u.nickname));
    }

    /**
     * POST api/user/receiveDyOrder, form {order_no, mobile}: claims one of my in-transit Douyin
     * orders (the phone must be the one on the order), moving its points from dy_frozen_point to
     * dy_point; an order is claimed once.
     */
    Reply receiveDyOrder(Request req) {
        Map<String, String> form = req.form();
        String orderNo = Request.str(form, "order_no");
        String mobile = Request.str(form, "mobile");
        if (Request.blank(orderNo)) {
            return Reply.fail("请输入订单号");
        }
        JsonObject order = null;
        for (JsonElement e : money.getAsJsonArray("dy_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("order_no").getAsString().equals(orderNo) && o.get("user_id").getAsString().equals(req.user().user_id)) {
                order = o;
            }
        }
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (!order.get("mobile").getAsString().equals(mobile)) {
            return Reply.fail("手机号与订单不符");
        }
        if (order.get("claimed").getAsBoolean()) {
            return Reply.fail("该订单积分已领取");
        }
        User u = req.user();
        BigDecimal value = new BigDecimal(order.get("value").getAsString());
        u.dy_frozen_point = dec(u.dy_frozen_point).subtract(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
        u.dy_point = dec(u.dy_point).add(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
        order.addProperty("claimed", true);
        JsonObject e = new JsonObject();
        e.addProperty("type", "3");
        e.addProperty("type_text", "确认收货");
        e.add("order_id", order.get("order_id"));
        e.addProperty("order_no", orderNo);
        e.addProperty("value", value.negate().setScale(2, RoundingMode.HALF_UP).toPlainString());
        e.addProperty("after", u.dy_frozen_point);
        e.addProperty("createtime", Instant.now().getEpochSecond());
        dyLogs(u).getAsJsonArray("froze").add(e);
        return Reply.ok("领取成功，" + value.setScale(2, RoundingMode.HALF_UP).toPlainString() + "抖音积分已到账", null);
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject dyLogs(User u) {
        JsonObject all = money.getAsJsonObject("dy_logs");
        if (!all.has(u.user_id)) {
            JsonObject logs = new JsonObject();
            logs.add("consume", new JsonArray());
            logs.add("reflux", new JsonArray());
            logs.add("froze", new JsonArray());
            all.add(u.user_id, logs);
        }
        return all.getAsJsonObject(u.user_id);
    }

    private static boolean inMonth(JsonObject e, YearMonth month) {
        return month == null || month.equals(YearMonth.from(time(e).atZone(MoneyHandlers.ZONE)));
    }

    private static Instant time(JsonObject e) {
        return Instant.ofEpochSecond(e.get("createtime").getAsLong());
    }

    private static BigDecimal dec(String s) {
        return Request.blank(s) ? BigDecimal.ZERO : new BigDecimal(s);
    }
}
