// Stands in for the app's backend, which can't be had here: applying to open a small shop.
package com.telsavo.xwyc.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small-shop applications (入驻), one per user: status "0" under review, "1" approved, "2" rejected
 * with reject_reason. Re-applying replaces a rejected application and puts it back under review.
 * Sales reps, banks and the area tree come from data.json "small_shop".
 */
final class SmallShopHandlers {

    private final State state;
    private final UploadHandlers uploads;
    private final Shop shop;
    private final JsonObject seed;
    /** user_id -> application (the StoreApplyResult shape). */
    final Map<String, JsonObject> applications = new LinkedHashMap<>();
    private long nextId = 1;

    SmallShopHandlers(State state, UploadHandlers uploads, Shop shop) {
        this.state = state;
        this.uploads = uploads;
        this.shop = shop;
        this.seed = state.seed("small_shop");
    }

    /** GET api/qxzp/store/searchSales?job_no: SearchSalesResponse, data {id, name, department, mobile}. */
    Reply searchSales(Request req) {
        String no = req.query("job_no");
        for (JsonElement e : seed.getAsJsonArray("sales")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("job_no").getAsString().equals(no)) {
                JsonObject d = s.deepCopy();
                d.remove("job_no");
                return Reply.ok("查询成功", d);
            }
        }
        return Reply.fail("未找到该工号的商务");
    }

    /** GET api/qxzp/store/banksList: TreeListResponse, data = the banks of data.json [{code, name}]. */
    Reply banks(Request req) {
        return Reply.ok("获取成功", seed.getAsJsonArray("banks"));
    }

    /**
     * POST api/qxzp/ocr/{idcard,business,bankcard,bankaccountlicense}, form image=<uploaded file address>:
     * OcrResponse. This stand-in has no recogniser: it reads the fields back from what was stored
     * for the image when that is a JSON object of OcrResponse.Ocr fields, and otherwise answers as a
     * service that found nothing.
     */
    Reply ocr(Request req) {
        String text = uploads.storedText(Request.str(req.form(), "image"));
        if (text == null) {
            return Reply.fail("图片不存在，请重新上传");
        }
        try {
            JsonElement fields = JsonParser.parseString(text);
            if (fields.isJsonObject()) {
                return Reply.ok("识别成功", fields);
            }
        } catch (JsonParseException ignored) {
            // not a document this stand-in can read
        }
        return Reply.fail("未识别到证件信息，请重新上传清晰的照片");
    }

    /** POST api/qxzp/store/checkApply, JSON {store_id, legal_idcard_no}: may this ID card apply? */
    Reply checkApply(Request req) {
        JsonObject body = req.json();
        String storeId = Request.str(body, "store_id");
        String idNo = Request.str(body, "legal_idcard_no");
        JsonObject own = applications.get(req.user().user_id);
        if (!Request.blank(storeId) && (own == null || !own.get("id").getAsString().equals(storeId))) {
            return Reply.fail("申请不存在");
        }
        if (Request.blank(storeId) && own != null) {
            return Reply.fail("您已提交过入驻申请");
        }
        if (!Request.blank(idNo) && holderOf(idNo) != null && !holderOf(idNo).equals(req.user().user_id)) {
            return Reply.fail("该身份证已被其他店铺使用");
        }
        return Reply.ok("可以提交", null);
    }

    /** POST api/qxzp/store/apply, JSON SettledRequest: a new application, under review. */
    Reply apply(Request req) {
        JsonObject body = req.json();
        if (applications.containsKey(req.user().user_id)) {
            return Reply.fail("您已提交过入驻申请");
        }
        String refused = check(body, req.user().user_id);
        if (refused != null) {
            return Reply.fail(refused);
        }
        JsonObject a = application(body);
        a.addProperty("id", String.valueOf(nextId++));
        applications.put(req.user().user_id, a);
        return Reply.ok("提交成功，请等待审核", null);
    }

    /** POST api/qxzp/store/reapply, JSON SettledRequest with id: replaces a rejected application. */
    Reply reapply(Request req) {
        JsonObject body = req.json();
        JsonObject own = applications.get(req.user().user_id);
        String id = Request.str(body, "id");
        if (own == null || !own.get("id").getAsString().equals(id)) {
            return Reply.fail("申请不存在");
        }
        if (!"2".equals(own.get("status").getAsString())) {
            return Reply.fail("申请审核中或已通过，无需重新提交");
        }
        String refused = check(body, req.user().user_id);
        if (refused != null) {
            return Reply.fail(refused);
        }
        JsonObject a = application(body);
        a.addProperty("id", id);
        applications.put(req.user().user_id, a);
        return Reply.ok("提交成功，请等待审核", null);
    }

    /**
     * GET api/qxzp/store/applyInfo: StoreApplyResponse, data = the user's application or null; once
     * the user's store is open, its record under the store's id (the store home shares by that id).
     */
    Reply applyInfo(Request req) {
        JsonObject a = applications.get(req.user().user_id);
        Shop.Store s = shop.storeOf(req.user().user_id);
        if (s != null) {
            a = a == null ? new JsonObject() : a.deepCopy();
            a.addProperty("id", s.id);
            a.addProperty("store_type", s.store_type);
            a.addProperty("status", "1");
            a.addProperty("name", s.name);
        }
        return Reply.ok("获取成功", a);
    }

    /**
     * POST __smallshop/review?mobile&status=1|2&reason (test/ops only: the platform's review):
     * approves the application under review, or rejects it with a reason.
     */
    Reply review(Request req) {
        User user = state.userByMobile(req.query("mobile"));
        JsonObject a = user == null ? null : applications.get(user.user_id);
        String status = req.query("status");
        if (a == null || !"0".equals(a.get("status").getAsString())) {
            return Reply.fail("没有待审核的申请");
        }
        if ("2".equals(status) && Request.blank(req.query("reason"))) {
            return Reply.fail("请填写驳回原因");
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            return Reply.fail("status 须为 1 或 2");
        }
        a.addProperty("status", status);
        a.addProperty("reject_reason", "2".equals(status) ? req.query("reason") : null);
        if ("1".equals(status) && shop.storeOf(user.user_id) == null) {
            shop.stores.add(openStore(user.user_id, a));
        }
        return Reply.ok("审核完成", a);
    }

    /** The small shop an approved application opens: signing, real-name check and deposit not yet done. */
    private Shop.Store openStore(String userId, JsonObject application) {
        Shop.Store s = new Shop.Store();
        s.id = shop.newId();
        s.user_id = userId;
        s.name = application.has("name") ? application.get("name").getAsString() : "";
        s.logo = application.has("logo") ? application.get("logo").getAsString() : "";
        s.store_type = application.get("store_type").getAsString();
        s.sign_status = "0";
        s.real_status = "0";
        s.margin_status = "0";
        s.margin_price = seed.get("margin_price").getAsString();
        s.delete_status = "0";
        return s;
    }

    /** The application as stored: every sent field (nulls dropped), store_type from type, under review. */
    private static JsonObject application(JsonObject body) {
        JsonObject a = new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                a.add(e.getKey(), e.getValue());
            }
        }
        a.add("store_type", a.remove("type"));
        a.addProperty("status", "0");
        a.add("reject_reason", null);
        return a;
    }

    /** Why an application can't be taken, or null. */
    private String check(JsonObject b, String userId) {
        String type = Request.str(b, "type");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            return "店铺类型不正确";
        }
        if (searchSalesById(Request.str(b, "sales_id")) == null) {
            return "请选择商务";
        }
        String idNo = Request.str(b, "legal_idcard_no");
        if (idNo == null || idNo.length() != 18) {
            return "身份证号格式不正确";
        }
        String holder = holderOf(idNo);
        if (holder != null && !holder.equals(userId)) {
            return "该身份证已被其他店铺使用";
        }
        if (Request.blank(Request.str(b, "legal_username"))) {
            return "身份证姓名不能为空";
        }
        String[] images = "1".equals(type)
                ? new String[] {"legal_idcard_frontend", "legal_idcard_backend", "hand_legal_idcard"}
                : new String[] {"business_license", "legal_idcard_frontend", "legal_idcard_backend", "logo", "store_door_head"};
        for (String f : images) {
            if (uploads.storedText(Request.str(b, f)) == null) {
                return "图片未上传：" + f;
            }
        }
        if (!"1".equals(type) && (Request.blank(Request.str(b, "enterprise_name")) || Request.blank(Request.str(b, "name")))) {
            return "请填写营业执照名称和店铺名称";
        }
        return null;
    }

    private JsonObject searchSalesById(String id) {
        for (JsonElement e : seed.getAsJsonArray("sales")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user whose application carries this ID number, or null. */
    private String holderOf(String idNo) {
        for (Map.Entry<String, JsonObject> e : applications.entrySet()) {
            JsonElement n = e.getValue().get("legal_idcard_no");
            if (n != null && n.getAsString().equals(idNo)) {
                return e.getKey();
            }
        }
        return null;
    }
}
