/*
 * Resubmits credentials from the password-failed screen. Manual entry sends the edited user name
 * and password to enterWithPairAlt; otherwise only the password goes to enterWithLaunchId.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

import mobi.lannevel.logging.DebugLog;

class PasswordRetryClickListener implements View.OnClickListener {
    final PasswordFailedFragment fragment;

    PasswordRetryClickListener(PasswordFailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(PasswordFailedFragment.TAG, "Chose the Retry button");

        String password = fragment.passwordField.getText().toString();

        if (fragment.isManualEntry) {
            String userName = fragment.userNameField.getText().toString();

            fragment.getStateMachine().enterWithPairAlt(userName, password);

        }
        else {
            // The user-name field is hidden in this case and is not read.
            fragment.getStateMachine().enterWithLaunchId(password);
        }
    }
}
