package mobi.lannevel.client.statusbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hypori.vphone.R;

import java.text.DateFormat;
import java.util.Calendar;

import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.remote_notifications.NotificationListener;
import mobi.lannevel.remote_notifications.RemoteNotificationData;

/**
 * the BaseAdapter to be used with the notification ListView
 * also handles listener binding and unbinding
 * currently fully re-renders the list for even a single notification update, but this suffices for now
 */
class NotificationAdapter extends BaseAdapter {
    final StatusBar statusBar;
    private NotificationListener stateListener = null;
    boolean detached = true;


    public NotificationAdapter(StatusBar statusBar) {
        this.statusBar = statusBar;
        stateListener = new NotificationChangeListener(this, statusBar);
        statusBar.notificationManager.addListener(stateListener);
        detached = false;
    }

    @Override
    public int getCount() {
        return detached ? 0 : statusBar.notifications.length;
    }

    @Override
    public Object getItem(int position) {
        return detached ? null : statusBar.notifications[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (detached) {
            return convertView; //bail out
        }
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) statusBar.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.quickview_notif_item, parent, false);

        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.notif_icon);
        TextView title = (TextView) convertView.findViewById(R.id.notif_title);
        TextView text = (TextView) convertView.findViewById(R.id.notif_short);
        TextView time = (TextView) convertView.findViewById(R.id.notif_time);
        TextView count = (TextView) convertView.findViewById(R.id.notif_count);

        RemoteNotificationData src = statusBar.notifications[position];
        title.setText(src.getNotificationTitle());
        String rep = src.getNotificationText();
        if (rep == null || rep.length() == 0) {
            rep = src.getTickerText();
            if (rep == null || rep.length() == 0) {
                rep = src.getSubText();
            }
        }
        text.setText(rep);
        count.setText("");
        long epoch = Long.parseLong(src.getPostedTime());
        Calendar msgCal = Calendar.getInstance();
        msgCal.setTimeInMillis(epoch);
        Calendar now = Calendar.getInstance();

        String msgDate = msgCal.get(Calendar.YEAR) == now.get(Calendar.YEAR) && msgCal.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) ? DateFormat.getTimeInstance(DateFormat.SHORT).format(msgCal.getTime())
                : DateFormat.getDateInstance(DateFormat.SHORT).format(msgCal.getTime());
        time.setText(msgDate);
        Bitmap iconbm = src.getSmallIcon();
        if (iconbm != null) {
            icon.setImageBitmap(iconbm);
        } else {
            icon.setImageBitmap(null);
        }

        return convertView;
    }

    public void shutdown(ListView notificationList) {
        /*
            Unfortunately, Android is very inconsistent when a ListView is detached from a UI element
            (or the activity is destroyed, etc)
            The ListView remains, and is firmly bound to the Activity's context
            Then, when a duplicate activity context is created, depending on the timing involved
            a few scenarios can present bound listeners that have a reference to a dead activity's context, etc.,
            then if/when the adapter is reused, getView() is called, and the context dependencies break down
            (requesting a layout inflater works, then the reference blows up elsewhere, etc...)
            Easy and obvious solution: dereference things which reference the ListView in all cases
         */
        DebugLog.debug("StatusBarUI", "shutdown");
        if(notificationList != null) {
            int n = notificationList.getChildCount();
            View i;
            ImageView icon;

            for(int x=0;x<n;x++) {
                i = notificationList.getChildAt(x);
                if(i != null) {
                    icon = (ImageView) i.findViewById(R.id.notif_icon);
                    if(icon != null) {
                        icon.setImageBitmap(null);
                    }
                }
            }

        }
        detached = true;
        statusBar.notifications = null;
        statusBar.notificationManager.removeListener(stateListener);
        stateListener = null;
    }
}
