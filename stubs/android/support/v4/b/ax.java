/*
 * Stand-in for the support library's FragmentTransaction (android.support.v4.app.FragmentTransaction);
 * the app never names this type, only calls it: hands on to the framework FragmentTransaction.
 */
package android.support.v4.b;

import android.app.FragmentTransaction;

public class ax {
    private final FragmentTransaction transaction;

    ax(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace */
    public ax a(int containerViewId, u fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** commit */
    public int b() {
        return transaction.commit();
    }
}
