package mobi.lannevel.client.launch.state;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.central_command.CommandChannel;
import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationPayload;
import mobi.lannevel.client.userexperience.Callbacks;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.logging.DebugLog;

/**
 * State machine for handling a launch or notification intent this has to
 * handle the Start & Launch cases where the service isn't connected as well as
 * the simple activity launch scenario.
 */
public final class LaunchStateMachine {

    static final String TAG = LaunchStateMachine.class.getSimpleName();

    private Callbacks listener = new LaunchListener(this);

    private String launchId;

    private NotificationPayload notification;
    String pendingAccountId;
    LaunchState state;

    public LaunchStateMachine() {
        DebugLog.debug(TAG, "Constructing");
        StartAndLaunchState.initialize(this);
        ConnectedState.initialize(this);
        DisconnectedState.initialize(this);
        state = StartAndLaunchState.getInstance();
    }

    /**
     * Stops listening for callbacks and returns to the default StartAndLaunch
     * state.
     */
    public synchronized void reset() {
        unregisterListener();
        state = StartAndLaunchState.getInstance();
    }

    /**
     * Starts a Start & Launch of an activity. This is only done from the
     * StartAndLaunch state; in any other state the request is ignored.
     */
    public synchronized void startAndLaunch(String accountName, String launchId) {
        if (!(getState() instanceof StartAndLaunchState)) {
            DebugLog.debug(TAG, "Unable to launch from " + getState());
        } else if (launchId == null) {
            DebugLog.debug(TAG, "No launch ID, can't Start & Launch");
        } else {
            this.launchId = launchId;
            this.notification = null;
            String selectedAccount = AceAccountManager.getInstance()
                    .getSelectedAccountName();

            if (selectedAccount != null && !selectedAccount.equals(accountName)) {
                pendingAccountId = accountName;
                state.onStartInDifferentAccount();
            } else {
                pendingAccountId = null;
                state.onStartAndLaunch();
            }
        }
    }

    /**
     * Starts a Start & Launch of a notification. This is only done from the
     * StartAndLaunch state; in any other state the request is ignored.
     */
    public synchronized void startAndLaunch(String accountName, NotificationPayload notification) {
        if (!(getState() instanceof StartAndLaunchState)) {
            DebugLog.debug(TAG, "Unable to launch from " + getState());
        } else if (notification == null) {
            DebugLog.debug(TAG, "No launch ID, can't Start & Launch");
        } else {
            this.notification = notification;
            this.launchId = null;
            String selectedAccount = AceAccountManager.getInstance()
                    .getSelectedAccountName();

            if (selectedAccount != null && !selectedAccount.equals(accountName)) {
                pendingAccountId = accountName;
                state.onStartInDifferentAccount();
            } else {
                pendingAccountId = null;
                state.onStartAndLaunch();
            }
        }
    }

    /**
     * Cancels a Start & Launch by passing the cancel stimulus to the current
     * state.
     */
    public synchronized void cancel() {
        state.onCancel();
    }

    protected LaunchState getState() {
        return state;
    }

    protected void setState(LaunchState state) {
        DebugLog.debug(TAG, "Setting new state - " + state);
        this.state = state;
    }

    /**
     * This dispatches the pending notification or launch ID.
     */
    protected void dispatchLaunch() {
        if (launchId != null && !"isDeepLinkLaunch".equals(launchId)) {
            DebugLog.debug(TAG, "Initiating activity launch");
            UserExperienceStateMachine.getInstance().onLaunchStimulus(
                    CommandChannel.ACTIVITY, launchId);
        } else if (notification != null) {
            DebugLog.debug(TAG, "Sending notification");
            UserExperienceStateMachine.getInstance().onNotification(notification);
        } else {
            DebugLog.debug(TAG, "We got here via a deep link launch and " +
                    "don't want to launch anything");
        }
    }

    protected void registerListener() {
        UserExperienceStateMachine.getInstance().addListener(listener);
    }

    protected void unregisterListener() {
        UserExperienceStateMachine.getInstance().removeListener(listener);
    }
}
