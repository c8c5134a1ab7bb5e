// Stands in for the app's backend, which can't be had here: the mall's order endpoints.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shop area, order side (all need a token): order preview and creation, payment parameters, the
 * order list by tab, detail, cancel, refund, confirm receipt, parcels, reviews, and the points log.
 * A points order (order_type "3") is paid with the user's points when created; a cash order
 * (order_type "4") waits unpaid for the cashier. No payment provider exists here, so nothing ever
 * reports a cash order paid; shipping is the store's side (seeded orders cover it).
 */
final class OrderHandlers {

    static final String POINTS_ORDER = "3";

    private final Shop shop;

    OrderHandlers(Shop shop) {
        this.shop = shop;
    }

    static int count(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** "1" when the goods ship to the address, "0" when they don't, "" when the goods have no freight template. */
    private static String deliverable(Shop.Goods g, Shop.Address a) {
        if (g.freight == null) {
            return "";
        }
        return a != null && g.freight.excluded_provinces.contains(a.province) ? "0" : "1";
    }

    private static BigDecimal unitPrice(Shop.Goods g, String orderType) {
        return Shop.money(POINTS_ORDER.equals(orderType) ? g.score : g.price);
    }

    /** Points orders ship free; cash orders add the template's freight. */
    private static BigDecimal freight(Shop.Goods g, String orderType) {
        return POINTS_ORDER.equals(orderType) || g.freight == null ? BigDecimal.ZERO : Shop.money(g.freight.price);
    }

    /** POST json api/xchxl/order/sureData {sku_id, count, order_type, address_id}: ShopGoodQrResponse. */
    Reply preview(Request req) {
        JsonObject body = req.json();
        Shop.Goods g = shop.goods(Request.str(body, "sku_id"));
        if (g == null) {
            return Reply.fail("商品不存在");
        }
        int count = count(Request.str(body, "count"));
        if (count < 1) {
            return Reply.fail("购买数量不正确");
        }
        String type = Request.str(body, "order_type");
        Shop.Address a = shop.address(req.user().user_id, Request.str(body, "address_id"));
        BigDecimal freight = freight(g, type);
        JsonObject data = new JsonObject();
        data.addProperty("status", deliverable(g, a));
        data.addProperty("pay_price", Shop.text(unitPrice(g, type).multiply(BigDecimal.valueOf(count)).add(freight)));
        data.addProperty("freight_price", freight.signum() == 0 ? "0" : Shop.text(freight));
        Shop.Store s = shop.store(g.store_id);
        if (s != null) {
            data.add("store", Router.GSON.toJsonTree(s));
        }
        if (a != null) {
            data.add("address", Router.GSON.toJsonTree(a));
        }
        JsonObject item = new JsonObject();
        item.addProperty("name", g.name);
        item.addProperty("image", g.image);
        item.addProperty("price", Shop.text(unitPrice(g, type)));
        item.addProperty("count", String.valueOf(count));
        data.add("score_goods_items", item);
        return Reply.ok("ok", data);
    }

    /**
     * POST json api/xchxl/order/create (SaveOrderRequest): CreateOrderResponse {order_no, price}.
     * Takes the stock; a points order also takes the points and is paid at once.
     */
    Reply create(Request req) {
        JsonObject body = req.json();
        User user = req.user();
        Shop.Goods g = shop.goods(Request.str(body, "sku_id"));
        if (g == null) {
            return Reply.fail("商品不存在");
        }
        int count = count(Request.str(body, "count"));
        if (count < 1) {
            return Reply.fail("购买数量不正确");
        }
        String addressId = Request.str(body, "address_id");
        Shop.Address a = Request.blank(addressId) ? null : shop.address(user.user_id, addressId);
        if (a == null) {
            return Reply.fail("请选择收货地址");
        }
        String status = deliverable(g, a);
        if (!"1".equals(status)) {
            return Reply.fail(status.isEmpty() ? "未设置运费模版请联系管理员" : "该收货地区不支持发货");
        }
        if (count > Integer.parseInt(g.stock)) {
            return Reply.fail("库存不足");
        }
        String type = POINTS_ORDER.equals(Request.str(body, "order_type")) ? POINTS_ORDER : "4";
        BigDecimal unit = unitPrice(g, type);
        BigDecimal total = unit.multiply(BigDecimal.valueOf(count)).add(freight(g, type));
        Shop.Order o = new Shop.Order();
        o.create_date = Shop.now();
        if (POINTS_ORDER.equals(type)) {
            BigDecimal left = Shop.money(user.point).subtract(total);
            if (left.signum() < 0) {
                return Reply.fail("积分不足");
            }
            user.point = Shop.text(left);
            shop.addPointLog(user, "2", "积分兑换", "-" + Shop.text(total));
            o.order_status = Shop.PAID;
            o.payed_date = o.create_date;
        } else {
            o.order_status = Shop.UNPAID;
        }
        g.stock = String.valueOf(Integer.parseInt(g.stock) - count);
        g.sale = String.valueOf(count(g.sale) + count);
        o.id = shop.newId();
        o.order_no = "X" + o.create_date.replaceAll("\\D", "") + o.id;
        o.user_id = user.user_id;
        o.sku_id = g.id;
        o.store_id = g.store_id;
        o.order_type = type;
        o.count = String.valueOf(count);
        o.price = Shop.text(unit);
        o.pay_price = Shop.text(total);
        o.freight_price = Shop.text(freight(g, type));
        o.remark = Request.blank(Request.str(body, "remark")) ? "" : Request.str(body, "remark");
        o.payment_code = Request.str(body, "payment_code");
        o.address = a;
        shop.orders.add(o);
        JsonObject data = new JsonObject();
        data.addProperty("order_no", o.order_no);
        data.addProperty("price", o.pay_price);
        return Reply.ok("下单成功", data);
    }

    /** GET api/xchxl/order/aliPayStyle?order_no: NoDataResponse, data "1" = SDK order string, "2" = QR code. */
    Reply aliPayStyle(Request req) {
        if (shop.order(req.user().user_id, req.query("order_no")) == null) {
            return Reply.fail("订单不存在");
        }
        return Reply.ok("ok", new JsonPrimitive(shop.aliPayStyle));
    }

    /**
     * POST json api/xchxl/order/payment {order_no, payment_code}: PayParameterResponse, the
     * parameters the payment app would take. The order stays unpaid until a provider confirms it,
     * and none can here.
     */
    Reply payment(Request req) {
        JsonObject body = req.json();
        Shop.Order o = shop.order(req.user().user_id, Request.str(body, "order_no"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (!Shop.UNPAID.equals(o.order_status)) {
            return Reply.fail("订单不是待付款状态");
        }
        String code = Request.str(body, "payment_code");
        JsonObject data = new JsonObject();
        if ("wechat_pay".equals(code)) {
            // The WeChat Pay app SDK checks sign against a signature computed over the other
            // fields with the merchant's key, and it expects a prepayid issued by WeChat. Here the
            // stub builds appid, partnerid and sign as fixed text and builds prepayid from the
            // order number, so a real WeChat client would reject these parameters.
            data.addProperty("appid", "wx-replacement");
            data.addProperty("partnerid", "replacement");
            data.addProperty("prepayid", "prepay-" + o.order_no);
            data.addProperty("noncestr", o.id);
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("packageValue", "Sign=WXPay");
            data.addProperty("sign", "unsigned");
        } else if ("alipay".equals(code)) {
            // The Alipay app SDK expects a signed order string that carries the app id, the method
            // and the business content. This string holds only the trade number and the amount, so
            // the Alipay app would not start a payment from it.
            data.addProperty("alipay", "out_trade_no=" + o.order_no + "&total_amount=" + o.pay_price);
        } else if ("hf_alipay".equals(code)) {
            data.addProperty("qr_code", "https://qr.example/pay/" + o.order_no);
        } else {
            return Reply.fail("请选择支付方式");
        }
        o.payment_code = code;
        return Reply.ok("ok", data);
    }

    /**
     * GET api/xchxl/order/lists?tabs&page: OrderListsResponse, newest first. tabs "0" all, "1" unpaid,
     * "2" to ship, "3" to receive, "4" to review; "" (the exchange records) = points orders.
     */
    Reply list(Request req) {
        String tabs = req.query("tabs") == null ? "" : req.query("tabs");
        List<JsonObject> items = new ArrayList<>();
        for (int i = shop.orders.size() - 1; i >= 0; i--) {
            Shop.Order o = shop.orders.get(i);
            if (o.user_id.equals(req.user().user_id) && inTab(o, tabs)) {
                items.add(listItem(o));
            }
        }
        return Reply.ok("ok", Shop.page(items, req.query("page"), Shop.limit(req.query("limit"), 10)));
    }

    private static boolean inTab(Shop.Order o, String tabs) {
        switch (tabs) {
            case "": return POINTS_ORDER.equals(o.order_type);
            case "1": return Shop.UNPAID.equals(o.order_status);
            case "2": return Shop.PAID.equals(o.order_status);
            case "3": return Shop.SHIPPED.equals(o.order_status);
            case "4": return Shop.RECEIVED.equals(o.order_status) && "0".equals(o.is_evaluate);
            default: return true;
        }
    }

    private JsonObject goodsOf(Shop.Order o) {
        Shop.Goods g = shop.goods(o.sku_id);
        JsonObject item = new JsonObject();
        item.addProperty("id", o.sku_id);
        item.addProperty("order_id", o.id);
        item.addProperty("sku_id", o.sku_id);
        item.addProperty("name", g == null ? "" : g.name);
        item.addProperty("image", g == null ? "" : g.image);
        item.addProperty("price", o.price);
        item.addProperty("count", o.count);
        item.addProperty("sku_attr", "");
        return item;
    }

    private JsonObject storeOf(Shop.Order o) {
        Shop.Store s = shop.store(o.store_id);
        JsonObject store = new JsonObject();
        store.addProperty("id", o.store_id);
        store.addProperty("name", s == null ? "" : s.name);
        return store;
    }

    private JsonObject listItem(Shop.Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("order_no", o.order_no);
        j.addProperty("order_price", o.pay_price);
        j.addProperty("pay_price", o.pay_price);
        j.addProperty("create_date", o.create_date);
        j.addProperty("order_status", o.order_status);
        j.addProperty("order_status_text", Shop.statusText(o.order_status));
        j.addProperty("is_evaluate", o.is_evaluate);
        j.add("score_goods", goodsOf(o));
        j.add("store", storeOf(o));
        return j;
    }

    /** GET api/xchxl/order/info?order_id: IntegralOrderDetailResponse, for the buyer or the store's owner. */
    Reply info(Request req) {
        Shop.Order o = shop.orderSeenBy(req.user().user_id, req.query("order_id"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        JsonObject d = listItem(o);
        d.addProperty("user_id", o.user_id);
        d.addProperty("store_id", o.store_id);
        d.addProperty("order_type", o.order_type);
        d.addProperty("remark", o.remark);
        d.addProperty("payed_date", o.payed_date);
        d.addProperty("ship_date", o.ship_date);
        d.addProperty("confirm_date", o.confirm_date);
        d.addProperty("refund_status", o.refund_status);
        JsonObject addr = new JsonObject();
        if (o.address != null) {
            addr.addProperty("username", o.address.username);
            addr.addProperty("mobile", o.address.mobile);
            addr.addProperty("address", o.address.province + o.address.city + o.address.district + o.address.details);
        }
        d.add("order_address", addr);
        return Reply.ok("ok", d);
    }

    /** POST form api/xchxl/order/cancel {order_no}: only an unpaid order; its stock goes back. */
    Reply cancel(Request req) {
        Map<String, String> form = req.form();
        Shop.Order o = shop.order(req.user().user_id, Request.str(form, "order_no"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (!Shop.UNPAID.equals(o.order_status)) {
            return Reply.fail("只有待付款的订单可以取消");
        }
        o.order_status = Shop.CANCELLED;
        Shop.Goods g = shop.goods(o.sku_id);
        if (g != null) {
            g.stock = String.valueOf(count(g.stock) + count(o.count));
            g.sale = String.valueOf(Math.max(0, count(g.sale) - count(o.count)));
        }
        return Reply.ok("订单已取消", null);
    }

    /** GET api/qxzp/order_refund/apply?order_id: a paid order not yet shipped asks for its money back. */
    Reply refund(Request req) {
        Shop.Order o = shop.order(req.user().user_id, req.query("order_id"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (!Shop.PAID.equals(o.order_status)) {
            return Reply.fail("当前订单状态不能申请退款");
        }
        o.order_status = Shop.REFUNDING;
        o.refund_status = "1";
        o.refund_date = Shop.now();
        return Reply.ok("退款申请已提交", null);
    }

    /** POST form api/xchyc/order/confirm {order_id}: only a shipped order. */
    Reply confirm(Request req) {
        Map<String, String> form = req.form();
        Shop.Order o = shop.order(req.user().user_id, Request.str(form, "order_id"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (!Shop.SHIPPED.equals(o.order_status)) {
            return Reply.fail("订单还未发货，不能确认收货");
        }
        o.order_status = Shop.RECEIVED;
        o.confirm_date = Shop.now();
        o.is_evaluate = "0";
        return Reply.ok("确认收货成功", null);
    }

    /** GET api/xchyc/order/logiInfo?order_id: DeliveryResponse, one entry per parcel (buyer or store owner). */
    Reply parcels(Request req) {
        Shop.Order o = shop.orderSeenBy(req.user().user_id, req.query("order_id"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        JsonArray out = new JsonArray();
        for (Shop.Parcel p : o.parcels) {
            JsonObject j = Router.GSON.toJsonTree(p).getAsJsonObject();
            j.add("item", goodsOf(o));
            out.add(j);
        }
        return Reply.ok("ok", out);
    }

    /** POST form api/qxzp/goods_evaluate/submit {order_id, sku_id, content, star, store_id}: once, after receipt. */
    Reply review(Request req) {
        Map<String, String> form = req.form();
        User user = req.user();
        Shop.Order o = shop.order(user.user_id, Request.str(form, "order_id"));
        if (o == null || !o.sku_id.equals(Request.str(form, "sku_id"))) {
            return Reply.fail("订单不存在");
        }
        if (!Shop.RECEIVED.equals(o.order_status) || !"0".equals(o.is_evaluate)) {
            return Reply.fail("该订单不能评价");
        }
        String content = Request.str(form, "content");
        if (Request.blank(content)) {
            return Reply.fail("请输入评价内容");
        }
        BigDecimal star;   // the rating bar sends its value as a decimal, e.g. "3.0"
        try {
            star = Shop.money(Request.str(form, "star"));
        } catch (NumberFormatException e) {
            star = BigDecimal.ZERO;
        }
        if (star.compareTo(BigDecimal.ONE) < 0 || star.compareTo(BigDecimal.valueOf(5)) > 0) {
            return Reply.fail("评分须为1到5星");
        }
        Shop.Evaluation e = new Shop.Evaluation();
        e.id = shop.newId();
        e.sku_id = o.sku_id;
        e.store_id = o.store_id;
        e.order_id = o.id;
        e.user_id = user.user_id;
        e.nickname = user.nickname;
        e.avatar = user.avatar;
        e.content = content;
        e.star = star.stripTrailingZeros().toPlainString();
        e.create_date = Shop.now();
        shop.evaluations.add(e);
        o.is_evaluate = "1";
        return Reply.ok("评价成功", null);
    }

    /**
     * GET api/xchyc/user/pointLog?page&type&time[&limit]: RewardListResponse {point, list}, newest
     * first; type "" or "0" = all, time "yyyy-MM" keeps that month.
     */
    Reply pointLog(Request req) {
        User user = req.user();
        String type = req.query("type");
        String time = req.query("time");
        List<JsonObject> items = new ArrayList<>();
        for (Shop.PointLog l : shop.pointLogs) {
            if (l.user_id.equals(user.user_id)
                    && (Request.blank(type) || "0".equals(type) || type.equals(l.type))
                    && (Request.blank(time) || l.create_date.startsWith(time))) {
                JsonObject j = Router.GSON.toJsonTree(l).getAsJsonObject();
                j.remove("user_id");
                items.add(j);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("point", user.point);
        data.add("list", Shop.page(items, req.query("page"), Shop.limit(req.query("limit"), 10)));
        return Reply.ok("ok", data);
    }
}
