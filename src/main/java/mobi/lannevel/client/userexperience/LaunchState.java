/*
 * Runs an active session in which remote apps are launched. A launch sends the request to the
 * remote endpoint and moves to VisualChangeState; the next visual change or launch failure there
 * brings the machine back here. Permission requests go to PermissionsDoneState. A display
 * reconfiguration re-enters ReauthenticateState. Cancel and disconnect end in AccountState with
 * notifyStopped called.
 */
package mobi.lannevel.client.userexperience;

import android.content.ComponentName;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationPayload;
import mobi.lannevel.client.the_informant.endpoints.user_experience.UserExperienceEndpoint;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto2.LaunchTarget;
import mobi.lannevel.remote_notifications.RemoteNotificationsManager;

public final class LaunchState
    extends BaseState {

  private static final String TAG = LaunchState.class.getSimpleName();

  private static LaunchState instance;

  public static synchronized void initialize() {
    DebugLog.debug(TAG, "initializing");
    if (instance != null) {
      throw new RuntimeException("Attempt to initialize state object multiple times");
    }
    instance = new LaunchState();
  }

  public static LaunchState getInstance() {
    if (instance == null) {
      throw new RuntimeException("State isn't initialized yet");
    }
    return instance;
  }

  /**
   * Private, so instances come only from initialize.
   */
  private LaunchState() {
  }

  @Override
  public void onDisconnect(DisconnectReason message) {
    DebugLog.debug(TAG, "Disconnect stimulus received");
    UiController.getInstance().showAccountHome(message);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
    // Unlike onCancel, this makes no NetworkState.disconnect call before notifyStopped.
    UserExperienceStateMachine.getInstance().notifyStopped();
  }

  @Override
  public void onCancel(DisconnectReason reason) {
    DebugLog.debug(TAG, "Cancel stimulus received");
    UiController.getInstance().showAccountHome(reason);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
    // Account home is shown and the state reset first; only then is the link dropped and
    // notifyStopped called.
    NetworkState.getInstance().disconnect();
    UserExperienceStateMachine.getInstance().notifyStopped();
  }

  @Override
  public void onVisualChange(ComponentName component, boolean focused, boolean excluded) {
    DebugLog.debug(TAG, "Visual Change stimulus received");
    UiController.getInstance().showVisualUpdate(focused, excluded, component);
    // Sets the state to this same instance, so a visual change leaves the machine in LaunchState.
    UserExperienceStateMachine.getInstance().setState(getInstance());
  }

  @Override
  public void onLaunch(LaunchTarget target, String packageName) {
    DebugLog.debug(TAG, "Launch stimulus received");
    // The request goes to the remote side first. The UI then shows the package being launched, and
    // VisualChangeState waits for the resulting visual change or launch failure.
    UserExperienceEndpoint.getEndpoint().sendLaunchActivity(target, packageName);
    UiController.getInstance().onLaunching(packageName);

    UserExperienceStateMachine.getInstance().setState(VisualChangeState.getInstance());
  }

  @Override
  public void onLaunchFailure(ComponentName component, String message) {
    DebugLog.debug(TAG, "Launch Failure stimulus received");
    UiController.getInstance().onLaunchFailure(component, message);
    // Stays in LaunchState, as it does for a visual change.
    UserExperienceStateMachine.getInstance().setState(getInstance());
  }

  @Override
  public void onAppReopen() {
    DebugLog.debug(TAG, "App re-open stimulus received");
    UiController.getInstance().onReopen();
    // Reconnects with no state change, so the session continues in LaunchState.
    NetworkState.getInstance().reconnect();
  }

  @Override
  public void onLaunchNotification(NotificationPayload notification) {
    DebugLog.debug(TAG, "Launch notification stimulus received");
    // The notification is acknowledged under the currently selected account name before the UI is
    // told to launch it.
    RemoteNotificationsManager.getInstance().acknowledgeNotification(
        AceAccountManager.getInstance().getSelectedAccountName(), notification);
    UiController.getInstance().onNotificationLaunch();
  }

  @Override
  public void onDisplayMatchReconfigured() {
    DebugLog.verbose(TAG, "Display match reconfigured stimulus received");
    UiController.getInstance().onVirtualDeviceRestart();
    // Takes the same transition as DisplayMatchState does: the session goes back through
    // ReauthenticateState.
    UserExperienceStateMachine.getInstance().setState(ReauthenticateState.getInstance());
  }

  @Override
  public void onClientHome() {
    DebugLog.debug(TAG, "Client home stimulus received");
    // There is no transition; only the UI goes home.
    UiController.getInstance().goHome();
  }

  @Override
  public void onRequestPermissions(String permission) {
    DebugLog.debug(TAG, "Request permissions stimulus received");
    UiController.getInstance().requestPermission(permission);
    // Once permissions are done, PermissionsDoneState launches the pending intent and returns to
    // LaunchState.
    UserExperienceStateMachine.getInstance().setState(PermissionsDoneState.getInstance());
  }

}
