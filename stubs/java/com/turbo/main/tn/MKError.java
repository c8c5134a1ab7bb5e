// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: an ad
// error with a code and a message.
package com.turbo.main.tn;

public class MKError {

    /** Code given when no ad network is present to fill the request. */
    public static final int NO_FILL = 1001;

    private final int code;
    private final String message;

    public MKError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MKError{code=" + code + ", message=" + message + "}";
    }
}
