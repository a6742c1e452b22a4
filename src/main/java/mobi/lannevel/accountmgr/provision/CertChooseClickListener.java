/*
 * Handles the Choose Cert button on the connection screen. It logs the choice and asks the
 * fragment to start certificate selection.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class CertChooseClickListener implements View.OnClickListener {
    final ProvisionConnectionFragment fragment;

    CertChooseClickListener(ProvisionConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionConnectionFragment.TAG, "Chose the Choose Cert button");
        fragment.chooseCertificate();
    }
}
