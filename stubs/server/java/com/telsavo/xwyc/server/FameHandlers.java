// Stands in for the app's backend, which can't be had here: the hall of fame, follows and its share.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hall of fame (all need a token): this month's ranking by fans ("fame.people" in data.json, each
 * with the fans it had before the follows kept here), cash rewards for the top ten (fame.rewards),
 * and follows, which move a person's fans count and so the ranking.
 */
final class FameHandlers {

    private final Welfare w;
    /** Follows are the circle's: one store for the whole app. */
    Circle circle;

    FameHandlers(Welfare welfare) {
        this.w = welfare;
    }

    private JsonObject fame() {
        return Welfare.obj(w.seed, "fame");
    }

    private int fans(JsonObject person) {
        String id = person.get("id").getAsString();
        int n = person.get("fans").getAsInt();
        for (Circle.Rel r : circle.follows) {
            if (r.target_id.equals(id)) {
                n++;
            }
        }
        return n;
    }

    private List<JsonObject> ranking() {
        List<JsonObject> people = new ArrayList<>();
        fame().getAsJsonArray("people").forEach(e -> people.add(e.getAsJsonObject()));
        people.sort(Comparator.comparingInt((JsonObject p) -> -fans(p)).thenComparing(p -> p.get("id").getAsString()));
        return people;
    }

    private Set<String> followed(User u) {
        Set<String> ids = new HashSet<>();
        for (Circle.Rel r : circle.follows) {
            if (r.user_id.equals(u.user_id)) {
                ids.add(r.target_id);
            }
        }
        return ids;
    }

    /** GET api/socialize/focus/ranks?page&limit: the ranking, my place and the rules. */
    Reply ranks(Request req) {
        User me = req.user();
        int page = Welfare.intParam(req.query("page"), 1);
        int limit = Welfare.intParam(req.query("limit"), 10);
        List<JsonObject> ranking = ranking();
        JsonArray rewards = fame().getAsJsonArray("rewards");
        List<JsonObject> rows = new ArrayList<>();
        String myRank = "-";
        int myFans = 0;
        for (int i = 0; i < ranking.size(); i++) {
            JsonObject p = ranking.get(i);
            String id = p.get("id").getAsString();
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("nickname", p.get("nickname").getAsString());
            row.addProperty("user_avatar", p.get("avatar").getAsString());
            row.addProperty("fans_count", String.valueOf(fans(p)));
            row.addProperty("reward_price", i < rewards.size() ? rewards.get(i).getAsString() : "0");
            row.addProperty("is_self", id.equals(me.user_id) ? "1" : "0");
            row.addProperty("is_follow", followed(me).contains(id) ? "1" : "0");
            row.addProperty("rank", String.valueOf(i + 1));
            rows.add(row);
            if (id.equals(me.user_id)) {
                myRank = String.valueOf(i + 1);
                myFans = fans(p);
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("nickname", me.nickname);
        user.addProperty("avatar", me.avatar);
        JsonObject d = new JsonObject();
        d.addProperty("rank", myRank);
        d.addProperty("rules", fame().get("rules").getAsString());
        d.addProperty("is_rank", !"-".equals(myRank) && Integer.parseInt(myRank) <= rewards.size() ? "1" : "0");
        d.addProperty("is_real", me.is_real);
        d.addProperty("fans_count", String.valueOf(myFans));
        d.addProperty("end_date", w.today().withDayOfMonth(w.today().lengthOfMonth()).format(Welfare.DAY));
        d.addProperty("max_price", rewards.get(0).getAsString());
        d.addProperty("settle_status", "wait");
        d.add("user", user);
        d.add("list", Welfare.slice(rows, page, limit));
        return Reply.ok("获取成功", d);
    }

    /** The ranked person with {@code id} (they need not be users of the app), or null. */
    JsonObject person(String id) {
        for (JsonElement e : fame().getAsJsonArray("people")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** GET api/xchyc/open/wxShare?type=3&post_id&home_user_id: what the hall of fame shares to WeChat. */
    Reply wxShare(Request req) {
        if (!"3".equals(req.query("type"))) {
            return Reply.fail("不支持的分享类型");
        }
        JsonObject share = fame().getAsJsonObject("share").deepCopy();
        share.addProperty("type", "3");
        share.addProperty("url", share.get("url").getAsString() + req.user().invite_code);
        return Reply.ok("获取成功", share);
    }
}
