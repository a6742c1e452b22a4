/*
 * Handles Retry on the connection screen. It logs the choice and calls the fragment's
 * saveConnection with true; the Connect listener passes false.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class ProvisionRetryClickListener implements View.OnClickListener {
    final ProvisionConnectionFragment fragment;

    ProvisionRetryClickListener(ProvisionConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionConnectionFragment.TAG, "Chose the Retry button");
        fragment.saveConnection(true);
    }
}
