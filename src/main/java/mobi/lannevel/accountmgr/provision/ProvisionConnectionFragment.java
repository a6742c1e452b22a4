/*
 * Collects the server, port, account name, password and client certificate alias for manually
 * adding an account, and keeps them in the current state's Session so the values survive the
 * fragment being paused and recreated. onCreateView binds the fields and wires the buttons,
 * onResume copies Session values into the fields, and onPause copies them back. saveConnection
 * validates the entries, rejects a name already used by an account of the authenticator type, and
 * hands the connection details to the state machine. A validation or server status message is kept
 * in dialogMessage, survives recreation, and makes the back key refresh the state instead of
 * leaving.
 */
package mobi.lannevel.accountmgr.provision;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.security.KeyChain;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.security.ClientCertificate;
import mobi.lannevel.accountmgr.BaseFragment;
import mobi.lannevel.accountmgr.OwnershipType;
import mobi.lannevel.accountmgr.TextInputFilter;
import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.ui.ActivityUtils;
import mobi.lannevel.logging.DebugLog;

/**
 * Fragment that prompts for connection and account info when manually adding an account.
 */
public class ProvisionConnectionFragment extends BaseFragment {
    /**
     * Constant string for logging
     */
    protected static final String TAG = ProvisionFragment.class.getSimpleName();

    /**
     * Obtained from the activity's base context each time saveConnection passes validation.
     */
    private AccountManager accountManager;

    /** All of the currently existing accounts. */
    private Account[] accounts;

    /**
     * Set true if the account name needs to receive initial focus (i.e., we weren't passed one to
     * restart)
     */
    private boolean focusAccountName = false;
    /** The EditText for the host name we're connecting to. */
    private TextView serverView;
    /** The EditText for the port number we're connecting on */
    private TextView portView;
    /** The EditText for the password */
    private TextView passwordView;
    /** The alias to use to fetch the client certificate */
    private TextView aliasView;
    /** view used to display the error message **/
    private TextView errorView;
    /** The EditText for the user-assigned account name. */
    private EditText accountNameView;
    /**
     * Error text currently shown in errorView, or null when there is none; while non-null,
     * handleBack refreshes the state, and the text is written to the saved instance state.
     */
    private String dialogMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.provision_connection, container, false);
        serverView = (TextView) rootView.findViewById(R.id.server);
        portView = (TextView) rootView.findViewById(R.id.port);
        accountNameView = (EditText) rootView.findViewById(R.id.accountName);
        passwordView = (TextView) rootView.findViewById(R.id.password);
        aliasView = (TextView) rootView.findViewById(R.id.aliasText);
        errorView = (TextView) rootView.findViewById(R.id.errorText);

        // Clearing the key listener stops the alias field from being edited by typing, so its text
        // comes from code rather than the keyboard.
        aliasView.setKeyListener(null);

        // Each field keeps the filters it already has, and the extra filter is appended to them.
        InputFilter[] nameFilters = TextInputFilter.appendFilter(
                accountNameView.getFilters(), TextInputFilter.createNameFilter()
        );

        accountNameView.setFilters(nameFilters);

        InputFilter[] serverFilters = TextInputFilter.appendFilter(
                serverView.getFilters(), TextInputFilter.createLoginFilter()
        );

        serverView.setFilters(serverFilters);

        // The bounds 1 and 65535 are the limits of the TCP port number range.
        InputFilter[] portFilters = TextInputFilter.appendFilter(
                portView.getFilters(),
                TextInputFilter.createRangeFilter(1, 65535)
        );

        portView.setFilters(portFilters);
        // Reset first so a fresh view starts with no error; a message saved before recreation is
        // then restored and shown.
        dialogMessage = null;

        if (savedInstanceState != null) {
            dialogMessage = savedInstanceState.getString("dialogMessage");
        }

        if (dialogMessage == null) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setText(dialogMessage);
            errorView.setVisibility(View.VISIBLE);
        }

        // The Session of the current state drives the button setup: a status message from an
        // earlier attempt turns Connect into Retry.
        Session session = getStateMachine().getCurrentState().getStateData();

        Button aliasButton = (Button) rootView.findViewById(R.id.aliasLoadButton);

        aliasButton.setOnClickListener(new CertChooseClickListener(this));

        if (session.statusMessage == null) {
            // Set listener for button.
            Button connectButton = (Button) rootView.findViewById(R.id.mConnectButton);

            connectButton.setOnClickListener(new ProvisionConnectClickListener(this));
        } else {
            Button connectButton = (Button) rootView.findViewById(R.id.mConnectButton);
            // The same button is relabelled and given a retry listener in place of the connect
            // one.
            connectButton.setText(R.string.retry);

            connectButton.setOnClickListener(new ProvisionRetryClickListener(this));
        }

        Button cancelButton = (Button) rootView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new CertCancelClickListener(this));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        Session session = getStateMachine().getCurrentState().getStateData();

        // vmId holds the account name entered earlier; when it is empty, a name is generated and
        // the field is focused with its text selected, so typing replaces it.
        String accountName = session.vmId;

        if (TextUtils.isEmpty(accountName)) {
            accountName = ActivityUtils.generateAccountName(getActivity(), null);
            focusAccountName = true;
        }

        accountNameView.setText(accountName);

        if (focusAccountName == true) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.showSoftInput(accountNameView, InputMethodManager.SHOW_IMPLICIT);
            accountNameView.requestFocus();
            accountNameView.selectAll();
        }

        serverView.setText(session.hostName);
        // Converted to text first because TextView.setText with an int argument looks up a string
        // resource id.
        portView.setText(session.httpsPort + "");
        passwordView.setText(session.passcode);
        aliasView.setText(session.clientId);

        // A status message carried in the session is shown in errorView and also becomes
        // dialogMessage through showError.
        if (session.statusMessage != null) {
            showError(session.statusMessage);
        }
    }

    @Override
    public void onPause() {
        // The finally block makes super.onPause run even on the early return or if parsing the
        // port throws.
        try {
            Session session = getStateMachine().getCurrentState().getStateData();
            // Skip saving when the views have not been created yet.
            if (serverView == null || portView == null || accountNameView == null || passwordView == null || aliasView == null || session == null) {
                DebugLog.warn(TAG, "Saving an instance of a fragment that hasn't been created");
                return;
            }

            session.hostName = serverView.getText().toString();

            String portText = portView.getText().toString();

            // An empty port field leaves the previous session.httpsPort unchanged rather than
            // parsing an empty string.
            if (!TextUtils.isEmpty(portText)) {
                session.httpsPort = Integer.parseInt(portText);
            }

            session.vmId = accountNameView.getText().toString();
            session.passcode = passwordView.getText().toString();
            session.clientId = aliasView.getText().toString();
        } finally {
            super.onPause();
        }
    }

    @Override
    public boolean handleBack() {
        boolean consumed = false;

        // While an error is displayed, back is consumed and the state is refreshed instead of
        // navigating away.
        if (dialogMessage != null) {
            getStateMachine().refreshState();

            consumed = true;
        } else {
            consumed = super.handleBack();
        }

        return consumed;
    }

    @Override
    public int getHelpResId() {
        return R.string.help_add_account_manually;
    }

    /**
     * Records the message so handleBack and onSaveInstanceState see it, then makes it visible.
     */
    private void showError(String message) {
        dialogMessage = message;
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only a non-null message is stored, so an absent key on restore means there was no error.
        if (dialogMessage != null) {
            outState.putString("dialogMessage", dialogMessage);
        }
    }

    /**
     * Validates the form and, if every check passes, starts a connection through the state
     * machine; retry selects enterWithSourceAlt instead of enterWithSource. The checks run in
     * order and the first failure wins: with both server and port empty, only error_no_server is
     * shown.
     */
    void saveConnection(boolean retry) {
        // Make sure the user entered all the required fields.
        String error = null;
        String serverIP = serverView.getText().toString();
        String portText = portView.getText().toString();
        String accountName = accountNameView.getText().toString();
        String passwordText = passwordView.getText().toString();
        String alias = aliasView.getText().toString();
        Session session = getStateMachine().getCurrentState().getStateData();

        // Set before validation, so the session is marked personal even when the attempt fails.
        session.ownershipType = OwnershipType.PERSONAL;

        if (serverIP.length() == 0) {
            error = getResources().getString(R.string.error_no_server);
        } else if (portText.length() == 0) {
            error = getResources().getString(R.string.error_no_port);
        } else if (accountName.length() == 0) {
            error = getResources().getString(R.string.error_no_account);
        } else if (alias == null || alias.length() == 0) {
            error = getResources().getString(R.string.error_no_cert);
        } else {
            // Connectivity is checked only after all fields are present; airplane mode gets its
            // own message instead of the generic no-connection one.
            NetworkState ns = NetworkState.getInstance();

            if (ns.isNetworkAvailable() == false) { // Not connected
                if (ns.isAirplaneModeOn()) { // In airplane mode
                    error = getActivity().getString(R.string.airplaneMode);
                } else {
                    error = getActivity().getString(R.string.needConnection);
                }
            }
        }

        if (error == null) {
            // Reached only when portText is non-empty, because the empty case set an error above.
            int port = Integer.parseInt(portText);

            accountManager = AccountManager.get(getActivity().getBaseContext());
            accounts = accountManager.getAccountsByType(getResources().getString(R.string.authenticator_account_type));

            // check if account exists
            for (Account account : accounts) {
                // Names are compared ignoring case, so Work collides with an existing work; the
                // name field is then cleared and focused, and nothing is sent to the state
                // machine.
                if (account.name.equalsIgnoreCase(accountName)) {
                    String erroMsg = getActivity().getString(R.string.accountAlreadyExists);

                    showError(erroMsg);
                    accountNameView.setText("");
                    accountNameView.requestFocus();
                    return;
                }
            }

            // The certificate is built from the session's client configuration and the alias shown
            // in the field.
            ClientCertificate clientCert = new ClientCertificate(session.clientConfig, alias);

            if (retry) {
                getStateMachine().enterWithSourceAlt(serverIP, port, accountName, passwordText, clientCert);
            } else {
                getStateMachine().enterWithSource(serverIP, port, accountName, passwordText, clientCert);
            }
        } else {
            // Show the validation error so the user can fix it.
            showError(error);
        }
    }

    /**
     * Opens the system KeyChain chooser limited to RSA and DSA keys, with no issuer filter, no
     * host and port -1 as the server hint, and the alias saved in session.clientId preselected;
     * the choice is reported asynchronously to PrivateKeyAliasCallback together with the session.
     */
    final void chooseCertificate() {
        Session session = getStateMachine().getCurrentState().getStateData();
        String keyAlgNames[] = {"RSA", "DSA"};

        KeyChain.choosePrivateKeyAlias(getActivity(), new PrivateKeyAliasCallback(this, session), keyAlgNames, null, null, -1, session.clientId);
    }
}
