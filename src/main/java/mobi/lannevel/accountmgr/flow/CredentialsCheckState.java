/*
 * Handles login for an already known server. On entry it shows ProvisionConnectionFragment, then
 * takes the login result and copies host, port, VM id, device token and client identity into the
 * shared Session. onLoginCompleted continues to ProvisionResultState, while onLoginFinished ends
 * the session right away.
 */
package mobi.lannevel.accountmgr.flow;

import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.accountmgr.AuthTokenType;
import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.accountmgr.provision.ProvisionConnectionFragment;

public class CredentialsCheckState extends BaseState {

    public CredentialsCheckState(StateMachine navigator, Session state) {
        super(navigator, state);
    }

    @Override
    public void onEnter() {
        this.state.getSession().startActivity2(ProvisionConnectionFragment.class, null);
    }

    @Override
    public String onLoginCompleted(String hostName, int port, String vmId, String deviceToken, ClientCertificate clientContext) {

        this.state.hostName = hostName;

        this.state.httpsPort = port;

        this.state.vmId = vmId;

        // The device token is kept as the passcode.
        this.state.passcode = deviceToken;

        this.state.clientContext = clientContext;

        // clientContext must not be null, since its identity supplies the key store type and the
        // alias.
        this.state.clientConfig = clientContext.getIdentity().getType();

        this.state.clientId = clientContext.getIdentity().getAlias();

        this.state.machineId = AuthTokenType.vmType.getName();

        return (this.navigator.getClassName(ProvisionResultState.class));
    }

    @Override
    public String onLoginFinished(String hostName, int port, String vmId, String deviceToken, ClientCertificate clientContext) {

        this.state.hostName = hostName;

        this.state.httpsPort = port;

        this.state.vmId = vmId;

        this.state.passcode = deviceToken;

        this.state.clientContext = clientContext;

        this.state.clientConfig = clientContext.getIdentity().getType();

        this.state.clientId = clientContext.getIdentity().getAlias();

        this.state.machineId = AuthTokenType.vmType.getName();

        // The session is finished only after all fields are stored, so the Session already holds
        // the new values; "-" is returned instead of a state class name.
        this.state.getSession().finish2();

        return "-";

    }

}
