/*
 * Stand-in for the AMap location SDK (not served here): converts Baidu's BD-09 coordinates to
 * Gaode's GCJ-02 by the published formula.
 */
package com.amap.api.location;

import android.content.Context;

public class CoordinateConverter {

    /**
     * Only BAIDU exists in this stub, unlike the AMap SDK, whose CoordType also offers GPS and
     * other sources.
     */
    public enum CoordType {
        BAIDU
    }

    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private CoordType from;
    private DPoint point;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(DPoint point) {
        this.point = point;
        return this;
    }

    public DPoint convert() throws Exception {
        if (from != CoordType.BAIDU || point == null) {
            throw new IllegalStateException("no Baidu point to convert");
        }
        double x = point.getLongitude() - 0.0065;
        double y = point.getLatitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new DPoint(z * Math.sin(theta), z * Math.cos(theta));
    }
}
