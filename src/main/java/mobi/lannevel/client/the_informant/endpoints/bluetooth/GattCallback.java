package mobi.lannevel.client.the_informant.endpoints.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.proto2.AppInfo;
import mobi.lannevel.proto2.AppInfoBuilder;
import mobi.lannevel.proto2.Counter;
import mobi.lannevel.proto2.CounterBuilder;
import mobi.lannevel.proto2.DeviceInfo2;
import mobi.lannevel.proto2.DeviceInfo2Builder;
import mobi.lannevel.proto2.FileEntry;
import mobi.lannevel.proto2.FileEntryBuilder;
import mobi.lannevel.proto2.IndexedText;
import mobi.lannevel.proto2.IndexedTextBuilder;
import mobi.lannevel.proto2.Response;
import mobi.lannevel.proto2.ResponseBuilder;
import mobi.lannevel.proto2.ResultCode;
import mobi.lannevel.proto2.ResultCode2;
import mobi.lannevel.proto2.ResultMessage;
import mobi.lannevel.proto2.ResultMessageBuilder;
import mobi.lannevel.proto2.SessionInfo;
import mobi.lannevel.proto2.SessionInfoBuilder;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.proto2.SyncSettings;
import mobi.lannevel.proto2.SyncSettingsBuilder;
import mobi.lannevel.logging.DebugLog;

/**
 * One GATT connection the agent asked for: keeps its state and services, and
 * sends the outcome of each operation to the agent.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class GattCallback extends BluetoothGattCallback {
    final BluetoothLeMessageHandler owner;

    BluetoothGatt gatt;
    final List<BluetoothGattService> services = new ArrayList<BluetoothGattService>();
    final AtomicBoolean connected = new AtomicBoolean(false);
    /** A reliable write is open */
    final AtomicBoolean pending = new AtomicBoolean(false);
    private CountDownLatch servicesFound = new CountDownLatch(1);

    GattCallback(BluetoothLeMessageHandler owner) {
        this.owner = owner;
    }

    /** Waits until the services of the connected device are known. */
    boolean awaitServices(long timeout, TimeUnit unit) {
        try {
            return servicesFound.await(timeout, unit);
        } catch (InterruptedException e) {
            return false;
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        String address = gatt.getDevice().getAddress();
        SyncSettingsBuilder event = SyncSettings.newBuilder();
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            connected.set(true);
            gatt.discoverServices();
            ResultMessageBuilder result = ResultMessage.newBuilder();
            result.setAddress(address);
            result.setStatus(status == BluetoothGatt.GATT_SUCCESS ? ResultCode.SUCCESS : ResultCode.FAIL);
            event.setConnectResult(result);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            connected.set(false);
            synchronized (services) {
                services.clear();
            }
            servicesFound = new CountDownLatch(1);
            ResponseBuilder result = Response.newBuilder();
            result.setAddress(address);
            result.setStatus(status == BluetoothGatt.GATT_SUCCESS ? ResultCode2.SUCCESS : ResultCode2.FAIL);
            event.setDisconnectResult(result);
        } else {
            return;
        }
        send(event);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        synchronized (services) {
            services.clear();
            services.addAll(gatt.getServices());
        }
        servicesFound.countDown();
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        SessionInfoBuilder result = SessionInfo.newBuilder();
        result.setAddress(gatt.getDevice().getAddress());
        result.setServiceUuid(characteristic.getService().getUuid().toString());
        result.setCharacteristicUuid(characteristic.getUuid().toString());
        result.setStatus(status);
        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setReadCharacteristicResult(result);
        send(event);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        FileEntryBuilder result = FileEntry.newBuilder();
        result.setAddress(gatt.getDevice().getAddress());
        result.setServiceUuid(characteristic.getService().getUuid().toString());
        result.setCharacteristicUuid(characteristic.getUuid().toString());
        result.setStatus(status);
        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setWriteCharacteristicResult(result);
        send(event);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        DeviceInfo2Builder result = DeviceInfo2.newBuilder();
        result.setAddress(gatt.getDevice().getAddress());
        result.setServiceUuid(descriptor.getCharacteristic().getService().getUuid().toString());
        result.setCharacteristicUuid(descriptor.getCharacteristic().getUuid().toString());
        result.setDescriptorUuid(descriptor.getUuid().toString());
        result.setStatus(status);
        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setReadDescriptorResult(result);
        send(event);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        AppInfoBuilder result = AppInfo.newBuilder();
        result.setAddress(gatt.getDevice().getAddress());
        result.setServiceUuid(descriptor.getCharacteristic().getService().getUuid().toString());
        result.setCharacteristicUuid(descriptor.getCharacteristic().getUuid().toString());
        result.setDescriptorUuid(descriptor.getUuid().toString());
        result.setStatus(status);
        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setWriteDescriptorResult(result);
        send(event);
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        pending.set(false);
        IndexedTextBuilder result = IndexedText.newBuilder();
        result.setAddress(gatt.getDevice().getAddress());
        result.setStatus(status);
        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setExecuteWriteResult(result);
        send(event);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        CounterBuilder result = Counter.newBuilder();
        result.setAddress(gatt.getDevice().getAddress());
        result.setStatus(status);
        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setRemoteRssiResult(result);
        send(event);
    }

    private void send(SyncSettingsBuilder event) {
        SyncMessageBuilder msg = SyncMessage.newBuilder();
        msg.setSyncSettings(event);
        DebugLog.debug(BluetoothLeMessageHandler.TAG, "Sending a GATT result");
        Informant.getInstance().enqueue(msg);
    }
}
