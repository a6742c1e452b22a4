/*
 * Receives the alias picked in the system KeyChain picker, which is null if none was chosen. It
 * stores it where ProvisioningFragment.onResume reads chosenAlias and aliasChosen.
 */
package mobi.lannevel.accountmgr.provision;

import android.security.KeyChainAliasCallback;

import mobi.lannevel.logging.DebugLog;

class KeyChainAliasListener implements KeyChainAliasCallback {
    final ProvisioningFragment fragment;

    KeyChainAliasListener(ProvisioningFragment item) {
        fragment = item;
    }

    @Override
    public void alias(String alias) {
        DebugLog.debug(ProvisioningFragment.TAG2, "User chose alias '%s'", alias);
        fragment.chosenAlias = alias;
        fragment.aliasChosen = true;
    }
}
