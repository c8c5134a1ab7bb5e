// Stands in for the app's backend, which can't be had here: the social circle's state.
package com.telsavo.xwyc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts, comments, likes, collections, views, follows, interaction messages, reports, search
 * history and loyal fans, seeded from the "circle" object of data.json (seed ids stay below 1000;
 * new ones count up from there). Relations are kept newest
 * last; lists show them newest first. Used by {@link CircleHandlers} under the state lock.
 */
final class Circle {

    static final class Post {
        String id;
        String user_id;
        String title;
        String content;
        String type;          // "1" images, "2" video
        String topic_id;
        String status;        // "0" reviewing, "1" rejected, "2" published
        String user_hot;      // "1" pinned by its author
        List<String> images = new ArrayList<>();
        List<String> video = new ArrayList<>();
        int shows;
        String create_date;
    }

    static final class Comment {
        String id;
        String post_id;
        String user_id;
        String parent_id;     // "0" for a comment on the post, else the top comment of its thread
        String to_user_id;
        String content;
        String create_date;
    }

    /** user_id did something to target_id (a post, a user or a comment) at create_date. */
    static final class Rel {
        String id;
        String user_id;
        String target_id;
        String create_date;

        Rel(String id, String userId, String targetId, String date) {
            this.id = id;
            this.user_id = userId;
            this.target_id = targetId;
            this.create_date = date;
        }
    }

    /** An interaction message for user_id: "1" post liked, "2" post commented, "6" comment answered, "7" comment liked. */
    static final class Message {
        String id;
        String user_id;
        String from_id;
        String type;
        String post_id;
        String comment_id;
        String create_date;
    }

    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final List<Rel> likes;
    final List<Rel> collects;
    final List<Rel> views;
    final List<Rel> follows;          // user_id follows target_id
    final List<Rel> commentLikes = new ArrayList<>();
    final List<Rel> history = new ArrayList<>();   // target_id = the keywords
    final List<Message> messages = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, String> uploads = new LinkedHashMap<>();      // file URL -> user id
    final Map<String, String> ossObjects = new LinkedHashMap<>();   // bucket/key -> user id
    final Map<String, String> stsTokens = new LinkedHashMap<>();    // security token -> user id
    final JsonArray topics;
    final JsonArray reasons;
    final JsonArray announcements;
    final JsonArray loyalFans;
    private long nextId = 1000;

    Circle(JsonObject seed) {
        for (Post p : this.<Post>list(seed, "posts", new TypeToken<List<Post>>() { }.getType())) {
            posts.put(p.id, p);
        }
        for (Comment c : this.<Comment>list(seed, "comments", new TypeToken<List<Comment>>() { }.getType())) {
            comments.put(c.id, c);
        }
        Type rels = new TypeToken<List<Rel>>() { }.getType();
        likes = list(seed, "likes", rels);
        collects = list(seed, "collects", rels);
        views = list(seed, "views", rels);
        follows = list(seed, "follows", rels);
        topics = array(seed, "topics");
        reasons = array(seed, "reasons");
        announcements = array(seed, "announcements");
        loyalFans = array(seed, "loyal_fans");
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    Rel find(List<Rel> rels, String userId, String targetId) {
        for (Rel r : rels) {
            if (r.user_id.equals(userId) && r.target_id.equals(targetId)) {
                return r;
            }
        }
        return null;
    }

    int count(List<Rel> rels, String targetId) {
        int n = 0;
        for (Rel r : rels) {
            if (r.target_id.equals(targetId)) {
                n++;
            }
        }
        return n;
    }

    void notify(String toUserId, String fromId, String type, String postId, String commentId) {
        if (toUserId == null || toUserId.equals(fromId)) {
            return;   // nobody is told of their own doings
        }
        Message m = new Message();
        m.id = newId();
        m.user_id = toUserId;
        m.from_id = fromId;
        m.type = type;
        m.post_id = postId;
        m.comment_id = commentId;
        m.create_date = now();
        messages.add(m);
    }

    private <T> List<T> list(JsonObject seed, String key, Type type) {
        List<T> out = seed.has(key) ? Router.GSON.fromJson(seed.get(key), type) : null;
        return out == null ? new ArrayList<>() : new ArrayList<>(out);
    }

    private static JsonArray array(JsonObject seed, String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }
}
