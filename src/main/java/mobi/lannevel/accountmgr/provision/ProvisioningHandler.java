/*
 * Main-thread Handler that receives the worker's completion message and calls finishConnection.
 * The message contents are not used.
 */
package mobi.lannevel.accountmgr.provision;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import mobi.lannevel.accountmgr.StateMachine;
import mobi.lannevel.logging.DebugLog;

class ProvisioningHandler extends Handler {
    /**
     * Held weakly so a queued message does not keep a destroyed fragment alive.
     */
    private final WeakReference fragmentRef;

    public ProvisioningHandler(ProvisioningFragment aFragment) {
        fragmentRef = new WeakReference(aFragment);
    }
    @Override
    public void handleMessage(Message inputMessage) {
        DebugLog.debug(ProvisioningFragment.TAG2, "Inspecting prov results from notifyProvDone");
        ProvisioningFragment fragment = (ProvisioningFragment) fragmentRef.get();
        // Does nothing if the fragment was collected or has no activity or state machine.
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            StateMachine stateMachine = fragment.getStateMachine();
            if (activity != null) {
                if (stateMachine != null) {
                    fragment.finishConnection(activity, stateMachine);
                }
            }
        }
    }
}
