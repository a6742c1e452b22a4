/*
 * Stand-in for Google Play Services' GoogleApiAvailability, under the obfuscated name the app was built
 * with: answers as a device without Play Services.
 */
package com.google.android.gms.common;

import android.content.Context;

public class c {
    /** ConnectionResult.SERVICE_MISSING */
    static final int SERVICE_MISSING = 1;

    private static final c INSTANCE = new c();

    /** getInstance */
    public static c a() {
        return INSTANCE;
    }

    /** isGooglePlayServicesAvailable */
    public int a(Context context) {
        return SERVICE_MISSING;
    }

    /** isUserResolvableError: nothing here can install Play Services */
    public boolean a(int errorCode) {
        return false;
    }
}
