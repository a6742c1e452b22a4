/*
 * Posted after a fingerprint error that was not a cancellation, to call callback.stopAuth on the
 * icon view's thread.
 */
package mobi.lannevel.accountmgr.provision;

class FingerprintStopRunnable implements Runnable {
    final FingerprintAuthHandler authenticator;

    FingerprintStopRunnable(FingerprintAuthHandler arg) {
        authenticator = arg;
    }

    @Override
    public void run() {
        authenticator.callback.stopAuth();
    }
}
