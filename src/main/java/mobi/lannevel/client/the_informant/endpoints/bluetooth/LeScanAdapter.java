package mobi.lannevel.client.the_informant.endpoints.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto2.ActionFoundBuilder;
import mobi.lannevel.proto2.DeviceInfo;
import mobi.lannevel.proto2.DeviceType;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.proto2.SyncSettings;
import mobi.lannevel.proto2.SyncSettingsBuilder;

/**
 * Reports each device a Bluetooth LE scan finds to the agent, as a found device.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class LeScanAdapter implements BluetoothAdapter.LeScanCallback {
    final BluetoothLeMessageHandler owner;

    LeScanAdapter(BluetoothLeMessageHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        ActionFoundBuilder found = DeviceInfo.newBuilder();
        found.setAddress(MacAddress.parse(device.getAddress()));
        found.setRssi(rssi);
        found.setDeviceType(DeviceType.DEVICE_TYPE_LE);
        if (device.getName() != null) {
            found.setName(device.getName());
        }

        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setActionFound(found);
        SyncMessageBuilder msg = SyncMessage.newBuilder();
        msg.setSyncSettings(event);
        DebugLog.debug(BluetoothLeMessageHandler.TAG, "Sending a found LE device");
        Informant.getInstance().enqueue(msg);
    }
}
