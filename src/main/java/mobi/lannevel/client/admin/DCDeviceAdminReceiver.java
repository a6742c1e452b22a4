/*
 * Receives Android device-administration callbacks for the app and logs each one under a single
 * tag. Losing admin rights is the only callback with a further effect: it asks the command
 * controller singleton to disconnect the user. The password and disable-request callbacks do
 * nothing beyond their log line and the base receiver's behaviour.
 */
package mobi.lannevel.client.admin;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.lannevel.client.control.command.CommandController;
import mobi.lannevel.logging.DebugLog;

public class DCDeviceAdminReceiver extends DeviceAdminReceiver {

    @Override
    public void onEnabled(Context context, Intent intent) {
        super.onEnabled(context, intent);
        DebugLog.debug("DCDeviceAdminReceiver", "onEnabled");
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        super.onDisabled(context, intent);
        // Admin rights are already revoked when this runs. The disconnect is issued on every
        // disable, with no check of what any policy requires.
        CommandController.getInstance().userDisconnect();
        DebugLog.debug("DCDeviceAdminReceiver", "onDisabled");
    }

    
    @Override
    public void onPasswordChanged(Context context, Intent intent) {
        super.onPasswordChanged(context, intent);
        DebugLog.debug("DCDeviceAdminReceiver", "onPasswordChanged");
    }

    @Override
    public void onPasswordFailed(Context context, Intent intent) {
        super.onPasswordFailed(context, intent);
        DebugLog.debug("DCDeviceAdminReceiver", "onPasswordFailed");
    }

    @Override
    public void onPasswordSucceeded(Context context, Intent intent) {
        super.onPasswordSucceeded(context, intent);
        DebugLog.debug("DCDeviceAdminReceiver", "onPasswordSucceeded");
    }

    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        DebugLog.debug("DCDeviceAdminReceiver", "onDisableRequested");
        // The base receiver returns null here, so the user sees no warning text before admin
        // rights are removed. Returning a string here would show that text instead.
        return super.onDisableRequested(context, intent);
    }

    @Override
    public void onPasswordExpiring(Context context, Intent intent) {
        super.onPasswordExpiring(context, intent);
        DebugLog.debug("DCDeviceAdminReceiver", "onPasswordExpiring");
    }
}
