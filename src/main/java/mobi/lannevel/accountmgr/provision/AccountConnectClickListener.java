/*
 * Checks the account-name screen when Connect is pressed, then hands the name and password to the
 * state machine. It first requires an active network and shows either an airplane-mode message or
 * a generic connectivity message when there is none. It then rejects an empty name, and any name
 * that matches an existing account of the app's account type when case is ignored. All errors
 * appear in the fragment's errorView, and each branch sets that view's text and visibility itself.
 */
package mobi.lannevel.accountmgr.provision;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hypori.vphone.R;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.logging.DebugLog;

class AccountConnectClickListener implements View.OnClickListener {
    final AccountPasswordFragment fragment;
    /**
     * The password field is passed in by the fragment, which keeps no field of its own for it.
     */
    final EditText passwordField;

    AccountConnectClickListener(AccountPasswordFragment fragment, EditText passwordField) {
        this.fragment = fragment;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(AccountPasswordFragment.TAG, "Chose the Connect button");

        String errorMsg = null;
        NetworkState mNetworkState = NetworkState.getInstance();
        boolean isConnected = mNetworkState.isNetworkAvailable();

        // Without a network nothing is checked or submitted; the user only sees which condition
        // blocked the connection.
        if (!isConnected) {
            /*
            ** Push a message up to the user.
             */
            DebugLog.debug(AccountPasswordFragment.TAG, "No Active Network - can't connect");

            if (mNetworkState.isAirplaneModeOn()) {
                errorMsg = fragment.getActivity().getString(R.string.airplaneMode);
            }
            else {
                errorMsg = fragment.getActivity().getString(R.string.needConnection);
            }

            fragment.errorView.setText(errorMsg);
            fragment.errorView.setVisibility(View.VISIBLE);
        }
        else {
            String accountName = fragment.accountNameField.getText().toString();
            String password = passwordField.getText().toString();

            if (!TextUtils.isEmpty(accountName)) {
                AccountManager mgr = AccountManager.get(fragment.getActivity().getBaseContext());
                boolean duplicate = false;

                // Only accounts of this app's type are compared, so a same-named account of
                // another type is not a duplicate.
                Account[] accounts = mgr.getAccountsByType(DCClientApplication.getAccountType());

                //
                // Check for duplicate account names (case insensitive).
                //
                fragment.errorView.setVisibility(View.GONE);
                for (Account curAccount : accounts) {
                    // Case is ignored, so entering "Work" is rejected when "work" already exists.
                    if (curAccount.name.equalsIgnoreCase(accountName)) {
                        fragment.errorView.setText(R.string.accountAlreadyExists);
                        fragment.errorView.setVisibility(View.VISIBLE);
                        duplicate = true;
                        break;
                    }
                }

                // On a duplicate the error stays visible and focus returns to the name field for
                // editing; nothing is submitted.
                if (duplicate) {
                    fragment.accountNameField.requestFocus();
                    return;
                }

                fragment.errorView.setText("");
                fragment.errorView.setVisibility(View.GONE);

                // Only the account name is required; the password may be empty.
                fragment.getStateMachine().enterWithPair(accountName, password);
            } else {
                fragment.errorView.setText(R.string.needAccountName);
                fragment.errorView.setVisibility(View.VISIBLE);
            }
        }
    }
}
