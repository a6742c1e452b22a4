/*
 * Stand-in for the support library's ContextCompat (android.support.v4.content.ContextCompat), under the
 * obfuscated name the app was built with: hands on to the framework Context.
 */
package android.support.v4.c;

import android.content.Context;

public class a_2 {

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
