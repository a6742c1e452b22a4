/*
 * Receives the alias picked in the system key chooser, ignores a null or empty result, and passes
 * an accepted alias to an AliasRunnable on the activity's UI thread.
 */
package mobi.lannevel.preferences;

import android.app.Activity;
import android.security.KeyChainAliasCallback;

/**
 * Simple callback for the client cert chooser dialog.
 */
class AliasCallback implements KeyChainAliasCallback {
    final CertAliasPreference preference;
    AliasCallback(CertAliasPreference preference) {
        this.preference = preference;
    }
    @Override
    public void alias(String alias) {
        if (alias == null || alias.length() == 0) {
            return;
        }

        if (preference.callChangeListener(alias)) {
            // The cast holds because CertAliasPreference only opens the chooser when its context
            // is an Activity.
            Activity c = (Activity) preference.context;
            c.runOnUiThread(new AliasRunnable(this, alias));
        }
    }
}
