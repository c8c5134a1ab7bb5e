// Stands in for the app's backend, which can't be had here: the mall's goods endpoints.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Shop area, goods side: mall home, categories, zones, carousels, the goods list with its filters
 * and sorts, goods detail, search history and reviews. Lists are read without a token; a token, when
 * sent, names the user (search history, "liked by me").
 */
final class ShopHandlers {

    private final State state;
    private final Shop shop;

    ShopHandlers(State state, Shop shop) {
        this.state = state;
        this.shop = shop;
    }

    /** GET api/qxzp/carousel/list: CarouselListResponse. */
    Reply carousels(Request req) {
        return Reply.ok("ok", Router.GSON.toJsonTree(shop.carousels));
    }

    /** GET api/xchxl/goods/category: CategoryListResponse. */
    Reply categories(Request req) {
        return Reply.ok("ok", Router.GSON.toJsonTree(shop.categories));
    }

    /** GET api/xchxl/goods/home: GoodsHomeResponse, seckill = zone 1 goods, selected = zone 2 goods. */
    Reply home(Request req) {
        JsonObject data = new JsonObject();
        data.add("seckill", homeItems("1", 6));
        data.add("selected", homeItems("2", 3));
        return Reply.ok("ok", data);
    }

    private JsonArray homeItems(String zoneId, int max) {
        JsonArray out = new JsonArray();
        for (Shop.Goods g : shop.goods) {
            if (zoneId.equals(g.zone_id) && out.size() < max) {
                JsonObject o = listItem(g);
                o.addProperty("store_id", g.store_id);
                o.add("attrs", new JsonArray());
                out.add(o);
            }
        }
        return out;
    }

    /** GET api/xchxl/goods/zone: ZoneListResponse, each zone with up to 3 of its goods. */
    Reply zones(Request req) {
        JsonArray out = new JsonArray();
        for (Shop.Zone z : shop.zones) {
            JsonObject o = Router.GSON.toJsonTree(z).getAsJsonObject();
            JsonArray goods = new JsonArray();
            int num = 0;
            for (Shop.Goods g : shop.goods) {
                if (z.id.equals(g.zone_id) && num++ < 3) {
                    goods.add(listItem(g));
                }
            }
            o.addProperty("num", String.valueOf(num));
            o.add("goods", goods);
            out.add(o);
        }
        return Reply.ok("ok", out);
    }

    /** GET api/xchxl/goods/hotGoods: HotGoodsResponse, the goods marked hot. */
    Reply hotGoods(Request req) {
        for (Shop.Goods g : shop.goods) {
            if (g.hot) {
                return Reply.ok("ok", listItem(g));
            }
        }
        return Reply.ok("ok", null);
    }

    /**
     * GET api/xchxl/goods/page: SearchShopResponse. Filters: name (contained), type, goods_type,
     * category_id, zone_id, new_goods=1, price_area "min-max"; sort: price or sale, "1" ascending,
     * "2" descending. A keyword is kept in the signed-in user's search history.
     */
    Reply goodsPage(Request req) {
        String name = req.query("name");
        String priceArea = req.query("price_area");
        List<Shop.Goods> hits = new ArrayList<>();
        for (Shop.Goods g : shop.goods) {
            if (g.onSale() && matches(name, g.name == null ? null : g.name, true)
                    && matches(req.query("type"), g.type, false)
                    && matches(req.query("goods_type"), g.goods_type, false)
                    && matches(req.query("category_id"), g.category_id, false)
                    && matches(req.query("zone_id"), g.zone_id, false)
                    && (!"1".equals(req.query("new_goods")) || "1".equals(g.is_new))
                    && inPriceArea(priceArea, g)) {
                hits.add(g);
            }
        }
        Comparator<Shop.Goods> order = null;
        if (!Request.blank(req.query("price"))) {
            order = Comparator.comparing(g -> Shop.money(g.price));
            order = "2".equals(req.query("price")) ? order.reversed() : order;
        } else if (!Request.blank(req.query("sale"))) {
            order = Comparator.comparing(g -> Shop.money(g.sale));
            order = "2".equals(req.query("sale")) ? order.reversed() : order;
        }
        if (order != null) {
            hits.sort(order);
        }
        List<JsonObject> items = new ArrayList<>();
        for (Shop.Goods g : hits) {
            items.add(listItem(g));
        }
        User user = state.userForToken(req.header("token"));
        if (!Request.blank(name) && user != null) {
            remember(user, name);
        }
        return Reply.ok("ok", Shop.page(items, req.query("page"), Shop.limit(req.query("limit"), 20)));
    }

    private static boolean matches(String filter, String value, boolean contains) {
        if (Request.blank(filter)) {
            return true;
        }
        return value != null && (contains ? value.contains(filter) : value.equals(filter));
    }

    private static boolean inPriceArea(String area, Shop.Goods g) {
        if (Request.blank(area) || !area.contains("-")) {
            return true;
        }
        String[] p = area.split("-", 2);
        return (p[0].isEmpty() || Shop.money(g.price).compareTo(Shop.money(p[0])) >= 0)
                && (p[1].isEmpty() || Shop.money(g.price).compareTo(Shop.money(p[1])) <= 0);
    }

    private void remember(User user, String keyword) {
        shop.keywords.removeIf(k -> k.user_id.equals(user.user_id) && k.keywords.equals(keyword));
        Shop.Keyword k = new Shop.Keyword();
        k.id = shop.newId();
        k.user_id = user.user_id;
        k.keywords = keyword;
        k.create_date = Shop.now();
        shop.keywords.add(0, k);
    }

    /** GET api/xchxl/goods/historySearch: SearchHistoryResponse, newest first. */
    Reply history(Request req) {
        JsonArray out = new JsonArray();
        for (Shop.Keyword k : shop.keywords) {
            if (k.user_id.equals(req.user().user_id)) {
                JsonObject o = Router.GSON.toJsonTree(k).getAsJsonObject();
                o.addProperty("update_date", k.create_date);
                out.add(o);
            }
        }
        return Reply.ok("ok", out);
    }

    /** GET api/xchxl/goods/delSearchLog: clears the user's search history. */
    Reply clearHistory(Request req) {
        shop.keywords.removeIf(k -> k.user_id.equals(req.user().user_id));
        return Reply.ok("删除成功", null);
    }

    /** GET api/qxzp/store/goodsInfo?sku_id[&store_id]: GoodsDetailResponse (GoodsDetailBean). */
    Reply goodsInfo(Request req) {
        Shop.Goods g = shop.goods(req.query("sku_id"));
        String storeId = req.query("store_id");
        if (g == null || (!Request.blank(storeId) && !storeId.equals(g.store_id))) {
            return Reply.fail("商品不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("sku_id", g.id);
        o.addProperty("goods_id", g.goods_id);
        o.addProperty("name", g.name);
        o.addProperty("image", g.image);
        o.add("images", Router.GSON.toJsonTree(g.images));
        o.addProperty("price", g.price);
        o.addProperty("market_price", g.market_price);
        o.addProperty("score", g.score);
        o.addProperty("point", g.score);
        o.addProperty("stock", g.stock);
        o.addProperty("sale", g.sale);
        o.addProperty("type", g.type);
        o.addProperty("goods_type", g.goods_type);
        o.addProperty("category_id", g.category_id);
        o.addProperty("zone_id", g.zone_id);
        o.addProperty("content", g.content);
        o.add("content_images", Router.GSON.toJsonTree(g.content_images));
        o.addProperty("buy_limit", g.buy_limit);
        o.addProperty("buy_start", g.buy_start);
        o.addProperty("buy_end", g.buy_end);
        if (g.freight != null) {
            JsonObject f = new JsonObject();
            f.addProperty("id", g.freight.id);
            f.addProperty("name", g.freight.name);
            o.add("freight", f);
        }
        List<Shop.Evaluation> reviews = reviewsOf(g.id, null);
        reviews.sort(Comparator.comparing((Shop.Evaluation e) -> e.create_date).reversed());
        JsonArray last = new JsonArray();
        for (int i = 0; i < Math.min(2, reviews.size()); i++) {
            JsonObject e = review(reviews.get(i), null);
            e.add("images", new JsonArray());
            last.add(e);
        }
        o.addProperty("evaluate_count", String.valueOf(reviews.size()));
        o.add("last_evaluate", last);
        for (String empty : new String[] {"skus", "g_attrs", "gs_attrs", "trademark", "third_reports",
                "physical_images", "enterprise_certs"}) {
            o.add(empty, new JsonArray());
        }
        return Reply.ok("ok", o);
    }

    /** POST form api/xchxl/order/checkBuyLimit {sku_id, count}: stock and the per-user limit. */
    Reply checkBuyLimit(Request req) {
        Map<String, String> form = req.form();
        Shop.Goods g = shop.goods(Request.str(form, "sku_id"));
        if (g == null) {
            return Reply.fail("商品不存在");
        }
        int count = OrderHandlers.count(Request.str(form, "count"));
        if (count < 1) {
            return Reply.fail("购买数量不正确");
        }
        if (count > Integer.parseInt(g.stock)) {
            return Reply.fail("库存不足");
        }
        int limit = Shop.limit(g.buy_limit, 0);
        if (!Request.blank(g.buy_limit) && !"0".equals(g.buy_limit)) {
            int bought = 0;
            for (Shop.Order o : shop.orders) {
                if (o.user_id.equals(req.user().user_id) && o.sku_id.equals(g.id)
                        && !Shop.CANCELLED.equals(o.order_status)) {
                    bought += Integer.parseInt(o.count);
                }
            }
            if (bought + count > limit) {
                return Reply.fail("超出限购数量，每人限购" + limit + "件");
            }
        }
        return Reply.ok("ok", null);
    }

    /**
     * GET api/qxzp/goods_evaluate/page {page, order_field, sku_id, store_id}: GoodsEvaluateListResponse;
     * order_field "create_date" = newest first, otherwise the most liked first.
     */
    Reply reviews(Request req) {
        List<Shop.Evaluation> list = reviewsOf(req.query("sku_id"), req.query("store_id"));
        if ("create_date".equals(req.query("order_field"))) {
            list.sort(Comparator.comparing((Shop.Evaluation e) -> e.create_date).reversed());
        } else {
            list.sort(Comparator.comparing((Shop.Evaluation e) -> e.likers.size()).reversed());
        }
        User user = state.userForToken(req.header("token"));
        List<JsonObject> items = new ArrayList<>();
        for (Shop.Evaluation e : list) {
            items.add(review(e, user));
        }
        return Reply.ok("ok", Shop.page(items, req.query("page"), Shop.limit(req.query("limit"), 10)));
    }

    private List<Shop.Evaluation> reviewsOf(String skuId, String storeId) {
        List<Shop.Evaluation> out = new ArrayList<>();
        for (Shop.Evaluation e : shop.evaluations) {
            if (e.sku_id.equals(skuId) && (Request.blank(storeId) || storeId.equals(e.store_id))) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject review(Shop.Evaluation e, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("content", e.content);
        o.addProperty("create_date", e.create_date);
        o.addProperty("create_date_text", e.create_date.substring(0, 10));
        o.addProperty("like_count", String.valueOf(e.likers.size()));
        o.addProperty("is_like", viewer != null && e.likers.contains(viewer.user_id) ? "1" : "0");
        o.addProperty("real_star", e.star);
        o.addProperty("store_id", e.store_id);
        JsonObject u = new JsonObject();
        u.addProperty("id", e.user_id);
        u.addProperty("nickname", e.nickname);
        u.addProperty("avatar", e.avatar);
        u.addProperty("user_avatar", e.avatar);
        o.add("user", u);
        return o;
    }

    /** GET api/qxzp/goods_evaluate/like?evaluate_id. */
    Reply like(Request req) {
        Shop.Evaluation e = evaluation(req.query("evaluate_id"));
        if (e == null) {
            return Reply.fail("评价不存在");
        }
        return e.likers.add(req.user().user_id) ? Reply.ok("点赞成功", null) : Reply.fail("已经点过赞了");
    }

    /** GET api/qxzp/goods_evaluate/cancelLike?evaluate_id. */
    Reply cancelLike(Request req) {
        Shop.Evaluation e = evaluation(req.query("evaluate_id"));
        if (e == null) {
            return Reply.fail("评价不存在");
        }
        return e.likers.remove(req.user().user_id) ? Reply.ok("取消点赞成功", null) : Reply.fail("还没有点赞");
    }

    private Shop.Evaluation evaluation(String id) {
        for (Shop.Evaluation e : shop.evaluations) {
            if (e.id.equals(id)) {
                return e;
            }
        }
        return null;
    }

    /** SearchShopResponse.ShopList. */
    JsonObject listItem(Shop.Goods g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("image", g.image);
        o.addProperty("name", g.name);
        o.addProperty("sale", g.sale);
        o.addProperty("zone_id", g.zone_id);
        o.addProperty("score", g.score);
        o.addProperty("type", g.type);
        o.addProperty("goods_type", g.goods_type);
        o.addProperty("hot_activity_title", g.hot_activity_title);
        o.addProperty("hotType", "");
        o.addProperty("tag", g.tag);
        o.addProperty("is_tag", g.is_tag);
        o.addProperty("price", g.price);
        o.addProperty("stock", g.stock);
        o.addProperty("market_price", g.market_price);
        Shop.Store s = shop.store(g.store_id);
        if (s != null) {
            o.add("store", Router.GSON.toJsonTree(s));
        }
        return o;
    }
}
