package com.telsavo.xwyc.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the text that request signatures are computed over.
 */
public final class ASCIISortUtil {

    private ASCIISortUtil() {
    }

    /**
     * The entries sorted by key in ASCII order, joined as {@code key=value&key=value}. A null value
     * is written as an empty string.
     */
    public static String sortByKey(Map<String, String> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=');
            if (entry.getValue() != null) {
                text.append(entry.getValue());
            }
        }
        return text.toString();
    }
}
