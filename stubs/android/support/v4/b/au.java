/*
 * Stand-in for the support library's FragmentStatePagerAdapter
 * (android.support.v4.app.FragmentStatePagerAdapter), under the obfuscated name the app was built with:
 * pages are fragments (u) made by a(int), and a page that is let go leaves the framework FragmentManager.
 * The pager (android.support.v4.view.ViewPager) asks it for pages and hears of changes to them.
 */
package android.support.v4.b;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class au {
    private final ag fragmentManager;
    private final DataSetObservable observable = new DataSetObservable();

    public au(ag fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** getItem: the fragment shown at this position */
    public abstract u a(int position);

    /** getCount */
    public abstract int b();

    /** the page at this position, in place of what the container held */
    public Object instantiateItem(ViewGroup container, int position) {
        u page = a(position);
        fragmentManager.manager.beginTransaction().replace(container.getId(), page).commit();
        return page;
    }

    /** destroyItem */
    public void b(ViewGroup container, int position, Object object) {
        fragmentManager.manager.beginTransaction().remove((u) object).commit();
    }

    /** notifyDataSetChanged: the pager asks a(int) and b() again */
    public void c() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }
}
