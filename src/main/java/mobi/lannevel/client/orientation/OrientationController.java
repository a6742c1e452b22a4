package mobi.lannevel.client.orientation;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

import mobi.lannevel.client.connection.NetworkState;
import mobi.lannevel.client.orientation2.OrientationCallback;
import mobi.lannevel.logging.DebugLog;

/**
 * Sends the device orientation to the guest while connected.
 *
 * A changed orientation is not sent right away: the time of the change is
 * recorded, and the orientation is only sent when it is reported again at
 * least 400ms later.
 *
 * While auto-rotate is enabled, we use the Rotation Manager (Orientation) to
 * determine orientation. When auto-rotate is disabled, the user-locked
 * rotation enforces Portrait or Landscape.
 */
public final class OrientationController {

    private static OrientationController instance;

    OrientationCallback rotationListener;
    boolean autoRotate;
    final static String TAG = OrientationController.class.getSimpleName();
    private SettingsListener settingsListener = new SettingsListener(this);
    Context context;
    private int pendingOrientation;
    private int currentOrientation;
    private long lastChangeTime;
    RotationObserver observer;
    private Handler handler;
    boolean userLocked = false;

    private OrientationController(Context context) {
        DebugLog.debug(TAG, "Constructing");
        this.context = context;
        this.pendingOrientation = -1;
        this.currentOrientation = -1;
        NetworkState.getInstance().addCallback(settingsListener);
        this.handler = new Handler();
        this.observer = new RotationObserver(this, this.handler);
    }

    public static synchronized void initialize(Context context) {
        DebugLog.debug(TAG, "initializing");

        if (instance != null) {
            throw new RuntimeException(
                    "Attempt to initialize Orientation Controller multiple times");
        }

        instance = new OrientationController(context);
    }

    /**
     * A new orientation is only recorded as pending; it is sent once it is
     * reported again at least 400ms after it first appeared.
     */
    void setOrientation(int newOrientation) {
        if (newOrientation != pendingOrientation) {
            lastChangeTime = android.os.SystemClock.elapsedRealtime();
            pendingOrientation = newOrientation;
        } else if (android.os.SystemClock.elapsedRealtime() - lastChangeTime >= 400) {
            if (pendingOrientation != currentOrientation) {
                currentOrientation = pendingOrientation;
                NetworkState.getInstance().sendRotation(currentOrientation);
            }
        }
    }

    final boolean isAutoRotateEnabled() {
        boolean autoRotate = true;

        try {
            autoRotate = (Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION) == 1);
        } catch (Exception ex) {
            DebugLog.error(TAG,
                    "ERROR onChange() Failed to read ACCELEROMETER_ROTATION settings");
        }

        return autoRotate;
    }

    final int getUserRotation() {
        int userRotation = 0;

        try {
            userRotation = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.USER_ROTATION);
        } catch (Exception ex) {
            DebugLog.error(TAG, "ERROR onChange() Failed to read USER_ROTATION settings");
        }

        return userRotation;
    }
}
