/*
 * Stand-in for Google Play Services' GcmListenerService, a push service that can't be had here: a plain
 * service that no push message reaches, as on a device without Play Services.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
