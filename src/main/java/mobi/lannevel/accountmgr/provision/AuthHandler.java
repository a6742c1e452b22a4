/*
 * Delivers the worker's completion signal back to the progress fragment on this handler's thread,
 * holding the fragment only weakly so that a queued message does not keep a destroyed fragment
 * alive.
 */
package mobi.lannevel.accountmgr.provision;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import mobi.lannevel.logging.DebugLog;

class AuthHandler extends Handler {

    private final WeakReference fragmentRef;

    public AuthHandler(AuthProgressFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        DebugLog.debug(AuthProgressFragment.TAG3, "Inspecting auth results from notifyAuthDone");
        final AuthProgressFragment fragment = (AuthProgressFragment) fragmentRef.get();
        if (fragment != null) {
            fragment.checkAuthResults();
        }
    }
}
