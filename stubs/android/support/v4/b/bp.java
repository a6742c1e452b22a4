/*
 * Stand-in for the support library's NotificationCompat.Builder, under the obfuscated name the app was
 * built with: hands on to the framework Notification.Builder.
 */
package android.support.v4.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class bp {
    private final Notification.Builder builder;

    public bp(Context context) {
        builder = new Notification.Builder(context);
    }

    /** setSmallIcon */
    public bp a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** setStyle */
    public bp a(bo style) {
        builder.setStyle(style.style);
        return this;
    }

    /** setContentTitle */
    public bp a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** setContentText */
    public bp b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** setTicker */
    public bp d(CharSequence tickerText) {
        builder.setTicker(tickerText);
        return this;
    }

    /** setPriority */
    public bp b(int priority) {
        builder.setPriority(priority);
        return this;
    }

    /** setAutoCancel */
    public bp b(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** setLargeIcon */
    public bp a(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    /** setContentIntent */
    public bp a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** build */
    public Notification a() {
        return builder.build();
    }
}
