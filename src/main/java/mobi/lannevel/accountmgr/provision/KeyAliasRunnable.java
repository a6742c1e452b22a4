/*
 * Stores a key alias chosen by the user into the session held by the alias callback, marking the
 * key store as the Android key chain.
 */
package mobi.lannevel.accountmgr.provision;

import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.security.KeyStoreType;

class KeyAliasRunnable implements Runnable {
    final PrivateKeyAliasCallback parent;
    final String alias;

    KeyAliasRunnable(PrivateKeyAliasCallback parent, String alias) {
        this.parent = parent;
        this.alias = alias;
    }

    @Override
    public void run() {
        // A null or empty alias means nothing was chosen, so the session keeps its earlier values.
        if ((alias == null) || (alias.length() == 0)) {
            DebugLog.debug(ProvisionConnectionFragment.TAG, "Reset private key alias");
        }
        else {
            parent.accountConfig.clientId = alias;
            parent.accountConfig.clientConfig = KeyStoreType.ANDROID_KEYCHAIN;
            DebugLog.debug(ProvisionConnectionFragment.TAG, "Chose private key alias '%s'", alias);
        }
    }
}
