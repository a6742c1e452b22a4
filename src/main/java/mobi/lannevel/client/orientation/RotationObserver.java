/*
 * Reacts to content-change notifications by rereading the controller's auto-rotate setting. When
 * that differs from the controller's cached flag, it updates the flag and reapplies orientation.
 * It uses the orientation manager's current rotation index when auto-rotate is on, and the
 * controller's user rotation when it is off.
 */
package mobi.lannevel.client.orientation;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import mobi.lannevel.client.orientation2.OrientationManager;
import mobi.lannevel.logging.DebugLog;

class RotationObserver extends ContentObserver {

    final OrientationController controller;

    public RotationObserver(OrientationController controller, Handler handler) {
        super(handler);
        this.controller = controller;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Delegates to the two-argument form with a null Uri, which that method never reads, so
        // both overloads behave the same.
        this.onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        boolean autoRotate = controller.isAutoRotateEnabled();
        // Compares with the cached flag, so a notification without a real change does nothing. For
        // example, cached true and read true leaves orientation untouched.
        if (controller.autoRotate != autoRotate) {
            DebugLog.debug(OrientationController.TAG,
                    "onChange() Orientation Setting Changed to " + autoRotate);
            controller.autoRotate = autoRotate;
            if (controller.autoRotate) {
                // auto-rotate enabled
                controller.setOrientation(OrientationManager.getInstance()
                    .getRotationIndex());
            } else {
                // auto-rotate disabled
                int userRotation = controller.getUserRotation();
                DebugLog.debug(OrientationController.TAG,
                        "onChange() User rotation = " + userRotation);
                controller.setOrientation(userRotation);
            }
        }
    }
}
