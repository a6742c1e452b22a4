package mobi.lannevel.client.the_informant.endpoints.notifications;

import mobi.lannevel.remote_notifications.RemoteNotificationData;

/**
 * Names a notification of the virtual device: its package (title), tag
 * (note) and id (subtitle), and the content URI (unid) of the remote
 * notification it was posted as, if any.
 */
public class NotificationPayload {
    private final String title;
    private final String note;
    private final String subtitle;
    private final String contentUri;

    public NotificationPayload(final String title, final String note, final String subtitle) {
        this(title, note, subtitle, null);
    }

    public NotificationPayload(final String title, final String note, final String subtitle,
                               final String contentUri) {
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

    /**
     * @return whether the notification names the same package, tag and id.
     */
    public boolean matches(final RemoteNotificationData notification) {
        return same(title, notification.getPackageName()) && same(note, notification.getTag())
                && same(subtitle, notification.getNotificationId());
    }

    private static boolean same(final String a, final String b) {
        return a == null ? b == null : a.equals(b);
    }
}
