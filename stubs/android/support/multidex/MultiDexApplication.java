/*
 * Stand-in for the support library's MultiDexApplication: a plain Application, as the platform loads
 * every dex file itself since API 21.
 */
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
