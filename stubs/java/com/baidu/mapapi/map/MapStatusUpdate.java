/*
 * Stand-in for the Baidu map SDK (not served here): a plain map that draws nothing and keeps its
 * overlays and status, so that what the map would show can be read.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A whole new status, or a move of the centre that keeps the zoom.
 */
public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    MapStatus apply(MapStatus current) {
        if (status != null) {
            return status;
        }
        return new MapStatus(target, current == null ? 0 : current.zoom);
    }
}
