package mobi.lannevel.client.the_informant.endpoints.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reports each change of the Bluetooth adapter's state to the agent.
 */
class AdapterStateReceiver extends BroadcastReceiver {
    final BluetoothEndpoint endpoint;

    AdapterStateReceiver(BluetoothEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        endpoint.reportAdapterState();
    }
}
