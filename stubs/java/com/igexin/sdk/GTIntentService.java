/*
 * Stand-in for the Getui push SDK (not served here): no push server is reached; a test delivers
 * a message by starting the registered intent service.
 */
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Hands each intent's "payload" bytes to onReceiveMessageData as a transmitted message.
 */
public abstract class GTIntentService extends IntentService {

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra("payload")));
    }

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);
}
