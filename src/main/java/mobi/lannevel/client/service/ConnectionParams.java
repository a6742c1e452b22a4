package mobi.lannevel.client.service;

import android.content.Context;
import android.content.SharedPreferences;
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

    // the connection options the server is told of when it hands out a token
    private static final String[] SERVER_OPTIONS = { "tls-disable", "no-opus-encode", "no-opus-decode" };
    private static String optionsAccount;
    private static String optionsQuery;

    public ConnectionParams(Bundle ext, String host, int port, AuthToken account) {
        this.extras = ext;
        this.host = host;
        this.port = port;
        this.account = account;
    }

    /**
     * Reads the account's connection options before it signs in.
     */
    public static synchronized void applyAccountPrefs(Context context, String accountName) {
        SharedPreferences prefs = context.getSharedPreferences(accountName, Context.MODE_PRIVATE);
        StringBuilder query = new StringBuilder();
        for (String option : SERVER_OPTIONS) {
            if (prefs.getBoolean(option, false)) {
                query.append(query.length() == 0 ? "" : "&").append(option).append("=true");
            }
        }
        optionsAccount = accountName;
        optionsQuery = query.length() == 0 ? null : query.toString();
    }

    /**
     * @return the query parameters of the account's connection options, or null if there are none
     */
    public static synchronized String buildQueryString(String accountName) {
        return accountName != null && accountName.equals(optionsAccount) ? optionsQuery : null;
    }
}
