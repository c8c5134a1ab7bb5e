// Stands in for the app's backend, which can't be had here: its in-memory state.
package com.telsavo.xwyc.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Everything the server knows, seeded from data.json and changed only by requests. The router
 * runs each handler while holding this object's lock; the methods are synchronized as well.
 */
final class State {

    /** Mainland mobile numbers: 11 digits starting 13-19. */
    static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, String> userIdByToken = new HashMap<>();
    private final JsonObject newUserDefaults;
    private final JsonObject seed;
    private final SmsCodes sms;
    private final SecureRandom random = new SecureRandom();
    private long nextUserId;
    final LifeData life;
    /** The "money" part of data.json (withdrawals, boards, goods, Douyin ledgers, ...), changed in place by MoneyHandlers and PointsHandlers. */
    final JsonObject money;

    private State(JsonObject seed) {
        this.seed = seed;
        JsonObject smsConf = seed.has("sms") ? seed.getAsJsonObject("sms") : new JsonObject();
        long ttl = smsConf.has("ttl_seconds") ? smsConf.get("ttl_seconds").getAsLong() : 300;
        int attempts = smsConf.has("max_attempts") ? smsConf.get("max_attempts").getAsInt() : 5;
        this.sms = new SmsCodes(ttl * 1000L, attempts, random);
        this.newUserDefaults = seed.has("new_user") ? seed.getAsJsonObject("new_user") : new JsonObject();
        long maxId = 10000;
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                User u = Router.GSON.fromJson(e, User.class);
                if (Request.blank(u.user_id) || Request.blank(u.mobile) || Request.blank(u.password)) {
                    throw new IllegalStateException("data.json: every user needs user_id, mobile and password: " + e);
                }
                if (usersById.put(u.user_id, u) != null || countMobile(u.mobile) > 1) {
                    throw new IllegalStateException("data.json: duplicate user_id or mobile: " + e);
                }
                try {
                    maxId = Math.max(maxId, Long.parseLong(u.user_id));
                } catch (NumberFormatException ignored) {
                    // non-numeric ids are kept as given
                }
            }
        }
        this.nextUserId = maxId + 1;
        this.life = new LifeData(seed.getAsJsonObject("life"));
        this.money = seed.has("money") ? seed.getAsJsonObject("money").deepCopy() : new JsonObject();
    }

    static State load(Path dataFile) {
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(in).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + dataFile, e);
        }
    }

    /** An area's own seed data: the top-level key {@code key} of data.json (empty when absent). */
    JsonObject seed(String key) {
        return seed.has(key) ? seed.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    synchronized java.util.List<User> users() {
        return new java.util.ArrayList<>(usersById.values());
    }

    SmsCodes sms() {
        return sms;
    }

    synchronized User userById(String id) {
        return usersById.get(id);
    }

    static boolean validMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    synchronized User userByMobile(String mobile) {
        for (User u : usersById.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    synchronized User userByInviteCode(String code) {
        for (User u : usersById.values()) {
            if (u.invite_code != null && u.invite_code.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    /** Creates an account from the "new_user" defaults of data.json. */
    synchronized User addUser(String mobile, String password, String tradePassword, String inviterId) {
        User u = Router.GSON.fromJson(newUserDefaults, User.class);
        u.user_id = String.valueOf(nextUserId++);
        u.mobile = mobile;
        u.password = password;
        u.trade_password = Request.blank(tradePassword) ? null : tradePassword;
        u.inviter_id = inviterId;
        u.invite_code = "XW" + u.user_id;
        u.username = "u" + u.user_id;
        if (Request.blank(u.nickname)) {
            u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        }
        u.createtime = System.currentTimeMillis() / 1000;
        usersById.put(u.user_id, u);
        return u;
    }

    /** A fresh random token for {@code user}; a user may hold several (one per sign-in). */
    synchronized String issueToken(User user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        String token = sb.toString();
        userIdByToken.put(token, user.user_id);
        return token;
    }

    /** The user a token belongs to, or null for a missing, unknown or revoked token. */
    synchronized User userForToken(String token) {
        if (Request.blank(token)) {
            return null;
        }
        String id = userIdByToken.get(token.trim());
        return id == null ? null : usersById.get(id);
    }

    /** Signs the user out everywhere (after a password reset). */
    synchronized void revokeTokens(User user) {
        for (Iterator<String> it = userIdByToken.values().iterator(); it.hasNext(); ) {
            if (it.next().equals(user.user_id)) {
                it.remove();
            }
        }
    }

    /** Deletes the account: its tokens stop working and its mobile can register again. */
    synchronized void removeUser(User user) {
        revokeTokens(user);
        usersById.remove(user.user_id);
    }

    private int countMobile(String mobile) {
        int n = 0;
        for (User u : usersById.values()) {
            if (u.mobile.equals(mobile)) {
                n++;
            }
        }
        return n;
    }
}
