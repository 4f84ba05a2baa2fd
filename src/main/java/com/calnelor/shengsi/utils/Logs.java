/*
 * Sends error, debug and warning messages to Android's log, all under the one tag shengsi.
 */
package com.calnelor.shengsi.utils;

import android.util.Log;

public class Logs {
    private static final String TAG = "shengsi";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
