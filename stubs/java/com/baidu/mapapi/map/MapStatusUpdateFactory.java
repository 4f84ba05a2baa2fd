/*
 * Stand-in for the Baidu map SDK (not served here): a plain map that draws nothing and keeps its
 * overlays and status, so that what the map would show can be read.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, null);
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(null, target);
    }
}
