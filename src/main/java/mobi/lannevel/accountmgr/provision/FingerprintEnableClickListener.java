/*
 * Button that switches from fingerprint to password entry: it shows the scroll view, hides the
 * fingerprint prompt, sets bypassCheck and stops the scan.
 */
package mobi.lannevel.accountmgr.provision;

import android.view.View;

class FingerprintEnableClickListener implements View.OnClickListener {
    final FingerprintAuthHandler authenticator;
    final AuthPasswordFragment dialog;

    FingerprintEnableClickListener(FingerprintAuthHandler arg1, AuthPasswordFragment arg2) {
        authenticator = arg1;
        dialog = arg2;
    }

    @Override
    public void onClick(View v) {
        authenticator.dialog.scrollView.setVisibility(View.VISIBLE);
        authenticator.dialog.hideFingerprintPrompt();
        authenticator.dialog.accountConfig.bypassCheck = true;
        // stopListening sets cancelled, so the error the cancellation reports is not shown and
        // startAuth no longer advances.
        authenticator.stopListening();
    }
}
