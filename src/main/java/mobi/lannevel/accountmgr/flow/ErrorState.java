/*
 * Shows ProvisionFailedFragment on entry and handles no events, so every handler keeps the base
 * default of returning null.
 */
package mobi.lannevel.accountmgr.flow;

import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.ProvisionFailedFragment;

/**
 * Class to hold provisioning failed state.
 */
public class ErrorState extends BaseState {

    public ErrorState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        this.state.getSession().startActivity2(ProvisionFailedFragment.class, null);
    }


}
