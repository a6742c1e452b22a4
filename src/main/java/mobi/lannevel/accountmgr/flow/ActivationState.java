/*
 * Drives the activation step. On entry it shows ProvisioningFragment, then maps the server's reply
 * to the next state's name. When a VM is selected for a shared-ownership device, it creates the
 * local account and ends the flow instead of moving on. It reads and writes the shared Session
 * held in state, which earlier states filled with server, user, password and ownership type. Each
 * handler returns a state name from navigator.getClassName, or null when it names no next state.
 */
package mobi.lannevel.accountmgr.flow;

import android.os.Bundle;

import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.accountmgr.AccountSetup;
import mobi.lannevel.accountmgr.AuthTokenType;
import mobi.lannevel.accountmgr.OwnershipType;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.ProvisioningFragment;
import mobi.lannevel.auth.AuthErrorMessage;
import mobi.lannevel.auth.HttpClientHelper;

public class ActivationState extends BaseState {
    private static final String TAG = ActivationState.class.getSimpleName();

    public ActivationState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        this.state.getSession().startActivity2(ProvisioningFragment.class, null);
    }

    @Override
    public String onServerResponse(int statusCode, String statusMessage, AuthErrorMessage errorMessage) {

        // The reply's code and message are stored before branching, so later states such as
        // ErrorState can read them; hasError is cleared here and set again only by the default
        // branches.
        this.state.errorCode = statusCode;
        this.state.statusMessage = statusMessage;
        this.state.hasError = false;

        String nextState;

        // Codes flagged by HttpClientHelper.isErrorCode are first reduced with getErrorCode and
        // matched against 401, 582 and 594; every other status goes through the second switch.
        if (HttpClientHelper.isErrorCode(statusCode)) {
            switch (HttpClientHelper.getErrorCode(statusCode)) {
                case 401:
                    // Both values of isManual lead to UserCredentialsState, which itself passes
                    // isManual on to its screen.
                    if (!this.state.isManual) {
                        nextState = this.navigator.getClassName(UserCredentialsState.class);

                    } else {
                        nextState = this.navigator.getClassName(UserCredentialsState.class);
                    }
                    break;
                case 582:
                    // downloadUrl is taken from the error message's first entry only when a
                    // message came with the reply; otherwise it keeps its earlier value.
                    if (errorMessage != null) {
                        Bundle data = errorMessage.toBundle(errorMessage.getMessage(0));
                        this.state.downloadUrl = data.getString("downloadURL");
                    }

                    nextState = this.navigator.getClassName(VmStateState.class);
                    break;
                case 594:
                    nextState = this.navigator.getClassName(ConfirmState.class);
                    break;
                // An unmatched error code marks the session as failed and goes to ErrorState.
                default:
                    this.state.hasError = true;
                    nextState = this.navigator.getClassName(ErrorState.class);
                    break;
            }
        } else {
            // Statuses 6, 8 and 15 ask for new server settings without flagging an error, and 25
            // to 27 go to ErrorState, also without setting hasError; any other status goes to
            // ServerSettingsState with hasError set.
            switch (statusCode) {
                case 6:
                case 8:
                case 15:
                    nextState = this.navigator.getClassName(ServerSettingsState.class);
                    break;
                case 25:
                case 26:
                case 27:
                    nextState = this.navigator.getClassName(ErrorState.class);
                    break;
                default:
                    this.state.hasError = true;
                    nextState = this.navigator.getClassName(ServerSettingsState.class);
                    break;

            }
        }

        return nextState;
    }

    @Override
    public String onSharedVmSelected(String hostName, int port, ClientCertificate clientContext) {

        // This stays null on the shared path, so that path returns null after finishing instead of
        // naming a next state.
        String nextState = null;

        this.state.hostName = hostName;

        this.state.httpsPort = port;

        this.state.clientContext = clientContext;

        // clientContext must not be null, because its identity supplies both clientId and
        // clientConfig.
        this.state.clientId = clientContext.getIdentity().getAlias();

        this.state.clientConfig = clientContext.getIdentity().getType();

        this.state.machineId = AuthTokenType.vmType.getName();

        // For shared ownership the VM info and policy are cleared and findOrCreateAccount is
        // called with vmId and a fixed "FullVM" label; if that throws, the error is flagged and
        // ErrorState is returned before retry runs, so finishRequested is left unchanged.
        if (this.state.ownershipType == OwnershipType.SHARED) {
            this.state.vmInfo = null;

            this.state.adminPolicy = null;
            try {
                AccountSetup.findOrCreateAccount(this.state.vmId, "FullVM", true);
            } catch (Exception ex) {
                this.state.hasError = true;
                return this.navigator.getClassName(ErrorState.class);
            }
            this.state.getSession().retry();
            this.state.finishRequested = true;

        } else {
            // Any other ownership type, including null, continues to ProvisionResultState.
            nextState = this.navigator.getClassName(ProvisionResultState.class);
        }

        return nextState;
    }

}
