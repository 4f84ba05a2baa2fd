/*
 * Stand-in for the Getui push SDK (not served here): no push server is reached; a test delivers
 * a message by starting the registered intent service.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
