/*
 * Stand-in for the support library's FragmentCompat.OnRequestPermissionsResultCallback
 * (android.support.v13.app), under the obfuscated name the app was built with.
 */
package android.support.c.a;

public interface h {

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
