package mobi.lannevel.client.userexperience;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.lannevel.client.central_command.CommandChannel;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.the_informant.endpoints.display_configuration.DisplayConfigurationEndpoint;
import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationPayload;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceEndpoint;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceListener;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto2.LaunchTarget;

/**
 * User experience controller for a device client.
 *
 */
public final class UserExperienceStateMachine {
    private static UserExperienceStateMachine instance              = null;
    final static String                       TAG                   = UserExperienceStateMachine.class.getSimpleName();

    /* Fields used to communicate events to clients */
    private final List                        listeners             = new ArrayList();
    private DisplayConfigListener             displayListener       = new DisplayConfigListener(this);
    private UserExperienceListener            experienceListener    = new MachineExperienceListener(this);

    /* Fields used to keep track of internal state */
    private BaseState                         state;
    boolean                                   displayInfoValid      = false;

    /**
     * Creates and initializes the user experience state machine singleton
     */
    public static synchronized void initialize() {
        DebugLog.debug(TAG, "initializing");

        // Drop out and then crash if we were already initialized
        if (instance != null) {
            throw new RuntimeException("Attempt to initialize User Experience State Machine multiple times");
        }

        // Create the singleton instance
        instance = new UserExperienceStateMachine();
    }

    /**
     * Gets the user experience state machine singleton instance.
     */
    public static UserExperienceStateMachine getInstance() {
        if (instance == null) {
            throw new RuntimeException("User Experience SM isn't initialized yet");
        }

        return instance;
    }

    /**
     * Creates and initializes the user experience controller singleton
     *
     */
    private UserExperienceStateMachine() {
        DebugLog.debug(TAG, "Constructing");

        // Initialize all of the client states
        AccountSetupState.initialize();
        NewAccountState.initialize();
        AccountState.initialize();
        ReauthenticateState.initialize();
        ConnectState.initialize();
        PermissionsState.initialize();
        DeviceAdminPromptState.initialize();
        DeviceAdminState.initialize();
        ActiveState.initialize();
        DisplayMatchState.initialize();
        ShowingState.initialize();
        LaunchState.initialize();
        VisualChangeState.initialize();
        PermissionsDoneState.initialize();

        // Start in the known initial state
        state = AccountSetupState.getInstance();

        // Listen for user experience events
        UserExperienceEndpoint.getInstance().addListener(experienceListener);

        // And for display configuration events
        registerDisplayListener();
    }

    /**
     * Reset the client state. Reconnects the network and sets the state back
     * to the initial state
     */
    public synchronized void resetState() {

        NetworkState.getInstance().reconnect();
        state = AccountSetupState.getInstance();
    }

    /**
     * Forwards the choose-account stimulus to the current state.
     */
    public synchronized void disconnect() {
        state.onChooseAccount();
    }

    /**
     * Forwards the client-home stimulus to the current state.
     */
    public synchronized void connect() {
        state.onClientHome();
    }

    /**
     * Forwards the create-account-failure stimulus to the current state.
     */
    public synchronized void prepareLaunch() {
        state.onCreateAccountFailure();
    }

    /**
     * Cancel currently happening connection.
     */
    public synchronized void cancel(DisconnectReason disconnectReason) {
        state.onCancel(disconnectReason);
    }

    public synchronized void onDisplayReady() {
        state.onOpenAccount();
    }

    public synchronized void refreshVisual() {
        state.onOpenNewAccount();
    }

    public synchronized void onSetup() {
        state.onAppReopen();
    }
    
    public synchronized void onLaunch() {
        state.onConnect();
    }

    public synchronized void onCancelRequested() {
        state.onActivateDeviceAdmin();
    }

    public synchronized void onRequestAllPermissions() {
        state.onConnectSuccess();
    }

    public synchronized void onHomeRequested() {
        state.onReauthenticate();
    }

    /**
     * Display information is valid: forwards a display report to the current state.
     */
    public synchronized void onDisplayInfoValid() {
        state.onDisplayReport();
    }

    /**
     * Display configuration hasn't changed.
     */
    public synchronized void onDisplayNoChange() {
        state.onDisplayMatchNoChange();
    }

    /**
     * Display configuration has changed.
     */
    public synchronized void onDisplayConfigChanged() {
        state.onDisplayMatchReconfigured();
    }

    public synchronized void onVisualChange(ComponentName cn, boolean home, boolean prevDecor) {
        state.onVisualChange(cn, home, prevDecor);
    }

    public synchronized void onLaunchFailure(ComponentName cn, String message) {
        state.onLaunchFailure(cn, message);
    }

    /**
     * Forwards a disconnect stimulus with the specified notice to the current state.
     */
    public synchronized void disconnectWithNotice(DisconnectReason disconnectNotice) {
        state.onDisconnect(disconnectNotice);
    }

    /**
     * Forwards a launch stimulus; dropped when no launch type provider is given.
     */
    public synchronized void onLaunchStimulus(CommandChannel provider, String data) {
        if (provider == null) {
            DebugLog.debug(TAG, "Launch stimulus provided without the launch type bundle parameter. Dropping stimulus");
            return;
        }

        LaunchTarget launchTarget = provider.getLaunchTarget();
        state.onLaunch(launchTarget, data);
    }

    /**
     * Forwards a launch notification to the current state.
     */
    public synchronized void onNotification(NotificationPayload note) {
        state.onLaunchNotification(note);
    }

    /**
     * Permissions grant requested. Pass through to state object.
     */
    public synchronized void onPermissionRequest(String permission) {
        state.onRequestPermissions(permission);
    }

    /**
     * Notifies all listeners of a permission result, then forwards the
     * permissions-done stimulus to the current state.
     */
    public synchronized void onPermissionsResult(String permission, boolean granted) {
        for (Iterator it = new ArrayList(listeners).iterator(); it.hasNext();) {
            Callbacks cb = (Callbacks) it.next();
            cb.onResult(permission, granted);
        }

        state.onPermissionsDone();
    }

    public synchronized void refreshAll() {
        state.onPermissionsDone();
    }

    /**
     * Adds a listener for operation related notifications into the UX SM
     */
    public synchronized void addListener(Callbacks cb) {
        listeners.add(cb);

        if ((state instanceof LaunchState) || (state instanceof VisualChangeState)) {
            cb.onConfirm();
        } else {
            cb.onCancelled();
        }
    }

    /**
     * Removes a listener for operation related notifications from the UX SM
     */
    public synchronized boolean removeListener(Callbacks cb) {
        return listeners.remove(cb);
    }

    /**
     * Checks for work in progress
     */
    public synchronized boolean isInProgress() {
        return (state == LaunchState.getInstance() || 
                state == VisualChangeState.getInstance() || 
                state == PermissionsDoneState.getInstance());
    }

    public synchronized boolean isIdle() {
        return state == AccountSetupState.getInstance();
    }

    public synchronized boolean isAwaitingSync() {
        return state == AccountState.getInstance();
    }

    public synchronized boolean isDisplayReady() {
        return state == PermissionsState.getInstance();
    }

    /* Methods provided as a convenience to the sub-states */
    /**
     * Notifies all registered listeners that a new operation has started
     */
    protected void notifyStarted() {
        /* Notify callbacks that the operation began */
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            Callbacks cb = (Callbacks) it.next();
            cb.onConfirm();
        }
    }

    /**
     * Notifies all registered listeners that a new operation has completed
     */
    protected void notifyStopped() {
        /* Notify callbacks that the operation ended */
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            Callbacks cb = (Callbacks) it.next();
            cb.onCancelled();
        }
    }

    /**
     * Replays the last user experience event, which came while the display was being matched
     */
    protected void unregisterExperienceListener() {
        UserExperienceEndpoint.getInstance().sendCurrentState(experienceListener);
    }

    /**
     * Subscribes the display config listener
     */
    protected void registerDisplayListener() {
        DisplayConfigurationEndpoint.getInstance().subscribe(displayListener);
    }

    /**
     * Replays a display report if the display information is already valid
     */
    protected void resumePendingDisplay() {
        if (displayInfoValid) {
            onDisplayInfoValid();
        }
    }

    /**
     * Gets current state
     */
    protected BaseState getState() {
        return state;
    }

    /**
     * Sets current state
     */
    protected void setState(BaseState newState) {
        DebugLog.debug(TAG, "Setting new state - " + newState);
        state = newState;
    }
}
