/*
 * Settings-option button handler on the provisioning start screen, attached only for the primary
 * user, which clears any error being shown and moves the state machine to its success state.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class SettingsOptionListener implements View.OnClickListener {

    final ProvisionFragment fragment;

    SettingsOptionListener(ProvisionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionFragment.TAG, "Chose the Connection Settings Option");
        fragment.clearError();
        fragment.getStateMachine().enterSuccess();
    }
}
