package com.calnelor.shengsi.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list payload: the rows under "all", or, for news, under newsAll's own "all".
 */
public class HotleUrl {
    private List<Hotle> all;
    private NewsAllBean newsAll;

    public List<Hotle> getAll() {
        return all;
    }

    public NewsAllBean getNewsAll() {
        return newsAll;
    }

    public static class NewsAllBean {
        @SerializedName("all")
        private List<Hotle> allX;

        public List<Hotle> getAllX() {
            return allX;
        }
    }
}
