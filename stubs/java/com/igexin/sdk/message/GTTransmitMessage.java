/*
 * Stand-in for the Getui push SDK (not served here): no push server is reached; a test delivers
 * a message by starting the registered intent service.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
