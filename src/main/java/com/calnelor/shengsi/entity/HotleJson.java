package com.calnelor.shengsi.entity;

/**
 * The server's answer. url is the payload: a map for lists and the weather, a string for the
 * ship schedule's address.
 */
public class HotleJson {
    private boolean success;
    private String msg;
    private Object url;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Object getUrl() {
        return url;
    }
}
