/*
 * Shows ProvisionFragment and maps its three choices to next states: an activity result leads to
 * QR scanning, the secondary choice to manual entry and the tertiary choice to a credentials
 * check.
 */
package mobi.lannevel.accountmgr.flow;

import android.content.Intent;

import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.ProvisionFragment;

/**
 * State to handle provisioning option selection state.
 */
public class EntryChoiceState extends BaseState {

    public EntryChoiceState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        this.state.getSession().startActivity2(ProvisionFragment.class, null);
    }

    @Override
    public String onActivityResult(Intent data) {
        // The Intent is not read; any result leads to QrScanState.
        return this.navigator.getClassName(QrScanState.class);
    }

    @Override
    public String getSecondaryNext() {
        return this.navigator.getClassName(ManualEntryState.class);
    }

    @Override
    public String getTertiaryNext() {
        return this.navigator.getClassName(CredentialsCheckState.class);
    }

}
