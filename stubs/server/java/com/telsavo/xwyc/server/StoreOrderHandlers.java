// Stands in for the app's backend, which can't be had here: a small shop's orders and money.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The owner's side of a small shop (all need a token; the caller's store is Shop.storeOf): the
 * dashboard figures and store points, computed from the store's orders; the store's order list,
 * shipping and deciding refund requests; the agent commission and its conversion into vouchers.
 * Orders, goods and stores are Shop's; vouchers go to Welfare's ledger; fans are the circle's loyal
 * fans. data.json "store_money" keeps only what no other store keeps: the platform fee rate, the
 * courier list, each store's Douyin points and each owner's agent commission with its logs
 * (records give create_date or days_ago).
 */
final class StoreOrderHandlers {

    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM.dd");

    private final State state;
    private final Shop shop;
    private final Welfare welfare;
    private final Circle circle;
    private final JsonObject seed;
    /** user_id -> {commission, total_commission, frozen_commission, logs[], frozen[]}. */
    private final Map<String, JsonObject> agents = new LinkedHashMap<>();

    StoreOrderHandlers(State state, Shop shop, Welfare welfare, Circle circle) {
        this.state = state;
        this.shop = shop;
        this.welfare = welfare;
        this.circle = circle;
        this.seed = state.seed("store_money");
        JsonObject seeded = Welfare.obj(seed, "agents");
        for (String userId : seeded.keySet()) {
            JsonObject a = seeded.getAsJsonObject(userId);
            for (String key : new String[] {"logs", "frozen"}) {
                for (JsonElement e : a.has(key) ? a.getAsJsonArray(key) : new JsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    if (r.has("days_ago")) {
                        r.addProperty("create_date", welfare.today().minusDays(r.remove("days_ago").getAsLong())
                                .atStartOfDay().format(Welfare.DATE_TIME));
                    }
                }
            }
            agents.put(userId, a);
        }
    }

    // ---------------------------------------------------------------- the store and its orders

    private Shop.Store storeOf(Request req) {
        Shop.Store s = shop.storeOf(req.user().user_id);
        if (s == null) {
            throw new Request.BadRequest("您还没有小店");
        }
        return s;
    }

    private List<Shop.Order> ordersOf(Shop.Store s, Predicate<Shop.Order> filter) {
        List<Shop.Order> out = new ArrayList<>();
        for (int i = shop.orders.size() - 1; i >= 0; i--) {
            Shop.Order o = shop.orders.get(i);
            if (s.id.equals(o.store_id) && filter.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Paid and not given back: what the store has sold. */
    private static boolean sold(Shop.Order o) {
        return !Request.blank(o.payed_date) && !Shop.UNPAID.equals(o.order_status)
                && !Shop.CANCELLED.equals(o.order_status) && !Shop.REFUNDED.equals(o.order_status);
    }

    /** Settled: the buyer has received the goods. */
    private static boolean settled(Shop.Order o) {
        return Shop.RECEIVED.equals(o.order_status);
    }

    /** Sold within the last {@code days} days, today included. */
    private Predicate<Shop.Order> soldWithin(int days) {
        LocalDate from = welfare.today().minusDays(days - 1L);
        return o -> sold(o) && !Welfare.day(o.payed_date).isBefore(from);
    }

    /** Turnover counts cash orders; points orders are paid in points. */
    private static BigDecimal turnover(List<Shop.Order> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Shop.Order o : orders) {
            if (!OrderHandlers.POINTS_ORDER.equals(o.order_type)) {
                sum = sum.add(Shop.money(o.pay_price));
            }
        }
        return sum;
    }

    private BigDecimal fee(Shop.Order o) {
        BigDecimal rate = Welfare.dec(Welfare.str(seed, "procedure_rate", "0"));
        return OrderHandlers.POINTS_ORDER.equals(o.order_type) ? BigDecimal.ZERO : Shop.money(o.pay_price).multiply(rate);
    }

    private BigDecimal income(List<Shop.Order> orders) {
        BigDecimal sum = turnover(orders);
        for (Shop.Order o : orders) {
            sum = sum.subtract(fee(o));
        }
        return sum;
    }

    /** The store points an order brings: the goods' points per piece. */
    private BigDecimal points(Shop.Order o) {
        Shop.Goods g = shop.goods(o.sku_id);
        return g == null ? BigDecimal.ZERO : Shop.money(g.point).multiply(BigDecimal.valueOf(OrderHandlers.count(o.count)));
    }

    private BigDecimal points(List<Shop.Order> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Shop.Order o : orders) {
            sum = sum.add(points(o));
        }
        return sum;
    }

    /** GET api/qxzp/store/coreData?type: MyStoreStatisticsResponse, the dashboard of the caller's store. */
    Reply coreData(Request req) {
        Shop.Store s = storeOf(req);
        User owner = req.user();
        List<Shop.Order> today = ordersOf(s, soldWithin(1));
        BigDecimal point = points(ordersOf(s, StoreOrderHandlers::settled));
        BigDecimal frozen = points(ordersOf(s, o -> sold(o) && !settled(o)));
        JsonObject d = new JsonObject();
        d.addProperty("voucher", welfare.account(owner).storeVoucher);
        d.addProperty("point", Welfare.money(point));
        d.addProperty("frozen_point", Welfare.money(frozen));
        d.addProperty("total_point", Welfare.money(point.add(frozen)));
        d.addProperty("store_mobile", owner.mobile);
        int goods = 0;
        for (Shop.Goods g : shop.goods) {
            goods += s.id.equals(g.store_id) && g.onSale() ? 1 : 0;
        }
        d.addProperty("goods", String.valueOf(goods));
        d.addProperty("day_turnover", Welfare.money(turnover(today)));
        d.addProperty("day_income", Welfare.money(income(today)));
        d.addProperty("day_order", String.valueOf(today.size()));
        d.addProperty("week_order", String.valueOf(ordersOf(s, soldWithin(7)).size()));
        d.addProperty("month_order", String.valueOf(ordersOf(s, soldWithin(30)).size()));
        int fans = 0;
        for (JsonElement e : circle.loyalFans) {
            fans += owner.user_id.equals(e.getAsJsonObject().get("parent_user_id").getAsString()) ? 1 : 0;
        }
        d.addProperty("fans", String.valueOf(fans));
        d.addProperty("commission", agent(owner).get("commission").getAsString());
        JsonObject dy = Welfare.obj(Welfare.obj(seed, "stores"), s.id);
        d.addProperty("dy_point", Welfare.str(dy, "dy_point", "0.00"));
        d.addProperty("dy_frozen_point", Welfare.str(dy, "dy_frozen_point", "0.00"));
        d.add("week_turnover", weekTurnover(s));
        return Reply.ok("获取成功", d);
    }

    /** The last seven days' turnover, oldest first: {average, max, lines{data[], time[] as MM.dd}}. */
    private JsonObject weekTurnover(Shop.Store s) {
        JsonArray data = new JsonArray();
        JsonArray time = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal max = BigDecimal.ZERO;
        for (int i = 6; i >= 0; i--) {
            LocalDate d = welfare.today().minusDays(i);
            BigDecimal v = turnover(ordersOf(s, o -> sold(o) && Welfare.day(o.payed_date).equals(d)));
            data.add(Welfare.money(v));
            time.add(d.format(MONTH_DAY));
            total = total.add(v);
            max = max.max(v);
        }
        JsonObject lines = new JsonObject();
        lines.add("data", data);
        lines.add("time", time);
        JsonObject w = new JsonObject();
        w.addProperty("average", Welfare.money(total.divide(BigDecimal.valueOf(7), 2, java.math.RoundingMode.DOWN)));
        w.addProperty("max", Welfare.money(max));
        w.add("lines", lines);
        return w;
    }

    /** GET api/qxzp/store_assets/pointList?page&limit&date=Y-M: the store's points per day of settled orders. */
    Reply pointList(Request req) {
        Shop.Store s = storeOf(req);
        Predicate<JsonObject> month = Welfare.inMonth(req.query("date"));
        Map<String, List<Shop.Order>> byDay = new LinkedHashMap<>();
        List<Shop.Order> settled = ordersOf(s, StoreOrderHandlers::settled);
        settled.sort((a, b) -> b.confirm_date.compareTo(a.confirm_date));
        for (Shop.Order o : settled) {
            JsonObject r = new JsonObject();
            r.addProperty("create_date", o.confirm_date);
            if (month.test(r)) {
                byDay.computeIfAbsent(o.confirm_date.substring(0, 10), k -> new ArrayList<>()).add(o);
            }
        }
        List<JsonObject> days = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, List<Shop.Order>> e : byDay.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("date", e.getKey());
            o.addProperty("order_count", e.getValue().size());
            o.addProperty("point", Welfare.money(points(e.getValue())));
            total = total.add(points(e.getValue()));
            days.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("list", Welfare.page(days, Welfare.intParam(req.query("page"), 1), Welfare.intParam(req.query("limit"), 10)));
        d.addProperty("total_point", Welfare.money(total));
        return Reply.ok("获取成功", d);
    }

    /**
     * GET api/qxzp/store/orderList?tabs&page&start_date&end_date&status&type: MyStoreOrderListResponse,
     * the store's orders newest first; dates (yyyy-MM-dd, inclusive) bound the order day, status
     * "0" unsettled / "1" settled (received); type is the screen's (1 individual, 2 company store).
     */
    Reply orderList(Request req) {
        Shop.Store s = storeOf(req);
        LocalDate start;
        LocalDate end;
        try {
            start = Welfare.dayParam(req.query("start_date"), LocalDate.MIN);
            end = Welfare.dayParam(req.query("end_date"), LocalDate.MAX);
        } catch (RuntimeException e) {
            return Reply.fail("请选择正确的日期");
        }
        if (end.isBefore(start)) {
            return Reply.fail("结束时间不能小于开始时间");
        }
        String status = req.query("status");
        List<JsonObject> rows = new ArrayList<>();
        for (Shop.Order o : ordersOf(s, o -> !Welfare.day(o.create_date).isBefore(start) && !Welfare.day(o.create_date).isAfter(end)
                && (Request.blank(status) || status.equals(settled(o) ? "1" : "0")))) {
            rows.add(row(o));
        }
        return Reply.ok("获取成功", Shop.page(rows, req.query("page"), 10));
    }

    private JsonObject row(Shop.Order o) {
        Shop.Goods g = shop.goods(o.sku_id);
        JsonObject j = new JsonObject();
        for (String[] f : new String[][] {{"id", o.id}, {"order_no", o.order_no}, {"count", o.count}, {"create_date", o.create_date},
                {"order_price", o.pay_price}, {"pay_price", o.pay_price}, {"order_status", o.order_status},
                {"order_status_text", Shop.statusText(o.order_status)}, {"order_type", o.order_type}, {"sku_id", o.sku_id},
                {"refund_status", o.refund_status}, {"goods_refund_status", o.goods_refund_status}, {"payed_date", o.payed_date}}) {
            j.addProperty(f[0], f[1]);
        }
        j.addProperty("is_finish", settled(o));
        j.addProperty("name", g == null ? "" : g.name);
        j.addProperty("image", g == null ? "" : g.image);
        BigDecimal commission = g == null ? BigDecimal.ZERO : Shop.money(g.commission).multiply(BigDecimal.valueOf(OrderHandlers.count(o.count)));
        j.addProperty("commission", Welfare.money(commission));
        j.addProperty("commission_rate", Welfare.str(seed, "procedure_rate", "0"));
        j.addProperty("point", Welfare.money(points(o)));
        j.addProperty("procedure_fee", Welfare.money(fee(o)));
        j.addProperty("income", Welfare.money(Shop.money(OrderHandlers.POINTS_ORDER.equals(o.order_type) ? "0" : o.pay_price).subtract(fee(o))));
        return j;
    }

    /** One of the caller's store's orders by id or order number. */
    private Shop.Order storeOrder(Request req, String idOrNo) {
        Shop.Store s = shop.storeOf(req.user().user_id);
        for (Shop.Order o : shop.orders) {
            if (s != null && s.id.equals(o.store_id) && (o.id.equals(idOrNo) || o.order_no.equals(idOrNo))) {
                return o;
            }
        }
        return null;
    }

    /** GET api/qxzp/order/express: TreeListResponse, the couriers [{code, name}]. */
    Reply express(Request req) {
        return Reply.ok("获取成功", seed.has("express") ? seed.getAsJsonArray("express") : new JsonArray());
    }

    private JsonObject courier(String code) {
        for (JsonElement e : seed.has("express") ? seed.getAsJsonArray("express") : new JsonArray()) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** POST form api/qxzp/order/ship {order_no, logi_code, logi_no}: the store ships a paid order, once. */
    Reply ship(Request req) {
        Map<String, String> form = req.form();
        Shop.Order o = storeOrder(req, Request.str(form, "order_no"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (!Shop.PAID.equals(o.order_status)) {
            return Reply.fail(Shop.SHIPPED.equals(o.order_status) ? "订单已发货" : "订单不是待发货状态");
        }
        JsonObject c = courier(Request.str(form, "logi_code"));
        String no = Request.str(form, "logi_no");
        if (c == null) {
            return Reply.fail("请选择物流公司");
        }
        if (Request.blank(no)) {
            return Reply.fail("请输入物流单号");
        }
        o.order_status = Shop.SHIPPED;
        o.ship_date = Shop.now();
        o.parcels.add(parcel(c, no, o.ship_date, "商家已发货，等待快递揽收"));
        return Reply.ok("发货成功", null);
    }

    private static Shop.Parcel parcel(JsonObject courier, String no, String time, String context) {
        Shop.Parcel p = new Shop.Parcel();
        p.logi_no = no;
        p.express = new JsonObject();
        p.express.addProperty("name", courier.get("name").getAsString());
        p.express.addProperty("code", courier.get("code").getAsString());
        p.logi_information = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("time", time);
        step.addProperty("status", "已发货");
        step.addProperty("context", context);
        p.logi_information.add(step);
        return p;
    }

    // ---------------------------------------------------------------- refunds

    /**
     * GET api/qxzp/order_refund/info?order_id: IntegralOrderDetailResponse with bill_refund (its id is
     * the refund's, here the order's own: one request at a time per order).
     */
    Reply refundInfo(Request req) {
        Shop.Order o = storeOrder(req, req.query("order_id"));
        if (o == null || Request.blank(o.refund_status)) {
            return Reply.fail("售后单不存在");
        }
        Shop.Goods g = shop.goods(o.sku_id);
        JsonObject d = new JsonObject();
        for (String[] f : new String[][] {{"order_no", o.order_no}, {"user_id", o.user_id}, {"store_id", o.store_id},
                {"order_type", o.order_type}, {"order_status", o.order_status}, {"order_status_text", Shop.statusText(o.order_status)},
                {"pay_price", o.pay_price}, {"create_date", o.create_date}, {"payed_date", o.payed_date},
                {"refund_status", o.refund_status}, {"goods_refund_status", o.goods_refund_status}}) {
            d.addProperty(f[0], f[1]);
        }
        JsonObject goods = new JsonObject();
        goods.addProperty("sku_id", o.sku_id);
        goods.addProperty("name", g == null ? "" : g.name);
        goods.addProperty("image", g == null ? "" : g.image);
        goods.addProperty("price", o.price);
        goods.addProperty("count", o.count);
        d.add("score_goods", goods);
        User buyer = state.userById(o.user_id);
        JsonObject im = new JsonObject();
        im.addProperty("im_user_id", o.user_id);
        im.addProperty("nickname", buyer == null ? "" : buyer.nickname);
        d.add("user_im", im);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", o.id);
        bill.addProperty("refund_type_text", Request.blank(o.goods_refund_status) ? "仅退款" : "退货退款");
        bill.addProperty("reason_text", "");
        bill.addProperty("remark", Request.blank(o.refund_reason) ? "" : "驳回原因：" + o.refund_reason);
        bill.add("images", new JsonArray());
        bill.addProperty("create_date", o.refund_date);
        d.add("bill_refund", bill);
        return Reply.ok("获取成功", d);
    }

    /** GET api/qxzp/order_refund/logiInfo?refund_id: DeliveryResponse, the parcels sent back. */
    Reply refundParcels(Request req) {
        Shop.Order o = storeOrder(req, req.query("refund_id"));
        if (o == null || Request.blank(o.refund_status)) {
            return Reply.fail("售后单不存在");
        }
        JsonArray out = new JsonArray();
        for (Shop.Parcel p : o.return_parcels) {
            out.add(Router.GSON.toJsonTree(p));
        }
        return Reply.ok("获取成功", out);
    }

    /** The refund request still to be decided, or null. */
    private Shop.Order openRefund(Request req, Map<String, String> form) {
        Shop.Order o = storeOrder(req, Request.str(form, "refund_id"));
        return o != null && "1".equals(o.refund_status) && Shop.REFUNDING.equals(o.order_status) ? o : null;
    }

    /** POST form api/qxzp/order_refund/agree {refund_id}: refunded; points go back, and the stock. */
    Reply refundAgree(Request req) {
        Shop.Order o = openRefund(req, req.form());
        if (o == null) {
            return Reply.fail("该售后单已处理或不存在");
        }
        o.refund_status = "2";
        o.order_status = Shop.REFUNDED;
        Shop.Goods g = shop.goods(o.sku_id);
        if (g != null) {
            g.stock = String.valueOf(OrderHandlers.count(g.stock) + OrderHandlers.count(o.count));
        }
        User buyer = state.userById(o.user_id);
        if (OrderHandlers.POINTS_ORDER.equals(o.order_type) && buyer != null) {
            buyer.point = Shop.text(Shop.money(buyer.point).add(Shop.money(o.pay_price)));
            shop.addPointLog(buyer, "1", "退款退回积分", Shop.text(Shop.money(o.pay_price)));   // the app adds the "+"
        }
        return Reply.ok("已同意退款", null);
    }

    /** POST form api/qxzp/order_refund/reject {refund_id, reason}: the order goes back to be shipped. */
    Reply refundReject(Request req) {
        Map<String, String> form = req.form();
        String reason = Request.str(form, "reason");
        Shop.Order o = openRefund(req, form);
        if (o == null) {
            return Reply.fail("该售后单已处理或不存在");
        }
        if (Request.blank(reason)) {
            return Reply.fail("请输入驳回原因");
        }
        o.refund_status = "3";
        o.refund_reason = reason;
        o.order_status = Request.blank(o.ship_date) ? Shop.PAID : Shop.SHIPPED;
        return Reply.ok("已驳回退款申请", null);
    }

    // ---------------------------------------------------------------- agent commission

    private JsonObject agent(User u) {
        return agents.computeIfAbsent(u.user_id, id -> {
            JsonObject a = new JsonObject();
            a.addProperty("commission", "0.00");
            a.addProperty("total_commission", "0.00");
            a.addProperty("frozen_commission", "0.00");
            a.add("logs", new JsonArray());
            a.add("frozen", new JsonArray());
            return a;
        });
    }

    private static List<JsonObject> records(JsonObject agent, String key, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : agent.getAsJsonArray(key)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> b.get("create_date").getAsString().compareTo(a.get("create_date").getAsString()));
        return out;
    }

    private static JsonObject balances(JsonObject agent, JsonObject page) {
        JsonObject d = new JsonObject();
        d.addProperty("money", agent.get("commission").getAsString());
        d.addProperty("total_commission", agent.get("total_commission").getAsString());
        d.addProperty("frozen_commission", agent.get("frozen_commission").getAsString());
        d.add("list", page);
        return d;
    }

    /** GET api/qxzp/store_assets/commissionList?page&month=Y-M: SmallStoreAgentResponse, the commission log. */
    Reply commissionList(Request req) {
        JsonObject a = agent(req.user());
        List<JsonObject> rows = records(a, "logs", Welfare.inMonth(req.query("month")));
        return Reply.ok("获取成功", balances(a, Welfare.page(rows, Welfare.intParam(req.query("page"), 1), 10)));
    }

    /** GET api/qxzp/store_assets/dyFrozenCommissionList?page&month=Y-M&type: SmallStoreAgentFrozenResponse. */
    Reply frozenCommissionList(Request req) {
        JsonObject a = agent(req.user());
        String type = req.query("type");
        List<JsonObject> rows = records(a, "frozen", Welfare.inMonth(req.query("month"))
                .and(r -> Request.blank(type) || type.equals(r.get("type").getAsString())));
        return Reply.ok("获取成功", balances(a, Welfare.page(rows, Welfare.intParam(req.query("page"), 1), 10)));
    }

    /**
     * POST form api/qxzp/store_assets/moneyTransVoucher {money}: that much held commission becomes as
     * many vouchers in the owner's voucher ledger (Welfare), never more than is held.
     */
    Reply moneyTransVoucher(Request req) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(Request.str(req.form(), "money"));
        } catch (RuntimeException e) {
            return Reply.fail("请输入划转数量");
        }
        if (amount.signum() <= 0) {
            return Reply.fail("请输入正确数量");
        }
        User u = req.user();
        JsonObject a = agent(u);
        BigDecimal held = Welfare.dec(a.get("commission").getAsString());
        if (amount.compareTo(held) > 0) {
            return Reply.fail("佣金余额不足");
        }
        String after = Welfare.money(held.subtract(amount));
        a.addProperty("commission", after);
        JsonObject log = new JsonObject();
        log.addProperty("id", welfare.newId());
        log.addProperty("store_user_id", u.user_id);
        log.addProperty("money", "-" + Welfare.money(amount));
        log.addProperty("after", after);
        log.addProperty("type", "voucher");
        log.addProperty("type_text", "佣金转抵用券");
        log.addProperty("memo", "佣金划转为抵用券");
        log.addProperty("create_date", welfare.nowText());
        a.getAsJsonArray("logs").add(log);
        u.add_voucher = Welfare.money(Welfare.dec(u.add_voucher).add(amount));
        welfare.record(welfare.account(u).voucherRecords, "type", "23", "memo", "佣金转抵用券", "order_no", "",
                "value", Welfare.money(amount), "after", u.add_voucher, "user_point", "", "order_price", "",
                "concession_rate", "", "recommend_rate", "", "receive_user", "", "nickname", u.nickname);
        return Reply.ok("划转成功", null);
    }
}
