package mobi.lannevel.client.userexperience;

import android.content.ComponentName;

import java.util.List;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceListener;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.DecorationType;
import mobi.lannevel.proto.Rotation;
import mobi.lannevel.proto.ScreenSpec;
import mobi.lannevel.proto.Side;

/**
 * Subscriber for remote client events
 */
class MachineExperienceListener implements UserExperienceListener {
    final UserExperienceStateMachine  stateMachine;

    /**
     * Constructs a new remote client listener with a reference to the
     * SM for which this listener is aggregated
     */
    MachineExperienceListener(UserExperienceStateMachine instance) {
        stateMachine = instance;
    }

    /**
     * Dispatches a UX change from remote client
     */
    @Override
    public void onSessionEvent(Rotation rotation, ScreenSpec screenSize, DecorationType decorationType,
            Side decorationSide, DecorationType prevDecorationType, Side prevDecorationSide, boolean homeVisible,
            int surpriseDecorationID, ComponentName surpriseActivity, boolean surpriseAnchored) {

        DebugLog.debug(UserExperienceStateMachine.TAG, "Experience state change");
        stateMachine.onVisualChange(surpriseActivity, homeVisible, surpriseAnchored);
    }

    @Override
    public void onConnect(Version version, List bypassActivities) {
        /* Notify various components of a new active session */
        synchronized (stateMachine) {
            NetworkState.getInstance().startSession();
        }
    }

    @Override
    public void onDisconnect() {
        /* Notify various components of an end to the current session */
        synchronized (stateMachine) {
            NetworkState.getInstance().endSession();
        }
        
        /* Clear my old state */
        stateMachine.displayInfoValid = false;
    }

    @Override
    public void onLaunchFailure(ComponentName failedActivity, String message) {
        stateMachine.onLaunchFailure(failedActivity, message);
    }
}
