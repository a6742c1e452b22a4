/*
 * Holds every value the provisioning states pass to one another: server and port details,
 * credentials, client certificate identity, server results and flags that steer later steps.
 * States read and write the public fields directly. getSession returns the Navigator that states
 * use to show screens, retry or finish.
 */
package mobi.lannevel.accountmgr.flow;

import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.security.KeyStoreType;
import mobi.lannevel.accountmgr.AuthToken;
import mobi.lannevel.accountmgr.Navigator;
import mobi.lannevel.accountmgr.OwnershipType;
import mobi.lannevel.client.admin.DevicePolicy;

public class Session {

    /**
     * Default port for the provisioning server, kept until a QR code, manual entry or the server
     * settings screen replaces it.
     */
    public int provisionPort = 9443;
    /**
     * Default HTTPS port, overwritten by the login handlers and by the shared VM handler.
     */
    public int httpsPort = 443;
    public String user;
    public String password;
    public String passcode;
    public String server;
    public String otp;
    public String hostName;
    public String vmId;
    public String statusMessage;
    public int errorCode;

    public boolean isManual = false;
    /**
     * Reset to false at the start of each server reply handler and set true on unmatched codes.
     */
    public boolean hasError = false;
    public boolean wasPaused = false;
    public boolean finishRequested = false;
    public boolean retryAllowed = true;
    public boolean forceLogout = false;
    public boolean localSetup = false;
    public boolean wipeRequested;
    public boolean linkScanned;
    public boolean bypassCheck = false;

    public ClientCertificate clientContext;
    public String machineId;
    public KeyStoreType clientConfig;

    public String clientId;

    public AuthToken vmInfo;

    public AuthToken lastVmInfo;

    public boolean forceReprovision;
    public OwnershipType ownershipType;
    public DevicePolicy adminPolicy;
    public boolean deviceManaged;
    public boolean skipVmSetup;
    public String deviceToken;
    public String deviceId;
    public String downloadUrl;

    /**
     * Must be set before any state's onEnter runs, because every state calls getSession to start
     * its screen.
     */
    public Navigator session;

    public Navigator getSession() {
        return this.session;
    }
}
