/*
 * Posted to the icon view after a successful scan, so callback.startAuth runs on that view's
 * thread.
 */
package mobi.lannevel.accountmgr.provision;

class FingerprintStartRunnable implements Runnable {
    final FingerprintAuthHandler authenticator;

    FingerprintStartRunnable(FingerprintAuthHandler arg) {
        authenticator = arg;
    }

    @Override
    public void run() {
        authenticator.callback.startAuth();
    }
}
