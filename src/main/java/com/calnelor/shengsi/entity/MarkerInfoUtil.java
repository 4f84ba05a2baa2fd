package com.calnelor.shengsi.entity;

import java.io.Serializable;

/**
 * A place on the map. Local areas carry a radius in metres; server results have none.
 */
public class MarkerInfoUtil implements Serializable {
    private String company;
    private String address;
    private String mobile;
    private String lat;
    private String lng;
    private String radius;

    public String getCompany() {
        return company;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getRadius() {
        return radius;
    }
}
