/*
 * Handles Next on the manual provisioning screen. It checks that server, port and one-time
 * password are filled, in that order, and reports the first empty one through the fragment's
 * showError. It then parses the port and passes the server, port, password, user name and personal
 * ownership to the state machine.
 */
package mobi.lannevel.accountmgr.provision;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hypori.vphone.R;

import mobi.lannevel.accountmgr.OwnershipType;
import mobi.lannevel.accountmgr.flow.Session;
import mobi.lannevel.logging.DebugLog;

class ManualNextClickListener implements View.OnClickListener {
    final ProvisionManuallyFragment fragment;
    final EditText serverField;
    final EditText portField;
    final EditText otpField;
    final mobi.lannevel.accountmgr.flow.Session accountConfig;
    final EditText userNameField;

    ManualNextClickListener(ProvisionManuallyFragment fragment, EditText serverField, EditText portField, EditText otpField, Session accountConfig, EditText userNameField) {
        this.fragment = fragment;
        this.serverField = serverField;
        this.portField = portField;
        this.otpField = otpField;
        this.accountConfig = accountConfig;
        this.userNameField = userNameField;
    }

    @Override
    public void onClick(View v) {
        DebugLog.debug(ProvisionManuallyFragment.TAG, "Chose the Next button");

        // Only the first empty field is reported; with both server and port empty, for example,
        // just the no-server error appears.
        if (TextUtils.isEmpty(serverField.getText())) {
            fragment.showError(fragment.getResources().getString(R.string.error_no_server));
            return;
        }
        else if (TextUtils.isEmpty(portField.getText())) {
            fragment.showError(fragment.getResources().getString(R.string.error_no_port));
            return;
        }
        else if (TextUtils.isEmpty(otpField.getText())) {
            fragment.showError(fragment.getResources().getString(R.string.error_no_otp));
            return;
        }

        String server = serverField.getText().toString();
        int port = 0;
        try {
            // The port field's filter limits input to 1 through 65535. If parsing still fails, the
            // field is reset to the session's provisionPort.
            port = Integer.parseInt(portField.getText().toString());
        }
        catch (NumberFormatException e) {
            //
            // This should never happen because of the input filter on the port field.
            //
            portField.setText(accountConfig.provisionPort + "");
        }

        String otp = otpField.getText().toString();
        // The user name is not checked and may be empty.
        String user = userNameField.getText().toString();

        // Accounts set up from this screen are always given personal ownership.
        fragment.getStateMachine().enterWithServerAccount(server, port, otp, user, OwnershipType.PERSONAL);
    }
}
