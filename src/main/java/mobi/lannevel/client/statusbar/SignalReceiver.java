package mobi.lannevel.client.statusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives battery, Wi-Fi and connectivity changes for the signal monitor.
 */
class SignalReceiver extends BroadcastReceiver {
    final SignalMonitor monitor;

    SignalReceiver(SignalMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.onStateChanged(intent);
    }
}
