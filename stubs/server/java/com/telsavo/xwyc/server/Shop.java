// Stands in for the app's backend, which can't be had here: the mall's goods and orders.
package com.telsavo.xwyc.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The shop area's state, seeded from the "shop" section of data.json: stores, categories, zones,
 * carousels, goods (one entry per sku), shipping addresses, orders with their parcels, reviews,
 * points logs and goods search history. Handlers run under the state lock (see Router).
 */
final class Shop {

    /**
     * A store. A small shop also has its owner (user_id), its type (store_type "1" individual
     * operator, "2" sole proprietor, "3" company, as the application form sends it) and the
     * states StoreInfoDetailResponse reads; the platform's own stores have none of these.
     */
    static final class Store {
        String id, name, logo;
        String user_id, store_type, sign_status, real_status, real_qrcode, margin_status, margin_price;
        String delete_status, delete_audit_remark, store_open_status;
    }
    static final class Category { String id, name, icon; }
    static final class Zone { String id, name, icon, description, intro; }
    static final class Carousel { String id, title, image, jump_type; JsonObject jump_params; }
    static final class Freight { String id, name, price; List<String> excluded_provinces = new ArrayList<>(); }

    /** One sku. type "1" points goods (priced in score), "2" cash goods (priced in price). */
    static final class Goods {
        String id, goods_id, store_id, name, image, content, price, market_price, score, stock, sale;
        String type, goods_type, category_id, zone_id, is_new, tag, hot_activity_title;
        String buy_limit, buy_start, buy_end;
        boolean is_tag, hot;
        List<String> images = new ArrayList<>(), content_images = new ArrayList<>();
        Freight freight;
        /**
         * A small shop's goods (store_id is its store): status, the supplier whose goods-centre item
         * it was bound from, commission and points, and the review of a published product.
         */
        String status, supplier_id, supplier_name, commission, point, refuse_reason;
        /** A small shop's own product: its review ("0" pending, "1" passed, "2" rejected) and what the publish form sent beside the goods (qualifications, sample, return template). */
        String audit_status;
        JsonObject publish;

        /** Sold in the mall: not delisted by its small shop and, if it was published, passed review. */
        boolean onSale() {
            return (status == null || "1".equals(status)) && passed();
        }

        /** Passed the platform's review; goods that were never reviewed count as passed. */
        boolean passed() {
            return audit_status == null || "1".equals(audit_status);
        }
    }

    static final class Address { String id, user_id, username, mobile, province, city, district, details, is_default; }

    static final class Parcel { String logi_no; JsonObject express; JsonArray logi_information; }

    /**
     * order_type "3" points exchange, "4" cash order. order_status: "6" unpaid, "3" paid (to ship),
     * "4" shipped, "5" received, "7" cancelled, "8" refund requested, "9" refunded. A refund request
     * (refund_status "1" asked, "2" agreed, "3" rejected with refund_reason) is decided by the store's owner.
     */
    static final class Order {
        String id, order_no, user_id, sku_id, store_id, order_type, order_status, count, price, pay_price;
        String freight_price, remark, payment_code, create_date, payed_date, ship_date, confirm_date;
        String is_evaluate = "0", refund_status = "", goods_refund_status = "", refund_date, refund_reason;
        Address address;
        List<Parcel> parcels = new ArrayList<>(), return_parcels = new ArrayList<>();
    }

    static final class Evaluation {
        String id, sku_id, store_id, order_id, user_id, nickname, avatar, content, star, create_date;
        Set<String> likers = new LinkedHashSet<>();
    }

    static final class PointLog { String id, user_id, type, type_text, point, after, create_date; }
    static final class Keyword { String id, user_id, keywords, create_date; }

    static final String UNPAID = "6", PAID = "3", SHIPPED = "4", RECEIVED = "5", CANCELLED = "7", REFUNDING = "8", REFUNDED = "9";

    final List<Store> stores;
    final List<Category> categories;
    final List<Zone> zones;
    final List<Carousel> carousels;
    final List<Goods> goods;
    /** The goods centre: suppliers' items that small shops bind into their own goods (data.json store_goods). */
    final List<Goods> centre = new ArrayList<>();
    /** The users' shipping addresses, kept by the Mine area's address book. */
    AddressHandlers addressBook;
    final List<Order> orders;
    final List<Evaluation> evaluations;
    final List<PointLog> pointLogs;
    final List<Keyword> keywords = new ArrayList<>();
    final String aliPayStyle;
    private long nextId = 1000;

    Shop(JsonObject seed) {
        stores = list(seed, "stores", Store.class);
        categories = list(seed, "categories", Category.class);
        zones = list(seed, "zones", Zone.class);
        carousels = list(seed, "carousels", Carousel.class);
        goods = list(seed, "goods", Goods.class);
        orders = list(seed, "orders", Order.class);
        evaluations = list(seed, "evaluations", Evaluation.class);
        pointLogs = list(seed, "point_logs", PointLog.class);
        aliPayStyle = seed.has("alipay_style") ? seed.get("alipay_style").getAsString() : "1";
    }

    private static <T> List<T> list(JsonObject seed, String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                out.add(Router.GSON.fromJson(e, type));
            }
        }
        return out;
    }

    /** A line of the user's points ledger (newest first), after the change to user.point. */
    void addPointLog(User user, String type, String text, String point) {
        PointLog l = new PointLog();
        l.id = newId();
        l.user_id = user.user_id;
        l.type = type;
        l.type_text = text;
        l.point = point;
        l.after = user.point;
        l.create_date = now();
        pointLogs.add(0, l);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static BigDecimal money(String s) {
        return Request.blank(s) ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String text(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    Goods goods(String skuId) {
        for (Goods g : goods) {
            if (g.id.equals(skuId)) {
                return g;
            }
        }
        return null;
    }

    /** A goods-centre item by sku id, or null. */
    Goods centreGoods(String skuId) {
        for (Goods g : centre) {
            if (g.id.equals(skuId)) {
                return g;
            }
        }
        return null;
    }

    Store store(String id) {
        for (Store s : stores) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** The small shop that {@code userId} owns, or null. */
    Store storeOf(String userId) {
        for (Store s : stores) {
            if (userId.equals(s.user_id)) {
                return s;
            }
        }
        return null;
    }

    /** The user's address by id, or (blank id) the default one, else the first; null if none. */
    Address address(String userId, String id) {
        JsonObject a = addressBook.address(userId, id);
        if (a == null) {
            return null;
        }
        Address address = new Gson().fromJson(a, Address.class);
        address.user_id = userId;
        return address;
    }

    Order order(String userId, String idOrNo) {
        for (Order o : orders) {
            if (o.user_id.equals(userId) && (o.id.equals(idOrNo) || o.order_no.equals(idOrNo))) {
                return o;
            }
        }
        return null;
    }

    /** The order as its buyer or as the owner of its store sees it, or null. */
    Order orderSeenBy(String userId, String idOrNo) {
        Order own = order(userId, idOrNo);
        Store store = storeOf(userId);
        for (Order o : orders) {
            if (own == null && store != null && store.id.equals(o.store_id) && (o.id.equals(idOrNo) || o.order_no.equals(idOrNo))) {
                return o;
            }
        }
        return own;
    }

    static String statusText(String status) {
        switch (status) {
            case UNPAID: return "待付款";
            case PAID: return "待发货";
            case SHIPPED: return "待收货";
            case RECEIVED: return "已完成";
            case CANCELLED: return "已取消";
            case REFUNDING: return "退款中";
            case REFUNDED: return "已退款";
            default: return "";
        }
    }

    /** A page of {@code all}: the MorePageData shape {total, per_page, current_page, last_page, data}. */
    static JsonObject page(List<JsonObject> all, String pageText, int limit) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(pageText));
        } catch (NumberFormatException | NullPointerException ignored) {
            // page 1
        }
        return Reply.page(all, page, limit, o -> o);
    }

    static int limit(String text, int otherwise) {
        try {
            return Request.blank(text) ? otherwise : Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
