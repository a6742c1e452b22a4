/*
 * Holds one remote notification's text fields, flags and icons, plus a local dismissed flag.
 * Setters store values as given, with two conversions: setSmallIcon decodes its Base64 string to a
 * Bitmap at once, and setNumEventsRepresented parses an int. The large icon is kept as a Base64
 * string and decoded on each getLargeIcon call. NotificationRegistry reads the package name, tag
 * and id to build lookup payloads, and sets the dismissed flag through setDismissed.
 */
package mobi.lannevel.remote_notifications;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import mobi.lannevel.logging.DebugLog;

public class RemoteNotificationData {
    /**
     * Boxed, so isOngoing and isClearable stay null until their setters run.
     */
    private Boolean isOngoing;
    private Boolean isClearable;
    private String largeIcon;
    private String notificationId;
    private String notificationText;
    private String notificationTitle;
    private int numEventsRepresented;
    private String packageName;
    private String appName;
    private String postedTime;
    private Bitmap smallIcon;
    private String subText;
    private String tag;
    private String tickerText;
    private String userId;
    private String virtualDeviceId;

    /**
     * Set by NotificationRegistry.dismiss and dismissAll; it is not part of toString.
     */
    private boolean dismissed = false;

    public void setDismissed(boolean state) {
        dismissed = state;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public Boolean getIsOngoing() {
        return isOngoing;
    }

    public Boolean getIsClearable() {
        return isClearable;
    }

    /**
     * Decodes the stored string on every call and returns a fresh Bitmap each time. BitmapFactory
     * returns null when the bytes are not a decodable image.
     */
    public Bitmap getLargeIcon() {
        if (largeIcon == null) {
            return null;
        }
        // The flag value 11 differs from the 2 used in setSmallIcon, so the two icon strings are
        // read with different Base64 options.
        byte[] decode = Base64.decode(largeIcon, 11);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
        return bitmap;
    }

    public String getNotificationId() {
        return notificationId;
    }

    /**
     * Parses the string id, so "42" gives 42. A null or non-numeric id is logged and gives 0.
     */
    public int getNotificationIdAsInt() {
        int nid = 0;
        try {
            nid = Integer.parseInt(this.notificationId);
        } catch (NumberFormatException nfe) {
            DebugLog.debugWithThrowable("RemoteNotificationData", nfe, "Notification is not a valid integer: %s", nfe.getLocalizedMessage());
        }
        return nid;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPostedTime() {
        return postedTime;
    }

    public Bitmap getSmallIcon() {
        return smallIcon;
    }

    public String getSubText() {
        return subText;
    }

    public String getTag() {
        return tag;
    }

    public String getTickerText() {
        return tickerText;
    }

    public void setIsOngoing(Boolean isOngoing) {
        this.isOngoing = isOngoing;
    }

    public void setIsClearable(Boolean isClearable) {
        this.isClearable = isClearable;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    /**
     * Stores 0 for null or non-numeric input, so "3" gives 3 and "three" gives 0.
     */
    public void setNumEventsRepresented(String numEventsRepresented) {
        try {
            this.numEventsRepresented = Integer.parseInt(numEventsRepresented);
        } catch (NumberFormatException e) {
            this.numEventsRepresented = 0;
        }
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPostedTime(String postedTime) {
        this.postedTime = postedTime;
    }

    /**
     * Any exception from Base64.decode, including one from a null argument, is logged and leaves
     * the icon null. A bad string therefore clears an earlier icon rather than keeping it. The
     * Bitmap is also null when the decoded bytes are not an image.
     */
    public void setSmallIcon(String smallIcon) {
        byte[] decode = null;
        try {
            decode = Base64.decode(smallIcon, 2);
        } catch (Exception e) {
            DebugLog.debugWithThrowable("RemoteNotificationData", e, "Decode error for notification icon: %s", e.getLocalizedMessage());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = decode != null ? BitmapFactory.decodeByteArray(decode, 0, decode.length, options) : null;
        this.smallIcon = bitmap;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTickerText(String tickerText) {
        this.tickerText = tickerText;
    }

    /**
     * Lists most fields but not isClearable or dismissed. The large icon appears as its raw Base64
     * text, and the small icon as the Bitmap's own toString.
     */
    @Override
    public String toString() {
        String className = getClass().getName() + "[";
        String virtualDeviceId = "VirtualDeviceId=" + this.virtualDeviceId + ", ";
        String packageName = "PackageName=" + this.packageName + ", ";
        String appName = "AppName=" + this.appName + ", ";
        String notificationId = "NotificationId=" + this.notificationId + ", ";
        String userId = "UserId=" + this.userId + ", ";
        String tag = "Tag=" + this.tag + ", ";
        String postedTime = "PostedTimeMS=" + this.postedTime + ", ";
        String notificationText = "NotificationText=" + this.notificationText + ", ";
        String smallIcon = "SmallIcon=" + this.smallIcon + ", ";
        String largeIcon = "LargeIcon=" + this.largeIcon + ", ";
        String isOngoing = "IsOngoing=" + this.isOngoing + ", ";
        String notificationTitle = "NotificationTitle=" + this.notificationTitle + ", ";
        String numEventsRepresented = "NumEventsRepresented=" + this.numEventsRepresented + ", ";
        String subText = "SubText=" + this.subText + ", ";
        String tickerText = "TickerText=" + this.tickerText;
        return className + virtualDeviceId + packageName + appName + notificationId + userId + tag + postedTime + notificationText + smallIcon + largeIcon + isOngoing + notificationTitle + numEventsRepresented + subText + tickerText + "]";
    }
}
