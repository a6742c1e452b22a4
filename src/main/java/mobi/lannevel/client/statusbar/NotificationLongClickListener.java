package mobi.lannevel.client.statusbar;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.hypori.vphone.R;

import java.lang.reflect.Field;

import mobi.lannevel.logging.DebugLog;

/**
 * the on-item-long-click listener for the notification list
 *
 * expands a notification item to 20 lines of text from two lines,
 * and contracts it back to two lines
 */
class NotificationLongClickListener implements AdapterView.OnItemLongClickListener {
    final StatusBar statusBar;
    NotificationLongClickListener(StatusBar statusBar) {
        super();
        this.statusBar = statusBar;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        TextView tv = (TextView)view.findViewById(R.id.notif_short);

        int maxLines;
        //getMaxLines() needs API 16, so older versions read TextView's fields by reflection
        if (Build.VERSION.SDK_INT < 16) {
            maxLines = -1;
            try {
                Field mMaximum = tv.getClass().getDeclaredField("mMaximum");
                Field mMaxMode = tv.getClass().getDeclaredField("mMaxMode");
                mMaximum.setAccessible(true);
                mMaxMode.setAccessible(true);

                final int LINES = 1; //per TextView.java
                if(mMaxMode.getInt(tv) == LINES) {
                    maxLines = mMaximum.getInt(tv);
                }
                //maxLines will be -1 if the text is set to something like PIXELS
            } catch (NoSuchFieldException e) {
                DebugLog.debugWithThrowable("StatusBarUI", e, "Exception: %s", e.getMessage());
            } catch (IllegalAccessException e) {
                DebugLog.debugWithThrowable("StatusBarUI", e, "Exception: %s", e.getMessage());
            } catch (IllegalArgumentException e) {
                DebugLog.debugWithThrowable("StatusBarUI", e, "Exception: %s", e.getMessage());
            }
        }
        else {
            maxLines =  tv.getMaxLines();
        }

        if(maxLines == 2) {
            tv.setMaxLines(20);
        }
        else {
            tv.setMaxLines(2);
        }
        //we handled it
        return true;
    }
}
