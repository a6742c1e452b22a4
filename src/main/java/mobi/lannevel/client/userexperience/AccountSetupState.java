/*
 * Drives the account-setup step of the user-experience state machine. Each handler updates the
 * screen through UiController and then gives the machine a new state. Choosing an account leads to
 * AccountState, opening one to DeviceAdminState, a create-account failure to NewAccountState, and
 * connect to PermissionsState. Stimuli not overridden here fall through to BaseState.
 */
package mobi.lannevel.client.userexperience;

import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.logging.DebugLog;

public final class AccountSetupState
    extends BaseState {

  private static final String TAG = AccountSetupState.class.getSimpleName();

  private static AccountSetupState instance;

  /**
   * Must run once before getInstance is used; a second call throws, so only one instance ever
   * exists.
   */
  public static synchronized void initialize() {
    DebugLog.debug(TAG, "initializing");
    if (instance != null) {
      throw new RuntimeException("Attempt to initialize state object multiple times");
    }
    instance = new AccountSetupState();
  }

  public static AccountSetupState getInstance() {
    if (instance == null) {
      throw new RuntimeException("State isn't initialized yet");
    }
    return instance;
  }

  @Override
  public void onChooseAccount() {
    DebugLog.debug(TAG, "Choose account stimulus received");
    UiController.getInstance().showAccountHome((DisconnectReason)null);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());

  }

  @Override
  public void onOpenAccount() {
    DebugLog.debug(TAG, "Open account stimulus received");
    UiController.getInstance().openAccountChooser();
    UserExperienceStateMachine.getInstance().setState(DeviceAdminState.getInstance());
  }

  @Override
  public void onCreateAccountFailure() {
    DebugLog.debug(TAG, "Create account stimulus received");
    UiController.getInstance().openAccount();
    UserExperienceStateMachine.getInstance().setState(NewAccountState.getInstance());
  }

  @Override
  public void onConnect() {
    DebugLog.debug(TAG, "Connect stimulus received");
    // The state is switched before the permission request is made; the other handlers here update
    // the UI first.
    UserExperienceStateMachine.getInstance().setState(PermissionsState.getInstance());
    UiController.getInstance().onGetAllPermissions();
  }
}
