package mobi.lannevel.client.orientation;

import mobi.lannevel.client.orientation2.OrientationCallback;

/**
 * The Orientation Manager has called this method to inform us of an orientation
 * change. Auto-rotate could have been enabled since last OnChange() so we need
 * to check if we are in user locked mode.
 */
class RotationListener implements OrientationCallback {

    final SettingsListener settings;

    RotationListener(SettingsListener settings) {
        this.settings = settings;
    }

    @Override
    public void onRotationChanged(int rotationIndex) {
        if (!settings.controller.userLocked && settings.controller.autoRotate) {
            settings.controller.setOrientation(rotationIndex);
        }
    }
}
