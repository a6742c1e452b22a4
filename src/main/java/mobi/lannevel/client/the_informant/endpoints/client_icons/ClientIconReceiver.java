/*
 * Android receiver for the WiFi, connectivity, battery and power actions ClientIconEndpoint
 * registers; every intent, whatever its action, just triggers a fresh state capture.
 */
package mobi.lannevel.client.the_informant.endpoints.client_icons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives battery and wifi state change events.
 */
class ClientIconReceiver extends BroadcastReceiver {

    final ClientIconEndpoint endpoint;

    ClientIconReceiver(ClientIconEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        endpoint.onStateChanged();
    }
}
