package mobi.lannevel.client.the_informant.endpoints.keyboard_hint;

import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.Task;
import mobi.lannevel.proto.ToggleRequest;

/**
 * A task wrapper for handling keyboard hint events.
 *
 */
public class KeyboardHintTask extends Task {
  /** Inner proto ToggleRequest to be processed in this Task. */
  private ToggleRequest message;

  /**
   * Private constructor. Tasks should only be created explicitly with a
   * ToggleRequest.
   */
  private KeyboardHintTask() {
  }

  /**
   * Construct a new Task that processes the given keyboard hint.
   *
   * @param msg The ToggleRequest to be processed by this task.
   */
  KeyboardHintTask(final ToggleRequest msg) {
    this.message = msg;
  }

  /**
   * Execute the event processing portion of this Task.
   *
   * @param informant The invocation of this task by the informant
   */
  @Override
  public void execute(Informant informant) {
      KeyboardHintEndpoint.getInstance().setKeyboardHintVisible(message.getEnabled());
  }
}
