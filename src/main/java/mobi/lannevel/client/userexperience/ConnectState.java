/*
 * Holds the machine after the device-admin dialog has been shown. A connect stimulus moves to
 * PermissionsState and asks the UI to gather all permissions. Cancel returns to AccountState and
 * shows account home with the given reason. Every other stimulus falls to BaseState and is only
 * logged.
 */
package mobi.lannevel.client.userexperience;

import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.logging.DebugLog;

public final class ConnectState
    extends BaseState {

  private static final String TAG = ConnectState.class.getSimpleName();

  private static ConnectState instance;

  /**
   * Throws on a second call; getInstance throws until this has run.
   */
  public static synchronized void initialize() {
    DebugLog.debug(TAG, "initializing");
    if (instance != null) {
      throw new RuntimeException("Attempt to initialize state object multiple times");
    }
    instance = new ConnectState();
  }

  public static ConnectState getInstance() {
    if (instance == null) {
      throw new RuntimeException("State isn't initialized yet");
    }
    return instance;
  }

  @Override
  public void onConnect() {
    DebugLog.debug(TAG, "Connect stimulus received");
    UserExperienceStateMachine.getInstance().setState(PermissionsState.getInstance());
    UiController.getInstance().onGetAllPermissions();
  }

  @Override
  public void onCancel(DisconnectReason reason) {
    DebugLog.debug(TAG, "Cancel stimulus received");
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
    UiController.getInstance().showAccountHome(reason);
  }
}
