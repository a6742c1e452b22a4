/*
 * Stand-in for the support library's NotificationCompat.BigTextStyle, under the obfuscated name the app
 * was built with: hands on to the framework Notification.BigTextStyle.
 */
package android.support.v4.b;

import android.app.Notification;

public class bo {
    final Notification.BigTextStyle style = new Notification.BigTextStyle();

    /** bigText */
    public bo b(CharSequence text) {
        style.bigText(text);
        return this;
    }

    /** setBigContentTitle */
    public bo a(CharSequence title) {
        style.setBigContentTitle(title);
        return this;
    }
}
