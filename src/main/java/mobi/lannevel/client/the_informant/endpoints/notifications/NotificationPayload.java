package mobi.lannevel.client.the_informant.endpoints.notifications;

import mobi.lannevel.remote_notifications.RemoteNotificationData;

/**
 * Names one notification of the virtual device: the package that posted it,
 * its tag and its id (the title, note and subtitle of the agent's
 * notification records), and for a remote notification the URI of its content.
 */
public class NotificationPayload {
    private final String title;
    private final String note;
    private final String subtitle;
    private final String contentUri;

    public NotificationPayload(String title, String note, String subtitle) {
        this(title, note, subtitle, null);
    }

    public NotificationPayload(String title, String note, String subtitle, String contentUri) {
        this.title = title;
        this.note = note;
        this.subtitle = subtitle;
        this.contentUri = contentUri;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContentUri() {
        return contentUri;
    }

    /** Whether the notification is the one this names. */
    public boolean matches(RemoteNotificationData notification) {
        return same(title, notification.getPackageName()) && same(note, notification.getTag())
                && same(subtitle, notification.getNotificationId());
    }

    private static boolean same(String mine, String theirs) {
        return mine == null ? theirs == null : mine.equals(theirs);
    }
}
