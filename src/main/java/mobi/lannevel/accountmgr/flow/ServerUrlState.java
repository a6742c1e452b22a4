/*
 * Shows AuthPasswordFragment and, once a user name and passcode are entered, stores them and moves
 * on to ProvisionStatusState.
 */
package mobi.lannevel.accountmgr.flow;

import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.AuthPasswordFragment;

public class ServerUrlState extends BaseState {

    public ServerUrlState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        this.state.getSession().startActivity2(AuthPasswordFragment.class, null);
    }

    @Override
    public String onServerCredentialsEntered(String userName, String passcode) {
        this.state.user = userName;
        this.state.passcode = passcode;
        return this.navigator.getClassName(ProvisionStatusState.class);
    }
}
