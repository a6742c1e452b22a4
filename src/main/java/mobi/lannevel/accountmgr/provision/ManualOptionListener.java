/*
 * Manual-option button handler on the provisioning start screen, which clears any error being
 * shown and moves the state machine into its setup state.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class ManualOptionListener implements View.OnClickListener {

    final ProvisionFragment fragment;

    ManualOptionListener(ProvisionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionFragment.TAG, "Chose the Manual Option");
        fragment.clearError();
        fragment.getStateMachine().enterSetup();
    }
}
