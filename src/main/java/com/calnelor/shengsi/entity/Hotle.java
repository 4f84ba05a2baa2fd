/*
 * Holds one list row as private fields with getters. hoplinks is the only field that callers can
 * replace, through its setter.
 */
package com.calnelor.shengsi.entity;

import java.util.List;

/**
 * One row of a list: a place (company, address, cover, tag, distance) or an article (title,
 * description, pic or imagepath, a date), with the links a tap may open.
 */
public class Hotle {
    /**
     * No field has an initializer, so each getter returns null until something has filled that
     * field.
     */
    private String id;
    private String title;
    private String company;
    private String address;
    private String description;
    private String cover;
    private String pic;
    private String imagepath;
    private String dateline_1;
    private String _dateline;
    private String distance;
    /**
     * tag is the only field that is a list; every other field is a single string.
     */
    private List<String> tag;
    private String hoplinks;
    private String url;
    private String videourl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCompany() {
        return company;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getPic() {
        return pic;
    }

    public String getImagepath() {
        return imagepath;
    }

    public String getDateline_1() {
        return dateline_1;
    }

    public String get_dateline() {
        return _dateline;
    }

    public String getDistance() {
        return distance;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getHoplinks() {
        return hoplinks;
    }

    public void setHoplinks(String hoplinks) {
        this.hoplinks = hoplinks;
    }

    public String getUrl() {
        return url;
    }

    public String getVideourl() {
        return videourl;
    }
}
