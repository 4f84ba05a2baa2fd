/*
 * Stand-in for the Baidu map SDK (not served here): a plain map that draws nothing and keeps its
 * overlays and status, so that what the map would show can be read.
 */
package com.baidu.mapapi.map;

public class Overlay {
    private final BaiduMap map;
    private final OverlayOptions options;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public OverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        map.overlays.remove(this);
    }
}
