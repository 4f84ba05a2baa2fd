package com.calnelor.shengsi.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The map's places under "all", or, for news, under newsAll's own "all".
 */
public class MarkUrl {
    private List<MarkerInfoUtil> all;
    private NewsAllBean newsAll;

    public List<MarkerInfoUtil> getAll() {
        return all;
    }

    public NewsAllBean getNewsAll() {
        return newsAll;
    }

    public static class NewsAllBean {
        @SerializedName("all")
        private List<MarkerInfoUtil> allX;

        public List<MarkerInfoUtil> getAllX() {
            return allX;
        }
    }
}
