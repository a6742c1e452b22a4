package mobi.lannevel.client.the_informant.endpoints.notifications;

import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.Task;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.EntryList;
import mobi.lannevel.proto.ProfileBundle;
import mobi.lannevel.proto.RecordWrapper;

/**
 * A task wrapper for handling Notification events.
 *
 */
@SuppressWarnings("unchecked")
class NotificationTask extends Task {

    /**
     * For the logging service.
     */
    private static final String TAG = NotificationTask.class.getSimpleName();

    /**
     * Posted notification message to be processed in this Task.
     */
    private ProfileBundle postMessage;
    /**
     * Message removing a notification */
    private RecordWrapper removeMessage;

    /**
     * Full list of pending notifications
     */
    private EntryList pendingMessage;

    /**
     * Construct a new Task that processes the given posted notification.
     *
     * @param routable The message to be processed by this task.
     */
    public NotificationTask(final ProfileBundle routable) {
        this.postMessage = routable;
        this.removeMessage = null;
        this.pendingMessage = null;
    }

    /**
     * Remove events
     *
     * @param routable Messages for removing from server.
     */
    public NotificationTask(final RecordWrapper routable) {
        this.removeMessage = routable;
        this.pendingMessage = null;
        this.postMessage = null;
    }

    /**
     * Initial state events
     *
     * @param routable Initial State is received.
     */
    public NotificationTask(final EntryList routable) {
        this.pendingMessage = routable;
        this.postMessage = null;
        this.removeMessage = null;
    }

    /**
     * Process Notification events.
     */
    @Override
    public void execute(final Informant informant) {
        DebugLog.verbose(TAG, "Received notification Posting, Removal, or Pending message.");
        NotificationsEndpoint.getInstance().handleIncoming(postMessage, removeMessage, pendingMessage);
    }

}
