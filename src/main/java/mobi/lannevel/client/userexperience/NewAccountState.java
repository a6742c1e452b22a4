/*
 * Handles the step after account creation fails, entered from AccountSetupState or AccountState.
 * Opening an existing account shows the chooser, and opening a new one hands off to the UI; both
 * continue to DeviceAdminState. Cancel shows account home with the reason. Client home goes to the
 * home screen. Both cancel and client home return the machine to AccountState.
 */
package mobi.lannevel.client.userexperience;

import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.logging.DebugLog;

public final class NewAccountState
    extends BaseState {

  private static final String TAG = NewAccountState.class.getSimpleName();

  private static NewAccountState instance;

  public static synchronized void initialize() {
    DebugLog.debug(TAG, "initializing");
    if (instance != null) {
      throw new RuntimeException("Attempt to initialize state object multiple times");
    }
    instance = new NewAccountState();
  }

  public static NewAccountState getInstance() {
    if (instance == null) {
      throw new RuntimeException("State isn't initialized yet");
    }
    return instance;
  }

  @Override
  public void onOpenAccount() {
    DebugLog.debug(TAG, "Open account stimulus received");
    UiController.getInstance().openAccountChooser();
    UserExperienceStateMachine.getInstance().setState(DeviceAdminState.getInstance());
  }

  @Override
  public void onOpenNewAccount() {
    DebugLog.debug(TAG, "Open new account stimulus received");
    UiController.getInstance().onOpenNewAccount();
    // Both open paths lead to DeviceAdminState, so the device-admin step follows either way.
    UserExperienceStateMachine.getInstance().setState(DeviceAdminState.getInstance());
  }

  @Override
  public void onCancel(DisconnectReason reason) {
    DebugLog.debug(TAG, "Cancel stimulus received");
    UiController.getInstance().showAccountHome(reason);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
  }

  @Override
  public void onClientHome() {
    DebugLog.debug(TAG, "Client home stimulus received");
    UiController.getInstance().goHome();
    // Unlike in LaunchState, going home here also resets the machine to AccountState.
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());

  }
}
