/*
 * Keeps the process-wide list of RemoteNotificationData and the listeners told when it changes.
 * getInstance builds the singleton lazily under instanceLock, and list and listener changes happen
 * under listLock. Entries are located through NotificationPayload.matches: addOrUpdate replaces a
 * match or appends, and remove drops one. Dismissal only flags an entry, reports it to
 * NotificationsEndpoint and notifies listeners, and getVisibleNotifications leaves flagged entries
 * out. After destroy the list field is null, and the methods that check it log and skip their
 * work.
 */
package mobi.lannevel.remote_notifications;

import java.util.ArrayList;
import java.util.Iterator;

import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationPayload;
import mobi.lannevel.client.the_informant.endpoints.notifications.NotificationsEndpoint;
import mobi.lannevel.logging.DebugLog;

public class NotificationRegistry {
    private static final String TAG = NotificationRegistry.class.getSimpleName();
    /**
     * Static, so it is shared by every registry instance; it guards both the notification list and
     * the listener list.
     */
    private static final Object listLock = new Object();
    private static NotificationRegistry instance = null;
    private static final Object instanceLock = new Object();

    /**
     * Dismissed entries stay in this list; it is null once destroyList has run.
     */
    protected ArrayList notifications;
    protected ArrayList listeners;

    protected NotificationRegistry() {
        notifications = new ArrayList();
        listeners = new ArrayList();
    }

    public static NotificationRegistry getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new NotificationRegistry();
            }
            return instance;
        }
    }

    /**
     * Empties the list but keeps the instance and its listeners, and tells no listener.
     */
    public static void clearNotifications() {
        synchronized (instanceLock) {
            if (instance != null)
                instance.clearList();
        }
    }

    /**
     * Callers still holding the old instance then get warnings and no-ops from the list methods.
     * The next getInstance starts a new registry with no listeners.
     */
    public static void destroy() {
        synchronized (instanceLock) {
            if (instance != null)
                instance.destroyList();
            instance = null;
        }
    }

    /**
     * Flags the entry rather than removing it, so indexOf still finds it and only
     * getVisibleNotifications hides it.
     */
    public void dismiss(RemoteNotificationData notification) {
        if (notification != null) {
            notification.setDismissed(true);
            NotificationPayload npl = new NotificationPayload(notification.getPackageName(), notification.getTag(), notification.getNotificationId());
            NotificationsEndpoint.getInstance().onDismissed(npl);
            notifyListeners();
        }
    }

    /**
     * list holds positions into visibleNotifications, such as an array from
     * getVisibleNotifications, and positions at or past its length are skipped. Listeners are told
     * once after the loop, even if nothing matched.
     */
    public void dismissAll(RemoteNotificationData[] visibleNotifications, int[] list) {
        if ((visibleNotifications != null) && (list != null)) {
            for (int i : list) {
                if (i < visibleNotifications.length) {
                    RemoteNotificationData notification = visibleNotifications[i];
                    notification.setDismissed(true);
                    NotificationPayload npl = new NotificationPayload(notification.getPackageName(), notification.getTag(), notification.getNotificationId());
                    NotificationsEndpoint.getInstance().onDismissed(npl);
                }

            }
            notifyListeners();
        }
    }

    /**
     * Only reports the click; the entry and the listeners are untouched.
     */
    public void click(RemoteNotificationData notification) {
        if (notification != null) {
            NotificationPayload npl = new NotificationPayload(notification.getPackageName(), notification.getTag(), notification.getNotificationId());
            NotificationsEndpoint.getInstance().onContentClicked(npl);
        }
    }

    public boolean isNotOngoing(RemoteNotificationData notification) {
        if (notification != null) {
            return !notification.getIsOngoing();
        }
        return false;
    }

    public boolean isClearable(RemoteNotificationData notification) {
        if (notification != null) {
            return notification.getIsClearable();
        }
        return false;
    }

    public void addOrUpdate(RemoteNotificationData notification) {
        // The key is a payload of package name, tag and id, compared by
        // NotificationPayload.matches. indexOf takes listLock itself, so this lookup runs before
        // the lock below is held.
        int idx = indexOf(new NotificationPayload(notification.getPackageName(), notification.getTag(), notification.getNotificationId()));
        synchronized (listLock) {
            if (notifications == null) {
                DebugLog.warn(TAG, "Attempting to add a notification when the notifications list has been destroyed - notification not added.");
                return;
            }
            // A match is replaced at its position; otherwise the entry is appended. Listeners are
            // notified in both cases.
            if (idx == -1) {
                notifications.add(notification);
            } else {
                notifications.set(idx, notification);
            }
        }
        notifyListeners();
    }

    public void remove(NotificationPayload npl) {
        boolean found;
        synchronized (listLock) {
            found = false;
            if (notifications == null) {
                DebugLog.warn(TAG, "Attempting to remove a notification when the notifications list has been destroyed.");
                return;
            }
            // Only the first match is removed, and listeners are told only when one was found.
            for (int i = 0; i < notifications.size(); i++) {
                if (npl.matches((RemoteNotificationData)notifications.get(i))) {
                    notifications.remove(i);
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            notifyListeners();
        }
    }

    /**
     * Returns the position of the first match in list order, dismissed entries included. It
     * returns -1 when none matches or the list is destroyed.
     */
    public int indexOf(NotificationPayload npl) {
        int i;

        synchronized (listLock) {
            if (notifications == null) {
                DebugLog.warn(TAG, "Attempting to find a notification when the notifications list has been destroyed.");
                return -1;
            }
            for (i=0; i < notifications.size(); i++) {
                if (npl.matches((RemoteNotificationData)notifications.get(i))) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Builds a new array of undismissed entries in list order. One pass counts them to size the
     * array and the second fills it, so [A, B dismissed, C] gives size 2 and [A, C]. A destroyed
     * list gives an empty array.
     */
    public RemoteNotificationData[] getVisibleNotifications() {
        RemoteNotificationData notification;
        RemoteNotificationData[] notifications;
        int size;
        int count;
        synchronized (listLock) {
            if (this.notifications == null) {
                DebugLog.debug(TAG, "Attempting to copy the visible notification list when the notifications list has been destroyed.");
                notifications = new RemoteNotificationData[0];
            } else {
                int notificationsSize = this.notifications.size();
                size = 0;
                for (int i=0; i<notificationsSize; i++) {
                    size = !((RemoteNotificationData) this.notifications.get(i)).isDismissed() ? size+1 : size;
                }

                RemoteNotificationData[] result = new RemoteNotificationData[size];
                count = 0;
                for (int i=0; i<notificationsSize; i++) {
                    notification = (RemoteNotificationData) this.notifications.get(i);
                    if (!notification.isDismissed()) {
                        result[count] = notification;
                        count++;
                    }
                }
                notifications = result;
            }
        }
        return notifications;
    }

    public void addListener(NotificationListener listener) {
        synchronized (listLock) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(NotificationListener listener) {
        synchronized (listLock) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Each listener receives the live internal list, dismissed entries included, or null after
     * destroyList, and runs with listLock held. Adding or removing a listener from inside the
     * callback would change the listener list while it is still being iterated.
     */
    public void notifyListeners() {
        synchronized (listLock) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                NotificationListener next = (NotificationListener) iterator.next();
                next.onNotificationsChanged(this.notifications);
            }
        }
    }

    private void clearList() {
        synchronized (listLock) {
            if (notifications != null) {
                notifications.clear();
            }
        }
    }

    private void destroyList() {
        synchronized (listLock) {
            if (notifications != null) {
                notifications.clear();
                notifications = null;
            }
        }
    }
}
