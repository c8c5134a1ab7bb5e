// Stands in for the app's backend, which can't be had here: the red-packet group activity.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Group area (all need a token). Each day has rounds ("groups" in data.json: seats num, start and
 * end time, the pot money, minutes a group may take to fill). A user who watched today's unlock
 * ad creates a group in a running round as its leader; others join with the group's QR content
 * (its id); when the seats are full the pot is shared out at random among the members and paid
 * into their small change. A group that doesn't fill in time lapses.
 */
final class GroupHandlers {

    private final Welfare w;

    GroupHandlers(Welfare welfare) {
        this.w = welfare;
    }

    private JsonArray rounds() {
        return Welfare.obj(w.seed, "groups").getAsJsonArray("rounds");
    }

    /** "0" not started, "1" running, "2" ended, by the time of day. */
    private String status(JsonObject round) {
        LocalTime now = LocalTime.now(ZoneId.systemDefault());
        LocalTime start = LocalTime.parse(round.get("start").getAsString());
        LocalTime end = LocalTime.parse(round.get("end").getAsString());
        return now.isBefore(start) ? "0" : now.isAfter(end) ? "2" : "1";
    }

    private JsonObject roundView(JsonObject round) {
        JsonObject o = new JsonObject();
        o.addProperty("id", round.get("id").getAsString());
        o.addProperty("num", round.get("num").getAsString());
        o.addProperty("start", round.get("start").getAsString());
        o.addProperty("status", status(round));
        return o;
    }

    /** The user's group that is neither full nor lapsed, or null. */
    private Welfare.Group openGroup(User u) {
        for (Welfare.Group g : w.groups.values()) {
            if (g.members.contains(u.user_id) && !g.full() && w.now() < g.expires) {
                return g;
            }
        }
        return null;
    }

    private long secondsLeft(Welfare.Group g) {
        return Math.max(0, (g.expires - w.now()) / 1000);
    }

    /** GET api/activity/activity_group/getActivity: today's rounds and where the user stands. */
    Reply activity(Request req) {
        JsonArray groups = new JsonArray();
        JsonObject current = null;
        for (JsonElement e : rounds()) {
            JsonObject r = e.getAsJsonObject();
            groups.add(roundView(r));
            if (current == null && "1".equals(status(r))) {
                current = r;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", current == null ? "0" : current.get("id").getAsString());
        d.addProperty("content", Welfare.str(Welfare.obj(w.seed, "groups"), "content", ""));
        Welfare.Group mine = openGroup(req.user());
        if (mine != null) {
            d.addProperty("join_status", "2");
            d.addProperty("msg", "拼团中，还差" + (mine.num() - mine.members.size()) + "人成团");
            d.addProperty("countdown", String.valueOf(secondsLeft(mine)));
        } else {
            d.addProperty("join_status", current == null ? "0" : "1");
            d.addProperty("msg", current == null ? "暂无进行中的拼团" : "拼团进行中，快来参与");
            d.addProperty("countdown", "0");
        }
        d.add("groups", groups);
        return Reply.ok("获取成功", d);
    }

    /** GET api/activity/activity_group/getRunActivity: the rounds running now. */
    Reply runActivity(Request req) {
        JsonArray running = new JsonArray();
        for (JsonElement e : rounds()) {
            if ("1".equals(status(e.getAsJsonObject()))) {
                running.add(roundView(e.getAsJsonObject()));
            }
        }
        if (running.size() == 0) {
            return Reply.fail("暂无进行中的拼团");
        }
        return Reply.ok("获取成功", running);
    }

    /** POST api/activity/activity_group/checkGoGroup: data = the user's open group id, "0" if none. */
    Reply checkGoGroup(Request req) {
        Welfare.Group g = openGroup(req.user());
        return Reply.ok("获取成功", new com.google.gson.JsonPrimitive(g == null ? "0" : g.id));
    }

    private static void requireSign(JsonObject body) {
        if (Request.blank(Request.str(body, "sign")) || Request.blank(Request.str(body, "timestamp"))) {
            throw new Request.BadRequest("签名参数缺失");
        }
    }

    /** POST api/activity/activity_group/createGroup, JSON {activity_group_id, timestamp, random_str, sign}. */
    Reply createGroup(Request req) {
        JsonObject body = req.json();
        requireSign(body);
        User u = req.user();
        if (!w.account(u).rewarded.contains("group")) {
            return Reply.fail("请先观看广告解锁拼团");
        }
        JsonObject round = null;
        for (JsonElement e : rounds()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(Request.str(body, "activity_group_id"))) {
                round = e.getAsJsonObject();
            }
        }
        if (round == null) {
            return Reply.fail("拼团活动不存在");
        }
        if (!"1".equals(status(round))) {
            return Reply.fail("该场拼团未在进行中");
        }
        if (openGroup(u) != null) {
            return Reply.fail("您已在拼团中");
        }
        Welfare.Group g = new Welfare.Group();
        g.id = w.newId();
        g.round = round;
        g.leaderId = u.user_id;
        g.members.add(u.user_id);
        g.created = w.now();
        g.expires = g.created + round.get("minutes").getAsLong() * 60_000L;
        w.groups.put(g.id, g);
        return Reply.ok("开团成功", new com.google.gson.JsonPrimitive(g.id));
    }

    /** POST api/activity/activity_group/joinGroup, JSON {content = group id, timestamp, random_str, sign}. */
    Reply joinGroup(Request req) {
        JsonObject body = req.json();
        requireSign(body);
        User u = req.user();
        Welfare.Group g = w.groups.get(Request.str(body, "content"));
        if (g == null) {
            return Reply.fail("拼团不存在");
        }
        if (g.members.contains(u.user_id)) {
            return Reply.ok("您已在该拼团中", new com.google.gson.JsonPrimitive(g.id));
        }
        if (g.full()) {
            return Reply.fail("该拼团已满员");
        }
        if (w.now() >= g.expires) {
            return Reply.fail("该拼团已失效");
        }
        if (openGroup(u) != null) {
            return Reply.fail("您已在拼团中");
        }
        g.members.add(u.user_id);
        if (g.full()) {
            payOut(g);
        }
        return Reply.ok("参团成功", new com.google.gson.JsonPrimitive(g.id));
    }

    /** Shares the pot at random (each at least 0.01) and pays each member into small change. */
    private void payOut(Welfare.Group g) {
        g.filledAt = w.now();
        long cents = Welfare.dec(g.round.get("money").getAsString()).movePointRight(2).longValue();
        int n = g.members.size();
        long[] parts = new long[n];
        long left = cents - n;
        for (int i = 0; i < n; i++) {
            long part = i == n - 1 ? left : (long) (w.random.nextDouble() * left * 2 / (n - i));
            part = Math.min(part, left);
            parts[i] = 1 + part;
            left -= part;
        }
        for (int i = 0; i < n; i++) {
            String id = g.members.get(i);
            BigDecimal share = BigDecimal.valueOf(parts[i], 2);
            g.shares.put(id, share);
            User m = w.state.userById(id);
            m.money = Welfare.money(Welfare.dec(m.money).add(share));
            w.record(w.account(m).moneyLogs, "type", "group", "type_text", "拼团红包", "money", Welfare.signed(share), "after", m.money);
        }
    }

    private Welfare.Group memberGroup(Request req) {
        Welfare.Group g = w.groups.get(req.query("user_group_id"));
        return g != null && g.members.contains(req.user().user_id) ? g : null;
    }

    /** GET api/activity/activity_group/groupDetail?user_group_id: seats, members, time left, my share once full. */
    Reply groupDetail(Request req) {
        Welfare.Group g = memberGroup(req);
        if (g == null) {
            return Reply.fail("您不在该拼团中");
        }
        User leader = w.state.userById(g.leaderId);
        JsonObject d = new JsonObject();
        d.addProperty("title", g.num() + "人团");
        d.addProperty("content", Welfare.str(Welfare.obj(w.seed, "groups"), "content", ""));
        d.addProperty("num", g.num());
        BigDecimal share = g.shares.get(req.user().user_id);
        d.addProperty("money", share == null ? "0.00" : Welfare.money(share));
        // No countdown once the group is full or has lapsed (the screen restarts its timer on each answer).
        d.addProperty("countdown", g.full() || secondsLeft(g) == 0 ? null : String.valueOf(secondsLeft(g)));
        JsonObject createUser = new JsonObject();
        createUser.addProperty("avatar", leader.avatar);
        d.add("create_user", createUser);
        JsonArray users = new JsonArray();
        for (String id : g.members) {
            User m = w.state.userById(id);
            JsonObject o = new JsonObject();
            o.addProperty("name", m.nickname);
            o.addProperty("avatar", m.avatar);
            users.add(o);
        }
        d.add("users", users);
        return Reply.ok("获取成功", d);
    }

    /** GET api/activity/activity_group/winDetails?user_group_id: each member's share of a full group. */
    Reply winDetails(Request req) {
        Welfare.Group g = memberGroup(req);
        if (g == null) {
            return Reply.fail("您不在该拼团中");
        }
        if (!g.full()) {
            return Reply.fail("拼团尚未成团");
        }
        BigDecimal max = g.shares.values().stream().max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
        JsonArray list = new JsonArray();
        boolean maxShown = false;
        for (Map.Entry<String, BigDecimal> e : g.shares.entrySet()) {
            User m = w.state.userById(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("nickname", m.nickname);
            o.addProperty("avatar", m.avatar);
            o.addProperty("mobile", Welfare.maskMobile(m.mobile));
            o.addProperty("money", Welfare.money(e.getValue()));
            boolean isMax = !maxShown && e.getValue().compareTo(max) == 0;
            maxShown |= isMax;
            o.addProperty("is_max", isMax ? "1" : "0");
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("money", Welfare.money(g.shares.get(req.user().user_id)));
        d.addProperty("num", String.valueOf(g.num()));
        d.addProperty("time", String.valueOf((g.filledAt - g.created) / 1000));
        d.add("list", list);
        return Reply.ok("获取成功", d);
    }
}
