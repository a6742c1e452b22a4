/*
 * Turns display configuration events into updates on a user-experience state machine: a
 * valid-display-info event sets its displayInfoValid flag and calls onDisplayInfoValid, a
 * no-change event calls onDisplayNoChange, and a reconfigured event is only logged.
 */
package mobi.lannevel.client.userexperience;

import mobi.lannevel.client.the_informant.endpoints.display_configuration.DisplayConfigurationEvent;
import mobi.lannevel.client.the_informant.endpoints.display_configuration.DisplayConfigurationListener;
import mobi.lannevel.logging.DebugLog;

/**
 * Subscriber for Display Configuration events
 */
class DisplayConfigListener implements DisplayConfigurationListener {
    /**
     * Set once by the constructor and never replaced, so every event goes to the same state
     * machine.
     */
    final UserExperienceStateMachine  stateMachine;

    /**
     * Constructs a new DisplayConfigurationListener with a reference to the
     * SM for which this listener is aggregated
     *
     */
    DisplayConfigListener(UserExperienceStateMachine instance) {
        stateMachine = instance;
    }

    /**
     * Dispatches a remote display configuration event
     *
     */
    @Override
    public void onEvent(DisplayConfigurationEvent event) {
        DebugLog.debug(UserExperienceStateMachine.TAG, "onDisplayConfigurationEvent()");

        // Switching on a null event throws NullPointerException before anything is logged for a
        // case.
        switch (event) {

            case VirtualDisplayInfoIsValid:
                DebugLog.debug(UserExperienceStateMachine.TAG, "VirtualDisplayInfoIsValid");
                // The flag is set before the callback, so onDisplayInfoValid already sees
                // displayInfoValid as true.
                stateMachine.displayInfoValid = true;
                stateMachine.onDisplayInfoValid();

                break;

            case VirtualDisplayNoChange:
                DebugLog.debug(UserExperienceStateMachine.TAG, "VirtualDisplayMatchingComplete");
                stateMachine.onDisplayNoChange();
                break;

            case VirtualDisplayReconfigured:
                DebugLog.debug(UserExperienceStateMachine.TAG, "VirtualDisplayReconfigured");
                // Only a debug line is written here; the state machine is left unchanged.
                break;
        }
    }
}
