// Stands in for the app's backend, which can't be had here: the social circle's endpoints.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Circle area (all need a token). Lists answer the MorePageData shape
 * {@code {total, per_page, current_page, last_page, data: [...]}}; posts the
 * CircleListResponse.CircleData shape, users the shape of each response's own user class.
 */
final class CircleHandlers {

    static final int TITLE_MIN = 2;
    static final int TITLE_MAX = 20;
    static final int MAX_IMAGES = 9;
    static final int MAX_REPORT_IMAGES = 3;

    private final State state;
    private final Circle circle;
    /** Who may be followed besides the app's users: the hall of fame's ranked people (null for others). */
    java.util.function.Function<String, JsonObject> famePerson = id -> null;

    CircleHandlers(State state, Circle circle) {
        this.state = state;
        this.circle = circle;
    }

    // ---- activity centre -------------------------------------------------------------------

    /** GET api/socialize/announcement/lists?limit&page: ActCenterListResponse. */
    Reply announcements(Request req) {
        List<JsonElement> all = new ArrayList<>();
        circle.announcements.forEach(all::add);
        return Reply.ok("获取成功", page(req, all, e -> e));
    }

    /** GET api/socialize/announcement/detail?id: ActDetailResponse. */
    Reply announcement(Request req) {
        for (JsonElement e : circle.announcements) {
            if (e.getAsJsonObject().get("id").getAsString().equals(req.query("id"))) {
                return Reply.ok("获取成功", e);
            }
        }
        return Reply.fail("活动不存在");
    }

    // ---- posts -----------------------------------------------------------------------------

    /** GET api/socialize/topic/list?limit&page: TopicListResponse. */
    Reply topics(Request req) {
        List<JsonElement> all = new ArrayList<>();
        circle.topics.forEach(all::add);
        return Reply.ok("获取成功", page(req, all, e -> e));
    }

    /**
     * POST api/socialize/post/add, JSON SocializeAddRequest {title, content, type, source_path,
     * topic_id}: every media file must have gone through upload/upload. data is a JSON string
     * {"post_id": …}, as PostSayActivity parses it.
     */
    Reply addPost(Request req) {
        JsonObject body = req.json();
        String me = req.user().user_id;
        String title = Request.str(body, "title");
        String type = Request.str(body, "type");
        String topicId = Request.str(body, "topic_id");
        List<String> media = csv(Request.str(body, "source_path"));
        if (Request.blank(title)) {
            return Reply.fail("请输入标题");
        }
        if (title.length() < TITLE_MIN || title.length() > TITLE_MAX) {
            return Reply.fail("标题长度须为" + TITLE_MIN + "-" + TITLE_MAX + "个字");
        }
        if (media.isEmpty()) {
            return Reply.fail("请至少上传一张图片或视频");
        }
        if (!"1".equals(type) && !"2".equals(type)) {
            return Reply.fail("帖子类型不正确");
        }
        if ("1".equals(type) ? media.size() > MAX_IMAGES : media.size() > 1) {
            return Reply.fail("1".equals(type) ? "最多上传" + MAX_IMAGES + "张图片" : "只能上传一个视频");
        }
        for (String m : media) {
            if (!me.equals(circle.uploads.get(m))) {
                return Reply.fail("文件未上传");
            }
        }
        if (!Request.blank(topicId) && topic(topicId) == null) {
            return Reply.fail("话题不存在");
        }
        Circle.Post p = new Circle.Post();
        p.id = circle.newId();
        p.user_id = me;
        p.title = title;
        p.content = Request.str(body, "content");
        p.type = type;
        p.topic_id = topicId;
        p.status = "2";
        p.user_hot = "0";
        if ("1".equals(type)) {
            p.images.addAll(media);
        } else {
            p.video.addAll(media);
        }
        p.create_date = Circle.now();
        circle.posts.put(p.id, p);
        JsonObject data = new JsonObject();
        data.addProperty("post_id", p.id);
        return Reply.ok("发布成功", new JsonPrimitive(data.toString()));
    }

    /** GET api/socialize/post/myPost?limit&page: my posts, pinned first, then newest. */
    Reply myPosts(Request req) {
        String me = req.user().user_id;
        List<Circle.Post> mine = new ArrayList<>();
        for (Circle.Post p : circle.posts.values()) {
            if (p.user_id.equals(me)) {
                mine.add(p);
            }
        }
        Collections.reverse(mine);
        mine.sort((a, b) -> b.user_hot.compareTo(a.user_hot));
        return Reply.ok("获取成功", page(req, mine, p -> post(p, me)));
    }

    /**
     * GET api/socialize/user/post?home_user_id&page&limit&type&title: type 1 the profile's posts
     * (pinned first), 2 liked, 3 collected, 4 viewed (2-4 only for my own profile); title filters by
     * keyword (blank = all) and is kept in my search history.
     */
    Reply userPosts(Request req) {
        String me = req.user().user_id;
        String home = Request.blank(req.query("home_user_id")) ? me : req.query("home_user_id");
        String type = Request.blank(req.query("type")) ? "1" : req.query("type");
        if (!"1".equals(type) && !home.equals(me)) {
            return Reply.fail("无权查看");
        }
        String kw = remember(me, req.query("title"));
        List<Circle.Post> out = new ArrayList<>();
        if ("1".equals(type)) {
            for (Circle.Post p : circle.posts.values()) {
                if (p.user_id.equals(home)) {
                    out.add(0, p);
                }
            }
            out.sort((a, b) -> b.user_hot.compareTo(a.user_hot));
        } else {
            List<Circle.Rel> rels = "2".equals(type) ? circle.likes : "3".equals(type) ? circle.collects : circle.views;
            for (Circle.Rel r : newestFirst(rels, r -> r.user_id.equals(me))) {
                Circle.Post p = circle.posts.get(r.target_id);
                if (p != null) {
                    out.add(p);
                }
            }
        }
        out.removeIf(p -> !p.title.contains(kw));
        return Reply.ok("获取成功", page(req, out, p -> post(p, me)));
    }

    /** POST api/socialize/user/setTop, JSON {post_id}: pins one of my posts. */
    Reply setTop(Request req) {
        Circle.Post p = circle.posts.get(Request.str(req.json(), "post_id"));
        String bad = p == null ? "帖子不存在" : !p.user_id.equals(req.user().user_id) ? "只能置顶自己的帖子"
                : "1".equals(p.user_hot) ? "该帖子已置顶" : null;
        if (bad != null) {
            return Reply.fail(bad);
        }
        p.user_hot = "1";
        return Reply.ok("置顶成功", null);
    }

    /** GET api/socialize/user/cancelTop?post_id. */
    Reply cancelTop(Request req) {
        Circle.Post p = circle.posts.get(req.query("post_id"));
        String bad = p == null ? "帖子不存在" : !p.user_id.equals(req.user().user_id) ? "只能操作自己的帖子"
                : !"1".equals(p.user_hot) ? "该帖子未置顶" : null;
        if (bad != null) {
            return Reply.fail(bad);
        }
        p.user_hot = "0";
        return Reply.ok("已取消置顶", null);
    }

    /**
     * GET api/socialize/post/del?id: only my own post; its likes, collections, views, comments (with
     * their likes) and interaction messages go with it.
     */
    Reply deletePost(Request req) {
        Circle.Post p = circle.posts.get(req.query("id"));
        if (p == null) {
            return Reply.fail("帖子不存在");
        }
        if (!p.user_id.equals(req.user().user_id)) {
            return Reply.fail("只能删除自己的帖子");
        }
        circle.posts.remove(p.id);
        for (List<Circle.Rel> rels : List.of(circle.likes, circle.collects, circle.views)) {
            rels.removeIf(r -> r.target_id.equals(p.id));
        }
        circle.commentLikes.removeIf(r -> {
            Circle.Comment c = circle.comments.get(r.target_id);
            return c != null && c.post_id.equals(p.id);
        });
        circle.comments.values().removeIf(c -> c.post_id.equals(p.id));
        circle.messages.removeIf(m -> p.id.equals(m.post_id));
        return Reply.ok("删除成功", null);
    }

    /** POST api/socialize/like/add, JSON {post_id}: once per user; tells the author. */
    Reply like(Request req) {
        String me = req.user().user_id;
        Circle.Post p = circle.posts.get(Request.str(req.json(), "post_id"));
        if (p == null) {
            return Reply.fail("帖子不存在");
        }
        if (circle.find(circle.likes, me, p.id) != null) {
            return Reply.fail("已点赞");
        }
        Circle.Rel r = new Circle.Rel(circle.newId(), me, p.id, Circle.now());
        circle.likes.add(r);
        circle.notify(p.user_id, me, "1", p.id, r.id);
        return Reply.ok("点赞成功", null);
    }

    /** POST api/socialize/like/cancel, JSON {post_id}. */
    Reply unlike(Request req) {
        Circle.Rel r = circle.find(circle.likes, req.user().user_id, Request.str(req.json(), "post_id"));
        if (r == null) {
            return Reply.fail("尚未点赞");
        }
        circle.likes.remove(r);
        return Reply.ok("已取消点赞", null);
    }

    /** GET api/socialize/views/lists: the posts I viewed, latest first. */
    Reply viewed(Request req) {
        return related(req, circle.views);
    }

    /** GET api/socialize/collect/lists: my favourites. */
    Reply collected(Request req) {
        return related(req, circle.collects);
    }

    /** GET api/socialize/like/lists: the posts I liked. */
    Reply liked(Request req) {
        return related(req, circle.likes);
    }

    /** POST api/socialize/impeach/postImpeach, JSON {post_id, reason, description, image}. */
    Reply report(Request req) {
        JsonObject body = req.json();
        String reason = Request.str(body, "reason");
        List<String> images = csv(Request.str(body, "image"));
        if (!circle.posts.containsKey(Request.str(body, "post_id"))) {
            return Reply.fail("帖子不存在");
        }
        if (Request.blank(reason)) {
            return Reply.fail("请选择举报原因");
        }
        boolean known = false;
        for (JsonElement e : circle.reasons) {
            known |= e.getAsJsonObject().get("title").getAsString().equals(reason);
        }
        if (!known) {
            return Reply.fail("举报原因不存在");
        }
        if (Request.blank(Request.str(body, "description"))) {
            return Reply.fail("请输入举报描述");
        }
        if (images.size() > MAX_REPORT_IMAGES) {
            return Reply.fail("最多上传" + MAX_REPORT_IMAGES + "张图片");
        }
        JsonObject r = body.deepCopy();
        r.addProperty("user_id", req.user().user_id);
        r.addProperty("create_date", Circle.now());
        circle.reports.add(r);
        return Reply.ok("举报成功", null);
    }

    /** GET api/socialize/impeach/reasonLists: ReasonListResponse. */
    Reply reasons(Request req) {
        return Reply.ok("获取成功", circle.reasons);
    }

    // ---- follows -----------------------------------------------------------------------------

    /** POST api/socialize/focus/add, JSON {poster_id}. */
    Reply follow(Request req) {
        String me = req.user().user_id;
        String poster = Request.str(req.json(), "poster_id");
        String bad = state.userById(poster) == null && famePerson.apply(poster) == null ? "用户不存在" : poster.equals(me) ? "不能关注自己"
                : circle.find(circle.follows, me, poster) != null ? "已关注该用户" : null;
        if (bad != null) {
            return Reply.fail(bad);
        }
        circle.follows.add(new Circle.Rel(circle.newId(), me, poster, Circle.now()));
        return Reply.ok("关注成功", null);
    }

    /** POST api/socialize/focus/cancel, JSON {poster_id}. */
    Reply unfollow(Request req) {
        Circle.Rel r = circle.find(circle.follows, req.user().user_id, Request.str(req.json(), "poster_id"));
        if (r == null) {
            return Reply.fail("尚未关注该用户");
        }
        circle.follows.remove(r);
        return Reply.ok("已取消关注", null);
    }

    /** GET api/socialize/focus/lists: FocusListResponse, the users I follow. */
    Reply following(Request req) {
        String me = req.user().user_id;
        List<Circle.Rel> rels = newestFirst(circle.follows, r -> r.user_id.equals(me));
        return Reply.ok("获取成功", page(req, rels, r -> {
            JsonObject o = rel(r);
            o.addProperty("poster_id", r.target_id);
            o.addProperty("is_follow", true);
            o.add("user", user(r.target_id));
            return o;
        }));
    }

    /** GET api/socialize/user/fansLists: FansListResponse, who follows me and whether I follow back. */
    Reply fans(Request req) {
        String me = req.user().user_id;
        List<Circle.Rel> rels = newestFirst(circle.follows, r -> r.target_id.equals(me));
        return Reply.ok("获取成功", page(req, rels, r -> {
            JsonObject o = rel(r);
            o.addProperty("poster_id", r.target_id);
            o.addProperty("is_focus", circle.find(circle.follows, me, r.user_id) != null);
            o.add("fans", user(r.user_id));
            return o;
        }));
    }

    /** GET api/qxzp/store/memberList?page&limit&search: my store's loyal fans, by nickname or mobile. */
    Reply loyalFans(Request req) {
        String me = req.user().user_id;
        String search = req.query("search") == null ? "" : req.query("search");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : circle.loyalFans) {
            JsonObject o = e.getAsJsonObject();
            User u = state.userById(o.get("user_id").getAsString());
            if (o.get("parent_user_id").getAsString().equals(me) && u != null
                    && (u.nickname.contains(search) || u.mobile.contains(search))) {
                JsonObject row = o.deepCopy();
                JsonObject user = user(u.user_id);
                user.addProperty("mobile", u.mobile);
                row.add("user", user);
                rows.add(row);
            }
        }
        return Reply.ok("获取成功", page(req, rows, o -> o));
    }

    // ---- search ------------------------------------------------------------------------------

    /** GET api/socialize/search/home?keywords&type&page: users (all matches) and posts (paged by 10). */
    Reply searchHome(Request req) {
        String me = req.user().user_id;
        String kw = remember(me, req.query("keywords"));
        JsonArray users = new JsonArray();
        for (User u : matchingUsers(me, kw)) {
            JsonObject o = user(u.user_id);
            o.addProperty("is_follow", circle.find(circle.follows, me, u.user_id) != null ? "1" : "0");
            users.add(o);
        }
        JsonObject paged = page(req, matchingPosts(kw), p -> {
            JsonObject o = post(p, me);
            o.addProperty("thumb_image", o.get("cover_image").getAsString());
            return o;
        });
        JsonObject data = new JsonObject();
        data.add("user_list", users);
        data.add("post_list", paged.get("data"));
        return Reply.ok("获取成功", data);
    }

    /** GET api/socialize/post/newLists?title&page&category&type: type 1 posts, 2 users. */
    Reply newLists(Request req) {
        String me = req.user().user_id;
        String kw = remember(me, req.query("title"));
        if ("2".equals(req.query("type"))) {
            return Reply.ok("获取成功", page(req, matchingUsers(me, kw), u -> {
                JsonObject o = user(u.user_id);
                o.addProperty("is_focus", String.valueOf(circle.find(circle.follows, me, u.user_id) != null));
                return o;
            }));
        }
        return Reply.ok("获取成功", page(req, matchingPosts(kw), p -> post(p, me)));
    }

    /** GET api/socialize/post/historySearch: my search keywords, latest first. */
    Reply history(Request req) {
        String me = req.user().user_id;
        JsonArray out = new JsonArray();
        for (Circle.Rel r : newestFirst(circle.history, r -> r.user_id.equals(me))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", r.id);
            o.addProperty("keywords", r.target_id);
            out.add(o);
        }
        return Reply.ok("获取成功", out);
    }

    /** GET api/socialize/post/delHistorySearch?id: one keyword, or all of mine when id is empty. */
    Reply deleteHistory(Request req) {
        String me = req.user().user_id;
        String id = req.query("id");
        circle.history.removeIf(r -> r.user_id.equals(me) && (Request.blank(id) || r.id.equals(id)));
        return Reply.ok("删除成功", null);
    }

    // ---- comments ----------------------------------------------------------------------------

    /** GET api/socialize/reply/lists?page&limit&post_id: top comments, newest first, each with its first reply. */
    Reply comments(Request req) {
        String me = req.user().user_id;
        String postId = req.query("post_id");
        List<Circle.Comment> top = new ArrayList<>();
        int all = 0;
        for (Circle.Comment c : circle.comments.values()) {
            if (c.post_id.equals(postId)) {
                all++;
                if ("0".equals(c.parent_id)) {
                    top.add(0, c);
                }
            }
        }
        JsonObject data = page(req, top, c -> {
            JsonObject o = comment(c, me);
            JsonArray children = new JsonArray();
            List<Circle.Comment> replies = replies(c.id);
            if (!replies.isEmpty()) {
                children.add(comment(replies.get(0), me));
            }
            o.add("child_list", children);
            return o;
        });
        data.addProperty("reply_count", String.valueOf(all));
        return Reply.ok("获取成功", data);
    }

    /** GET api/socialize/reply/childLists?page&limit&parent_id: the replies in a thread, oldest first. */
    Reply childComments(Request req) {
        String me = req.user().user_id;
        return Reply.ok("获取成功", page(req, replies(req.query("parent_id")), c -> comment(c, me)));
    }

    /**
     * POST api/socialize/reply/add, form {post_id, parent_id ("0" = on the post), to_user_id,
     * content}: CommentsAddResponse with the new comment. Tells the post's author or the one answered.
     */
    Reply addComment(Request req) {
        Map<String, String> form = req.form();
        String me = req.user().user_id;
        Circle.Post p = circle.posts.get(Request.str(form, "post_id"));
        String parentId = Request.blank(Request.str(form, "parent_id")) ? "0" : Request.str(form, "parent_id");
        Circle.Comment parent = circle.comments.get(parentId);
        String content = Request.str(form, "content");
        if (p == null) {
            return Reply.fail("帖子不存在");
        }
        if (!"0".equals(parentId) && (parent == null || !parent.post_id.equals(p.id))) {
            return Reply.fail("评论不存在");
        }
        if (Request.blank(content)) {
            return Reply.fail("内容不能为空");
        }
        Circle.Comment c = new Circle.Comment();
        c.id = circle.newId();
        c.post_id = p.id;
        c.user_id = me;
        c.parent_id = parent == null ? "0" : "0".equals(parent.parent_id) ? parent.id : parent.parent_id;
        c.to_user_id = parent == null ? p.user_id : parent.user_id;
        c.content = content;
        c.create_date = Circle.now();
        circle.comments.put(c.id, c);
        circle.notify(c.to_user_id, me, parent == null ? "2" : "6", p.id, c.id);
        return Reply.ok("评论成功", comment(c, me));
    }

    /** GET api/socialize/reply/del?id: only my own comment; a top comment takes its replies with it. */
    Reply deleteComment(Request req) {
        Circle.Comment c = circle.comments.get(req.query("id"));
        if (c == null) {
            return Reply.fail("评论不存在");
        }
        if (!c.user_id.equals(req.user().user_id)) {
            return Reply.fail("只能删除自己的评论");
        }
        circle.comments.values().removeIf(x -> x == c || x.parent_id.equals(c.id));
        return Reply.ok("删除成功", null);
    }

    /** GET api/socialize/reply/addLike?id: once per user; tells the comment's author. */
    Reply likeComment(Request req) {
        String me = req.user().user_id;
        Circle.Comment c = circle.comments.get(req.query("id"));
        if (c == null) {
            return Reply.fail("评论不存在");
        }
        if (circle.find(circle.commentLikes, me, c.id) != null) {
            return Reply.fail("已点赞");
        }
        circle.commentLikes.add(new Circle.Rel(circle.newId(), me, c.id, Circle.now()));
        circle.notify(c.user_id, me, "7", c.post_id, c.id);
        return Reply.ok("点赞成功", null);
    }

    /** GET api/socialize/reply/unlike?id. */
    Reply unlikeComment(Request req) {
        Circle.Rel r = circle.find(circle.commentLikes, req.user().user_id, req.query("id"));
        if (r == null) {
            return Reply.fail("尚未点赞");
        }
        circle.commentLikes.remove(r);
        return Reply.ok("已取消点赞", null);
    }

    /** GET api/socialize/interaction/lists?limit&page: InteractionListResponse, latest first. */
    Reply interactions(Request req) {
        String me = req.user().user_id;
        List<Circle.Message> mine = new ArrayList<>();
        for (Circle.Message m : circle.messages) {
            if (m.user_id.equals(me)) {
                mine.add(0, m);
            }
        }
        return Reply.ok("获取成功", page(req, mine, m -> {
            Circle.Post p = circle.posts.get(m.post_id);
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("type", m.type);
            o.addProperty("create_date", m.create_date);
            o.addProperty("post_id", m.post_id);
            o.addProperty("user_id", m.from_id);
            o.add("user", user(m.from_id));
            if (p != null) {
                JsonObject post = new JsonObject();
                post.addProperty("id", p.id);
                post.addProperty("cover_image", cover(p));
                o.add("post", post);
                o.addProperty("cover_image", cover(p));
            }
            Circle.Comment c = circle.comments.get(m.comment_id);
            if (c != null) {
                JsonObject reply = comment(c, me);
                reply.addProperty("is_like", String.valueOf(circle.find(circle.commentLikes, me, c.id) != null));
                o.add("reply", reply);
            }
            JsonObject like = new JsonObject();
            like.addProperty("id", m.comment_id);
            like.addProperty("post_id", m.post_id);
            like.add("user", user(m.from_id));
            o.add("1".equals(m.type) ? "post_like" : "reply_like", like);
            return o;
        }));
    }

    // ---- shapes and helpers ------------------------------------------------------------------

    private Reply related(Request req, List<Circle.Rel> rels) {
        String me = req.user().user_id;
        List<Circle.Post> out = new ArrayList<>();
        for (Circle.Rel r : newestFirst(rels, r -> r.user_id.equals(me))) {
            Circle.Post p = circle.posts.get(r.target_id);
            if (p != null) {
                out.add(p);
            }
        }
        return Reply.ok("获取成功", page(req, out, p -> post(p, me)));
    }

    private List<Circle.Rel> newestFirst(List<Circle.Rel> rels, Predicate<Circle.Rel> keep) {
        List<Circle.Rel> out = new ArrayList<>();
        for (Circle.Rel r : rels) {
            if (keep.test(r)) {
                out.add(0, r);
            }
        }
        return out;
    }

    private List<Circle.Comment> replies(String topId) {
        List<Circle.Comment> out = new ArrayList<>();
        for (Circle.Comment c : circle.comments.values()) {
            if (c.parent_id.equals(topId)) {
                out.add(c);
            }
        }
        return out;
    }

    private List<Circle.Post> matchingPosts(String kw) {
        List<Circle.Post> out = new ArrayList<>();
        for (Circle.Post p : circle.posts.values()) {
            if ("2".equals(p.status) && (p.title.contains(kw) || (p.content != null && p.content.contains(kw)))) {
                out.add(0, p);
            }
        }
        return out;
    }

    private List<User> matchingUsers(String me, String kw) {
        List<User> out = new ArrayList<>();
        for (User u : state.users()) {
            if (!u.user_id.equals(me) && !kw.isEmpty() && u.nickname != null && u.nickname.contains(kw)) {
                out.add(u);
            }
        }
        return out;
    }

    /** Keeps a searched keyword in my history, once, as the latest; returns it ("" for none). */
    private String remember(String me, String keywords) {
        String kw = keywords == null ? "" : keywords;
        if (!kw.isEmpty()) {
            circle.history.removeIf(r -> r.user_id.equals(me) && r.target_id.equals(kw));
            circle.history.add(new Circle.Rel(circle.newId(), me, kw, Circle.now()));
        }
        return kw;
    }

    private JsonObject topic(String id) {
        for (JsonElement e : circle.topics) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String cover(Circle.Post p) {
        return !p.images.isEmpty() ? p.images.get(0) : !p.video.isEmpty() ? p.video.get(0) : "";
    }

    /** CircleListResponse.CircleData as seen by {@code me}. */
    private JsonObject post(Circle.Post p, String me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("user_id", p.user_id);
        o.addProperty("title", p.title);
        o.addProperty("content", p.content);
        o.addProperty("type", p.type);
        o.addProperty("type_text", "1".equals(p.type) ? "图文" : "视频");
        o.addProperty("status", p.status);
        o.addProperty("status_text", "2".equals(p.status) ? "已通过" : "1".equals(p.status) ? "未通过" : "审核中");
        o.addProperty("reject", "");
        o.addProperty("is_hot", "0");
        o.addProperty("user_hot", p.user_hot);
        o.addProperty("topic_id", p.topic_id);
        o.addProperty("cover_image", cover(p));
        o.add("image", Router.GSON.toJsonTree(p.images));
        o.add("video", Router.GSON.toJsonTree(p.video));
        o.addProperty("like", String.valueOf(circle.count(circle.likes, p.id)));
        o.addProperty("is_like", circle.find(circle.likes, me, p.id) != null);
        o.addProperty("views", String.valueOf(p.shows));
        o.addProperty("shows", String.valueOf(p.shows));
        o.addProperty("create_date", p.create_date);
        o.add("user", user(p.user_id));
        return o;
    }

    /** CommentsListResponse.ParentComment; is_actor = written by the post's author. */
    private JsonObject comment(Circle.Comment c, String me) {
        Circle.Post p = circle.posts.get(c.post_id);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("post_id", c.post_id);
        o.addProperty("user_id", c.user_id);
        o.addProperty("parent_id", c.parent_id);
        o.addProperty("to_user_id", c.to_user_id);
        o.addProperty("content", c.content);
        o.addProperty("create_date", c.create_date);
        o.addProperty("date_text", c.create_date);
        o.addProperty("is_actor", String.valueOf(p != null && p.user_id.equals(c.user_id)));
        o.addProperty("is_like", String.valueOf(circle.find(circle.commentLikes, me, c.id) != null));
        o.addProperty("like", String.valueOf(circle.count(circle.commentLikes, c.id)));
        o.addProperty("reply_num", String.valueOf("0".equals(c.parent_id) ? replies(c.id).size() : 0));
        o.addProperty("status", "1");
        o.add("users", user(c.user_id));
        o.add("to_user", user(c.to_user_id));
        o.add("child_list", new JsonArray());
        return o;
    }

    /** A user as the circle's responses show one (id, nickname, avatar, user_avatar, …). */
    private JsonObject user(String id) {
        User u = state.userById(id);
        JsonObject p = u == null ? famePerson.apply(id) : null;
        String nickname = u != null ? u.nickname : p != null ? p.get("nickname").getAsString() : "";
        String avatar = u != null ? u.avatar : p != null ? p.get("avatar").getAsString() : "";
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("nickname", nickname);
        o.addProperty("avatar", avatar);
        o.addProperty("user_avatar", avatar);
        o.addProperty("is_official", "0");
        return o;
    }

    private static JsonObject rel(Circle.Rel r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("user_id", r.user_id);
        o.addProperty("create_date", r.create_date);
        return o;
    }

    private static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) {
            for (String part : s.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    /** MorePageData of {@code all} for the request's page and limit (default 10). */
    static <T> JsonObject page(Request req, List<T> all, java.util.function.Function<T, JsonElement> shape) {
        return Reply.page(all, number(req.query("page"), 1), number(req.query("limit"), 10), shape);
    }

    private static int number(String s, int fallback) {
        try {
            int n = Integer.parseInt(s);
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
