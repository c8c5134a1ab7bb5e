// Stands in for the app's backend, which can't be had here: the owner's side of a small shop.
package com.telsavo.xwyc.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A small shop as its owner runs it: its states (signing, real-name check, deposit,
 * deregistration), its goods (Shop.Goods whose store_id is the store), the link it is shared by,
 * the deposit payment and the platform's support contact. Stores and goods are Shop's.
 */
final class StoreHandlers {

    private final Shop shop;
    /** Deposit payments started (margin orders): none is ever confirmed, as no payment provider answers here. */
    final List<JsonObject> deposits = new ArrayList<>();

    StoreHandlers(Shop shop) {
        this.shop = shop;
    }

    /** GET api/qxzp/store/storeInfo: StoreInfoDetailResponse, the states of the user's store. */
    Reply info(Request req) {
        Shop.Store s = shop.storeOf(req.user().user_id);
        if (s == null) {
            return Reply.fail("您还没有开通小店");
        }
        JsonObject d = new JsonObject();
        for (String[] f : new String[][] {{"name", s.name}, {"store_type", s.store_type}, {"sign_status", s.sign_status},
                {"real_status", s.real_status}, {"real_qrcode", s.real_qrcode}, {"margin_status", s.margin_status},
                {"margin_price", s.margin_price}, {"delete_status", s.delete_status},
                {"delete_audit_remark", s.delete_audit_remark}, {"store_open_status", s.store_open_status}}) {
            d.addProperty(f[0], f[1]);
        }
        return Reply.ok("获取成功", d);
    }

    /**
     * POST api/qxzp/store/updateSignStatus: signs the platform's contract. There is no e-sign
     * provider to wait for here, so signing is done at once ("1").
     */
    Reply sign(Request req) {
        Shop.Store s = shop.storeOf(req.user().user_id);
        if (s == null) {
            return Reply.fail("您还没有开通小店");
        }
        if ("1".equals(s.sign_status)) {
            return Reply.fail("已完成签约");
        }
        s.sign_status = "1";
        return Reply.ok("签约成功", null);
    }

    /**
     * POST api/qxzp/store/updateRealStatus: the real-name check, after signing. No verification
     * service answers here, so the check is passed at once ("1").
     */
    Reply realName(Request req) {
        Shop.Store s = shop.storeOf(req.user().user_id);
        if (s == null) {
            return Reply.fail("您还没有开通小店");
        }
        if (!"1".equals(s.sign_status)) {
            return Reply.fail("请先完成签约");
        }
        if ("1".equals(s.real_status)) {
            return Reply.fail("已完成实名认证");
        }
        s.real_status = "1";
        return Reply.ok("实名认证成功", null);
    }

    /**
     * GET api/qxzp/store/myStore?page&limit&sale&price&status&type&name&category_id:
     * MySmallShopListResponse, my store's goods. status "1" listed / "0" delisted, type is goods_type
     * ("2" own product, "1" bound from the goods centre), name contained; sale or price "asc"/"desc".
     */
    Reply myGoods(Request req) {
        Shop.Store s = shop.storeOf(req.user().user_id);
        if (s == null) {
            return Reply.fail("您还没有开通小店");
        }
        List<Shop.Goods> rows = new ArrayList<>();
        for (Shop.Goods g : shop.goods) {
            if (s.id.equals(g.store_id) && is(req.query("status"), g.status) && is(req.query("type"), g.goods_type)
                    && is(req.query("category_id"), g.category_id)
                    && (Request.blank(req.query("name")) || g.name.contains(req.query("name")))) {
                rows.add(0, g);   // newest first
            }
        }
        String by = !Request.blank(req.query("sale")) ? "sale" : !Request.blank(req.query("price")) ? "price" : null;
        if (by != null) {
            Comparator<Shop.Goods> order = Comparator.comparing(g -> Shop.money("sale".equals(by) ? g.sale : g.price));
            rows.sort("desc".equals(req.query(by)) ? order.reversed() : order);
        }
        List<JsonObject> items = new ArrayList<>();
        for (Shop.Goods g : rows) {
            items.add(row(g));
        }
        return Reply.ok("获取成功", Shop.page(items, req.query("page"), Shop.limit(req.query("limit"), 10)));
    }

    private static boolean is(String filter, String value) {
        return Request.blank(filter) || filter.equals(value);
    }

    /** A MyStoreInfo row. A goods without a review (audit_status) counts as passed. */
    private static JsonObject row(Shop.Goods g) {
        JsonObject all = Router.GSON.toJsonTree(g).getAsJsonObject();
        JsonObject o = new JsonObject();
        for (String f : new String[] {"id", "goods_id", "store_id", "name", "image", "price", "sale", "status",
                "supplier_id", "supplier_name", "goods_type", "refuse_reason", "commission", "point"}) {
            o.add(f, all.get(f));
        }
        o.addProperty("sku_id", g.id);
        o.addProperty("stock", stock(g.stock));
        o.addProperty("audit_status", g.audit_status == null ? "1" : g.audit_status);
        return o;
    }

    private static int stock(String text) {
        try {
            return Request.blank(text) ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** My store's goods by its id, or null when it is not mine. */
    private Shop.Goods mine(Request req) {
        Shop.Store s = shop.storeOf(req.user().user_id);
        Shop.Goods g = shop.goods(req.query("goods_id"));
        return s == null || g == null || !s.id.equals(g.store_id) ? null : g;
    }

    /** GET api/qxzp/store/onStore?goods_id&status=1|0: lists or delists one of my goods. */
    Reply onShelf(Request req) {
        Shop.Goods g = mine(req);
        String status = req.query("status");
        if (g == null) {
            return Reply.fail("商品不存在");
        }
        if (!"1".equals(status) && !"0".equals(status)) {
            return Reply.fail("status 须为 1 或 0");
        }
        if ("1".equals(status) && !g.passed()) {
            return Reply.fail("商品未通过审核，不能上架");
        }
        g.status = status;
        return Reply.ok("1".equals(status) ? "上架成功" : "下架成功", null);
    }

    /** GET api/qxzp/store/delMyGoods?goods_id: removes one of my goods. */
    Reply deleteGoods(Request req) {
        Shop.Goods g = mine(req);
        if (g == null) {
            return Reply.fail("商品不存在");
        }
        shop.goods.remove(g);
        return Reply.ok("删除成功", null);
    }

    /** GET api/qxzp/store/categoryList: CategoryListResponse, the categories goods are filed under. */
    Reply categories(Request req) {
        return Reply.ok("获取成功", Router.GSON.toJsonTree(shop.categories));
    }

    /**
     * GET api/qxzp/store/wxShareStoreUrl?store_id: WxShareResponse, the link a small shop is shared
     * by (title, its logo, the app's line and the store's page with the sharer's invitation).
     */
    Reply shareUrl(Request req) {
        Shop.Store s = shop.store(String.valueOf(req.query("store_id")));
        if (s == null || s.user_id == null) {
            return Reply.fail("店铺不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("type", "store");
        d.addProperty("title", s.name);
        d.addProperty("image", s.logo);
        d.addProperty("content", "快来逛逛" + s.name);
        d.addProperty("url", "https://share.example/store?store_id=" + s.id + "&invite=" + req.user().invite_code);
        return Reply.ok("获取成功", d);
    }

    /**
     * POST api/order/margin/create, form payment_code=wechat_pay: PayParameterResponse, a deposit
     * payment for my store. It stays unpaid: no payment provider confirms it here.
     */
    Reply payDeposit(Request req) {
        String code = Request.str(req.form(), "payment_code");
        Shop.Store s = shop.storeOf(req.user().user_id);
        if (s == null) {
            return Reply.fail("您还没有开通小店");
        }
        if ("1".equals(s.margin_status)) {
            return Reply.fail("已缴纳押金");
        }
        if (!"wechat_pay".equals(code)) {
            return Reply.fail("请选择支付方式");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("order_no", "M" + shop.newId());
        payment.addProperty("store_id", s.id);
        payment.addProperty("price", s.margin_price);
        payment.addProperty("payment_code", code);
        payment.addProperty("create_date", Shop.now());
        deposits.add(payment);
        JsonObject d = new JsonObject();
        d.addProperty("appid", "wx-replacement");
        d.addProperty("partnerid", "replacement");
        d.addProperty("prepayid", "prepay-" + payment.get("order_no").getAsString());
        d.addProperty("noncestr", payment.get("order_no").getAsString());
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.addProperty("packageValue", "Sign=WXPay");
        d.addProperty("sign", "unsigned");
        return Reply.ok("下单成功", d);
    }

    /**
     * POST api/qxzp/store/delAccount: applies to deregister my store; delete_status "1" while the
     * platform reviews it ("3" refused, with delete_audit_remark). One application at a time.
     */
    Reply deregister(Request req) {
        Shop.Store s = shop.storeOf(req.user().user_id);
        if (s == null) {
            return Reply.fail("您还没有开通小店");
        }
        if ("1".equals(s.delete_status)) {
            return Reply.fail("注销申请审核中，请勿重复提交");
        }
        s.delete_status = "1";
        s.delete_audit_remark = null;
        return Reply.ok("注销申请已提交，请等待审核", null);
    }

    /**
     * GET api/qxzp/store/getStoreCustomUser: StoreCustomUserResponse, the platform's customer service
     * as this store owner reaches it (its im_user_id is the user's customer-service thread).
     */
    Reply support(Request req) {
        if (shop.storeOf(req.user().user_id) == null) {
            return Reply.fail("您还没有开通小店");
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", "service");
        d.addProperty("im_user_id", "service:" + req.user().user_id);
        d.addProperty("nickname", "平台客服");
        d.addProperty("avatar", "");
        d.addProperty("user_avatar", req.user().avatar);
        return Reply.ok("获取成功", d);
    }
}
