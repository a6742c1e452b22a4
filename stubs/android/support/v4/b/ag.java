/*
 * Stand-in for the support library's FragmentManager (android.support.v4.app.FragmentManager), under
 * the obfuscated name the app was built with: hands on to the activity's framework FragmentManager.
 */
package android.support.v4.b;

import android.app.FragmentManager;

public class ag {
    final FragmentManager manager;

    public ag(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentByTag */
    public u a(String tag) {
        return (u) manager.findFragmentByTag(tag);
    }

    /** beginTransaction */
    public ax a() {
        return new ax(manager.beginTransaction());
    }
}
