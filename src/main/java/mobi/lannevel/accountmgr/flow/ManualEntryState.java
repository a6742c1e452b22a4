/*
 * Collects the server, port, one-time password, user and ownership type typed into
 * ProvisionManuallyFragment, stores them in the Session and moves on to PasswordState.
 */
package mobi.lannevel.accountmgr.flow;

import mobi.lannevel.accountmgr.OwnershipType;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.ProvisionManuallyFragment;

/**
 * Class to hold provision manually state.
 */
public class ManualEntryState extends BaseState {

    public ManualEntryState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {

        this.state.getSession().startActivity2(ProvisionManuallyFragment.class, null);
    }

    @Override
    public String onServerAccountEntered(String server, int port, String otp, String user, OwnershipType ownershipType) {
        this.state.server = server;
        this.state.provisionPort = port;
        this.state.otp = otp;

        this.state.user = user;
        // isManual marks the entry as typed rather than scanned; UserCredentialsState later passes
        // it to its screen, and QrScanState sets it back to false.
        this.state.isManual = true;
        this.state.ownershipType = ownershipType;

        return this.navigator.getClassName(PasswordState.class);
    }

}
