package com.calnelor.shengsi.application;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import com.calnelor.shengsi.R;
import com.calnelor.shengsi.utils.ACache;
import com.calnelor.shengsi.utils.Logs;

import java.util.List;

/**
 * App-wide state: the cache, the tab host's handler, the content server's address and the
 * current position, kept up to date from the location service.
 */
public class InitApplication extends Application {
    public static InitApplication initApplication;
    public static ACache aCache;
    /**
     * Set by MainActivity; message 94 switches it to the map tab.
     */
    public static Handler handler;
    /**
     * The content server's base address, ending in "/".
     */
    public static String HTTP_URL;
    public static String member = "355";
    /**
     * Latitude and longitude of the last fix, null until one comes.
     */
    public Double weiDu;
    public Double jingDu;
    public String city;

    @Override
    public void onCreate() {
        super.onCreate();
        initApplication = this;
        HTTP_URL = getString(R.string.http_url);
        aCache = ACache.get(this);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 10, locationListener);
        } catch (SecurityException e) {
            Logs.w("定位权限未授予");
        }
    }

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            weiDu = location.getLatitude();
            jingDu = location.getLongitude();
            try {
                List<Address> addresses = new Geocoder(InitApplication.this).getFromLocation(weiDu, jingDu, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    city = addresses.get(0).getLocality();
                }
            } catch (Exception e) {
                Logs.w("city:" + e.getMessage());
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
}
