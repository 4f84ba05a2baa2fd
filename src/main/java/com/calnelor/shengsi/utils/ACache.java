package com.calnelor.shengsi.utils;

import android.content.Context;

import java.io.File;

/**
 * The app-wide cache, kept in a folder of the app's cache directory.
 */
public class ACache {
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }
}
