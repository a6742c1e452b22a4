/*
 * Defines one handler for every stimulus the user-experience state machine can deliver, and is the
 * superclass of all the states. Each default writes a debug line naming the stimulus and the
 * machine's current state, and performs no transition. A subclass overrides only the stimuli that
 * are valid in its state, so a stimulus that arrives in the wrong state changes nothing but the
 * log. A new stimulus needs a default here and an override in each state where it should act.
 */
package mobi.lannevel.client.userexperience;

import android.content.ComponentName;

import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationPayload;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto2.LaunchTarget;

/**
 * Default stimulus handlers; each only logs that the stimulus is invalid in the current state.
 */
public class BaseState {

  /**
   * The tag is fixed to BaseState, so the invalid-stimulus lines appear under this tag rather than
   * under the subclass that inherited the handler.
   */
  private static final String TAG = BaseState.class.getSimpleName();

  public void onOpenAccount() {
    // The machine is looked up when the log line is built, so the state in the message is
    // whichever one is current at that moment, converted to a string by concatenation.
    DebugLog.debug(TAG, "Invalid open account stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onOpenNewAccount() {
    DebugLog.debug(TAG, "Invalid open new account stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onAppReopen() {
    DebugLog.debug(TAG, "Invalid app re-open stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onChooseAccount() {
    DebugLog.debug(TAG, "Invalid choose account stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onCreateAccountFailure() {
    DebugLog.debug(TAG, "Invalid create account stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  /**
   * The reason is ignored here; overriding states pass it on to showAccountHome.
   */
  public void onCancel(DisconnectReason reason) {
    DebugLog.debug(TAG, "Invalid cancel stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onConnect() {
    DebugLog.debug(TAG, "Invalid connect stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onActivateDeviceAdmin() {
    DebugLog.debug(TAG, "Invalid connect stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onConnectSuccess() {
    DebugLog.debug(TAG, "Invalid connect success stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onReauthenticate() {
    DebugLog.debug(TAG, "Invalid re-authenticate stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onDisplayReport() {
    DebugLog.debug(TAG, "Invalid display report stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onDisplayMatchNoChange() {
    DebugLog.debug(TAG, "Invalid display match no change stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onDisplayMatchReconfigured() {
    DebugLog.debug(TAG, "Invalid display match reconfigured stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  /**
   * The component and flags are unused by default; only the launch-related states read them.
   */
  public void onVisualChange(ComponentName component, boolean focused, boolean excluded) {
    DebugLog.debug(TAG, "Invalid visual change stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onLaunchFailure(ComponentName component, String message) {
    DebugLog.debug(TAG, "Invalid launch failure stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  /**
   * The reason is dropped here; overriding states forward it to account home.
   */
  public void onDisconnect(DisconnectReason message) {
    DebugLog.debug(TAG, "Invalid disconnect stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  /**
   * The target and package are ignored unless a state sends the launch to the remote endpoint.
   */
  public void onLaunch(LaunchTarget target, String packageName) {
    DebugLog.debug(TAG, "Invalid launch stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onClientHome() {
    DebugLog.debug(TAG, "Invalid client home stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  /**
   * The payload is unused here; the launch states acknowledge it under the selected account.
   */
  public void onLaunchNotification(NotificationPayload notification) {
    DebugLog.debug(TAG, "Invalid launch notification stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  /**
   * The permission string is unused unless a state forwards it to UiController.requestPermission.
   */
  public void onRequestPermissions(String permission) {
    DebugLog.debug(TAG, "Invalid request permissions stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

  public void onPermissionsDone() {
    DebugLog.debug(TAG, "Invalid permissions done stimulus from "
        + UserExperienceStateMachine.getInstance().getState());
  }

}
