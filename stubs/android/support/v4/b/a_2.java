/*
 * Stand-in for the support library's ActivityCompat (android.support.v4.app.ActivityCompat), under the
 * obfuscated name the app was built with: hands on to the framework Activity.
 */
package android.support.v4.b;

import android.app.Activity;

public class a_2 extends android.support.v4.c.a_2 {

    /** shouldShowRequestPermissionRationale */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
