/*
 * Waits on a connection started by PermissionsState, DeviceAdminPromptState or a display
 * reconfiguration. On success it shows the wait for sync, moves to ActiveState and calls
 * resumePendingDisplay. A re-authenticate request opens the account chooser and moves to
 * DeviceAdminPromptState, whose connect comes back here. Cancel and disconnect return to
 * AccountState.
 */
package mobi.lannevel.client.userexperience;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.logging.DebugLog;

public final class ReauthenticateState
    extends BaseState {

  private static final String TAG = ReauthenticateState.class.getSimpleName();

  private static ReauthenticateState instance;

  public static synchronized void initialize() {
    DebugLog.debug(TAG, "initializing");
    if (instance != null) {
      throw new RuntimeException("Attempt to initialize state object multiple times");
    }
    instance = new ReauthenticateState();
  }

  public static ReauthenticateState getInstance() {
    if (instance == null) {
      throw new RuntimeException("State isn't initialized yet");
    }
    return instance;
  }

  @Override
  public void onReauthenticate() {
    DebugLog.debug(TAG, "Re-authenticate stimulus received");
    UiController.getInstance().openAccountChooser();
    UserExperienceStateMachine.getInstance().setState(DeviceAdminPromptState.getInstance());
  }

  @Override
  public void onCancel(DisconnectReason reason) {
    DebugLog.debug(TAG, "Cancel stimulus received");
    UiController.getInstance().showAccountHome(reason);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
    // Cancel stops the in-progress connection with a null argument, rather than calling disconnect
    // as the session states do.
    NetworkState.getInstance().stopConnection(null);
  }

  @Override
  public void onDisconnect(DisconnectReason message) {
    DebugLog.debug(TAG, "Disconnect stimulus received");
    DebugLog.debug(TAG, "Message = " + message);
    UiController.getInstance().showAccountHome(message);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
    // There is no network call; the machine is only told it has stopped.
    UserExperienceStateMachine.getInstance().notifyStopped();
  }

  @Override
  public void onConnectSuccess() {
    UiController.getInstance().onWaitingForSync();
    UserExperienceStateMachine.getInstance().setState(ActiveState.getInstance());
    UserExperienceStateMachine.getInstance().resumePendingDisplay();
    // This handler logs after the transition, unlike the others, which log on entry.
    DebugLog.debug(TAG, "Connect Success stimulus received");
  }

}
