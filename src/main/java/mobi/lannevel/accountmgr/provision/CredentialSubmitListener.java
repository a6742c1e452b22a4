/*
 * Validates the credential prompt on submit. On a missing field it shows an error in the dialog
 * and stays put. Otherwise it advances the state machine with the password alone for a personal
 * account, or with both user name and password.
 */
package mobi.lannevel.accountmgr.provision;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.hypori.vphone.R;

class CredentialSubmitListener implements View.OnClickListener {
    final AuthPasswordFragment dialog;
    final CheckBox rememberBox;

    CredentialSubmitListener(AuthPasswordFragment arg1, CheckBox arg2) {
        dialog = arg1;
        rememberBox = arg2;
    }

    @Override
    public void onClick(View v)
    {
        // Stored before validation, so the checkbox value is kept even when an error is shown.
        dialog.accountConfig.linkScanned = rememberBox.isChecked();
        // Checked in order: the user name is required only for a non-personal account with
        // skipVmSetup, and the password whenever skipVmSetup is set. For example, a personal
        // account with skipVmSetup and an empty password gets the password error.
        if (!dialog.isPersonal && dialog.accountConfig.skipVmSetup && TextUtils.isEmpty( dialog.userNameField.getText())) {
            String errorText = dialog.getActivity().getResources().getString(R.string.NeedUserNameError);
            dialog.errorText.setText(errorText);
            dialog.errorText.setVisibility(View.VISIBLE);
        } else if (dialog.accountConfig.skipVmSetup && TextUtils.isEmpty(dialog.passwordField.getText())) {
            String error = dialog.getActivity().getResources().getString(R.string.NeedPasswordError);
            // The NeedPasswordError resource is a format string filled with the session's vmId.
            String errorText = String.format(error, dialog.accountConfig.vmId);
            dialog.errorText.setText(errorText);
            dialog.errorText.setVisibility(View.VISIBLE);
        } else if (dialog.isPersonal) {
            String password = dialog.passwordField.getText().toString();
            // forceLogout is set only when reprovisioning is forced, fingerprint is available and
            // a password was actually typed.
            if (dialog.accountConfig.forceReprovision &&
                    dialog.isFingerprintAvailable() && !TextUtils.isEmpty(password)) {
                dialog.accountConfig.forceLogout = true;
            }
            dialog.accountConfig.retryAllowed = false;
            dialog.getStateMachine().enterWithName(password);
        } else {
            // The error text is hidden only on this path; the personal path leaves it as it was.
            dialog.errorText.setVisibility(View.GONE);
            dialog.accountConfig.retryAllowed = false;
            dialog.getStateMachine().enterWithTypes(dialog.userNameField.getText().toString(),
                    dialog.passwordField.getText().toString());
        }
    }
}
