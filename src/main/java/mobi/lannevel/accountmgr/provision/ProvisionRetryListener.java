/*
 * Retry button handler on the provisioning-failed screen. It checks that both the server and port
 * fields are filled in, showing an error through the fragment if either is empty, and then asks
 * the state machine to provision against the entered server and port.
 */
package mobi.lannevel.accountmgr.provision;

import android.text.TextUtils;
import android.view.View;

import com.hypori.vphone.R;

import mobi.lannevel.logging.DebugLog;

class ProvisionRetryListener implements View.OnClickListener {

    final ProvisionFailedFragment2 fragment;

    ProvisionRetryListener(ProvisionFailedFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int provisionPort = 0;
        DebugLog.debug(ProvisionFailedFragment2.TAG, "Chose the Retry button");

        if (TextUtils.isEmpty(fragment.serverField.getText())) {
            fragment.showError(fragment.getResources().getString(R.string.error_no_server));
        } else if (TextUtils.isEmpty(fragment.portField.getText())) {
            fragment.showError(fragment.getResources().getString(R.string.error_no_port));
        } else {
            String serverName = fragment.serverField.getText().toString();
            // If parsing fails, the port field is reset to the request's earlier port, and
            // provisionPort keeps its initial 0 for the call below.
            try {
                provisionPort = Integer.parseInt(fragment.portField.getText().toString());
            } catch (NumberFormatException e) {
                // Reset to the previously set value
                fragment.portField.setText("" + fragment.request.provisionPort);
            }
            fragment.getStateMachine().enterWithIndex(serverName, provisionPort);
        }
    }
}
