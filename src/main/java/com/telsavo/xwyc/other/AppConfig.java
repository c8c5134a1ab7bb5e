package com.telsavo.xwyc.other;

/**
 * App-wide constants.
 */
public final class AppConfig {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9. */
    public static final String RegexMOBILE = "^1[3-9]\\d{9}$";

    private AppConfig() {
    }
}
