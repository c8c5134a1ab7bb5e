// Stands in for the app's backend, which can't be had here: a small shop's products and return addresses.
package com.telsavo.xwyc.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Small shop, goods side: publishing a product of one's own (it waits for the platform's review,
 * then sells in the shop as a Shop.Goods of the store), editing it, the goods centre of suppliers'
 * items that a shop binds into its goods, and the store's return addresses (return templates).
 * Goods-centre items and return addresses are seeded from data.json "store_goods"; categories
 * are the shop's, freight templates the ones the shop's goods use, couriers the stores' own.
 */
final class StoreGoodsHandlers {

    private static final String[] QUALIFICATIONS = {"license_type", "production_license", "business_license",
        "trademark", "third_reports", "enterprise_certs"};
    private static final String[] SAMPLE = {"sample_type", "logi_code", "logi_no", "physical_images", "physical_video"};

    private final Shop shop;
    private final AddressHandlers addresses;
    /** The couriers a sample may go by: the ones stores ship with (store_money's list, served by order/express). */
    private final JsonArray couriers;
    /** store_id -> its return addresses, in the order they were added. */
    private final Map<String, List<JsonObject>> returns = new LinkedHashMap<>();
    private long nextReturnId = 1;

    StoreGoodsHandlers(State state, Shop shop, AddressHandlers addresses) {
        this.shop = shop;
        this.addresses = addresses;
        JsonObject seed = state.seed("store_goods");
        JsonObject money = state.seed("store_money");
        couriers = money.has("express") ? money.getAsJsonArray("express") : new JsonArray();
        if (seed.has("centre")) {
            for (JsonElement e : seed.getAsJsonArray("centre")) {
                Shop.Goods g = Router.GSON.fromJson(e, Shop.Goods.class);
                g.freight = freightTemplates().get(g.freight.id);   // the template of that id
                shop.centre.add(g);
            }
        }
        if (seed.has("return_addresses")) {
            for (JsonElement e : seed.getAsJsonArray("return_addresses")) {
                JsonObject a = e.getAsJsonObject();
                nextReturnId = Math.max(nextReturnId, Long.parseLong(a.get("id").getAsString()) + 1);
                returnsOf(a.remove("store_id").getAsString()).add(a);
            }
        }
    }

    /** The goods-detail fields of a small shop's goods (GoodsDetailBean), added to goodsInfo's answer. */
    static void detail(Shop shop, Shop.Goods g, JsonObject o) {
        o.addProperty("audit_status", g.audit_status);
        o.addProperty("refuse_reason", g.refuse_reason);
        o.addProperty("commission", g.commission);
        if (g.point != null) {
            o.addProperty("point", g.point);
        }
        for (Shop.Category c : shop.categories) {
            if (c.id.equals(g.category_id)) {
                o.add("category", Router.GSON.toJsonTree(c));
            }
        }
        if (g.supplier_id != null) {
            JsonObject s = new JsonObject();
            s.addProperty("id", g.supplier_id);
            s.addProperty("supplier_name", g.supplier_name);
            o.addProperty("supplier_id", g.supplier_id);
            o.add("supplier", s);
        }
        if (g.publish != null) {
            for (Map.Entry<String, JsonElement> e : g.publish.entrySet()) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** GET api/qxzp/goods/freightList: FreightListResponse, the freight templates the shop's goods use. */
    Reply freights(Request req) {
        JsonArray out = new JsonArray();
        for (Shop.Freight f : freightTemplates().values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", f.id);
            o.addProperty("name", f.name);
            out.add(o);
        }
        return Reply.ok("ok", out);
    }

    private Map<String, Shop.Freight> freightTemplates() {
        Map<String, Shop.Freight> out = new LinkedHashMap<>();
        for (Shop.Goods g : shop.goods) {
            if (g.freight != null) {
                out.putIfAbsent(g.freight.id, g.freight);
            }
        }
        return out;
    }

    /** GET api/qxzp/store/getAddress: AddressResponse, the store's default return address. */
    Reply storeAddress(Request req) {
        Shop.Store store = shop.storeOf(req.user().user_id);
        List<JsonObject> mine = store == null ? new ArrayList<>() : returnsOf(store.id);
        for (JsonObject a : mine) {
            if ("1".equals(a.get("is_default").getAsString())) {
                JsonObject o = new JsonObject();
                o.addProperty("username", a.get("username").getAsString());
                o.addProperty("mobile", a.get("mobile").getAsString());
                o.addProperty("address", a.get("province").getAsString() + a.get("city").getAsString()
                        + a.get("district").getAsString() + a.get("details").getAsString());
                return Reply.ok("ok", o);
            }
        }
        return Reply.fail("请先添加退货地址");
    }

    /** GET api/qxzp/goods/lastqualification: the qualifications of the store's last published product, or null. */
    Reply lastQualification(Request req) {
        Shop.Store store = shop.storeOf(req.user().user_id);
        JsonObject last = null;
        for (Shop.Goods g : shop.goods) {
            if (store != null && store.id.equals(g.store_id) && g.publish != null) {
                last = new JsonObject();
                for (String f : QUALIFICATIONS) {
                    last.add(f, g.publish.get(f).deepCopy());
                }
            }
        }
        return Reply.ok("ok", last);
    }

    /** POST api/qxzp/goods/create, JSON GoodsCreateRequest: a new product of the store, pending review. */
    Reply create(Request req) {
        JsonObject b = req.json();
        Shop.Store store = shop.storeOf(req.user().user_id);
        if (store == null) {
            return Reply.fail("您还没有开通小店");
        }
        if (!"1".equals(store.margin_status)) {
            return Reply.fail("请先在店铺设置中缴纳店铺押金");
        }
        String refused = check(b, store, true);
        if (refused != null) {
            return Reply.fail(refused);
        }
        Shop.Goods g = new Shop.Goods();
        g.id = shop.newId();
        g.goods_id = shop.newId();
        g.store_id = store.id;
        g.sale = "0";
        g.type = "2";
        g.goods_type = "2";
        fill(g, b);
        shop.goods.add(g);
        return Reply.ok("提交成功，请等待审核", null);
    }

    /** POST api/qxzp/goods/update, JSON GoodsCreateRequest with id (goods) and sku.id: my own product, back to review. */
    Reply update(Request req) {
        JsonObject b = req.json();
        Shop.Store store = shop.storeOf(req.user().user_id);
        Shop.Goods g = shop.goods(Request.str(sku(b), "id"));
        if (store == null || g == null || !store.id.equals(g.store_id) || !g.goods_id.equals(Request.str(b, "id"))) {
            return Reply.fail("商品不存在");
        }
        if (g.publish == null) {
            return Reply.fail("带货商品不能编辑");
        }
        if ("0".equals(g.audit_status)) {
            return Reply.fail("商品审核中，请勿重复提交");
        }
        String refused = check(b, store, false);
        if (refused != null) {
            return Reply.fail(refused);
        }
        fill(g, b);
        return Reply.ok("提交成功，请等待审核", null);
    }

    /** Sets the goods from the form; it waits for review, delisted. */
    private void fill(Shop.Goods g, JsonObject b) {
        JsonObject sku = sku(b);
        g.name = Request.str(b, "name");
        g.images = strings(b, "images");
        g.image = g.images.get(0);
        g.content = Request.str(b, "content");
        g.content_images = strings(b, "content_images");
        g.category_id = Request.str(b, "category_id");
        g.freight = freightTemplates().get(Request.str(b, "freight_id"));
        g.price = Shop.text(Shop.money(Request.str(sku, "price")));
        g.market_price = Request.str(sku, "market_price");
        g.stock = Request.str(sku, "stock");
        g.status = "0";
        g.audit_status = "0";
        g.refuse_reason = null;
        JsonObject p = new JsonObject();
        for (String f : QUALIFICATIONS) {
            p.add(f, b.has(f) ? b.get(f).deepCopy() : null);
        }
        for (String f : SAMPLE) {
            p.add(f, b.has(f) ? b.get(f).deepCopy() : null);
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", Request.str(b, "store_address_id"));
        address.addProperty("name", Request.str(b, "store_address_name"));
        p.add("store_address", address);
        g.publish = p;
    }

    /** Why the product can't be taken, or null: the publish form's checks (qualifications and sample for a new one). */
    private String check(JsonObject b, Shop.Store store, boolean isNew) {
        JsonObject sku = sku(b);
        if (strings(b, "images").isEmpty()) {
            return "请上传商品轮播图";
        }
        if (Request.blank(Request.str(b, "name"))) {
            return "请填入宝贝标题";
        }
        if (shop.categories.stream().noneMatch(c -> c.id.equals(Request.str(b, "category_id")))) {
            return "请选择分类";
        }
        if (!positive(Request.str(sku, "price"))) {
            return "请填入实际售价";
        }
        if (Request.blank(Request.str(sku, "stock")) || !Request.str(sku, "stock").matches("\\d+")) {
            return "请输入库存量";
        }
        if (!freightTemplates().containsKey(Request.str(b, "freight_id"))) {
            return "请选择运费模版";
        }
        if (returnAddress(store.id, Request.str(b, "store_address_id")) == null) {
            return "请选择退货模版";
        }
        if (Request.blank(Request.str(b, "content")) && strings(b, "content_images").isEmpty()) {
            return "请输入商品描述或上传商品详情图";
        }
        if (!isNew) {
            return null;
        }
        boolean production = "1".equals(Request.str(b, "license_type"));
        if (Request.blank(Request.str(b, production ? "production_license" : "business_license"))) {
            return production ? "请上传生产许可证" : "请上传经营许可证";
        }
        if (strings(b, "trademark").isEmpty()) {
            return "请上传商标注册证";
        }
        if (strings(b, "third_reports").isEmpty()) {
            return "请上传有效期半年内第三方检测报告";
        }
        if ("1".equals(Request.str(b, "sample_type"))) {
            if (courier(Request.str(b, "logi_code")) == null) {
                return "请选择物流公司";
            }
            if (Request.blank(Request.str(b, "logi_no"))) {
                return "请输入物流单号";
            }
        } else if (strings(b, "physical_images").isEmpty() && Request.blank(Request.str(b, "physical_video"))) {
            return "请上传实物照片或实物视频";
        }
        return null;
    }

    private static JsonObject sku(JsonObject b) {
        return b.has("sku") && b.get("sku").isJsonObject() ? b.getAsJsonObject("sku") : new JsonObject();
    }

    private static List<String> strings(JsonObject b, String name) {
        List<String> out = new ArrayList<>();
        if (b.has(name) && b.get(name).isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray(name)) {
                if (!e.isJsonNull() && !e.getAsString().isEmpty()) {
                    out.add(e.getAsString());
                }
            }
        }
        return out;
    }

    private static boolean positive(String s) {
        try {
            return !Request.blank(s) && new BigDecimal(s).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private JsonObject courier(String code) {
        for (JsonElement e : couriers) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * GET api/qxzp/store/goodsCenter?page&limit&category_id&sale&price&profit&name: GoodsCenterListResponse.
     * name is contained in the item's name; sale, price or profit (the commission) "asc" / "desc" sorts.
     */
    Reply goodsCentre(Request req) {
        String name = req.query("name");
        String category = req.query("category_id");
        List<Shop.Goods> hits = new ArrayList<>();
        for (Shop.Goods g : shop.centre) {
            if ((Request.blank(name) || g.name.contains(name)) && (Request.blank(category) || category.equals(g.category_id))) {
                hits.add(g);
            }
        }
        String by = !Request.blank(req.query("price")) ? "price" : !Request.blank(req.query("sale")) ? "sale"
                : !Request.blank(req.query("profit")) ? "profit" : null;
        if (by != null) {
            Comparator<Shop.Goods> order = Comparator.comparing(
                    g -> Shop.money("price".equals(by) ? g.price : "sale".equals(by) ? g.sale : g.commission));
            hits.sort("desc".equals(req.query(by)) ? order.reversed() : order);
        }
        List<JsonObject> items = new ArrayList<>();
        for (Shop.Goods g : hits) {
            JsonObject all = Router.GSON.toJsonTree(g).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", g.goods_id);
            o.addProperty("sku_id", g.id);
            for (String f : new String[] {"image", "name", "price", "sale", "stock", "supplier_id", "supplier_name", "commission", "point"}) {
                o.add(f, all.get(f));
            }
            items.add(o);
        }
        return Reply.ok("ok", Shop.page(items, req.query("page"), Shop.limit(req.query("limit"), 10)));
    }

    /** GET api/qxzp/store/userBindGoods?goods_id&supplier_id: the goods-centre item becomes a goods of my store, once. */
    Reply bind(Request req) {
        Shop.Store store = shop.storeOf(req.user().user_id);
        if (store == null) {
            return Reply.fail("您还没有开通小店");
        }
        Shop.Goods item = null;
        for (Shop.Goods c : shop.centre) {
            if (c.goods_id.equals(req.query("goods_id")) && c.supplier_id.equals(req.query("supplier_id"))) {
                item = c;
            }
        }
        if (item == null) {
            return Reply.fail("商品不存在");
        }
        for (Shop.Goods g : shop.goods) {
            if (store.id.equals(g.store_id) && item.goods_id.equals(g.goods_id) && item.supplier_id.equals(g.supplier_id)) {
                return Reply.fail("该商品已在您的小店中");
            }
        }
        Gson plain = new Gson();   // nulls left out, as a null JsonObject field can't be read back
        Shop.Goods g = plain.fromJson(plain.toJsonTree(item), Shop.Goods.class);
        g.id = shop.newId();
        g.store_id = store.id;
        g.sale = "0";
        g.type = "2";
        g.goods_type = "1";
        g.status = "1";
        g.audit_status = "1";
        shop.goods.add(g);
        return Reply.ok("添加成功", null);
    }

    /**
     * POST __smallshop/goods_review?sku_id|name&status=1|2&reason (test/ops only: the platform's
     * product review): passes or rejects a product under review, found by sku id or by name.
     */
    Reply review(Request req) {
        Shop.Goods g = null;
        for (Shop.Goods x : shop.goods) {
            if ("0".equals(x.audit_status) && (x.id.equals(req.query("sku_id")) || x.name.equals(req.query("name")))) {
                g = x;
            }
        }
        String status = req.query("status");
        if (g == null) {
            return Reply.fail("没有待审核的商品");
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            return Reply.fail("status 须为 1 或 2");
        }
        if ("2".equals(status) && Request.blank(req.query("reason"))) {
            return Reply.fail("请填写驳回原因");
        }
        g.audit_status = status;
        g.refuse_reason = "2".equals(status) ? req.query("reason") : null;
        JsonObject o = new JsonObject();
        o.addProperty("sku_id", g.id);
        o.addProperty("goods_id", g.goods_id);
        o.addProperty("audit_status", g.audit_status);
        return Reply.ok("审核完成", o);
    }

    // ---- return addresses (return templates) ----

    private List<JsonObject> returnsOf(String storeId) {
        return returns.computeIfAbsent(storeId, k -> new ArrayList<>());
    }

    private JsonObject returnAddress(String storeId, String id) {
        for (JsonObject a : returnsOf(storeId)) {
            if (a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** GET api/qxzp/store_address/lists: AddressListResponse, the store's return addresses, default first. */
    Reply returnList(Request req) {
        Shop.Store store = shop.storeOf(req.user().user_id);
        JsonArray out = new JsonArray();
        if (store != null) {
            List<JsonObject> mine = new ArrayList<>(returnsOf(store.id));
            mine.sort(Comparator.comparing((JsonObject a) -> !"1".equals(a.get("is_default").getAsString())));
            mine.forEach(a -> out.add(a.deepCopy()));
        }
        return Reply.ok("ok", out);
    }

    /** POST api/qxzp/store_address/create, JSON CreateAddressRequest (name = the template's name). */
    Reply returnCreate(Request req) {
        return saveReturn(req, false);
    }

    /** POST api/qxzp/store_address/update, JSON UpdateAddressRequest. */
    Reply returnUpdate(Request req) {
        return saveReturn(req, true);
    }

    private Reply saveReturn(Request req, boolean update) {
        JsonObject body = req.json();
        Shop.Store store = shop.storeOf(req.user().user_id);
        if (store == null) {
            return Reply.fail("您还没有开通小店");
        }
        JsonObject a = update ? returnAddress(store.id, Request.str(body, "id")) : new JsonObject();
        if (a == null) {
            return Reply.fail("地址不存在");
        }
        if (Request.blank(Request.str(body, "name"))) {
            return Reply.fail("退货模板名称不能为空");
        }
        String bad = addresses.check(body);
        if (bad != null) {
            return Reply.fail(bad);
        }
        List<JsonObject> mine = returnsOf(store.id);
        if (!update) {
            a.addProperty("id", String.valueOf(nextReturnId++));
            mine.add(a);
        }
        AddressHandlers.fill(a, body);
        a.addProperty("name", Request.str(body, "name"));
        if ("1".equals(a.get("is_default").getAsString()) || mine.size() == 1) {
            for (JsonObject x : mine) {
                x.addProperty("is_default", x == a ? "1" : "0");
            }
        }
        return Reply.ok(update ? "修改成功" : "添加成功", null);
    }

    /** POST api/qxzp/store_address/delete, JSON {id}. */
    Reply returnDelete(Request req) {
        Shop.Store store = shop.storeOf(req.user().user_id);
        JsonObject a = store == null ? null : returnAddress(store.id, Request.str(req.json(), "id"));
        if (a == null) {
            return Reply.fail("地址不存在");
        }
        returnsOf(store.id).remove(a);
        return Reply.ok("删除成功", null);
    }
}
