// Stands in for the app's backend, which can't be had here: the welfare area's state (ledgers, ad
// tasks, missions, the prize wheel, red-packet groups, the hall of fame).
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Seeded from the "welfare" section of data.json. Every balance lives on the {@link User} (point,
 * total_point, frozen_point, add_voucher, score = diamonds/ad points, money = small change); the
 * ledgers here record each movement with the balance after it. Records are flat JSON objects in
 * the shapes the app's response classes read; a seeded record gives either create_date or
 * days_ago (days before the server's start, at 00:00). Daily state (ads watched, missions, the
 * wheel) starts from the seed's "today" values and resets when the day changes.
 */
final class Welfare {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** One ad pool: the app's ad_type values 1/3 (daily ads), 5 (more ads), 2 (group unlock). */
    static final class AdPool {
        final String key;
        final int count;
        final String reward;
        final String title;
        final String description;

        AdPool(String key, JsonObject o) {
            this.key = key;
            this.count = o.get("count").getAsInt();
            this.reward = str(o, "reward", "0");
            this.title = str(o, "title", "");
            this.description = str(o, "description", "");
        }
    }

    /** One signed-in user's welfare data. */
    static final class Account {
        final List<JsonObject> points = new ArrayList<>();
        final List<JsonObject> frozen = new ArrayList<>();
        final List<JsonObject> voucherRewards = new ArrayList<>();
        final List<JsonObject> voucherUses = new ArrayList<>();
        final List<JsonObject> voucherRecords = new ArrayList<>();
        final List<JsonObject> storeVoucherRecords = new ArrayList<>();
        final List<JsonObject> moneyLogs = new ArrayList<>();
        final List<JsonObject> scoreLogs = new ArrayList<>();
        final List<JsonObject> exchanges = new ArrayList<>();
        String storeVoucher = "0.00";
        LocalDate day;
        final Map<String, Set<Integer>> watched = new HashMap<>();
        final Set<String> rewarded = new HashSet<>();
        final Map<String, Integer> missionProgress = new HashMap<>();
        final Set<String> missionsClaimed = new HashSet<>();
        BigDecimal luck = BigDecimal.ZERO;
        boolean drawn;
    }

    /** A red-packet group: members join until num seats are full, then the pot is shared out. */
    static final class Group {
        String id;
        JsonObject round;
        String leaderId;
        final List<String> members = new ArrayList<>();
        long created;
        long expires;
        long filledAt;
        final Map<String, BigDecimal> shares = new LinkedHashMap<>();

        int num() {
            return round.get("num").getAsInt();
        }

        boolean full() {
            return members.size() >= num();
        }
    }

    final State state;
    final JsonObject seed;
    final Map<String, AdPool> pools = new HashMap<>();
    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<JsonObject> drawNotices = new ArrayList<>();
    final Random random = new Random();
    private long nextId = 5000;

    Welfare(State state) {
        this.state = state;
        this.seed = state.seed("welfare");
        JsonObject ads = obj(seed, "ads");
        for (String key : ads.keySet()) {
            pools.put(key, new AdPool(key, ads.getAsJsonObject(key)));
        }
        JsonObject seededAccounts = obj(seed, "accounts");
        for (String userId : seededAccounts.keySet()) {
            accounts.put(userId, load(seededAccounts.getAsJsonObject(userId)));
        }
        if (seed.has("draw_notices")) {
            seed.getAsJsonArray("draw_notices").forEach(e -> drawNotices.add(e.getAsJsonObject()));
        }
    }

    private Account load(JsonObject o) {
        Account a = new Account();
        fill(a.points, o, "points");
        fill(a.frozen, o, "frozen");
        fill(a.voucherRewards, o, "voucher_rewards");
        fill(a.voucherUses, o, "voucher_uses");
        fill(a.voucherRecords, o, "voucher_records");
        fill(a.storeVoucherRecords, o, "store_voucher_records");
        fill(a.moneyLogs, o, "money_logs");
        fill(a.scoreLogs, o, "score_logs");
        fill(a.exchanges, o, "exchanges");
        a.storeVoucher = str(o, "store_voucher", "0.00");
        a.day = today();
        JsonObject t = obj(o, "today");
        JsonObject watched = obj(t, "watched");
        for (String pool : watched.keySet()) {
            Set<Integer> set = new HashSet<>();
            watched.getAsJsonArray(pool).forEach(e -> set.add(e.getAsInt()));
            a.watched.put(pool, set);
        }
        if (t.has("rewarded")) {
            t.getAsJsonArray("rewarded").forEach(e -> a.rewarded.add(e.getAsString()));
        }
        JsonObject progress = obj(t, "missions");
        for (String name : progress.keySet()) {
            a.missionProgress.put(name, progress.get(name).getAsInt());
        }
        return a;
    }

    private void fill(List<JsonObject> list, JsonObject o, String key) {
        if (!o.has(key)) {
            return;
        }
        for (JsonElement e : o.getAsJsonArray(key)) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (r.has("days_ago")) {
                LocalDateTime at = today().minusDays(r.remove("days_ago").getAsLong()).atStartOfDay();
                r.addProperty("create_date", at.format(DATE_TIME));
            }
            if (!r.has("id")) {
                r.addProperty("id", newId());
            }
            list.add(r);
        }
    }

    /** The user's account, made empty on first use; daily state is reset when the day changed. */
    Account account(User user) {
        Account a = accounts.computeIfAbsent(user.user_id, id -> {
            Account fresh = new Account();
            fresh.day = today();
            return fresh;
        });
        if (!today().equals(a.day)) {
            a.day = today();
            a.watched.clear();
            a.rewarded.clear();
            a.missionProgress.clear();
            a.missionsClaimed.clear();
            a.luck = BigDecimal.ZERO;
            a.drawn = false;
        }
        return a;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    long now() {
        return System.currentTimeMillis();
    }

    LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    String nowText() {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()).format(DATE_TIME);
    }

    Set<Integer> watched(Account a, AdPool pool) {
        return a.watched.computeIfAbsent(pool.key, k -> new HashSet<>());
    }

    boolean allWatched(Account a, AdPool pool) {
        return watched(a, pool).size() >= pool.count;
    }

    /** Adds a record (newest first) with a fresh id and the current time. */
    JsonObject record(List<JsonObject> list, String... keyValues) {
        JsonObject r = new JsonObject();
        r.addProperty("id", newId());
        r.addProperty("create_date", nowText());
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            r.addProperty(keyValues[i], keyValues[i + 1]);
        }
        list.add(0, r);
        return r;
    }

    // ---- numbers, dates and pages ----

    static BigDecimal dec(String s) {
        return Request.blank(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /** "+1.50" / "-1.50": a signed ledger amount. */
    static String signed(BigDecimal d) {
        return (d.signum() >= 0 ? "+" : "") + money(d);
    }

    /** Year and month of "2024-3", "2024-03" or "2024-03-01"; null for a blank filter. */
    static int[] yearMonth(String text) {
        if (Request.blank(text)) {
            return null;
        }
        String[] parts = text.split("-");
        try {
            int y = Integer.parseInt(parts[0]);
            int m = Integer.parseInt(parts[1]);
            if (m < 1 || m > 12) {
                throw new NumberFormatException();
            }
            return new int[] {y, m};
        } catch (RuntimeException e) {
            throw new Request.BadRequest("日期格式不正确");
        }
    }

    static LocalDate day(JsonObject r) {
        return day(r.get("create_date").getAsString());
    }

    /** The day of a "yyyy-MM-dd HH:mm:ss" time. */
    static LocalDate day(String dateTime) {
        return LocalDate.parse(dateTime.substring(0, 10), DAY);
    }

    /** A yyyy-MM-dd query value, or {@code open} when it is blank; a malformed one throws. */
    static LocalDate dayParam(String text, LocalDate open) {
        return Request.blank(text) ? open : LocalDate.parse(text, DAY);
    }

    static Predicate<JsonObject> inMonth(String filter) {
        int[] ym = yearMonth(filter);
        return r -> ym == null || (day(r).getYear() == ym[0] && day(r).getMonthValue() == ym[1]);
    }

    static Predicate<JsonObject> onDay(String filter) {
        if (Request.blank(filter)) {
            return r -> true;
        }
        try {
            LocalDate d = LocalDate.parse(filter.trim(), DAY);
            return r -> day(r).equals(d);
        } catch (RuntimeException e) {
            throw new Request.BadRequest("日期格式不正确");
        }
    }

    static int intParam(String value, int fallback) {
        if (Request.blank(value)) {
            return fallback;
        }
        try {
            int v = Integer.parseInt(value);
            return v < 1 ? fallback : v;
        } catch (NumberFormatException e) {
            throw new Request.BadRequest("分页参数不正确");
        }
    }

    /** The MorePageData shape: {total, per_page, current_page, last_page, data[]}. */
    static JsonObject page(List<JsonObject> all, int page, int limit) {
        return Reply.page(all, page, limit, o -> o);
    }

    static JsonArray slice(List<JsonObject> all, int page, int limit) {
        return page(all, page, limit).getAsJsonArray("data");
    }

    static JsonObject obj(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonObject(key) : new JsonObject();
    }

    static String str(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    static String maskMobile(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
