package mobi.lannevel.client.the_informant.endpoints.ime_bypass;

import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.Task;
import mobi.lannevel.proto.MessageEnvelope;

/**
 * A task wrapper for handling IME events.
 *
 */
public class ImeEventTask extends Task {
  /** Inner proto MessageEnvelope to be processed in this Task. */
  private MessageEnvelope evt;

  /**
   * Private constructor. Tasks should only be created explicitly with a
   * MessageEnvelope.
   */
  private ImeEventTask() {
  }

  /**
   * Construct a new Task that processes the given Event Envelope.
   *
   * @param env The MessageEnvelope to be processed by this task.
   */
  ImeEventTask(final MessageEnvelope env) {
    this.evt = env;
  }

  /**
   * Execute the event processing portion of this Task.
   *
   * @param informant The invocation of this task by the informant
   */
  @Override
  public void execute(Informant informant) {
    IMEBypassEndpoint.getInstance().handleImeEvent(evt);
  }
}
