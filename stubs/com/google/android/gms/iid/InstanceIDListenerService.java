/*
 * Stand-in for Google Play Services' InstanceIDListenerService: a plain service that is never told of a
 * token refresh, as on a device without Play Services.
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
