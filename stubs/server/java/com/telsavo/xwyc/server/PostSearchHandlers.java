// Stands in for the app's backend, which can't be had here: searching a profile's posts, likes and pins.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;

/**
 * Circle posts as the "search my posts" screens see them ("money" in data.json: posts, post_users,
 * post_likes, post_collections, post_views, search_history): a profile's own, liked, collected or
 * viewed posts matching a keyword, the keyword history, likes and pins.
 */
final class PostSearchHandlers {

    private final State state;
    private final JsonObject money;

    PostSearchHandlers(State state) {
        this.state = state;
        this.money = state.money;
    }

    /**
     * GET api/socialize/user/post?home_user_id&page&limit&type&title: type 1 the profile's posts
     * (pinned first), 2 liked, 3 collected, 4 viewed (2-4 only for my own profile); title filters by
     * keyword (blank = all) and is kept in the searcher's history.
     */
    Reply userPosts(Request req) {
        User me = req.user();
        String home = Request.blank(req.query("home_user_id")) ? me.user_id : req.query("home_user_id");
        String type = Request.blank(req.query("type")) ? "1" : req.query("type");
        String title = req.query("title");
        if (!"1".equals(type) && !home.equals(me.user_id)) {
            return Reply.fail("无权查看");
        }
        JsonArray rows = new JsonArray();
        for (int pass = 0; pass < 2; pass++) {   // type 1: pinned posts first
            for (int i = posts().size() - 1; i >= 0; i--) {
                JsonObject p = posts().get(i).getAsJsonObject();
                String id = p.get("id").getAsString();
                boolean pinned = "1".equals(p.get("user_hot").getAsString());
                boolean matches = switch (type) {
                    case "1" -> p.get("user_id").getAsString().equals(home) && pinned == (pass == 0);
                    case "2" -> pass == 0 && has("post_likes", home, id);
                    case "3" -> pass == 0 && has("post_collections", home, id);
                    case "4" -> pass == 0 && has("post_views", home, id);
                    default -> false;
                };
                if (matches && (Request.blank(title) || p.get("title").getAsString().contains(title))) {
                    rows.add(view(p, me));
                }
            }
        }
        if (!Request.blank(title)) {
            remember(me, home, title);
        }
        int limit = req.query("limit") == null ? 10 : MoneyHandlers.pageNo(req.query("limit"));
        return Reply.ok("获取成功", MoneyHandlers.page(rows, MoneyHandlers.pageNo(req.query("page")), limit));
    }

    /** GET api/socialize/post/historySearch?type(4 mine, 3 another's)&search_user_id: my keywords for that profile, newest first. */
    Reply history(Request req) {
        User me = req.user();
        String searched = Request.blank(req.query("search_user_id")) ? me.user_id : req.query("search_user_id");
        JsonArray out = new JsonArray();
        JsonArray all = list("search_history", me.user_id);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject h = all.get(i).getAsJsonObject();
            if (h.get("search_user_id").getAsString().equals(searched)) {
                JsonObject row = new JsonObject();
                row.add("id", h.get("id"));
                row.add("keywords", h.get("keywords"));
                out.add(row);
            }
        }
        return Reply.ok("获取成功", out);
    }

    /** GET api/socialize/post/delHistorySearch?id: deletes one of my keywords. */
    Reply deleteHistory(Request req) {
        JsonArray all = list("search_history", req.user().user_id);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getAsJsonObject().get("id").getAsString().equals(req.query("id"))) {
                all.remove(i);
                return Reply.ok("删除成功", null);
            }
        }
        return Reply.fail("记录不存在");
    }

    /** POST api/socialize/like/add, JSON {post_id}. */
    Reply like(Request req) {
        return setLike(req, true);
    }

    /** POST api/socialize/like/cancel, JSON {post_id}. */
    Reply unlike(Request req) {
        return setLike(req, false);
    }

    private Reply setLike(Request req, boolean like) {
        JsonObject post = post(Request.str(req.json(), "post_id"));
        if (post == null) {
            return Reply.fail("帖子不存在");
        }
        String id = post.get("id").getAsString();
        JsonArray likes = list("post_likes", req.user().user_id);
        boolean liked = has("post_likes", req.user().user_id, id);
        if (liked == like) {
            return Reply.fail(like ? "已点赞" : "未点赞");
        }
        if (like) {
            likes.add(id);
        } else {
            for (int i = 0; i < likes.size(); i++) {
                if (likes.get(i).getAsString().equals(id)) {
                    likes.remove(i);
                    break;
                }
            }
        }
        post.addProperty("like", String.valueOf(post.get("like").getAsInt() + (like ? 1 : -1)));
        return Reply.ok(like ? "点赞成功" : "取消点赞成功", null);
    }

    /** POST api/socialize/user/setTop, JSON {post_id}: pins one of my posts on my profile. */
    Reply pin(Request req) {
        return setPin(req, Request.str(req.json(), "post_id"), "1", "置顶成功");
    }

    /** GET api/socialize/user/cancelTop?post_id: unpins it. */
    Reply unpin(Request req) {
        return setPin(req, req.query("post_id"), "0", "取消置顶成功");
    }

    private Reply setPin(Request req, String postId, String hot, String msg) {
        JsonObject post = post(postId);
        if (post == null || !post.get("user_id").getAsString().equals(req.user().user_id)) {
            return Reply.fail("帖子不存在");
        }
        post.addProperty("user_hot", hot);
        return Reply.ok(msg, null);
    }

    // ---------------------------------------------------------------- helpers

    /** A post in the CircleData shape, as the viewer sees it. */
    private JsonObject view(JsonObject p, User viewer) {
        JsonObject row = p.deepCopy();
        String author = p.get("user_id").getAsString();
        JsonObject user = new JsonObject();
        String nickname;
        String avatar;
        if (author.equals(viewer.user_id)) {
            nickname = viewer.nickname;
            avatar = viewer.avatar;
        } else {
            JsonObject known = money.getAsJsonObject("post_users").getAsJsonObject(author);
            nickname = known == null ? "" : known.get("nickname").getAsString();
            avatar = known == null ? "" : known.get("avatar").getAsString();
        }
        user.addProperty("id", author);
        user.addProperty("nickname", nickname);
        user.addProperty("avatar", avatar);
        user.addProperty("is_official", "0");
        user.addProperty("jointime_text", "");
        row.add("user", user);
        row.addProperty("nickname", nickname);
        row.addProperty("avatar", avatar);
        row.addProperty("is_like", has("post_likes", viewer.user_id, p.get("id").getAsString()));
        row.addProperty("is_hot", "0");
        row.addProperty("is_focus", "0");
        row.addProperty("reject", "");
        row.addProperty("shows", p.get("views").getAsString());
        row.addProperty("type_text", "1".equals(p.get("type").getAsString()) ? "图文" : "视频");
        return row;
    }

    private void remember(User me, String searched, String keywords) {
        JsonArray all = list("search_history", me.user_id);
        int next = 1;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject h = all.get(i).getAsJsonObject();
            next = Math.max(next, h.get("id").getAsInt() + 1);
            if (h.get("keywords").getAsString().equals(keywords) && h.get("search_user_id").getAsString().equals(searched)) {
                all.remove(i);   // searched again: it moves to the top
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("id", String.valueOf(next));
        h.addProperty("keywords", keywords);
        h.addProperty("search_user_id", searched);
        h.addProperty("createtime", Instant.now().getEpochSecond());
        all.add(h);
    }

    private JsonArray posts() {
        return money.getAsJsonArray("posts");
    }

    private JsonObject post(String id) {
        for (JsonElement e : posts()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean has(String key, String userId, String postId) {
        for (JsonElement e : list(key, userId)) {
            if (e.getAsString().equals(postId)) {
                return true;
            }
        }
        return false;
    }

    private JsonArray list(String key, String userId) {
        JsonObject all = money.getAsJsonObject(key);
        if (!all.has(userId)) {
            all.add(userId, new JsonArray());
        }
        return all.getAsJsonArray(userId);
    }
}
