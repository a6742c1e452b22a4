package mobi.lannevel.client.the_informant.endpoints.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Need to forward bluetooth intents to an object which can decode them
 * and send messages back over the client protocol.
 *
 */
class BluetoothIntentReceiver extends BroadcastReceiver {
    final BluetoothCommandHandler owner;

    BluetoothIntentReceiver(BluetoothCommandHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
            owner.sendDiscoveryFinished();
        } else if(action.equals(BluetoothDevice.ACTION_FOUND)) {
            owner.onDeviceFound(context, intent);
        } else if(action.equals(BluetoothDevice.ACTION_ACL_CONNECTED) ||
                action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED) ||
                action.equals(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)) {
            owner.handleAclEvent(context, intent);
        } else if(action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
            owner.handleBondStateChanged(context, intent);
        } else if(action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            owner.endpoint.reportAdapterState();
        }
    }
}
