/*
 * Stand-in for the support library's FragmentCompat (android.support.v13.app.FragmentCompat), under the
 * obfuscated name the app was built with: hands on to the framework Fragment.
 */
package android.support.c.a;

import android.app.Fragment;

public class a_2 {

    /** requestPermissions */
    public static void a(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
