/*
 * Handles the device-admin step reached from ReauthenticateState once the account chooser opens.
 * Unlike DeviceAdminState, connect here starts the network connection directly and returns to
 * ReauthenticateState instead of going through permissions. Activating device admin moves to
 * ConnectState and shows the dialog. Cancel goes back to AccountState.
 */
package mobi.lannevel.client.userexperience;

import android.os.Bundle;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.logging.DebugLog;

public final class DeviceAdminPromptState
    extends BaseState {

  private static final String TAG = DeviceAdminPromptState.class.getSimpleName();

  private static DeviceAdminPromptState instance;

  public static synchronized void initialize() {
    DebugLog.debug(TAG, "initializing");
    if (instance != null) {
      throw new RuntimeException("Attempt to initialize state object multiple times");
    }
    instance = new DeviceAdminPromptState();
  }

  public static DeviceAdminPromptState getInstance() {
    if (instance == null) {
      throw new RuntimeException("State isn't initialized yet");
    }
    return instance;
  }

  @Override
  public void onConnect() {
    DebugLog.debug(TAG, "Connect stimulus received");
    UiController.getInstance().onConnecting();
    // A null Bundle is passed. ReauthenticateState then receives the outcome: connect success,
    // disconnect, cancel or another re-authenticate.
    NetworkState.getInstance().connect((Bundle) null);
    UserExperienceStateMachine.getInstance().setState(ReauthenticateState.getInstance());
  }

  @Override
  public void onActivateDeviceAdmin() {
    DebugLog.debug(TAG, "Activate Device Admin stimulus received");
    UserExperienceStateMachine.getInstance().setState(ConnectState.getInstance());
    UiController.getInstance().showDeviceAdminDialog();
  }

  @Override
  public void onCancel(DisconnectReason reason) {
    DebugLog.debug(TAG, "Cancel stimulus received");
    UiController.getInstance().showAccountHome(reason);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
  }
}
