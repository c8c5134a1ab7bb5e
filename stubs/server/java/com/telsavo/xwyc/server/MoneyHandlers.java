// Stands in for the app's backend, which can't be had here: balance, withdrawals, bindings, boards, tasks.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Money area ("money" in data.json, {@link State#money}): withdrawal rules, requests and the bound
 * Alipay account (a withdrawal lowers User.money and is logged in welfare's balance log), WeChat/Alipay
 * bindings, message boards (customer service, store and supplier threads; images must be registered
 * uploads), the blacklist and owned goods.
 */
final class MoneyHandlers {

    static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);

    private final State state;
    private final JsonObject money;
    /** The balance ledger (welfare's money log) and the registered uploads (circle's). */
    private final Welfare welfare;
    private final Circle circle;
    /** The stores whose boards these are (the small shops, with their owners). */
    private final Shop shop;

    MoneyHandlers(State state, Welfare welfare, Circle circle, Shop shop) {
        this.state = state;
        this.money = state.money;
        this.welfare = welfare;
        this.circle = circle;
        this.shop = shop;
    }

    // ---------------------------------------------------------------- balance and withdrawal

    /** POST api/xchxl/Withdraw/getRules: PayoutsDetailResponse {tips, list[]{label, value, tips}, account}. */
    Reply withdrawRules(Request req) {
        JsonObject rules = money.getAsJsonObject("withdraw");
        JsonObject data = new JsonObject();
        data.addProperty("tips", rules.get("tips").getAsString());
        data.add("list", rules.get("options").deepCopy());
        data.add("account", obj("accounts").get(req.user().user_id));
        return Reply.ok("获取成功", data);
    }

    /** POST api/xchxl/Withdraw/bindAccount, form {account_name, card_number}: the Alipay account withdrawals go to. */
    Reply bindAccount(Request req) {
        Map<String, String> form = req.form();
        String name = Request.str(form, "account_name");
        String number = Request.str(form, "card_number");
        if (Request.blank(name)) {
            return Reply.fail("请输入姓名");
        }
        if (Request.blank(number)) {
            return Reply.fail("请输入支付宝账号");
        }
        JsonObject account = new JsonObject();
        account.addProperty("account_name", name);
        account.addProperty("card_number", number);
        obj("accounts").add(req.user().user_id, account);
        return Reply.ok("绑定成功", null);
    }

    /**
     * POST api/xchxl/Withdraw/submit, form {money}: needs a bound account, at least the minimum and
     * at most the balance; lowers the balance at once (logged) and files a request under review.
     */
    Reply submitWithdraw(Request req) {
        User u = req.user();
        BigDecimal amount;
        try {
            amount = new BigDecimal(Request.str(req.form(), "money")).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return Reply.fail("请选择提现金额");
        }
        JsonElement account = obj("accounts").get(u.user_id);
        if (account == null) {
            return Reply.fail("请先绑定支付宝账户");
        }
        BigDecimal min = new BigDecimal(money.getAsJsonObject("withdraw").get("min").getAsString());
        if (amount.compareTo(min) < 0) {
            return Reply.fail("提现金额不能低于" + min.toPlainString() + "元");
        }
        BigDecimal balance = dec(u.money);
        if (amount.compareTo(balance) > 0) {
            return Reply.fail("零钱余额不足");
        }
        changeBalance(u, amount.negate(), "withdraw", "提现");
        JsonArray records = perUser("withdrawals", u.user_id);
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(records.size() + 1));
        r.addProperty("audit_status", "0");
        r.addProperty("money", amount.toPlainString());
        r.addProperty("account", account.getAsJsonObject().get("card_number").getAsString());
        r.addProperty("create_date", TIME.format(Instant.now()));
        r.addProperty("reason", "");
        records.add(r);
        return Reply.ok("申请提现成功", null);
    }

    /** POST api/xchxl/Withdraw/records: PayoutsListResponse, all of the user's requests newest first in one page. */
    Reply withdrawRecords(Request req) {
        JsonArray rows = new JsonArray();
        JsonArray records = perUser("withdrawals", req.user().user_id);
        for (int i = records.size() - 1; i >= 0; i--) {
            rows.add(records.get(i).deepCopy());
        }
        return Reply.ok("获取成功", page(rows, 1, Math.max(rows.size(), 1)));
    }

    /** Adds {@code delta} to the user's balance and logs it with the balance after. */
    void changeBalance(User u, BigDecimal delta, String type, String typeText) {
        u.money = Welfare.money(dec(u.money).add(delta));
        welfare.record(welfare.account(u).moneyLogs, "type", type, "type_text", typeText, "money", Welfare.signed(delta), "after", u.money);
    }

    // ---------------------------------------------------------------- WeChat and Alipay binding

    /** GET api/third/auth/authStatus: AuthStatusResponse {wx_auth, ali_auth} as "true"/"false". */
    Reply authStatus(Request req) {
        JsonObject bound = thirdAuth(req.user());
        JsonObject data = new JsonObject();
        data.addProperty("wx_auth", String.valueOf(bound.has("wx")));
        data.addProperty("ali_auth", String.valueOf(bound.has("ali")));
        return Reply.ok("获取成功", data);
    }

    /** POST api/third/auth/aliAuth, form {code}: the auth_code Alipay returned. */
    Reply aliAuth(Request req) {
        return bindThird(req, "ali", "支付宝");
    }

    /** POST api/third/auth/wxAppAuth, form {code}: the code WeChat sign-in returned. */
    Reply wxAppAuth(Request req) {
        return bindThird(req, "wx", "微信");
    }

    private Reply bindThird(Request req, String kind, String label) {
        String code = Request.str(req.form(), "code");
        if (Request.blank(code) || "null".equals(code)) {
            return Reply.fail(label + "授权失败");
        }
        JsonObject bound = thirdAuth(req.user());
        if (bound.has(kind)) {
            return Reply.fail(label + "已绑定");
        }
        bound.addProperty(kind, code);
        return Reply.ok(label + "绑定成功", null);
    }

    private JsonObject thirdAuth(User u) {
        JsonObject all = obj("third_auth");
        if (!all.has(u.user_id)) {
            all.add(u.user_id, new JsonObject());
        }
        return all.getAsJsonObject(u.user_id);
    }

    // ---------------------------------------------------------------- message boards

    /** POST api/board/board/list, JSON {page, limit}: the customer-service thread, newest first (MessageResponse). */
    Reply serviceList(Request req) {
        JsonObject body = req.json();
        int limit = pageNo(Request.str(body, "limit"));
        return Reply.ok("获取成功", page(thread("service:" + req.user().user_id, req.user().user_id),
                pageNo(Request.str(body, "page")), limit).get("data"));
    }

    /** POST api/board/board/message, JSON {message}: the user writes to customer service. */
    Reply serviceSend(Request req) {
        return post("service:" + req.user().user_id, req.user(), "1", Request.str(req.json(), "message"), "1");
    }

    /** POST __board/reply?user_id&amp;message (ops only): customer service answers a user. */
    Reply serviceReply(Request req) {
        String userId = req.query("user_id");
        if (Request.blank(userId)) {
            return Reply.fail("缺少 user_id");
        }
        JsonObject m = message("2", req.query("message"), "1");
        m.addProperty("user_id", userId);
        board("service:" + userId).add(m);
        return Reply.ok("发送成功", null);
    }

    /** POST api/board/board/lists?supplier_id, JSON {page, channel_type}: a supplier thread, MorePageData of 15. */
    Reply supplierList(Request req) {
        JsonObject body = req.json();
        String key = supplierKey(req, Request.str(body, "channel_type"));
        return Reply.ok("获取成功", page(thread(key, req.user().user_id), pageNo(Request.str(body, "page")), 15));
    }

    /** POST api/board/board/send?supplier_id, JSON {channel_type, message, msg_type}. */
    Reply supplierSend(Request req) {
        JsonObject body = req.json();
        return post(supplierKey(req, Request.str(body, "channel_type")), req.user(), "1",
                Request.str(body, "message"), Request.str(body, "msg_type"));
    }

    /** GET api/board/user/lists?store_id: the user's thread with a store, newest first. */
    Reply userStoreList(Request req) {
        String storeId = req.query("store_id");
        if (storeId == null || shop.store(storeId) == null) {
            return Reply.fail("店铺不存在");
        }
        return Reply.ok("获取成功", thread(storeKey(storeId, req.user().user_id), req.user().user_id));
    }

    /** POST api/board/user/send, JSON {message, store_id, msg_type}: the user writes to a store. */
    Reply userStoreSend(Request req) {
        JsonObject body = req.json();
        String storeId = Request.str(body, "store_id");
        if (storeId == null || shop.store(storeId) == null) {
            return Reply.fail("店铺不存在");
        }
        return post(storeKey(storeId, req.user().user_id), req.user(), "1", Request.str(body, "message"),
                Request.str(body, "msg_type"));
    }

    /** GET api/board/store/lists?user_id: the signed-in store owner's thread with a customer. */
    Reply storeUserList(Request req) {
        String storeId = ownStore(req.user());
        if (storeId == null) {
            return Reply.fail("您还没有店铺");
        }
        return Reply.ok("获取成功", thread(storeKey(storeId, req.query("user_id")), req.query("user_id")));
    }

    /** POST api/board/store/send, JSON {message, user_id, msg_type}: the store owner answers a customer. */
    Reply storeUserSend(Request req) {
        String storeId = ownStore(req.user());
        if (storeId == null) {
            return Reply.fail("您还没有店铺");
        }
        JsonObject body = req.json();
        String customer = Request.str(body, "user_id");
        if (Request.blank(customer)) {
            return Reply.fail("缺少用户");
        }
        return post(storeKey(storeId, customer), req.user(), "2", Request.str(body, "message"), Request.str(body, "msg_type"));
    }

    private Reply post(String key, User from, String side, String text, String msgType) {
        if (Request.blank(text)) {
            return Reply.fail("请输入内容");
        }
        if (!"1".equals(msgType) && !"2".equals(msgType)) {
            return Reply.fail("消息类型不正确");
        }
        if ("2".equals(msgType) && !circle.uploads.containsKey(text)) {
            return Reply.fail("图片不存在");
        }
        JsonObject m = message(side, text, msgType);
        m.addProperty("user_id", from.user_id);
        board(key).add(m);
        return Reply.ok("发送成功", null);
    }

    private JsonObject message(String side, String text, String msgType) {
        JsonObject m = new JsonObject();
        m.addProperty("type", side);
        m.addProperty("msg_type", msgType);
        m.addProperty("message", text);
        m.addProperty("createtime", Instant.now().getEpochSecond());
        return m;
    }

    /** A thread as the app reads it: newest first, with ids, texts and dates. */
    private JsonArray thread(String key, String userId) {
        JsonArray all = board(key);
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject m = all.get(i).getAsJsonObject().deepCopy();
            m.addProperty("id", String.valueOf(i + 1));
            m.addProperty("status", "1");
            m.addProperty("status_text", "已读");
            m.addProperty("type_text", "1".equals(m.get("type").getAsString()) ? "用户" : "客服");
            m.addProperty("create_date", TIME.format(time(m)));
            if (!m.has("user_id")) {
                m.addProperty("user_id", userId);
            }
            out.add(m);
        }
        return out;
    }

    private JsonObject threads() {
        return obj("boards");
    }

    private JsonArray board(String key) {
        JsonObject all = threads();
        if (!all.has(key)) {
            all.add(key, new JsonArray());
        }
        return all.getAsJsonArray(key);
    }

    private static String storeKey(String storeId, String userId) {
        return "store:" + storeId + ":user:" + userId;
    }

    private static String supplierKey(Request req, String channel) {
        String supplier = req.query("supplier_id");
        if (Request.blank(supplier)) {
            throw new Request.BadRequest("缺少 supplier_id");
        }
        return "supplier:" + supplier + ":" + channel + ":user:" + req.user().user_id;
    }

    private String ownStore(User u) {
        Shop.Store s = shop.storeOf(u.user_id);
        return s == null ? null : s.id;
    }

    // ---------------------------------------------------------------- blacklist and goods

    /** GET api/xchyc/black/lists?page: the users I blocked, newest first, MorePageData of 10. */
    Reply blackList(Request req) {
        JsonArray rows = new JsonArray();
        JsonArray list = perUser("blacklist", req.user().user_id);
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject row = list.get(i).getAsJsonObject().deepCopy();
            row.addProperty("create_date", TIME.format(time(row)));
            rows.add(row);
        }
        return Reply.ok("获取成功", page(rows, pageNo(req.query("page")), 10));
    }

    /** POST api/xchyc/order/sureData, JSON HandleGoodsRequest: the warehouse and the goods to take (HandleGoodsResponse). */
    Reply takeData(Request req) {
        JsonObject body = req.json();
        JsonObject goods = ownedGoods(req.user(), Request.str(body, "user_goods_id"));
        if (goods == null) {
            return Reply.fail("商品不存在");
        }
        JsonObject product = goods.deepCopy();
        product.addProperty("count", Request.str(body, "count"));
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject data = new JsonObject();
        data.add("warehouse", obj("warehouses").get(goods.get("warehouse_id").getAsString()));
        data.add("products", products);
        return Reply.ok("获取成功", data);
    }

    /** POST api/xchyc/order/take, JSON TakeGoodsRequest: dispatches that many owned goods to an address (TakeGoodsResponse). */
    Reply take(Request req) {
        JsonObject body = req.json();
        JsonObject goods = ownedGoods(req.user(), Request.str(body, "user_goods_id"));
        if (goods == null) {
            return Reply.fail("商品不存在");
        }
        int count;
        try {
            count = Integer.parseInt(Request.str(body, "count"));
        } catch (RuntimeException e) {
            return Reply.fail("数量不正确");
        }
        int owned = goods.get("count").getAsInt();
        if (count <= 0 || count > owned) {
            return Reply.fail("库存不足");
        }
        if (Request.blank(Request.str(body, "address_id"))) {
            return Reply.fail("请先添加地址");
        }
        goods.addProperty("count", String.valueOf(owned - count));
        JsonArray takes = perUser("takes", req.user().user_id);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "T" + System.currentTimeMillis() + takes.size());
        order.addProperty("user_goods_id", goods.get("id").getAsString());
        order.addProperty("count", String.valueOf(count));
        order.addProperty("delivery_type", Request.str(body, "delivery_type"));
        order.addProperty("address_id", Request.str(body, "address_id"));
        takes.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("order_no", order.get("order_no").getAsString());
        return Reply.ok("提货成功", data);
    }

    private JsonObject ownedGoods(User u, String id) {
        for (JsonElement e : perUser("user_goods", u.user_id)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject obj(String key) {
        if (!money.has(key)) {
            money.add(key, new JsonObject());
        }
        return money.getAsJsonObject(key);
    }

    /** money[key][userId], created empty. */
    private JsonArray perUser(String key, String userId) {
        JsonObject all = obj(key);
        if (!all.has(userId)) {
            all.add(userId, new JsonArray());
        }
        return all.getAsJsonArray(userId);
    }

    /** One page of {@code rows} in the MorePageData shape (counters as strings). */
    static JsonObject page(JsonArray rows, int page, int size) {
        java.util.List<JsonElement> all = new java.util.ArrayList<>();
        rows.forEach(all::add);
        return Reply.page(all, page, size, e -> e);
    }

    static int pageNo(String s) {
        try {
            return Math.max(1, Integer.parseInt(s));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /** "2024-04", "2024-4" or "2024-4-01" as a month; null when blank. */
    static YearMonth month(String s) {
        if (Request.blank(s)) {
            return null;
        }
        String[] p = s.split("-");
        try {
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            throw new Request.BadRequest("日期格式不正确");
        }
    }

    private static Instant time(JsonObject e) {
        return Instant.ofEpochSecond(e.get("createtime").getAsLong());
    }

    private static BigDecimal dec(String s) {
        return Request.blank(s) ? BigDecimal.ZERO : new BigDecimal(s);
    }
}
