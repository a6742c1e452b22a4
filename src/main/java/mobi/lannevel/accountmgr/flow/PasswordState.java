/*
 * Shows AccountPasswordFragment and, once a VM id and password are entered, stores them and moves
 * on to ActivationState.
 */
package mobi.lannevel.accountmgr.flow;

import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.AccountPasswordFragment;

/**
 * Class to hold provisioning password entry state.
 */
public class PasswordState extends BaseState {

    public PasswordState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        this.state.getSession().startActivity2(AccountPasswordFragment.class, null);
    }

    @Override
    public String onVmPasswordEntered(String vmId, String password) {
        this.state.vmId = vmId;
        // The same password fills both password and passcode, so later states see the entered
        // value in either field.
        this.state.password = password;
        this.state.passcode = password;
        return this.navigator.getClassName(ActivationState.class);
    }

}
