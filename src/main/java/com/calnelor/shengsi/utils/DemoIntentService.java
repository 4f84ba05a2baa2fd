/*
 * Turns push payloads into a launch of MainActivity. The payload bytes are read as UTF-8 JSON, and
 * its url and name strings become the intent's extras.
 */
package com.calnelor.shengsi.utils;

import android.content.Context;
import android.content.Intent;

import com.calnelor.shengsi.activity.MainActivity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONObject;

/**
 * Receives the push service's messages. A transmitted message whose payload is
 * {"url": ..., "name": ...} brings MainActivity up with those two extras.
 */
public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (payload == null) {
            return;
        }
        // A payload that is not valid JSON throws here; the error is logged and the message is
        // dropped.
        try {
            JSONObject json = new JSONObject(new String(payload, "UTF-8"));
            Intent intent = new Intent(context, MainActivity.class);
            // The start comes from a service context rather than an activity, which is why
            // NEW_TASK is added.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With null as the fallback, a missing key puts a null extra.
            intent.putExtra("url", json.optString("url", null));
            intent.putExtra("name", json.optString("name", null));
            context.startActivity(intent);
        } catch (Exception e) {
            Logs.e("push:" + e.getMessage());
        }
    }
}
