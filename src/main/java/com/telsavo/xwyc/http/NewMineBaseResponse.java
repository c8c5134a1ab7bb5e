package com.telsavo.xwyc.http;

/**
 * Base of every server response: {@code {code, msg, data}}. A code of 1 means success; any other
 * code carries the reason in msg. The subclasses add their own {@code data}.
 */
public class NewMineBaseResponse {

    private int code;
    private String msg;

    public NewMineBaseResponse() {
    }

    public NewMineBaseResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
