/*
 * Lets the user correct the server and port after activation fails, then runs activation again.
 */
package mobi.lannevel.accountmgr.flow;

import android.content.Intent;

import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.ProvisionFailedFragment2;

/**
 * State for retrying server/port combination
 */
public class ServerSettingsState extends BaseState {

    public ServerSettingsState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        // The current server and provisionPort are passed in the Intent, so the screen can show
        // the values last used.
        Intent data = new Intent();
        data.putExtra("server", this.state.server);
        data.putExtra("provisionPort", this.state.provisionPort);
        this.state.getSession().startActivity2(ProvisionFailedFragment2.class, data);
    }

    @Override
    public String onServerEntered(String server, int port) {
        // The new values overwrite the Session before ActivationState is named, so activation runs
        // with them.
        this.state.server = server;
        this.state.provisionPort = port;
        return this.navigator.getClassName(ActivationState.class);
    }


}
