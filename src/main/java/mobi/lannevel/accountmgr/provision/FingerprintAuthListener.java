/*
 * After a successful fingerprint scan, advances the state machine with the session's deviceId in
 * place of a password. It first sets the flags for local setup with forced logout and no retry.
 * stopAuth does nothing.
 */
package mobi.lannevel.accountmgr.provision;

class FingerprintAuthListener implements FingerprintAuthControl {
    final AuthPasswordFragment dialog;

    FingerprintAuthListener(AuthPasswordFragment arg) {
        dialog = arg;
    }

    @Override
    public void startAuth() {
        // Skips the transition when the helper has been cleared or stopListening has run.
        if (dialog.fingerprintHelper != null && !dialog.fingerprintHelper.cancelled) {
            dialog.accountConfig.retryAllowed = false;
            dialog.accountConfig.forceLogout = true;
            dialog.accountConfig.localSetup = true;
            dialog.getStateMachine().enterWithName(dialog.accountConfig.deviceId);
        }
    }

    @Override
    public void stopAuth() {
    }
}
