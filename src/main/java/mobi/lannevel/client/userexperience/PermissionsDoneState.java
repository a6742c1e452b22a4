/*
 * Waits on a permission prompt raised during a session; it is entered from LaunchState or
 * VisualChangeState. When permissions are done, it launches the pending intent through
 * UiController and returns to LaunchState. Cancel and disconnect both go to AccountState and call
 * notifyStopped. Within this class, only cancel also disconnects the network.
 */
package mobi.lannevel.client.userexperience;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.logging.DebugLog;

public final class PermissionsDoneState
    extends BaseState {

  private static final String TAG = PermissionsDoneState.class.getSimpleName();

  private static PermissionsDoneState instance;

  public static synchronized void initialize() {
    DebugLog.debug(TAG, "initializing");
    if (instance != null) {
      throw new RuntimeException("Attempt to initialize state object multiple times");
    }
    instance = new PermissionsDoneState();
  }

  public static PermissionsDoneState getInstance() {
    if (instance == null) {
      throw new RuntimeException("State isn't initialized yet");
    }
    return instance;
  }

  /**
   * Private, so instances come only from initialize.
   */
  private PermissionsDoneState() {
  }

  @Override
  public void onDisconnect(DisconnectReason message) {
    DebugLog.debug(TAG, "Disconnect stimulus received");
    UiController.getInstance().showAccountHome(message);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
    // No network disconnect happens here, matching LaunchState's disconnect handling.
    UserExperienceStateMachine.getInstance().notifyStopped();
  }

  @Override
  public void onCancel(DisconnectReason reason) {
    DebugLog.debug(TAG, "Cancel stimulus received");
    UiController.getInstance().showAccountHome(reason);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
    NetworkState.getInstance().disconnect();
    UserExperienceStateMachine.getInstance().notifyStopped();
  }

  @Override
  public void onPermissionsDone() {
    DebugLog.debug(TAG, "Permissions done stimulus received");
    // The pending intent is launched before the machine switches back to LaunchState.
    UiController.getInstance().launchPendingIntent();
    UserExperienceStateMachine.getInstance().setState(LaunchState.getInstance());
  }
}
