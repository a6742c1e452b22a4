/*
 * Drives a status bar and its pull-down panel: wifi, mobile and battery indicators, plus a list of
 * remote notifications and a row of their small icons. As the StatusBarListener, each monitor
 * callback posts a small Runnable to the activity's UI thread, and those Runnables call back into
 * setIconLevel, setIconText and setViewVisibility on rootView. The notifications array is shared
 * with the adapter, change listener and swipe callback. The constructor binds controls and loads
 * views, refreshState pushes current readings and registers for changes, and destroy detaches
 * listeners and clears references under lock.
 */
package mobi.lannevel.client.statusbar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hypori.vphone.R;

import mobi.lannevel.client.central_command.CommandChannel;
import mobi.lannevel.client.launcher.AppInfoProvider;
import mobi.lannevel.client.widget.SlidingWidget;
import mobi.lannevel.client.widget.SwipeDismissTouchListener;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.remote_notifications.NotificationRegistry;
import mobi.lannevel.remote_notifications.RemoteNotificationData;

public class StatusBar implements StatusBarListener {

    private final String TAG = "StatusBarUI";

    /**
     * Source of connectivity and battery readings; destroy sets it to null.
     */
    SignalMonitor stateSource;
    /**
     * Used for UI-thread posts and for creating icon views; cleared under lock by destroy.
     */
    Activity activity;
    View rootView;
    private View panelView;
    private AppInfoProvider launcher;
    private int iconSize;
    //notification stuff
    private LinearLayout notificationImages;
    /**
     * Width, height and left margin are copied from the template icon's layout params in loadViews
     * and reused for every generated strip icon.
     */
    private int iconWidth;
    private int iconHeight;
    private int iconMargin;
    private ListView notificationList;
    private NotificationAdapter notificationAdapter;
    /**
     * Current visible notifications; replaced as a whole on each update, never edited in place,
     * and set to null by the adapter's shutdown.
     */
    RemoteNotificationData[] notifications;
    TextView noNotificationsText;
    NotificationRegistry notificationManager = NotificationRegistry.getInstance();

    //a lock for this instance, so that destroyStatusBar doesn't saw off the branch we're all sitting on
    Object lock = new Object();

    /**
     * Order matters: bindControls fills notifications before loadViews calls
     * refreshNotificationIcons, which reads its length.
     */
    public StatusBar(Activity activity, View rootView, View panelView, AppInfoProvider launcher, SignalMonitor stateSource) {
        super();
        this.stateSource = stateSource;
        this.rootView = rootView;
        this.panelView = panelView;
        this.activity = activity;
        this.launcher = launcher;
        bindControls();
        loadViews();
        // Converts 20 dp to pixels with the display density; at density 1.5 that gives 30, and the
        // cast drops any fraction.
        iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, activity.getResources().getDisplayMetrics());
    }

    /**
     * The template icon must sit in rootView with LinearLayout params, because the cast and field
     * reads below depend on it.
     */
    public void loadViews() {
        notificationImages = (LinearLayout)rootView.findViewById(R.id.notification_images);

        //we're going to use the default notification icon's params as the template
        ImageView tmpl = (ImageView)rootView.findViewById(R.id.notification_image_template);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)tmpl.getLayoutParams();
        iconHeight = lp.height;
        iconWidth = lp.width;
        iconMargin = lp.leftMargin;
        refreshNotificationIcons();
    }

    /**
     * Caps the icon strip at 16 when the tablet boolean resource is true, otherwise 8.
     */
    private int getMaxNotificationCount() {
        boolean isTablet = activity.getResources().getBoolean(R.bool.tablet);
        return isTablet ? 16 : 8;
    }

    /**
     * Drops bitmap and resource references from each strip icon so the bitmaps are no longer held
     * by views; does nothing before loadViews has found the strip.
     */
    private void clearNotificationIcons() {
        if (notificationImages == null) {
            return;
        }
        int childCount = notificationImages.getChildCount();

        for (int i = 0; i < childCount; i++) {
            ImageView child = (ImageView) notificationImages.getChildAt(i);
            if (child != null) {
                child.setImageBitmap(null);
                // Resource 0 clears placeholder icons that were set from a drawable resource
                // rather than a bitmap.
                child.setImageResource(0);
            }
        }
    }

    /**
     * Rebuilds the whole strip from notifications on every change; requires loadViews to have run
     * and notifications to be non-null.
     */
    public void refreshNotificationIcons() {
        //this is just the simplest thing that just might work - regenerate the entire set of notification icons when
        //there's any little change, rather than scrutinizing the notification set for changes

        //first off, dump references to the bitmaps so they can be garbage-collected
        clearNotificationIcons();
        notificationImages.removeAllViews();
        Bitmap bitmap;
        ImageView nextIcon;

        // Example: 11 notifications on a phone gives min(11, 8) = 8 icons, taken from the start of
        // the array.
        int imgDisplayed = Math.min(notifications.length, getMaxNotificationCount());

        for (int i = 0; i < imgDisplayed; i++) {
            bitmap = notifications[i].getSmallIcon();
            if (bitmap != null) {
                nextIcon = new ImageView(activity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                lp.setMargins(iconMargin, 0, 0, 0);
                nextIcon.setLayoutParams(lp);
                nextIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                nextIcon.setImageBitmap(bitmap);
                notificationImages.addView(nextIcon);
            } else {
                //add a placeholder icon in case the
                //remote app doesn't supply one
                nextIcon = new ImageView(activity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                lp.setMargins(iconMargin, 0, 0, 0);
                nextIcon.setLayoutParams(lp);
                // The placeholder is center-cropped, while remote bitmaps above are stretched to
                // the template size with FIT_XY.
                nextIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                nextIcon.setImageResource(R.drawable.ic_recording_indicator);
                notificationImages.addView(nextIcon);
            }
        }

    }

    //now we just plug necessary click listeners into the different QuickView buttons
    public void bindControls() {

        //icon binding
        bindIconClick(R.id.qs_display_icon_layout, CommandChannel.DISPLAY_CONFIGURATION);
        bindIconClick(R.id.qs_remote_settings_icon_layout, CommandChannel.SYSTEM_SETTINGS);

        // Disconnect gets its own listener class instead of a channel-based IconClickListener.
        View disconnect = panelView.findViewById(R.id.qs_disconnect_icon_layout);
        disconnect.setOnClickListener(new DisconnectClickListener(this));

        // Both views must be found before setupNotificationList, which uses them.
        notificationList = (ListView)panelView.findViewById(R.id.qs_notification_list);
        noNotificationsText = (TextView)panelView.findViewById(R.id.qs_no_notifications);
        setupNotificationList();
    }


    private void setupNotificationList() {
        notifications = notificationManager.getVisibleNotifications();
        if(notifications.length == 0){
            noNotificationsText.setVisibility(View.VISIBLE);
        }
        else {
            noNotificationsText.setVisibility(View.GONE);
        }

        // The adapter registers its own NotificationChangeListener with the registry in its
        // constructor, so list updates flow from this point on.
        notificationAdapter = new NotificationAdapter(this);
        notificationList.setAdapter(notificationAdapter);
        notificationList.setOnItemClickListener(new NotificationClickListener(this));
        notificationList.setLongClickable(true);
        notificationList.setOnItemLongClickListener(new NotificationLongClickListener(this));

        // The same swipe listener also supplies the list's scroll listener, so touch and scroll
        // handling come from one object.
        SwipeDismissTouchListener touchlistener = new SwipeDismissTouchListener(notificationList,
                new NotificationTouchCallback(this));

        notificationList.setOnTouchListener(touchlistener);
        notificationList.setOnScrollListener(touchlistener.getScrollListener());
    }

    /**
     * Looks the button up in panelView, not rootView, and attaches a listener carrying the given
     * channel.
     */
    private void bindIconClick(int buttonId, CommandChannel channel) {
        View button = panelView.findViewById(buttonId);
        button.setOnClickListener(new IconClickListener(this, channel));
    }

    /**
     * panelView must be a SlidingWidget for this cast to succeed.
     */
    final void collapsePanel() {
        SlidingWidget drawer = (SlidingWidget)panelView;
        drawer.collapse();
    }

    /**
     * update any state information that the status bar exhibits
     * (connectivity, battery state , notifications)
     */
    public void refreshState() {

        // Nothing is refreshed once destroy has nulled stateSource.
        if (stateSource != null) {
            // Registers this object on every refresh, so later changes arrive through the
            // callbacks below.
            stateSource.setListener(this);
            if (stateSource.isWifiConnected()) {
                onWifiSignalChanged(stateSource.getWifiLevel());
            } else {
                hideWifi();
            }
            if (stateSource.isMobileAvailable()) {
                showMobileIndicators();
            } else {
                hideMobileIndicators();
            }
            onBatteryChanged(stateSource.getPlugged(), stateSource.getBatteryStatus(), stateSource.getBatteryLevel());
            // Triggers the registry's listeners, among them the NotificationChangeListener added
            // by the adapter constructor.
            if (notificationManager != null) {
                notificationManager.notifyListeners();
            }
        }
    }

    /**
     * Does nothing when stateSource is already null.
     */
    public void detachStateListener() {
        if (stateSource != null) {
            stateSource.setListener(null);
        }
    }

    //some things with cascading event dependencies need to be shut down carefully
    public void destroy() {
        DebugLog.debug(TAG, "destroyStatusBar");
        // Listener first, so monitor callbacks stop queueing UI posts before the rest is torn
        // down.
        detachStateListener();
        if(notificationAdapter != null) {
            // Shutdown marks the adapter detached, releases row bitmaps and unregisters its
            // listener before the list reference is dropped.
            notificationAdapter.shutdown(notificationList);
            notificationList = null;
        }
        clearNotificationIcons();
        // Static destroy on the registry class, called after the adapter has removed its listener.
        NotificationRegistry.destroy();
        // Same lock NotificationChangeListener holds while it checks and uses activity, so it
        // never sees activity halfway through being cleared.
        synchronized (lock) {
            activity = null;
            stateSource = null;
            rootView = null;
            panelView = null;
            launcher = null;
        }

    }


    /**
     * Looks the id up in rootView on each call and does nothing if it is absent.
     */
    void setViewVisibility(int id, int visibility) {
        View sb_item = this.rootView.findViewById(id);
        if (sb_item != null) {
            sb_item.setVisibility(visibility);
        }
    }

    /**
     * For level-list drawables the level picks the stage shown; missing ids and views that are not
     * ImageViews are skipped.
     */
    final void setIconLevel(int id, int level) {
        View sb_item = this.rootView.findViewById(id);
        if (sb_item != null & sb_item instanceof ImageView) {
            ((ImageView) sb_item).setImageLevel(level);
        }
    }

    /**
     * Missing ids and views that are not TextViews are skipped.
     */
    void setIconText(int id, String text) {
        View sb_item = this.rootView.findViewById(id);
        if (sb_item != null & sb_item instanceof TextView) {
            ((TextView) sb_item).setText(text);
        }
    }

    @Override
    public void hideMobileIndicators() {
        // View changes must happen on the UI thread, so this and each callback below post a
        // Runnable through activity.
        activity.runOnUiThread(new MobileHider(this));

    }

    /**
     * Maps the network class to a label: e.g. 4 gives 4G and 5 gives LTE. Any other class falls
     * back to the data state, giving 911 when disconnected and Unk otherwise.
     */
    final String getMobileTypeName() {
        String type;
        int netType = stateSource.getNetworkClass();
        switch (netType) {
            case 2:
                type = "2G";
                break;
            case 3:
                type = "3G";
                break;
            case 4:
                type = "4G";
                break;
            case 5:
                type = "LTE";
                break;
            default:
                int state = stateSource.getDataState();
                type = state == TelephonyManager.DATA_DISCONNECTED ? "911" : "Unk";
                break;

        }
        return type;
    }

    @Override
    public void showMobileIndicators() {
        activity.runOnUiThread(new MobileShower(this));
    }

    @Override
    public void onConnectionTypeChanged(int connectionType) {
        // don't care
    }

    @Override
    public void onMobileSignalChanged(int signalLevel) {
        activity.runOnUiThread(new MobileSignalUpdater(this));
    }

    @Override
    public void onMobileTypeChanged(int state) {
        activity.runOnUiThread(new MobileTypeUpdater(this));
    }

    @Override
    public void hideWifi() {
        activity.runOnUiThread(new WifiHider(this));
    }

    @Override
    public void onWifiSignalChanged(int signalLevel) {
        // The level is captured in the Runnable here, unlike the mobile updaters, which reread the
        // monitor when they run.
        activity.runOnUiThread(new WifiSignalUpdater(this, signalLevel));
    }


    @Override
    public void onBatteryChanged(int plugType, int batteryStatus, final int batteryLevel) {
        // plugType is not passed on; only status and level reach BatteryUpdater.
        activity.runOnUiThread(new BatteryUpdater(this, batteryStatus, batteryLevel));

    }

}
