/*
 * Callbacks for the fingerprint handler: startAuth after a successful scan, and stopAuth after an
 * error that was not a cancellation.
 */
package mobi.lannevel.accountmgr.provision;

interface FingerprintAuthControl {
    void startAuth();
    void stopAuth();
}
