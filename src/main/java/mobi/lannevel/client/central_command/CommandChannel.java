package mobi.lannevel.client.central_command;

import mobi.lannevel.proto2.LaunchTarget;

/**
 * What a user experience launch stimulus opens on the virtual device.
 */
public enum CommandChannel {
    ACTIVITY,
    AOSP_LAUNCHER,
    SYSTEM_SETTINGS,
    APP_SETTINGS,
    RECENTS,
    HOME,
    DISPLAY_CONFIGURATION;

    public LaunchTarget getLaunchTarget() {
        return LaunchTarget.valueOf(name());
    }
}
