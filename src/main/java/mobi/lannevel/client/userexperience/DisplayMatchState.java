/*
 * Waits for the result of matching the display. With no change, the machine moves to ShowingState
 * and the experience listener is unregistered. A reconfiguration restarts the virtual device and
 * goes back to ReauthenticateState. Cancel and disconnect both show account home, return to
 * AccountState and disconnect the network. Permission requests go to the UI with no transition.
 */
package mobi.lannevel.client.userexperience;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.binding.UiController;
import mobi.lannevel.logging.DebugLog;

public final class DisplayMatchState
    extends BaseState {

  private static final String TAG = DisplayMatchState.class.getSimpleName();

  private static DisplayMatchState instance;

  public static synchronized void initialize() {
    DebugLog.debug(TAG, "initializing");
    if (instance != null) {
      throw new RuntimeException("Attempt to initialize state object multiple times");
    }
    instance = new DisplayMatchState();
  }

  public static DisplayMatchState getInstance() {
    if (instance == null) {
      throw new RuntimeException("State isn't initialized yet");
    }
    return instance;
  }

  /**
   * Private, so instances come only from initialize.
   */
  private DisplayMatchState() {
  }

  @Override
  public void onCancel(DisconnectReason reason) {
    DebugLog.debug(TAG, "Cancel stimulus received");
    UiController.getInstance().showAccountHome(reason);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
    // Cancel here drops the link with disconnect, whereas ReauthenticateState's cancel calls
    // stopConnection instead.
    NetworkState.getInstance().disconnect();
  }

  @Override
  public void onDisconnect(DisconnectReason message) {
    DebugLog.debug(TAG, "Disconnect stimulus received");
    // The reason is written to the log and also passed to account home.
    DebugLog.debug(TAG, "Message = " + message);
    UiController.getInstance().showAccountHome(message);
    UserExperienceStateMachine.getInstance().setState(AccountState.getInstance());
    NetworkState.getInstance().disconnect();
  }

  @Override
  public void onDisplayMatchNoChange() {
    DebugLog.verbose(TAG, "Display match no change stimulus received");
    UserExperienceStateMachine.getInstance().setState(ShowingState.getInstance());
    // The listener is unregistered only on this path; the reconfigured path below keeps it
    // registered.
    UserExperienceStateMachine.getInstance().unregisterExperienceListener();
  }

  @Override
  public void onDisplayMatchReconfigured() {
    DebugLog.verbose(TAG, "Display match reconfigured stimulus received");
    UiController.getInstance().onVirtualDeviceRestart();
    UserExperienceStateMachine.getInstance().setState(ReauthenticateState.getInstance());
  }

  @Override
  public void onRequestPermissions(String permission) {
    DebugLog.debug(TAG, "Request permissions stimulus received");
    // There is no setState call, so the machine stays in DisplayMatchState while the permission
    // prompt is shown.
    UiController.getInstance().requestPermission(permission);
  }
}
