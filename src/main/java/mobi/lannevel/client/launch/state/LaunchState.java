/*
 * Base launch state whose stimulus handlers only log that the stimulus is invalid for the
 * machine's current state. Subclasses override just the handlers they accept.
 */
package mobi.lannevel.client.launch.state;

import mobi.lannevel.logging.DebugLog;

/**
 * Base class for all launch states this just logs invalid stimuli.
 */
public class LaunchState {

    private static final String TAG = LaunchState.class.getSimpleName();

    /**
     * Writes the shared static field, so building any state rebinds the machine for every state
     * instance.
     */
    protected LaunchState(LaunchStateMachine machine) {
        LaunchState.machine = machine;
    }

    /**
     * Static, so all LaunchState instances see one machine, and the most recent constructor call
     * sets it.
     */
    protected static LaunchStateMachine machine;

    protected void onStartAndLaunch() {
        DebugLog.debug(TAG, "Invalid Start and Launch stimulus from " +
                machine.getState());
    }

    protected void onStartInDifferentAccount() {
        DebugLog.debug(TAG, "Invalid Start In Different Account stimulus from " +
                machine.getState());
    }

    protected void onDisconnected() {
        DebugLog.debug(TAG, "Invalid Disconnected stimulus from " +
                machine.getState());
    }

    protected void onConnected() {
        DebugLog.debug(TAG, "Invalid Connected stimulus from " +
                machine.getState());
    }

    protected void onCancel() {
        DebugLog.debug(TAG, "Invalid Cancel stimulus from " +
                machine.getState());
    }
}
