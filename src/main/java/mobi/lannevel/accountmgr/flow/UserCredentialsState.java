/*
 * Asks again for credentials after activation is turned back, prefilling the user, password and
 * manual flag, and sends whatever is entered back to ActivationState.
 */
package mobi.lannevel.accountmgr.flow;

import android.content.Intent;

import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.PasswordFailedFragment;

/**
 * Class to hold user credentials entry state
 */
public class UserCredentialsState extends BaseState {

    public UserCredentialsState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        Intent data = new Intent();
        data.putExtra("userName", this.state.user);
        data.putExtra("provisionPassword", this.state.password);
        data.putExtra("isManual", this.state.isManual);
        this.state.getSession().startActivity2(PasswordFailedFragment.class, data);
    }

    @Override
    public String onPasswordEntered(String password) {
        // The stored user is kept and only the password is replaced; password and passcode get the
        // same value.
        this.state.password = password;
        this.state.passcode = password;
        return this.navigator.getClassName(ActivationState.class);
    }

    @Override
    public String onUserCredentialsEntered(String user, String password) {
        // Here both the user and the password are replaced before activation runs again.
        this.state.user = user;
        this.state.password = password;
        this.state.passcode = password;
        return this.navigator.getClassName(ActivationState.class);
    }

}
