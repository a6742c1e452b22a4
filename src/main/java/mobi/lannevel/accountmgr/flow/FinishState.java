/*
 * Asks for a passcode through AuthPasswordFragment and finishes the session once a code arrives.
 */
package mobi.lannevel.accountmgr.flow;

import mobi.lannevel.security.CryptoUtils;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.AuthPasswordFragment;
import mobi.lannevel.client.DCClientApplication;

/**
 * Passcode entry state; clears the stored password first when using a localSetup
 * workflow.
 */
public class FinishState extends BaseState {

    public FinishState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        // For a local setup, the stored password for this vmId and account type is cleared before
        // the passcode screen is started.
        if (this.state.localSetup) {
            CryptoUtils.clearStoredPassword(DCClientApplication.getAppContext(), this.state.vmId,
                    DCClientApplication.getAccountType());
        }
        this.state.getSession().startActivity2(AuthPasswordFragment.class, null);
    }

    @Override
    public String onCodeEntered(String code) {
        // The code is stored before finish2, so it is already in the Session when the session
        // finishes; "-" is returned instead of a state class name.
        this.state.passcode = code;
        this.state.getSession().finish2();
        return "-";
    }


}
