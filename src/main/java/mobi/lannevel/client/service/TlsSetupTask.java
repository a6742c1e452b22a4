/*
 * Builds the client certificate configuration from the connection extras on a worker thread,
 * prepares TLS when it is enabled, and then opens the session on the service. The result is -1
 * when TLS setup fails, in which case no session is opened, and 0 after openSession returns.
 */
package mobi.lannevel.client.service;

import android.os.AsyncTask;

import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.PreferenceDefaults;
import mobi.lannevel.security.ClientCertificate;

/**
 * Asynchronously configure the TLS set-up and open the session.
 */
class TlsSetupTask extends AsyncTask<Void, Void, Integer> {
    final CommService service;

    TlsSetupTask(CommService service) {
        this.service = service;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return setupTls(voids);
    }

    protected Integer setupTls(Void ... voids) {
        String host = service.connectOptions.host;
        int port = service.connectOptions.port;

       service.connectOptions.extras.getString("security-provider");

        // TLS is on unless tls-disable is set; a missing key reads as false.
        boolean tlsEnabled = !service.connectOptions.extras.getBoolean("tls-disable");
        // engineering mode signs in nowhere: no client certificate, no ticket
        boolean bypass = service.connectOptions.extras.getBoolean("bypass_auth_server");
        // Without bypass, the certificate name defaults to dcclient.
        String name = bypass ? null : service.connectOptions.extras.getString("clientCert", "dcclient");
        String store = service.connectOptions.extras.getString("keystore", PreferenceDefaults.storageName);

        service.connectionConfig = new ClientCertificate(store, name);
        service.connectionConfig.setTlsEnabled(tlsEnabled);
         String encryptedTicket = null;

        if (tlsEnabled) {
            // Set up all of the TLS certificate information
            if (!service.connectionConfig.setupTls(service.appContext)) {
                DebugLog.error("CommService", "Failed to setup TLS");
                return -1;
            }

            // A ticket is signed only with TLS on and no bypass; in every other case openSession
            // receives a null ticket.
            if (!bypass) {
                encryptedTicket = service.connectOptions.account.signToken(service.connectionConfig);
            }
        }

        service.openSession(host, port, encryptedTicket);
        return 0;
    }

}
