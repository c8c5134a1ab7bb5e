package com.telsavo.xwyc.util;

import java.security.SecureRandom;

/**
 * Random text for request nonces.
 */
public final class RandomUtils {

    private static final String NUMBERS_AND_LETTERS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtils() {
    }

    /** length characters drawn from digits and upper- and lower-case letters. */
    public static String getRandomNumbersAndLetters(int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(NUMBERS_AND_LETTERS.charAt(RANDOM.nextInt(NUMBERS_AND_LETTERS.length())));
        }
        return text.toString();
    }
}
