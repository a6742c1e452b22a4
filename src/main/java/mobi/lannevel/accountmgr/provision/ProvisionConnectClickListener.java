/*
 * Handles Connect on the connection screen. It logs the choice and calls the fragment's
 * saveConnection with false; the retry listener passes true.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class ProvisionConnectClickListener implements View.OnClickListener {
    final ProvisionConnectionFragment fragment;

    ProvisionConnectClickListener(ProvisionConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionConnectionFragment.TAG, "Chose the Connect button");
        fragment.saveConnection(false);
    }
}
