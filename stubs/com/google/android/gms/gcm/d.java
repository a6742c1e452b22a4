/*
 * Stand-in for Google Play Services' GcmPubSub, under the obfuscated name the app was built with: a plain
 * stand-in for the push service's topics, which no message is ever sent to here.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class d {
    private static final d INSTANCE = new d();

    /** getInstance */
    public static d a(Context context) {
        return INSTANCE;
    }

    /** subscribe */
    public void a(String registrationToken, String topic, Bundle extras) {
    }

    /** unsubscribe */
    public void a(String registrationToken, String topic) throws IOException {
    }
}
