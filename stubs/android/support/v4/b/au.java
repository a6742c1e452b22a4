/*
 * Stand-in for the support library's FragmentStatePagerAdapter
 * (android.support.v4.app.FragmentStatePagerAdapter), under the obfuscated name the app was built with:
 * pages are fragments (u) made by a(int), and a page that is let go leaves the framework FragmentManager.
 */
package android.support.v4.b;

import android.view.ViewGroup;

public abstract class au {
    private final ag fragmentManager;

    public au(ag fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** getItem: the fragment shown at this position */
    public abstract u a(int position);

    /** getCount */
    public abstract int b();

    /** destroyItem */
    public void b(ViewGroup container, int position, Object object) {
        fragmentManager.manager.beginTransaction().remove((u) object).commit();
    }

    /** notifyDataSetChanged: pages and their count are asked of a(int) and b() each time, nothing is held to refresh */
    public void c() {
    }
}
