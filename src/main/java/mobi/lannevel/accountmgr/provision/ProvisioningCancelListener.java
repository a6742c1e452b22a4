/*
 * Cancel button on the provisioning screen; it delegates to cancelAuthentication, which stops the
 * worker and ends the session.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class ProvisioningCancelListener implements View.OnClickListener {
    final ProvisioningFragment fragment;

    ProvisioningCancelListener(ProvisioningFragment item) {
        fragment = item;
    }

    @Override
    public void onClick(View v)
    {
        DebugLog.debug(ProvisioningFragment.TAG2, "Chose the Cancel button");
        fragment.cancelAuthentication();
    }
}
