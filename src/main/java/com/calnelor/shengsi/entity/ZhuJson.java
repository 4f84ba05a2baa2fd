/*
 * Wraps the lodging categories' answer: a success flag, a message, and the categories as a list
 * under url.
 */
package com.calnelor.shengsi.entity;

import java.util.List;

/**
 * The lodging categories' answer.
 */
public class ZhuJson {
    private boolean success;
    private String msg;
    private List<Zhu> url;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<Zhu> getUrl() {
        return url;
    }
}
