package mobi.lannevel.client.service;

import android.os.Bundle;

import mobi.lannevel.accountmgr.AuthToken;

/**
 * Contains loose collection of parameters required for connection
 */
public class ConnectionParams {
    Bundle extras;
    String host;
    int port;
    AuthToken account;

    public ConnectionParams(Bundle ext, String host, int port, AuthToken account) {
        this.extras = ext;
        this.host = host;
        this.port = port;
        this.account = account;
    }
}
