// Stands in for the app's backend, which can't be had here: SMS verification codes.
package com.telsavo.xwyc.server;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.LongSupplier;

/**
 * The last code sent per (mobile, event). No phone exists here, so each code is written to stderr
 * and can be read back through GET /__sms/last. A code is good for the configured time, is used up
 * by one successful check, and is dropped after too many wrong tries; sending again replaces it.
 */
final class SmsCodes {

    enum Check {
        OK(null),
        WRONG("验证码不正确"),
        EXPIRED("验证码已过期，请重新获取"),
        SPENT("验证码已失效，请重新获取");

        final String msg;

        Check(String msg) {
            this.msg = msg;
        }
    }

    static final class Sent {
        final String mobile;
        final String event;
        final String code;
        final long sentAt;
        final long expiresAt;
        boolean used;
        int wrongTries;

        Sent(String mobile, String event, String code, long sentAt, long expiresAt) {
            this.mobile = mobile;
            this.event = event;
            this.code = code;
            this.sentAt = sentAt;
            this.expiresAt = expiresAt;
        }
    }

    private final long ttlMillis;
    private final int maxWrongTries;
    private final SecureRandom random;
    private final Map<String, Sent> last = new LinkedHashMap<>();
    private LongSupplier clock = System::currentTimeMillis;

    SmsCodes(long ttlMillis, int maxWrongTries, SecureRandom random) {
        this.ttlMillis = ttlMillis;
        this.maxWrongTries = maxWrongTries;
        this.random = random;
    }

    synchronized void useClock(LongSupplier millis) {
        this.clock = millis;
    }

    synchronized long now() {
        return clock.getAsLong();
    }

    long ttlMillis() {
        return ttlMillis;
    }

    /** Generates and "sends" a new 6-digit code, replacing any earlier one for the pair. */
    synchronized Sent send(String mobile, String event) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        long now = clock.getAsLong();
        Sent s = new Sent(mobile, event, code, now, now + ttlMillis);
        last.remove(key(mobile, event));       // re-insert so the map keeps sending order
        last.put(key(mobile, event), s);
        System.err.println("[stub-server] SMS to " + mobile + " (" + event + "): code " + code
                + ", valid " + (ttlMillis / 1000) + " s");
        return s;
    }

    /** Checks {@code code} for the pair; a right code is used up. */
    synchronized Check check(String mobile, String event, String code) {
        Sent s = last.get(key(mobile, event));
        if (s == null) {
            return Check.WRONG;
        }
        if (s.used) {
            return Check.SPENT;
        }
        if (clock.getAsLong() >= s.expiresAt) {
            return Check.EXPIRED;
        }
        if (!s.code.equals(code)) {
            s.wrongTries++;
            if (s.wrongTries >= maxWrongTries) {
                s.used = true;
            }
            return Check.WRONG;
        }
        s.used = true;
        return Check.OK;
    }

    /** The last code sent to {@code mobile} for {@code event}, or for any event when it is null. */
    synchronized Sent last(String mobile, String event) {
        if (event != null) {
            return last.get(key(mobile, event));
        }
        Sent found = null;
        for (Sent s : last.values()) {
            if (s.mobile.equals(mobile)) {
                found = s;
            }
        }
        return found;
    }

    private static String key(String mobile, String event) {
        return mobile + "|" + event;
    }
}
