/*
 * Receives the alias picked in the system key chain chooser and posts a KeyAliasRunnable to the
 * fragment's UI thread, which stores it in the session.
 */
package mobi.lannevel.accountmgr.provision;

import android.security.KeyChainAliasCallback;

import mobi.lannevel.accountmgr.flow.Session;

class PrivateKeyAliasCallback implements KeyChainAliasCallback {
    final ProvisionConnectionFragment fragment;
    final Session accountConfig;

    PrivateKeyAliasCallback(ProvisionConnectionFragment fragment, Session accountConfig) {
        this.fragment = fragment;
        this.accountConfig = accountConfig;
    }

    @Override
    public void alias(String alias) {
        fragment.getActivity().runOnUiThread(new KeyAliasRunnable(this, alias));
    }
}
