/*
 * Ties orientation handling to the connection lifecycle. On connect it unlocks the controller and
 * installs a fresh rotation listener with the orientation manager. It also caches the auto-rotate
 * setting, applies an initial orientation and registers the controller's observer for the
 * accelerometer-rotation setting. On disconnect it locks the controller, unregisters that observer
 * and removes the listener. The observer then handles later setting changes while connected.
 */
package mobi.lannevel.client.orientation;

import android.net.Uri;
import android.provider.Settings;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.central_command.DisconnectReason;
import mobi.lannevel.client.connection.ConnectionCallbacks;
import mobi.lannevel.client.orientation2.OrientationManager;
import mobi.lannevel.logging.DebugLog;

class SettingsListener implements ConnectionCallbacks {

    final OrientationController controller;

    SettingsListener(OrientationController controller) {
        this.controller = controller;
    }

    @Override
    public void onConnected() {

        // Re-read user preferences
        AceAccountManager.getInstance().getUserPreferences();
        controller.userLocked = false;

        // start orientation
        controller.rotationListener = new RotationListener(this);
        // Cached before the first orientation is applied, so the observer's later comparison
        // starts from the setting as it stood at connect time.
        controller.autoRotate = controller.isAutoRotateEnabled();
        OrientationManager.getInstance().addListener(
                controller.rotationListener);
        if(controller.autoRotate) {
            controller.setOrientation(OrientationManager.getInstance()
                .getRotationIndex());
        } else {
            int userRotation = controller.getUserRotation();
            DebugLog.debug(OrientationController.TAG, "onConnect() User locked rotation = "
                    + userRotation);
            controller.setOrientation(userRotation);
        }


        // Registered after the initial orientation. Passing false for descendants means only this
        // exact setting URI notifies the observer.
        Uri uri = Settings.System
                .getUriFor(Settings.System.ACCELEROMETER_ROTATION);
        controller.context.getContentResolver().registerContentObserver(uri,
                false, controller.observer);
    }

    @Override
    public void onDisconnected(DisconnectReason reason, boolean userInitiated) {
        controller.userLocked = true;
        controller.context.getContentResolver().unregisterContentObserver(
                controller.observer);
        // The null check lets a disconnect with no listener installed skip removal. Clearing the
        // field stops a repeated disconnect from removing the same listener again.
        if(controller.rotationListener != null) {
            OrientationManager.getInstance().removeListener(
                    controller.rotationListener);
            controller.rotationListener = null;
        }
    }
}
