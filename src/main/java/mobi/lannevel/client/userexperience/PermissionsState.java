/*
 * Gathers permissions before the first connection. It is entered from connect in the account,
 * connect and device-admin states. It overrides only permissions done: it shows that a connection
 * is in progress, starts the network connection and moves to ReauthenticateState. Cancel and every
 * other stimulus fall to BaseState and are only logged.
 */
package mobi.lannevel.client.userexperience;

import android.os.Bundle;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.logging.DebugLog;

public final class PermissionsState
    extends BaseState {

  private static final String TAG = PermissionsState.class.getSimpleName();

  private static PermissionsState instance;

  public static synchronized void initialize() {
    DebugLog.debug(TAG, "initializing");
    if (instance != null) {
      throw new RuntimeException("Attempt to initialize state object multiple times");
    }
    instance = new PermissionsState();
  }

  public static PermissionsState getInstance() {
    if (instance == null) {
      throw new RuntimeException("State isn't initialized yet");
    }
    return instance;
  }

  @Override
  public void onPermissionsDone() {
    DebugLog.debug(TAG, "Permissions done stimulus received");
    UiController.getInstance().onConnecting();
    // A null Bundle is passed, as in DeviceAdminPromptState.
    NetworkState.getInstance().connect((Bundle) null);
    UserExperienceStateMachine.getInstance().setState(ReauthenticateState.getInstance());
  }
}
