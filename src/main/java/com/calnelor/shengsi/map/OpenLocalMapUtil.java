/*
 * Checks for two navigation apps by package name and builds a route address for each, plus a
 * browser page. The install checks go through the application instance's package manager, so
 * InitApplication.onCreate must have run first. The builders only join their arguments, as given,
 * into fixed templates.
 */
package com.calnelor.shengsi.map;

import android.content.pm.PackageManager;

import com.calnelor.shengsi.application.InitApplication;

/**
 * Which navigation apps are installed, and the addresses that hand them a route.
 */
public class OpenLocalMapUtil {

    public static boolean isBaiduMapInstalled() {
        return isInstalled("com.baidu.BaiduMap");
    }

    public static boolean isGdMapInstalled() {
        return isInstalled("com.autonavi.minimap");
    }

    /**
     * A missing package makes getPackageInfo throw NameNotFoundException, which becomes false.
     */
    private static boolean isInstalled(String packageName) {
        try {
            return InitApplication.initApplication.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The Baidu map app's direction intent, for Intent.parseUri.
     */
    public static String getBaiduMapUri(String originLat, String originLng, String originName, String desLat,
                                        String desLng, String destination, String region, String src) {
        // Each point is written as latitude then longitude after latlng:, with its name after
        // |name:. The trailing #Intent;...;end part names the scheme and package that
        // Intent.parseUri targets.
        return "intent://map/direction?origin=latlng:" + originLat + "," + originLng + "|name:" + originName
                + "&destination=latlng:" + desLat + "," + desLng + "|name:" + destination
                + "&mode=driving&region=" + region + "&src=" + src
                + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
    }

    /**
     * The Gaode app's route; its coordinates are Gaode's (GCJ-02).
     */
    public static String getGdMapUri(String appName, String slat, String slon, String sname, String dlat,
                                     String dlon, String dname) {
        // Unlike Baidu's address, start and end are separate latitude and longitude parameters,
        // and dev=0 and t=2 are fixed.
        return "androidamap://route?sourceApplication=" + appName + "&slat=" + slat + "&slon=" + slon
                + "&sname=" + sname + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + dname + "&dev=0&t=2";
    }

    /**
     * Baidu's web direction page, for a browser.
     */
    public static String getWebBaiduMapUri(String originLat, String originLng, String originName, String desLat,
                                           String desLng, String destination, String region, String appName) {
        return "http://api.map.baidu.com/direction?origin=latlng:" + originLat + "," + originLng + "|name:" + originName
                + "&destination=latlng:" + desLat + "," + desLng + "|name:" + destination
                + "&mode=driving&region=" + region + "&output=html&src=" + appName;
    }
}
