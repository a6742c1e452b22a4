/*
 * Stand-in for the support library's FragmentActivity (android.support.v4.app.FragmentActivity): an
 * Activity whose support FragmentManager (ag), asked for under the obfuscated name the app calls,
 * hands on to the activity's framework FragmentManager.
 */
package android.support.v4.app;

import android.app.Activity;
import android.support.v4.b.ag;

public class FragmentActivity extends Activity {

    /** getSupportFragmentManager */
    public ag f() {
        return new ag(getFragmentManager());
    }
}
