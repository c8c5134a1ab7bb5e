package com.telsavo.xwyc.other;

/**
 * Values shared between screens for the life of the process.
 */
public final class MMkvBean {

    /** Same pattern as {@link AppConfig#RegexMOBILE}. */
    public static final String RegexMOBILE = AppConfig.RegexMOBILE;

    /** Temporary upload credentials, set from the upload-token reply before an upload. */
    public static String accessKeyId = "";
    public static String accessKeySecret = "";
    public static String securityToken = "";

    private MMkvBean() {
    }
}
