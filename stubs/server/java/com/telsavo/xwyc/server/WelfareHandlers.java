// Stands in for the app's backend, which can't be had here: the welfare tab's ad tasks, missions,
// prize wheel, ledgers and diamond exchange.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Welfare area (all need a token). Diamonds ("ad points", User.score) are earned by claiming ad
 * tasks and exchanged at score_face yuan each into small change (User.money) or vouchers
 * (User.add_voucher); missions pay points (User.point and total_point) and raise the day's luck
 * score, which unlocks one spin of the prize wheel a day.
 */
final class WelfareHandlers {

    private final Welfare w;
    private final Shop shop;

    WelfareHandlers(Welfare welfare, Shop shop) {
        this.w = welfare;
        this.shop = shop;
    }

    // ---------------------------------------------------------------- ad tasks

    private Welfare.AdPool pool(String key) {
        return w.pools.get(key);
    }

    private JsonArray adlist(Welfare.Account a, Welfare.AdPool pool, boolean asBoolean) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= pool.count; i++) {
            JsonObject ad = new JsonObject();
            ad.addProperty("pindex", String.valueOf(i));
            ad.addProperty("title", "视频" + i);
            boolean done = w.watched(a, pool).contains(i);
            if (asBoolean) {
                ad.addProperty("is_finish", done);
            } else {
                ad.addProperty("is_finish", String.valueOf(done));
            }
            list.add(ad);
        }
        return list;
    }

    /** An ActiveListResponse.Active for an ad pool shown as task {@code type}. */
    private JsonObject adTask(Welfare.Account a, String type, Welfare.AdPool pool) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", pool.title);
        o.addProperty("description", pool.description);
        o.addProperty("is_hot", "true");
        o.addProperty("is_new", "false");
        JsonObject d = new JsonObject();
        d.addProperty("total", String.valueOf(pool.count));
        d.addProperty("success", String.valueOf(w.watched(a, pool).size()));
        d.addProperty("point", pool.reward);
        d.addProperty("rewarded", String.valueOf(a.rewarded.contains(pool.key)));
        d.addProperty("is_finish", String.valueOf(a.rewarded.contains(pool.key)));
        d.add("adlist", adlist(a, pool, false));
        o.add("data", d);
        return o;
    }

    /** GET api/xchyc/mission/advertList: the welfare tab's ad tasks (types "2" daily, "6" more). */
    Reply advertList(Request req) {
        Welfare.Account a = w.account(req.user());
        JsonArray data = new JsonArray();
        data.add(adTask(a, "2", pool("daily")));
        data.add(adTask(a, "6", pool("more")));
        return Reply.ok("获取成功", data);
    }

    /** GET api/xchyc/mission/activeList: activities (1 hall of fame, 2 daily ads, 3 group, 4 invite). */
    Reply activeList(Request req) {
        Welfare.Account a = w.account(req.user());
        JsonArray data = new JsonArray();
        for (JsonElement e : w.seed.getAsJsonArray("activities")) {
            JsonObject act = e.getAsJsonObject();
            data.add("2".equals(Welfare.str(act, "type", "")) ? adTask(a, "2", pool("daily")) : act);
        }
        return Reply.ok("获取成功", data);
    }

    /** GET api/xchyc/advert/list: the daily ads as AdlistResponse (is_finish booleans). */
    Reply adList(Request req) {
        return adlistReply(w.account(req.user()), pool("daily"));
    }

    /** GET api/xchxl/advert/list: the ad that unlocks the group activity for today. */
    Reply groupAdList(Request req) {
        return adlistReply(w.account(req.user()), pool("group"));
    }

    private Reply adlistReply(Welfare.Account a, Welfare.AdPool pool) {
        JsonObject d = new JsonObject();
        d.add("adlist", adlist(a, pool, true));
        d.addProperty("rewarded", String.valueOf(a.rewarded.contains(pool.key)));
        d.addProperty("be_rewarded", String.valueOf(a.rewarded.contains(pool.key)));
        d.addProperty("rewardsPoint", pool.reward);
        return Reply.ok("获取成功", d);
    }

    /**
     * POST api/xchyc/advert/verify, JSON AdViewFinishRequest {pindex, type, transid, ad_type}: the
     * app reports a watched reward video (ad_type 1/3 daily, 5 more, 2 group unlock).
     */
    Reply verify(Request req) {
        JsonObject body = req.json();
        String adType = Request.str(body, "ad_type");
        Welfare.AdPool pool = pool("1".equals(adType) || "3".equals(adType) ? "daily"
                : "5".equals(adType) ? "more" : "2".equals(adType) ? "group" : "");
        if (pool == null) {
            return Reply.fail("广告类型不正确");
        }
        int pindex;
        try {
            pindex = Integer.parseInt(Request.str(body, "pindex"));
        } catch (RuntimeException e) {
            return Reply.fail("广告位置不正确");
        }
        if (pindex < 1 || pindex > pool.count) {
            return Reply.fail("广告位置不正确");
        }
        Welfare.Account a = w.account(req.user());
        if (!w.watched(a, pool).add(pindex)) {
            return Reply.fail("此条广告已观看");
        }
        return Reply.ok("观看成功", null);
    }

    /** POST api/xchyc/advert/receive: claims the daily ads' diamonds once all are watched. */
    Reply receive(Request req) {
        return claimAds(req.user(), pool("daily"));
    }

    /** POST api/xchyc/advert/receiveMore: the same for the "more ads" task. */
    Reply receiveMore(Request req) {
        return claimAds(req.user(), pool("more"));
    }

    private Reply claimAds(User user, Welfare.AdPool pool) {
        Welfare.Account a = w.account(user);
        if (a.rewarded.contains(pool.key)) {
            return Reply.fail("今日奖励已领取");
        }
        if (!w.allWatched(a, pool)) {
            return Reply.fail("请先观看完全部广告");
        }
        a.rewarded.add(pool.key);
        BigDecimal reward = Welfare.dec(pool.reward);
        user.score = Welfare.money(Welfare.dec(user.score).add(reward));
        w.record(a.scoreLogs, "type", "5", "type_text", "广告奖励", "score", pool.reward, "after", user.score);
        return Reply.ok("领取成功，获得" + reward.stripTrailingZeros().toPlainString() + "钻石", null);
    }

    /** GET api/xchxl/advert/receive: unlocks today's group activity once its ad is watched. */
    Reply groupAdReceive(Request req) {
        Welfare.Account a = w.account(req.user());
        Welfare.AdPool pool = pool("group");
        if (a.rewarded.contains(pool.key)) {
            return Reply.fail("今日已解锁");
        }
        if (!w.allWatched(a, pool)) {
            return Reply.fail("请先观看广告");
        }
        a.rewarded.add(pool.key);
        return Reply.ok("解锁成功", null);
    }

    // ---------------------------------------------------------------- missions and the wheel

    private int progress(Welfare.Account a, JsonObject mission) {
        String name = mission.get("name").getAsString();
        if ("advert".equals(name)) {
            return w.watched(a, pool("daily")).size();
        }
        return a.missionProgress.getOrDefault(name, 0);
    }

    private JsonObject luck(Welfare.Account a) {
        BigDecimal success = Welfare.dec(Welfare.str(Welfare.obj(w.seed, "luck"), "success_point", "0"));
        JsonObject p = new JsonObject();
        p.addProperty("current_point", a.luck.setScale(0, RoundingMode.DOWN).toPlainString());
        p.addProperty("success_point", success.setScale(0, RoundingMode.DOWN).toPlainString());
        p.addProperty("remaining_point", success.subtract(a.luck).max(BigDecimal.ZERO).setScale(0, RoundingMode.DOWN).toPlainString());
        p.addProperty("is_receive", a.drawn ? "1" : "0");
        return p;
    }

    /** GET api/xchyc/mission/lists: today's missions (status 1 claimed, 2 claimable, 3 to do) and the luck score. */
    Reply missionList(Request req) {
        Welfare.Account a = w.account(req.user());
        JsonArray missions = new JsonArray();
        for (JsonElement e : w.seed.getAsJsonArray("missions")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            int total = m.get("mission_total").getAsInt();
            int done = Math.min(total, progress(a, m));
            m.addProperty("success_num", String.valueOf(done));
            m.addProperty("status", a.missionsClaimed.contains(m.get("name").getAsString()) ? "1" : done >= total ? "2" : "3");
            missions.add(m);
        }
        JsonObject d = new JsonObject();
        d.add("mission", missions);
        d.add("point", luck(a));
        return Reply.ok("获取成功", d);
    }

    /** POST api/xchyc/mission/receive, JSON ReceiveRequest {task (name or type), point}: pays a finished mission's points. */
    Reply missionReceive(Request req) {
        String sent = Request.str(req.json(), "task");
        JsonObject mission = null;
        for (JsonElement e : w.seed.getAsJsonArray("missions")) {
            JsonObject m = e.getAsJsonObject();   // the welfare tab sends the name, the revenue centre the type
            if (m.get("name").getAsString().equals(sent) || m.get("type").getAsString().equals(sent)) {
                mission = e.getAsJsonObject();
            }
        }
        if (mission == null) {
            return Reply.fail("任务不存在");
        }
        String task = mission.get("name").getAsString();
        Welfare.Account a = w.account(req.user());
        if (a.missionsClaimed.contains(task)) {
            return Reply.fail("任务奖励已领取");
        }
        if (progress(a, mission) < mission.get("mission_total").getAsInt()) {
            return Reply.fail("任务未完成");
        }
        a.missionsClaimed.add(task);
        BigDecimal point = Welfare.dec(mission.get("point").getAsString());
        User u = req.user();
        u.point = Welfare.money(Welfare.dec(u.point).add(point));
        u.total_point = Welfare.money(Welfare.dec(u.total_point).add(point));
        a.luck = a.luck.add(point);
        shop.addPointLog(u, "1", mission.get("title").getAsString(), Welfare.money(point));
        return Reply.ok("领取成功，获得" + point.stripTrailingZeros().toPlainString() + "积分", null);
    }

    /** GET api/xchyc/mission/awardNotice: the wheel's slots and the latest winners. */
    Reply awardNotice(Request req) {
        JsonObject d = new JsonObject();
        JsonArray notice = new JsonArray();
        w.drawNotices.stream().limit(10).forEach(notice::add);
        d.add("notice", notice);
        d.add("turntable", w.seed.getAsJsonArray("turntable"));
        return Reply.ok("获取成功", d);
    }

    /** POST api/xchyc/mission/rewardsReceive: one spin a day once the luck score is reached. */
    Reply rewardsReceive(Request req) {
        Welfare.Account a = w.account(req.user());
        JsonObject luck = luck(a);
        if (a.drawn) {
            return Reply.fail("今日已抽奖，请明天再来");
        }
        if (!"0".equals(luck.get("remaining_point").getAsString())) {
            return Reply.fail("幸运分未达标，无法抽取奖励");
        }
        JsonArray slots = w.seed.getAsJsonArray("turntable");
        JsonObject slot = slots.get(w.random.nextInt(slots.size())).getAsJsonObject();
        String type = slot.get("type").getAsString();
        BigDecimal value = Welfare.dec(slot.get("value").getAsString());
        User u = req.user();
        if ("cash".equals(type)) {
            u.money = Welfare.money(Welfare.dec(u.money).add(value));
            w.record(a.moneyLogs, "type", "draw", "type_text", "幸运转盘", "money", Welfare.signed(value), "after", u.money);
        } else {
            u.point = Welfare.money(Welfare.dec(u.point).add(value));
            u.total_point = Welfare.money(Welfare.dec(u.total_point).add(value));
        }
        a.drawn = true;
        JsonObject notice = new JsonObject();
        notice.addProperty("mobile", Welfare.maskMobile(u.mobile));
        notice.addProperty("value", slot.get("value").getAsString());
        notice.addProperty("type", type);
        w.drawNotices.add(0, notice);
        return Reply.ok("抽奖成功", slot);
    }

    /** GET index/pages/index?id=: a rules page, as HTML text (the app reads it as a raw String). */
    Reply rulesPage(Request req) {
        JsonObject pages = Welfare.obj(w.seed, "pages");
        String id = req.query("id");
        return pages.has(id == null ? "" : id) ? Reply.html(pages.get(id).getAsString()) : Reply.error(404, "页面不存在");
    }

    // ---------------------------------------------------------------- points, frozen points, vouchers

    private static List<JsonObject> newestFirst(List<JsonObject> list, Predicate<JsonObject> filter) {
        return list.stream().filter(filter)
                .sorted(Comparator.comparing((JsonObject r) -> r.get("create_date").getAsString()).reversed())
                .collect(Collectors.toList());
    }

    /** Sums {@code field} of the records per day: [{date, order_count, <field>}], newest day first. */
    private static List<JsonObject> perDay(List<JsonObject> records, String field, boolean countAsInt) {
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (JsonObject r : records) {
            byDay.computeIfAbsent(Welfare.day(r).format(Welfare.DAY), k -> new ArrayList<>()).add(r);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("date", e.getKey());
            if (countAsInt) {
                o.addProperty("order_count", e.getValue().size());
            } else {
                o.addProperty("order_count", String.valueOf(e.getValue().size()));
            }
            o.addProperty(field, Welfare.money(sum(e.getValue(), field)));
            out.add(o);
        }
        return out;
    }

    private static BigDecimal sum(List<JsonObject> records, String field) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject r : records) {
            s = s.add(Welfare.dec(r.get(field).getAsString()));
        }
        return s;
    }

    private static int page(Request req) {
        return Welfare.intParam(req.query("page"), 1);
    }

    private static int limit(Request req, int fallback) {
        return Welfare.intParam(req.query("limit"), fallback);
    }

    /** GET api/qxzp/user_assets/pointList?page&limit&date=Y-M: point rewards per day of a month. */
    Reply pointList(Request req) {
        List<JsonObject> month = newestFirst(w.account(req.user()).points, Welfare.inMonth(req.query("date")));
        JsonObject d = new JsonObject();
        d.add("list", Welfare.page(perDay(month, "point", true), page(req), limit(req, 10)));
        d.addProperty("total_point", Welfare.money(sum(month, "point")));
        return Reply.ok("获取成功", d);
    }

    /** GET api/qxzp/user_assets/pointRewardsDetail?page&limit&date=Y-M-D&order_no: one day's point rewards. */
    Reply pointRewardsDetail(Request req) {
        String orderNo = req.query("order_no");
        List<JsonObject> day = newestFirst(w.account(req.user()).points, Welfare.onDay(req.query("date"))
                .and(r -> Request.blank(orderNo) || r.get("order_no").getAsString().contains(orderNo)));
        return Reply.ok("获取成功", Welfare.page(day, page(req), limit(req, 10)));
    }

    /**
     * GET api/qxzp/user_assets/pointRewardsDetailList?id(order id): an order of my points ledger, the
     * vouchers it returns (pay_price x concession_rate %) and the periods paid so far, oldest first:
     * each period is the voucher record (type 15) written for the order's order_no, under its id.
     */
    Reply pointRewardsDetailList(Request req) {
        Welfare.Account a = w.account(req.user());
        JsonObject order = a.points.stream().filter(r -> r.get("order_id").getAsString().equals(req.query("id")))
                .findFirst().orElse(null);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        String orderNo = order.get("order_no").getAsString();
        List<JsonObject> paid = newestFirst(a.voucherRecords,
                r -> orderNo.equals(Welfare.str(r, "order_no", "")) && "15".equals(r.get("type").getAsString()));
        Collections.reverse(paid);
        List<JsonObject> periods = new ArrayList<>();
        for (JsonObject r : paid) {
            JsonObject p = new JsonObject();
            p.add("id", r.get("id"));
            p.addProperty("periods", String.valueOf(periods.size() + 1));
            p.add("value", r.get("value"));
            p.add("create_date", r.get("create_date"));
            periods.add(p);
        }
        JsonObject info = new JsonObject();
        for (String k : new String[] {"order_no", "pay_price", "concession_rate", "point", "create_date"}) {
            info.add(k, order.get(k));
        }
        info.addProperty("return_voucher", Welfare.money(Welfare.dec(order.get("pay_price").getAsString())
                .multiply(Welfare.dec(order.get("concession_rate").getAsString())).movePointLeft(2)));
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("list", Welfare.page(periods, 1, Math.max(1, periods.size())));
        return Reply.ok("获取成功", data);
    }

    /** GET api/qxzp/user_assets/frozenPointList?page&limit&date=Y-M[-D]: frozen points of a month. */
    Reply frozenPointList(Request req) {
        String orderNo = req.query("order_no");   // optional: in-transit details searched by order number
        List<JsonObject> month = newestFirst(w.account(req.user()).frozen, r -> Welfare.inMonth(req.query("date")).test(r)
                && (Request.blank(orderNo) || r.getAsJsonObject("orders").get("order_no").getAsString().contains(orderNo)));
        return Reply.ok("获取成功", Welfare.page(month, page(req), limit(req, 10)));
    }

    /** GET api/qxzp/user_assets/voucherList?page&limit&date=Y-M: voucher rewards per day of a month. */
    Reply voucherList(Request req) {
        List<JsonObject> month = newestFirst(w.account(req.user()).voucherRewards, Welfare.inMonth(req.query("date")));
        JsonObject d = new JsonObject();
        d.add("list", Welfare.page(perDay(month, "voucher", false), page(req), limit(req, 10)));
        d.addProperty("total_voucher", Welfare.money(sum(month, "voucher")));
        return Reply.ok("获取成功", d);
    }

    /** GET api/qxzp/user_assets/voucherRewardsDetail?page&limit&date=Y-M-D: one day's voucher rewards. */
    Reply voucherRewardsDetail(Request req) {
        List<JsonObject> day = newestFirst(w.account(req.user()).voucherRewards, Welfare.onDay(req.query("date")));
        return Reply.ok("获取成功", Welfare.page(day, page(req), limit(req, 10)));
    }

    /** GET api/qxzp/user_assets/voucherUseDetail?page&limit&date=Y-M: vouchers spent or exchanged in a month. */
    Reply voucherUseDetail(Request req) {
        List<JsonObject> month = newestFirst(w.account(req.user()).voucherUses, Welfare.inMonth(req.query("date")));
        return Reply.ok("获取成功", Welfare.page(month, page(req), limit(req, 10)));
    }

    /** A ledger between two days (inclusive) with its income and expense totals. */
    private Reply ledger(Request req, List<JsonObject> records) {
        LocalDate start;
        LocalDate end;
        try {
            // blank dates (the Mine voucher records before a range is picked) leave that end open
            start = Welfare.dayParam(req.query("start_date"), LocalDate.MIN);
            end = Welfare.dayParam(req.query("end_date"), LocalDate.MAX);
        } catch (RuntimeException e) {
            return Reply.fail("请选择正确的日期");
        }
        if (end.isBefore(start)) {
            return Reply.fail("结束时间不能大于开始时间");
        }
        // type: one record type; balance: "1" income, "2" expense (both optional, the Mine voucher screen)
        String type = req.query("type");
        String balance = req.query("balance");
        List<JsonObject> range = newestFirst(records, r -> !Welfare.day(r).isBefore(start) && !Welfare.day(r).isAfter(end)
                && (Request.blank(type) || type.equals(r.get("type").getAsString()))
                && (Request.blank(balance) || balance.equals(Welfare.dec(r.get("value").getAsString()).signum() >= 0 ? "1" : "2")));
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal disburse = BigDecimal.ZERO;
        for (JsonObject r : range) {
            BigDecimal v = Welfare.dec(r.get("value").getAsString());
            if (v.signum() >= 0) {
                income = income.add(v);
            } else {
                disburse = disburse.add(v.negate());
            }
        }
        JsonObject total = new JsonObject();
        total.addProperty("income", Welfare.money(income));
        total.addProperty("disburse", Welfare.money(disburse));
        JsonObject d = new JsonObject();
        d.add("total", total);
        d.add("list", Welfare.page(range, page(req), limit(req, 10)));
        return Reply.ok("获取成功", d);
    }

    private Reply detail(Request req, List<JsonObject> records) {
        String id = req.query("id");
        for (JsonObject r : records) {
            if (r.get("id").getAsString().equals(id)) {
                return Reply.ok("获取成功", r);
            }
        }
        return Reply.fail("记录不存在");
    }

    /** GET api/qxzp/user_assets_records/voucherRecordsList?start_date&end_date&page&limit: the voucher ledger. */
    Reply voucherRecordsList(Request req) {
        return ledger(req, w.account(req.user()).voucherRecords);
    }

    /** GET api/qxzp/user_assets_records/voucherRecordsDetail?id: one voucher ledger record. */
    Reply voucherRecordsDetail(Request req) {
        return detail(req, w.account(req.user()).voucherRecords);
    }

    /** GET api/qxzp/store_assets_records/voucherRecordsList?page&limit&start_date&end_date: the store's voucher ledger. */
    Reply storeVoucherRecordsList(Request req) {
        return ledger(req, w.account(req.user()).storeVoucherRecords);
    }

    /** GET api/qxzp/store_assets_records/voucherRecordsDetail?id: one record of the store's voucher ledger. */
    Reply storeVoucherRecordsDetail(Request req) {
        return detail(req, w.account(req.user()).storeVoucherRecords);
    }

    // ---------------------------------------------------------------- small change and diamonds

    /** GET api/xchyc/user/moneyLog?page&date=YYYY-MM: the small-change balance and its log for a month. */
    Reply moneyLog(Request req) {
        List<JsonObject> month = newestFirst(w.account(req.user()).moneyLogs, Welfare.inMonth(req.query("date")));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject r : month) {
            JsonObject o = r.deepCopy();
            o.addProperty("createtime_text", r.get("create_date").getAsString());
            shown.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("money", req.user().money);
        d.add("list", Welfare.page(shown, page(req), 10));
        return Reply.ok("获取成功", d);
    }

    /** GET api/user/scoreLogs?page&limit&type&month: the diamond log, optionally of one type and month. */
    Reply scoreLogs(Request req) {
        String type = req.query("type");
        List<JsonObject> logs = newestFirst(w.account(req.user()).scoreLogs, Welfare.inMonth(req.query("month"))
                .and(r -> Request.blank(type) || type.equals(r.get("type").getAsString())));
        return Reply.ok("获取成功", Welfare.slice(logs, page(req), limit(req, 5)));
    }

    private JsonObject scoreUser(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("score", u.score);
        o.addProperty("user_avatar", u.avatar);
        return o;
    }

    private String scoreFace() {
        return Welfare.str(w.seed, "score_face", "0.01");
    }

    /** GET api/xchyc/advert/stat: diamonds, rate, and the last 7 days' earnings with the change against the day before. */
    Reply adStat(Request req) {
        Welfare.Account a = w.account(req.user());
        JsonArray time = new JsonArray();
        JsonArray data = new JsonArray();
        BigDecimal max = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal[] days = new BigDecimal[7];
        for (int i = 6; i >= 0; i--) {
            LocalDate d = w.today().minusDays(i);
            BigDecimal earned = BigDecimal.ZERO;
            for (JsonObject r : a.scoreLogs) {
                BigDecimal v = Welfare.dec(r.get("score").getAsString());
                if (Welfare.day(r).equals(d) && v.signum() > 0 && !r.get("score").getAsString().startsWith("-")) {
                    earned = earned.add(v);
                }
            }
            days[6 - i] = earned;
            time.add(d.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
            data.add(earned.floatValue());
            max = max.max(earned);
            total = total.add(earned);
        }
        double diff = days[5].signum() == 0 ? 0 : days[6].subtract(days[5]).multiply(BigDecimal.valueOf(100))
                .divide(days[5], 2, RoundingMode.HALF_UP).doubleValue();
        JsonObject lines = new JsonObject();
        lines.add("time", time);
        lines.add("data", data);
        JsonObject d = new JsonObject();
        d.addProperty("average", Welfare.money(total.divide(BigDecimal.valueOf(7), 2, RoundingMode.DOWN)));
        d.addProperty("diff_rate", diff);
        d.add("lines", lines);
        d.addProperty("max", Welfare.money(max));
        d.addProperty("score_face", scoreFace());
        d.add("user", scoreUser(req.user()));
        return Reply.ok("获取成功", d);
    }

    /** GET api/user/scoreExchangeLogs?page&limit: past exchanges, the rate and the balance. */
    Reply exchangeLogs(Request req) {
        Welfare.Account a = w.account(req.user());
        JsonObject d = new JsonObject();
        d.add("list", Welfare.slice(newestFirst(a.exchanges, r -> true), page(req), limit(req, 10)));
        d.addProperty("score_face", scoreFace());
        d.addProperty("estimate", Welfare.money(Welfare.dec(req.user().score).multiply(Welfare.dec(scoreFace()))));
        d.add("user", scoreUser(req.user()));
        return Reply.ok("获取成功", d);
    }

    /** POST api/user/scoreExchangeMoney, form {score}: diamonds into small change. */
    Reply exchangeMoney(Request req) {
        return exchange(req, false);
    }

    /** POST api/user/scoreExchangeVoucher, form {score}: diamonds into vouchers. */
    Reply exchangeVoucher(Request req) {
        return exchange(req, true);
    }

    private Reply exchange(Request req, boolean toVoucher) {
        String text = Request.str(req.form(), "score");
        BigDecimal score;
        try {
            score = new BigDecimal(text);
        } catch (RuntimeException e) {
            return Reply.fail("请输入兑换数量");
        }
        if (score.signum() <= 0 || score.stripTrailingZeros().scale() > 0) {
            return Reply.fail("兑换数量须为正整数");
        }
        User u = req.user();
        if (score.compareTo(Welfare.dec(u.score)) > 0) {
            return Reply.fail("钻石余额不足");
        }
        Welfare.Account a = w.account(u);
        BigDecimal value = score.multiply(Welfare.dec(scoreFace())).setScale(2, RoundingMode.DOWN);
        u.score = Welfare.money(Welfare.dec(u.score).subtract(score));
        String amount = score.toPlainString();
        if (toVoucher) {
            u.add_voucher = Welfare.money(Welfare.dec(u.add_voucher).add(value));
            w.record(a.scoreLogs, "type", "3", "type_text", "兑换抵用券", "score", "-" + amount, "after", u.score);
            w.record(a.voucherUses, "type", "3", "value", Welfare.money(value), "memo", "钻石兑换抵用券",
                    "store_id", "", "store_name", "", "store_user_id", "", "user_id", u.user_id);
            w.record(a.voucherRecords, "type", "22", "memo", "钻石兑换抵用券", "order_no", "", "value", Welfare.money(value),
                    "after", u.add_voucher, "user_point", "", "order_price", "", "concession_rate", "", "recommend_rate", "",
                    "receive_user", "", "nickname", u.nickname);
            w.record(a.exchanges, "type", "3", "score", amount);
        } else {
            u.money = Welfare.money(Welfare.dec(u.money).add(value));
            w.record(a.scoreLogs, "type", "2", "type_text", "兑换零钱", "score", "-" + amount, "after", u.score);
            w.record(a.moneyLogs, "type", "score", "type_text", "钻石兑换", "money", Welfare.signed(value), "after", u.money);
            w.record(a.exchanges, "type", "2", "score", amount);
        }
        return Reply.ok("兑换成功", null);
    }
}
