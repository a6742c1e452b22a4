package mobi.lannevel.remote_notifications;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Play Services' GoogleApiAvailability, on a device that has them while a test says so. */
@Implements(com.google.android.gms.common.c.class)
public class ShadowGoogleApiAvailability {
    /** isGooglePlayServicesAvailable: SERVICE_MISSING, as the stand-in answers, or SUCCESS (0) */
    static int result = 1;

    @Implementation
    public int a(Context context) {
        return result;
    }
}
