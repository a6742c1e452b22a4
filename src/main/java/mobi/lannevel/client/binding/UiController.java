/*
 * Turns connection and user-experience events into Android activity launches, as a process-wide
 * singleton that initialize() must create once before getInstance() is used. Building it registers
 * a UiExperienceListener with the UserExperienceEndpoint, and that listener refills the static
 * bypassActivities list on every connect. Each visual update is stored in pendingUpdate so that
 * onReopen and onNotificationLaunch can replay it through showVisualUpdate. launchIntent holds
 * intents in pendingIntent until the state machine is in progress, and holds camera intents in
 * pendingPermissionIntent until launchPendingIntent runs. Most launches happen only when
 * CommandController.isOutOfFocus() returns false.
 */
package mobi.lannevel.client.binding;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.accountmgr.ConnectionListener;
import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.central_command.IntentExtras;
import mobi.lannevel.client.control.focus.ActivityLauncher;
import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.client.userexperience.UserExperienceStateMachine;
import mobi.lannevel.client.launcher.FullVMLauncherActivity;
import mobi.lannevel.client.launcher.SeamlessAppsLauncherActivity;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceEndpoint;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceListener;
import mobi.lannevel.client.ui.ChooseAccountActivity;
import mobi.lannevel.client.ui.ConnectingActivity;
import mobi.lannevel.client.ui.EngModeActivity;
import mobi.lannevel.client.ui.SpiceCanvasActivity;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.preferences.PreferenceDefaults;

/**
 * Controller for UI components of the device client. Translates user
 * experience events into concrete UI changes, such as showing the
 * SpiceCanvas.
 */
public final class UiController implements PreferenceDefaults {
    /**
     * Components of the remote side that the canvas logic ignores. UiExperienceListener.onConnect
     * clears the list and refills it from flattened strings through
     * ComponentName.unflattenFromString, so an entry is null when a string did not parse.
     */
    static ArrayList<ComponentName>         bypassActivities = new ArrayList<ComponentName>();
    /**
     * Set once by initialize(). Every intent here is built from it, and it is used for
     * startActivity and sendBroadcast, so it is null until initialize() runs.
     */
    private static Context                  appContext       = null;
    private static UiController             instance         = null;
    final static String                     TAG              = UiController.class.getSimpleName();

    /**
     * Handed to AceAccountManager.connect in openAccountChooser; its callbacks only log.
     */
    private ConnectionListener              connectionListener;
    private UserExperienceListener          experienceListener;

    /**
     * Last visual update, as built by showVisualUpdate and onVisualUpdate. Replays pass enabled,
     * active and component back as activeActivity, decorChanged and top. It is null until the
     * first update, and a replay before then throws.
     */
    ChannelBinding                          pendingUpdate;
    /**
     * Intent that launchIntent stored while the state machine was not in progress. The next
     * non-Portfolio onVisualUpdate launches it, and onConnecting discards it.
     */
    Intent                                  pendingIntent;
    /**
     * Camera intent held by launchIntent while the CAMERA permission is missing; only the latest
     * one is kept.
     */
    Intent                                  pendingPermissionIntent = null;
    /**
     * Set only when onVisualUpdate launches the Portfolio itself. The next showVisualUpdate
     * consumes it, so that call does not launch the Portfolio a second time.
     */
    private boolean                         launchingSeamless       = false;

    /**
     * Sets up the UI controller singleton for use
     *
     */
    public static synchronized void initialize(Context context) {
        DebugLog.debug(TAG, "initializing");

        // Drop out and then crash if we were already initialized
        if (instance != null) {
            // Because the method is synchronized, two racing callers cannot both pass this check.
            // A second call throws and leaves the first instance and context in place.
            throw new RuntimeException("Attempt to initialize UI Controller multiple times");
        }

        // Create the singleton instance and run initialization
        appContext = context;
        instance = new UiController();
    }

    /**
     * Gets an instance of the user experience controller
     */
    public static UiController getInstance() {
        // Any call before initialize() fails fast instead of returning null.
        if (instance == null) {
            throw new RuntimeException("UI Controller isn't initialized yet");
        }

        return instance;
    }

    /**
     * Initializes the user experience controller
     */
    private UiController() {
        DebugLog.debug(TAG, "Constructing");

        // Initialize all of the listeners
        connectionListener = new UiConnectionListener(this);
        // The experience listener is registered right away so that connect events fill
        // bypassActivities. connectionListener is only used later, by openAccountChooser.
        experienceListener = new UiExperienceListener(this);

        // Listen for all of the endpoint events relevant to the UI
        UserExperienceEndpoint.getInstance().addListener(experienceListener);
    }

    /**
     * Asks the account manager to add an account from the current activity.
     */
    public void openAccount() {
        // No options bundle is passed; the account flow runs from whichever activity
        // ActivityLauncher reports as current.
        AceAccountManager.getInstance().addAccount((Bundle) null, ActivityLauncher.getInstance().getCurrentActivity());
    }

    /**
     * Shows the account home screen when out of focus, passing along the
     * user notice if there is one.
     * 
     * @param userNotice
     */
    public void showAccountHome(DisconnectReason userNotice) {
        final ActivityLauncher alma = ActivityLauncher.getInstance();
        DebugLog.debug(TAG, "Account home, user notice = %s", userNotice);

        // Nothing is launched and the notice is dropped when CommandController reports out of
        // focus.
        if (!CommandController.getInstance().isOutOfFocus()) {
            Intent launchIntent;

            // With DCClientApplication initialized, the target is EngModeActivity, otherwise
            // ChooseAccountActivity. In both cases CLEAR_TOP removes activities above an existing
            // instance, and the notice travels as an extra only when it is non-null.
            if (DCClientApplication.isInitialized()) {
                launchIntent = new Intent(appContext, EngModeActivity.class);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (userNotice != null) {
                    launchIntent.putExtra(IntentExtras.EXTRA_USER_NOTICE, userNotice);
                }

                alma.launch(launchIntent);
            } else {
                launchIntent = new Intent(appContext, ChooseAccountActivity.class);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (userNotice != null) {
                    launchIntent.putExtra(IntentExtras.EXTRA_USER_NOTICE, userNotice);
                }

                alma.launch(launchIntent);
            }
        }
    }

    public void openAccountChooser() {
        DebugLog.debug(TAG, "Open account");

        // Kick off a connection attempt
        AceAccountManager.getInstance().connect(connectionListener, ActivityLauncher.getInstance().getCurrentActivity());
    }

    public void onOpenNewAccount() {
        DebugLog.debug(TAG, "Open new account");
    }

    /**
     * Re-opens the app: shows the Portfolio in SeamlessApps mode, otherwise
     * replays the last visual update.
     */
    public void onReopen() {
        DebugLog.debug(TAG, "App re-open");

        // In Portfolio mode the launcher is brought to front, and pendingUpdate is neither read
        // nor required.
        if (AceAccountManager.getInstance().isPublishedAppsMode()) {
            DebugLog.debug(TAG, "SeamlessApps mode - launching the Portfolio");
            final Intent intent = new Intent(appContext, SeamlessAppsLauncherActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ActivityLauncher.getInstance().launch(intent);
        } else {
            if (pendingUpdate == null) {
                throw new RuntimeException("Re-opened app but we have no visual update on record");
            }

            // When the recorded top component is a bypass activity, the endpoint is told the
            // client is not visible and no canvas is shown. A null component skips the list check.
            if (pendingUpdate.component != null && bypassActivities.contains(pendingUpdate.component)) {
                DebugLog.debug(TAG, "Re-opening to bypass activity %s.", pendingUpdate.component.toString());
                UserExperienceEndpoint.getEndpoint().sendVisibility(false);
            } else {
                showVisualUpdate(pendingUpdate.enabled, pendingUpdate.active, pendingUpdate.component);
            }
        }
    }

    public void onConnecting() {
        DebugLog.debug(TAG, "Connecting");
        // Clearing here means an intent held before this connection attempt is never launched by a
        // later onVisualUpdate.
        pendingIntent = null;
        if (!CommandController.getInstance().isOutOfFocus()) {
            final Intent intent = new Intent(appContext, ConnectingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ActivityLauncher.getInstance().launch(intent);
        }
    }

    public void showDeviceAdminDialog() {
        DebugLog.debug(TAG, "Starting Connecting Activity to handle Device Admin dialog");
        final Intent intent = new Intent(appContext, ConnectingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Unlike onConnecting, this launches whatever the focus state, and it adds a boolean extra
        // under this key.
        intent.putExtra("Activate Device Admin", true);
        ActivityLauncher.getInstance().launch(intent);
    }

    /**
     * Virtual device is restarting
     */
    public void onVirtualDeviceRestart() {
        DebugLog.debug(TAG, "Virtual Device Restarting");
        final Intent intent = new Intent(appContext, ConnectingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Uses the same type key as the broadcast in onLaunchFailure, which sends 1 where this
        // sends 0.
        intent.putExtra("mobi.lannevel.client.central_command.uievent.type", 0);
        ActivityLauncher.getInstance().launch(intent);
    }

    public void onWaitingForSync() {
        DebugLog.debug(TAG, "Waiting for sync");
    }

    /**
     * Handles a visual update from the virtual device.
     */
    public void onVisualUpdate(boolean activeActivity, boolean decorChanged, ComponentName top) {
        // ShowingState calls this with home visibility as activeActivity and the surprise flag as
        // decorChanged, after switching the machine to LaunchState.
        DebugLog.debug(TAG, "Show *first* virtual display");

        // In Portfolio mode, remember the Home state change info, then start up
        // the launcher
        if (AceAccountManager.getInstance().isPublishedAppsMode() && !decorChanged) {
            pendingUpdate = new ChannelBinding(this, activeActivity, decorChanged, top);
            if (!CommandController.getInstance().isOutOfFocus()) {
                UserExperienceEndpoint.getEndpoint().sendVisibility(true);
                DebugLog.debug(TAG, "SeamlessApps mode - launching the Portfolio");
                final Intent intent = new Intent(appContext, SeamlessAppsLauncherActivity.class);
                // For example, onVisualUpdate(true, false, X) in Portfolio mode sets this flag. A
                // later onNotificationLaunch then replays showVisualUpdate(true, false, X), which
                // consumes the flag and returns without a second Portfolio launch.
                launchingSeamless = true;
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                ActivityLauncher.getInstance().launch(intent);
            }
        }

        // Otherwise show the update
        else {
            // If we've delayed launching a bypass Activity, do that first
            if (pendingIntent != null) {
                launchIntent(pendingIntent);
                pendingIntent = null;
            }
            showVisualUpdate(activeActivity, decorChanged, top);
        }
    }

    /**
     * Records the visual update and shows the matching activity when out of
     * focus.
     */
    public void showVisualUpdate(boolean activeActivity, boolean decorChanged, ComponentName top) {
        final ActivityLauncher alma = ActivityLauncher.getInstance();
        final AceAccountManager amm = AceAccountManager.getInstance();

        // Recorded before the focus check, so a replay works even after an update that launched
        // nothing.
        pendingUpdate = new ChannelBinding(this, activeActivity, decorChanged, top);

        // Consume the flag set when onVisualUpdate() just launched the Portfolio
        boolean justLaunchedSeamless = false;
        // The flag is consumed on every call, whichever branch follows.
        if (launchingSeamless) {
            launchingSeamless = false;
            justLaunchedSeamless = true;
        }

        if (!CommandController.getInstance().isOutOfFocus()) {
            // A decoration change takes precedence over home visibility. (true, true, X) shows
            // SpiceCanvas unless it is already the top activity.
            if (decorChanged) {
                DebugLog.debug(TAG, "Surprise!");
                if (alma.getTopActivity() instanceof SpiceCanvasActivity) {
                    DebugLog.debug(TAG, "SpiceCanvas already showing. No update required.");
                } else {
                    final Intent intent = new Intent(appContext, SpiceCanvasActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtras(amm.getConnectionBundle());
                    alma.launch(intent);
                }
            } else {
                if (activeActivity) {
                    // Portfolio mode returns here and never reaches the bypass or SpiceCanvas
                    // checks below.
                    if (amm.isPublishedAppsMode()) {
                        // Skip the Portfolio if it was just launched
                        if (!justLaunchedSeamless) {
                            final Intent intent = new Intent(appContext, SeamlessAppsLauncherActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            alma.launch(intent);

                            // After a launch from a seamless shortcut, send
                            // the user back to the device's home screen
                            if (CommandController.getInstance().wasLaunchedFromShortcut()) {
                                DebugLog.debug(TAG, "Got Home update from a Seamless shortcut launch.  Bye!.");
                                Intent fakeHome = new Intent(Intent.ACTION_MAIN);
                                fakeHome.addCategory(Intent.CATEGORY_HOME);
                                fakeHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                appContext.startActivity(fakeHome);
                            }
                        }
                        return;
                    } else {
                        // The "launcher-enable" user preference defaults to true. When it is true,
                        // the FullVM launcher is shown and the method returns; when false, control
                        // falls through to SpiceCanvas.
                        final boolean enableLauncher = amm.getUserPreferences().getBoolean("launcher-enable", true);
                        DebugLog.debug(TAG, "Home transition. enableLauncher = " + enableLauncher);

                        if (enableLauncher) {
                            if (alma.getTopActivity() instanceof FullVMLauncherActivity) {
                                DebugLog.debug(TAG, "FullVM Launcher already showing. No update required.");
                            } else {
                                final Intent intent = new Intent(appContext, FullVMLauncherActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtras(amm.getConnectionBundle());
                                alma.launch(intent);
                            }
                            return;
                        } else {
                            DebugLog.debug(TAG, "Going to virtual device's Home.");
                            // Just fall through to launch SpiceCanvas
                        }
                    }
                }

                // A bypass component as top launches nothing. A null top skips the list check and
                // goes on to SpiceCanvas.
                if (top != null && bypassActivities.contains(top)) {
                    DebugLog.debug(TAG, "Bypass activity %s showing. Ignoring it here in the UIController",
                            top.toString());
                } else {
                    // Skipping the launch when SpiceCanvas is already on top avoids relaunching it
                    // for every update.
                    if (alma.getTopActivity() instanceof SpiceCanvasActivity) {
                        DebugLog.debug(TAG, "SpiceCanvas already showing. No update required.");
                    } else {
                        final Intent intent = new Intent(appContext, SpiceCanvasActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtras(amm.getConnectionBundle());
                        alma.launch(intent);
                    }
                }
            }
        }
    }

    public void onLaunching(String componentName) {
        DebugLog.debug(TAG, "Launching activity - %s", componentName);
    }

    public void onLaunchComplete() {
        DebugLog.debug(TAG, "Launching activity complete");
    }

    /**
     * Broadcasts a launch failure UI event with the failure message.
     */
    public void onLaunchFailure(ComponentName componentName, String message) {
        DebugLog.debug(TAG, "Launch Failure");

        // The broadcast carries type 1 and the message; componentName is only accepted, not sent.
        Intent intent = new Intent("mobi.lannevel.client.central_command.uievent");

        intent.putExtra("mobi.lannevel.client.central_command.uievent.type", 1);
        intent.putExtra("mobi.lannevel.client.central_command.uievent.message", message);

        appContext.sendBroadcast(intent);
    }

    /**
     * Replays the last visual update for a notification launch.
     */
    public void onNotificationLaunch() {
        DebugLog.debug(TAG, "Notification launching");

        // Unlike onReopen, this replay ignores Portfolio mode and the bypass list and always goes
        // through showVisualUpdate.
        if (pendingUpdate == null) {
            throw new RuntimeException("Re-opened app but we have no visual update on record");
        }

        showVisualUpdate(pendingUpdate.enabled, pendingUpdate.active, pendingUpdate.component);
    }

    /**
     * Launches an intent on the client device. While the client isn't ready
     * the intent is kept as pending; a camera launch without the camera
     * permission is held until the permission is requested.
     */
    public void launchIntent(Intent intent) {
        // In progress means LaunchState, VisualChangeState or PermissionsDoneState. Otherwise the
        // intent replaces any earlier pending one. The camera check below needs an explicit
        // component on the intent.
        if (!UserExperienceStateMachine.getInstance().isInProgress()) {
            DebugLog.debug(TAG, "Trying to launch bypass activity before the client is ready.");
            pendingIntent = intent;
        } else if (intent.getComponent().getClassName().equals("mobi.lannevel.client.camera.Camera")
                && ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Camera intents are matched by class name. The state machine forwards the request,
            // and ActiveState and ShowingState pass it on to requestPermission; the intent waits
            // for launchPendingIntent.
            pendingPermissionIntent = intent;
            UserExperienceStateMachine.getInstance().onPermissionRequest(Manifest.permission.CAMERA);
        } else {
            ActivityLauncher.getInstance().launch(intent);
        }
    }

    /**
     * Sends the user to the device's home screen.
     */
    public void goHome() {
        // Same home intent as the shortcut path in showVisualUpdate. NEW_TASK is needed because
        // the activity is started from the application context rather than from an activity.
        Intent fakeHome = new Intent(Intent.ACTION_MAIN);
        fakeHome.addCategory(Intent.CATEGORY_HOME);
        fakeHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appContext.startActivity(fakeHome);
    }

    /**
     * Requests that the client surface request a runtime permission.
     *
     */
    public void requestPermission(String targetPermission) {
        // Reached from ActiveState and ShowingState through their onRequestPermissions handlers.
        ActivityLauncher.getInstance().requestPermission(targetPermission);
    }

    /**
     * Launches the intent held while waiting for a permission, if any.
     */
    public void launchPendingIntent() {
        if (pendingPermissionIntent != null) {
            // Launching and then clearing means each held intent is launched at most once.
            ActivityLauncher.getInstance().launch(pendingPermissionIntent);
            pendingPermissionIntent = null;
        }
    }

    /**
     * Requests all permissions through the activity launcher.
     */
    public void onGetAllPermissions() {
        DebugLog.debug(TAG, "getAllPermissions");
        ActivityLauncher.getInstance().requestAllPermissions();
    }
}
