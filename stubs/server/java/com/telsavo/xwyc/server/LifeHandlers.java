// Stands in for the app's backend, which can't be had here: local life (nearby stores, store pay, payment password).
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Life area (all need a token). Stores answer in the StorePageResponse.Store shape, with
 * {@code distance} in whole metres from the position the app sends (its list shows "350m").
 */
final class LifeHandlers {

    static final int PAGE_SIZE = 10;

    private final State state;

    LifeHandlers(State state) {
        this.state = state;
    }

    /** GET api/store/industry/lists: IndustryListResponse, data = [{id, name, icon}]. */
    Reply industries(Request req) {
        return Reply.ok("获取成功", Router.GSON.toJsonTree(state.life.industries));
    }

    /**
     * GET api/store/store/page?page&sort_field&sort_by&lng&lat&distance&industry_id&keywords:
     * the stores within {@code distance} metres (empty = any) of the industry (empty = all) whose
     * name, area or address holds the keywords, nearest first; sort_field "evaluate_score" puts the
     * best scored first (then nearest). Pages of {@value #PAGE_SIZE}; a page past the end is empty.
     */
    Reply page(Request req) {
        double lng;
        double lat;
        double max;
        try {
            lng = Double.parseDouble(req.query("lng"));
            lat = Double.parseDouble(req.query("lat"));
            max = Request.blank(req.query("distance")) ? Double.MAX_VALUE : Double.parseDouble(req.query("distance"));
        } catch (RuntimeException e) {
            return Reply.fail("定位信息不正确");
        }
        int page = parseInt(req.query("page"), 1);
        String industry = req.query("industry_id");
        String keywords = req.query("keywords");
        List<LifeData.Store> found = new ArrayList<>();
        for (LifeData.Store s : state.life.stores.values()) {
            if (!Request.blank(industry) && !industry.equals(s.industry_id)) {
                continue;
            }
            if (!Request.blank(keywords) && !(s.name + s.area + s.details).contains(keywords)) {
                continue;
            }
            if (LifeData.metres(lng, lat, s.lng, s.lat) <= max) {
                found.add(s);
            }
        }
        Comparator<LifeData.Store> nearest = Comparator.comparingDouble(s -> LifeData.metres(lng, lat, s.lng, s.lat));
        if ("evaluate_score".equals(req.query("sort_field"))) {
            nearest = Comparator.<LifeData.Store>comparingDouble(s -> -Double.parseDouble(s.evaluate_score)).thenComparing(nearest);
        }
        found.sort(nearest);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            data.add(storeJson(found.get(i), String.valueOf(Math.round(LifeData.metres(lng, lat, found.get(i).lng, found.get(i).lat)))));
        }
        return Reply.ok("获取成功", data);
    }

    /** GET api/store/store/info?id=: StoreInfoResponse, data = the store (no distance: no position is sent). */
    Reply info(Request req) {
        LifeData.Store s = state.life.stores.get(req.query("id"));
        if (s == null) {
            return Reply.fail("门店不存在");
        }
        return Reply.ok("获取成功", storeJson(s, ""));
    }

    /**
     * POST api/store/order/create, form {payment_code, price, store_id, remark, mobile, pay_password}:
     * PayParameterResponse. "voucher" pays at once from the user's voucher balance (add_voucher)
     * after checking the payment password; "wechat_pay" and "hf_alipay" make an unpaid order and
     * answer its payment parameters (no payment service confirms it here).
     */
    Reply createOrder(Request req) {
        Map<String, String> form = req.form();
        String code = Request.str(form, "payment_code");
        LifeData.Store store = state.life.stores.get(Request.str(form, "store_id"));
        if (store == null) {
            return Reply.fail("门店不存在");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(Request.str(form, "price"));
        } catch (RuntimeException e) {
            return Reply.fail("支付金额不正确");
        }
        if (price.signum() <= 0 || price.scale() > 2) {
            return Reply.fail("支付金额不正确");
        }
        if (!"voucher".equals(code) && !"wechat_pay".equals(code) && !"hf_alipay".equals(code)) {
            return Reply.fail("不支持的支付方式");
        }
        User user = req.user();
        LifeData.Order order = new LifeData.Order();
        order.order_no = "SP" + System.currentTimeMillis() + state.life.orders.size();
        order.user_id = user.user_id;
        order.store_id = store.id;
        order.price = price.setScale(2).toPlainString();
        order.payment_code = code;
        order.remark = Request.str(form, "remark");
        JsonObject data = null;
        if ("voucher".equals(code)) {
            if (Request.blank(user.trade_password)) {
                return Reply.fail("请先设置支付密码");
            }
            if (!user.trade_password.equals(form.get("pay_password"))) {
                return Reply.fail("支付密码错误");
            }
            BigDecimal balance = new BigDecimal(user.add_voucher);
            if (balance.compareTo(price) < 0) {
                return Reply.fail("余额不足");
            }
            user.add_voucher = balance.subtract(price).setScale(2).toPlainString();
            order.paid = true;
        } else {
            data = new JsonObject();
            data.addProperty("appid", "wx-stub-app");
            data.addProperty("noncestr", order.order_no);
            data.addProperty("packageValue", "Sign=WXPay");
            data.addProperty("partnerid", "stub-partner");
            data.addProperty("prepayid", "prepay-" + order.order_no);
            data.addProperty("sign", "unsigned");
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("qr_code", "https://pay.example/qr/" + order.order_no);
            data.addProperty("alipay", "");
        }
        state.life.orders.add(order);
        return Reply.ok(order.paid ? "支付成功" : "下单成功", data);
    }

    private static JsonObject storeJson(LifeData.Store s, String distance) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("store_door_head", s.store_door_head);
        o.addProperty("score_rate", s.score_rate);
        o.addProperty("business_status", s.business_status);
        o.addProperty("distance", distance);
        o.addProperty("evaluate_score", s.evaluate_score);
        o.addProperty("province", s.province);
        o.addProperty("city", s.city);
        o.addProperty("area", s.area);
        o.addProperty("details", s.details);
        o.addProperty("store_contact_mobile", s.store_contact_mobile);
        return o;
    }

    private static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
