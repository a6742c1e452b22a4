package mobi.lannevel.client.the_informant.endpoints.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.DeviceLabel;
import mobi.lannevel.proto.UserPreference;
import mobi.lannevel.proto.DeviceInfo;
import mobi.lannevel.proto.AccountInfo;
import mobi.lannevel.proto.TextTripleMessage;
import mobi.lannevel.proto.ThreeStringMessage;
import mobi.lannevel.proto.FourStringMessage;
import mobi.lannevel.proto.SessionRecord;
import mobi.lannevel.proto.TextRecord;
import mobi.lannevel.proto.ExtendedTextRecord;
import mobi.lannevel.proto.PageInfo;
import mobi.lannevel.proto2.Position;
import mobi.lannevel.proto2.PositionBuilder;
import mobi.lannevel.proto2.ItemGroup;
import mobi.lannevel.proto2.ItemGroupBuilder;
import mobi.lannevel.proto2.ResultMessage;
import mobi.lannevel.proto2.ResultMessageBuilder;
import mobi.lannevel.proto2.Step;
import mobi.lannevel.proto2.StepBuilder;
import mobi.lannevel.proto2.Route;
import mobi.lannevel.proto2.RouteBuilder;
import mobi.lannevel.proto2.IndexedText;
import mobi.lannevel.proto2.IndexedTextBuilder;
import mobi.lannevel.proto2.Record;
import mobi.lannevel.proto2.RecordBuilder;
import mobi.lannevel.proto2.SessionInfo;
import mobi.lannevel.proto2.SessionInfoBuilder;
import mobi.lannevel.proto2.DeviceInfo2;
import mobi.lannevel.proto2.DeviceInfo2Builder;
import mobi.lannevel.proto2.Counter;
import mobi.lannevel.proto2.CounterBuilder;
import mobi.lannevel.proto2.Response;
import mobi.lannevel.proto2.ResponseBuilder;
import mobi.lannevel.proto2.ResultCode;
import mobi.lannevel.proto2.ResultCode2;
import mobi.lannevel.proto2.FileMetadata;
import mobi.lannevel.proto2.FileMetadataBuilder;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.proto2.SyncSettings;
import mobi.lannevel.proto2.SyncSettingsBuilder;
import mobi.lannevel.proto2.TaggedInfo;
import mobi.lannevel.proto2.TaggedInfoBuilder;
import mobi.lannevel.proto2.FileEntry;
import mobi.lannevel.proto2.FileEntryBuilder;
import mobi.lannevel.proto2.AppInfo;
import mobi.lannevel.proto2.AppInfoBuilder;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class BluetoothLeMessageHandler implements ConnectionListener {
    static final String TAG = BluetoothLeMessageHandler.class.getSimpleName();

    private final AtomicBoolean scanning = new AtomicBoolean(false);
    private final BluetoothAdapter bluetoothAdapter;
    private final LeScanAdapter scanCallback = new LeScanAdapter(this);
    private final HashMap<String, GattCallback> connections = new HashMap<String, GattCallback>();

    BluetoothLeMessageHandler(BluetoothEndpoint endpoint) {
        if (Build.VERSION.SDK_INT < 18) {
            throw new UnsupportedClassVersionError("The SDK must be at least API 18 in order to support Bluetooth LE.");
        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        endpoint.addListener(this);
    }

    @Override
    public void onConnected() {
        // nothing to do here
    }

    @Override
    public void onDisconnected() {
        synchronized (this.connections) {
            Iterator<String> keys = this.connections.keySet().iterator();
            while (keys.hasNext()) {
                GattCallback cBack = this.connections.get(keys.next());
                keys.remove();

                cBack.gatt.close();
                cBack.gatt = null;
                cBack.services.clear();
                cBack.connected.set(false);
                cBack.pending.set(false);
            }
        }

        stopScan();
    }

    @Override
    public void onResponse(SessionRecord msg) {
        if (msg.hasStartLeScan()) {
            startScan();
        } else if (msg.hasStopLeScan()) {
            stopScan();
        } else if (msg.hasConnect()) {
            handleConnect(msg);
        } else if (msg.hasDisconnect()) {
            handleDisconnect(msg);
        } else if (msg.hasClose()) {
            handleClose(msg);
        } else if (msg.hasDiscoverServices()) {
            listServices(msg);
        } else if (msg.hasGetCharacteristics()) {
            listCharacteristics(msg);
        } else if (msg.hasGetDescriptors()) {
            listDescriptors(msg);
        } else if (msg.hasGetIncludedServices()) {
            listIncludedServices(msg);
        } else if (msg.hasReadCharacteristic()) {
            readCharacteristic(msg);
        } else if (msg.hasReadDescriptor()) {
            readDescriptor(msg);
        } else if (msg.hasWriteCharacteristic()) {
            writeCharacteristic(msg);
        } else if (msg.hasWriteDescriptor()) {
            writeDescriptor(msg);
        } else if (msg.hasSetNotification()) {
            setNotification(msg);
        } else if (msg.hasExecuteWrite()) {
            executeWrite(msg);
        } else if (msg.hasReadRemoteRssi()) {
            readRemoteRssi(msg);
        }
    }

    private void startScan() {
        if (this.scanning.compareAndSet(false, true)) {
            DebugLog.debug(TAG, "Got start le scan message from the vd.");
            this.bluetoothAdapter.startLeScan(this.scanCallback);
        }
    }

    private void stopScan() {
        if (this.scanning.compareAndSet(true, false)) {
            DebugLog.debug(TAG, "Got stop le scan message from the vd.");
            this.bluetoothAdapter.stopLeScan(this.scanCallback);
        }
    }

    private void handleConnect(SessionRecord msg) {
        DebugLog.debug(TAG, "Handle client connect.");

        DeviceLabel deviceInfo = msg.getConnect();
        GattCallback cBack = null;

        // check for an existing connection
        synchronized (this.connections) {
            cBack = this.connections.get(deviceInfo.getAddress());
        }

        if (cBack == null) {
            // no connection yet, so open a new one
            final BluetoothDevice device = this.bluetoothAdapter.getRemoteDevice(deviceInfo.getAddress());

            GattCallback callback = new GattCallback(this);
            callback.gatt = device.connectGatt(Informant.getContext(), deviceInfo.isAutoConnect(), callback);

            synchronized (this.connections) {
                this.connections.put(deviceInfo.getAddress(), callback);
            }
        } else if (cBack.connected.get()) {
            ResultMessageBuilder resMsg = ResultMessage.newBuilder();
            resMsg.setAddress(deviceInfo.getAddress());
            resMsg.setStatus(ResultCode.SUCCESS);

            SyncSettingsBuilder builder = SyncSettings.newBuilder();
            builder.setConnectResult(resMsg);

            SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
            envBuilder.setSyncSettings(builder);

            Informant.getInstance().enqueue(envBuilder);
        } else {
            cBack.gatt.connect();
        }
    }

    private void handleDisconnect(SessionRecord msg) {
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(msg.getDisconnectAddress());

            if (cBack == null) {
                ResponseBuilder resMsg = Response.newBuilder();
                resMsg.setAddress(msg.getDisconnectAddress());
                resMsg.setStatus(ResultCode2.SUCCESS);

                SyncSettingsBuilder builder = SyncSettings.newBuilder();
                builder.setDisconnectResult(resMsg);

                SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
                envBuilder.setSyncSettings(builder);

                Informant.getInstance().enqueue(envBuilder);
            } else if (cBack.connected.get()) {
                cBack.gatt.disconnect();
            } else {
                ResponseBuilder resMsg = Response.newBuilder();
                resMsg.setAddress(msg.getDisconnectAddress());
                resMsg.setStatus(ResultCode2.SUCCESS);

                SyncSettingsBuilder builder = SyncSettings.newBuilder();
                builder.setDisconnectResult(resMsg);

                SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
                envBuilder.setSyncSettings(builder);

                Informant.getInstance().enqueue(envBuilder);
            }
        }
    }

    private void handleClose(SessionRecord msg) {
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.remove(msg.getCloseAddress());
        }

        if (cBack != null) {
            cBack.gatt.close();
        }
    }

    private void listServices(SessionRecord msg) {
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(msg.getDiscoverServicesAddress());
        }

        if (cBack != null && cBack.connected.get()) {
            if (cBack.awaitServices(10, TimeUnit.SECONDS)) {
                TaggedInfoBuilder infoBuilder = TaggedInfo.newBuilder();
                infoBuilder.setAddress(msg.getDiscoverServicesAddress());

                synchronized (cBack.services) {
                    for (BluetoothGattService svc : cBack.services) {
                        infoBuilder.addServiceUuid(svc.getUuid().toString());
                        infoBuilder.addIsPrimary(svc.getType() == BluetoothGattService.SERVICE_TYPE_PRIMARY);
                    }
                }

                SyncSettingsBuilder builder = SyncSettings.newBuilder();
                builder.setServices(infoBuilder);

                SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
                envBuilder.setSyncSettings(builder);

                Informant.getInstance().enqueue(envBuilder);
            }
        }
    }

    private void listCharacteristics(SessionRecord msg) {
        DeviceInfo request = msg.getGetCharacteristics();
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(request.getAddress());
        }

        if (cBack != null && cBack.connected.get()) {
            if (cBack.awaitServices(10, TimeUnit.SECONDS)) {
                String serviceUuid = request.getServiceUuid();

                ItemGroupBuilder resMsg = ItemGroup.newBuilder();
                resMsg.setAddress(request.getAddress());
                resMsg.setServiceUuid(serviceUuid);

                BluetoothGattService service = null;
                synchronized (cBack.services) {
                    for (BluetoothGattService svc : cBack.services) {
                        if (serviceUuid.equals(svc.getUuid().toString())) {
                            service = svc;
                            break;
                        }
                    }
                }

                if (service == null) {
                    resMsg.setStatus(257);
                } else if (request.hasCharacteristicUuid()) {
                    PositionBuilder infoBuilder = Position.newBuilder();
                    String characteristicUuid = request.getCharacteristicUuid();

                    BluetoothGattCharacteristic characteristic = null;
                    for (BluetoothGattCharacteristic chr : service.getCharacteristics()) {
                        if (characteristicUuid.equals(chr.getUuid().toString())) {
                            characteristic = chr;
                            break;
                        }
                    }

                    if (characteristic == null) {
                        resMsg.setStatus(257);
                    } else {
                        infoBuilder.setUuid(characteristic.getUuid().toString());
                        infoBuilder.setInstanceId(0);
                        infoBuilder.setPermissions(characteristic.getPermissions());
                        infoBuilder.setProperties(characteristic.getProperties());
                        infoBuilder.setWriteType(characteristic.getWriteType());
                        resMsg.addCharacteristic(infoBuilder);
                        resMsg.setStatus(0);
                    }
                } else {
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        PositionBuilder infoBuilder = Position.newBuilder();
                        infoBuilder.setUuid(characteristic.getUuid().toString());
                        infoBuilder.setInstanceId(0);
                        infoBuilder.setPermissions(characteristic.getPermissions());
                        infoBuilder.setProperties(characteristic.getProperties());
                        infoBuilder.setWriteType(characteristic.getWriteType());
                        resMsg.addCharacteristic(infoBuilder);
                    }
                    resMsg.setStatus(0);
                }

                SyncSettingsBuilder builder = SyncSettings.newBuilder();
                builder.setCharacteristics(resMsg);

                SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
                envBuilder.setSyncSettings(builder);

                Informant.getInstance().enqueue(envBuilder);
            }
        }
    }

    private void listDescriptors(SessionRecord msg) {
        AccountInfo request = msg.getGetDescriptors();
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(request.getAddress());
        }

        if (cBack != null && cBack.connected.get()) {
            if (cBack.awaitServices(10, TimeUnit.SECONDS)) {
                String serviceUuid = request.getServiceUuid();
                String characteristicUuid = request.getCharacteristicUuid();

                RouteBuilder resMsg = Route.newBuilder();
                resMsg.setAddress(request.getAddress());
                resMsg.setServiceUuid(request.getServiceUuid());
                resMsg.setCharacteristicUuid(request.getCharacteristicUuid());

                BluetoothGattService service = null;
                synchronized (cBack.services) {
                    for (BluetoothGattService svc : cBack.services) {
                        if (serviceUuid.equals(svc.getUuid().toString())) {
                            service = svc;
                            break;
                        }
                    }
                }

                if (service != null) {
                    BluetoothGattCharacteristic characteristic = null;
                    for (BluetoothGattCharacteristic chr : service.getCharacteristics()) {
                        if (characteristicUuid.equals(chr.getUuid().toString())) {
                            characteristic = chr;
                            break;
                        }
                    }

                    if (characteristic == null) {
                        resMsg.setStatus(257);
                    } else if (request.hasDescriptorUuid()) {
                        StepBuilder infoBuilder = Step.newBuilder();
                        String descriptorUuid = request.getDescriptorUuid();

                        BluetoothGattDescriptor descriptor = null;
                        for (BluetoothGattDescriptor desc : characteristic.getDescriptors()) {
                            if (descriptorUuid.equals(desc.getUuid().toString())) {
                                descriptor = desc;
                                break;
                            }
                        }

                        if (descriptor == null) {
                            resMsg.setStatus(257);
                        } else {
                            infoBuilder.setUuid(descriptorUuid);
                            infoBuilder.setPermissions(descriptor.getPermissions());
                            resMsg.addDescriptor(infoBuilder);
                            resMsg.setStatus(0);
                        }
                    } else {
                        for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                            StepBuilder infoBuilder = Step.newBuilder();
                            infoBuilder.setUuid(descriptor.getUuid().toString());
                            infoBuilder.setPermissions(descriptor.getPermissions());
                            resMsg.addDescriptor(infoBuilder);
                        }
                        resMsg.setStatus(0);
                    }
                } else {
                    resMsg.setStatus(257);
                }

                SyncSettingsBuilder builder = SyncSettings.newBuilder();
                builder.setDescriptors(resMsg);

                SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
                envBuilder.setSyncSettings(builder);

                Informant.getInstance().enqueue(envBuilder);
            }
        }
    }

    private void listIncludedServices(SessionRecord msg) {
        ThreeStringMessage request = msg.getGetIncludedServices();
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(request.getAddress());
        }

        if (cBack != null && cBack.connected.get()) {
            if (cBack.awaitServices(10, TimeUnit.SECONDS)) {
                String serviceUuid = request.getServiceUuid();

                RecordBuilder resMsg = Record.newBuilder();
                resMsg.setAddress(request.getAddress());
                resMsg.setServiceUuid(serviceUuid);

                BluetoothGattService service = null;
                synchronized (cBack.services) {
                    for (BluetoothGattService svc : cBack.services) {
                        if (serviceUuid.equals(svc.getUuid().toString())) {
                            service = svc;
                            break;
                        }
                    }
                }

                if (service == null) {
                    resMsg.setStatus(257);
                } else if (request.hasIncludedServiceUuid()) {
                    String includedUuid = request.getIncludedServiceUuid();

                    BluetoothGattService included = null;
                    for (BluetoothGattService svc : service.getIncludedServices()) {
                        if (includedUuid.equals(svc.getUuid().toString())) {
                            included = svc;
                            break;
                        }
                    }

                    if (included == null) {
                        resMsg.setStatus(-1);
                    } else {
                        resMsg.addIncludedServiceUuid(included.getUuid().toString());
                        resMsg.setStatus(0);
                    }
                } else {
                    for (BluetoothGattService included : service.getIncludedServices()) {
                        resMsg.addIncludedServiceUuid(included.getUuid().toString());
                    }
                    resMsg.setStatus(0);
                }

                SyncSettingsBuilder builder = SyncSettings.newBuilder();
                builder.setIncludedServices(resMsg);

                SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
                envBuilder.setSyncSettings(builder);

                Informant.getInstance().enqueue(envBuilder);
            }
        }
    }

    private void readCharacteristic(SessionRecord msg) {
        TextTripleMessage request = msg.getReadCharacteristic();
        BluetoothGattCharacteristic characteristic = null;
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(request.getAddress());
        }

        if (cBack != null && cBack.connected.get() && cBack.awaitServices(10, TimeUnit.SECONDS)) {
            BluetoothGattService service = cBack.gatt.getService(UUID.fromString(request.getServiceUuid()));
            if (service != null) {
                characteristic = service.getCharacteristic(UUID.fromString(request.getCharacteristicUuid()));
            }
        }

        if (characteristic == null) {
            SessionInfoBuilder resMsg = SessionInfo.newBuilder();
            resMsg.setAddress(request.getAddress());
            resMsg.setServiceUuid(request.getServiceUuid());
            resMsg.setCharacteristicUuid(request.getCharacteristicUuid());
            resMsg.setStatus(257);

            SyncSettingsBuilder builder = SyncSettings.newBuilder();
            builder.setReadCharacteristicResult(resMsg);

            SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
            envBuilder.setSyncSettings(builder);

            Informant.getInstance().enqueue(envBuilder);
        } else {
            cBack.gatt.readCharacteristic(characteristic);
        }
    }

    private void readDescriptor(SessionRecord msg) {
        FourStringMessage request = msg.getReadDescriptor();
        BluetoothGattDescriptor descriptor = null;
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(request.getAddress());
        }

        if (cBack != null && cBack.connected.get() && cBack.awaitServices(10, TimeUnit.SECONDS)) {
            BluetoothGattService service = cBack.gatt.getService(UUID.fromString(request.getServiceUuid()));
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(request.getCharacteristicUuid()));
                if (characteristic != null) {
                    descriptor = characteristic.getDescriptor(UUID.fromString(request.getDescriptorUuid()));
                }
            }
        }

        if (descriptor == null) {
            DeviceInfo2Builder resMsg = DeviceInfo2.newBuilder();
            resMsg.setAddress(request.getAddress());
            resMsg.setServiceUuid(request.getServiceUuid());
            resMsg.setCharacteristicUuid(request.getCharacteristicUuid());
            resMsg.setDescriptorUuid(request.getDescriptorUuid());
            resMsg.setStatus(257);

            SyncSettingsBuilder builder = SyncSettings.newBuilder();
            builder.setReadDescriptorResult(resMsg);

            SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
            envBuilder.setSyncSettings(builder);

            Informant.getInstance().enqueue(envBuilder);
        } else {
            cBack.gatt.readDescriptor(descriptor);
        }
    }

    private void writeCharacteristic(SessionRecord msg) {
        ExtendedTextRecord request = msg.getWriteCharacteristic();
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(request.getAddress());
        }

        BluetoothGattService service;
        BluetoothGattCharacteristic characteristic;
        if (cBack != null && cBack.connected.get() && cBack.awaitServices(10, TimeUnit.SECONDS)
                && (service = cBack.gatt.getService(UUID.fromString(request.getServiceUuid()))) != null) {
            characteristic = service.getCharacteristic(UUID.fromString(request.getCharacteristicUuid()));
        } else {
            characteristic = null;
        }

        if (characteristic == null) {
            FileEntryBuilder resMsg = FileEntry.newBuilder();
            resMsg.setAddress(request.getAddress());
            resMsg.setServiceUuid(request.getServiceUuid());
            resMsg.setCharacteristicUuid(request.getCharacteristicUuid());
            resMsg.setStatus(257);

            SyncSettingsBuilder builder = SyncSettings.newBuilder();
            builder.setWriteCharacteristicResult(resMsg);

            SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
            envBuilder.setSyncSettings(builder);

            Informant.getInstance().enqueue(envBuilder);
        } else {
            int writeType = request.getWriteType();
            // write type 3 asks for a reliable write: send it as a default write inside a reliable write
            if (request.getWriteType() == 3) {
                writeType = 2;
                if (cBack.pending.compareAndSet(false, true)) {
                    cBack.gatt.beginReliableWrite();
                }
            }
            characteristic.setWriteType(writeType);
            characteristic.setValue(request.getValue().toByteArray());
            cBack.gatt.writeCharacteristic(characteristic);
        }
    }

    private void writeDescriptor(SessionRecord msg) {
        BluetoothGattCharacteristic characteristic = null;
        PageInfo request = msg.getWriteDescriptor();
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(request.getAddress());
        }

        BluetoothGattDescriptor descriptor;
        if (cBack != null && cBack.connected.get() && cBack.awaitServices(10, TimeUnit.SECONDS)) {
            BluetoothGattService service = cBack.gatt.getService(UUID.fromString(request.getServiceUuid()));
            if (service != null) {
                characteristic = service.getCharacteristic(UUID.fromString(request.getCharacteristicUuid()));
                if (characteristic != null) {
                    descriptor = characteristic.getDescriptor(UUID.fromString(request.getDescriptorUuid()));
                } else {
                    descriptor = null;
                }
            } else {
                descriptor = null;
            }
        } else {
            descriptor = null;
        }

        if (descriptor == null) {
            AppInfoBuilder resMsg = AppInfo.newBuilder();
            resMsg.setAddress(request.getAddress());
            resMsg.setServiceUuid(request.getServiceUuid());
            resMsg.setCharacteristicUuid(request.getCharacteristicUuid());
            resMsg.setDescriptorUuid(request.getDescriptorUuid());
            resMsg.setStatus(257);

            SyncSettingsBuilder builder = SyncSettings.newBuilder();
            builder.setWriteDescriptorResult(resMsg);

            SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
            envBuilder.setSyncSettings(builder);

            Informant.getInstance().enqueue(envBuilder);
        } else {
            int writeType = request.getWriteType();
            // write type 3 asks for a reliable write: send it as a default write inside a reliable write
            if (request.getWriteType() == 3) {
                writeType = 2;
                if (cBack.pending.compareAndSet(false, true)) {
                    cBack.gatt.beginReliableWrite();
                }
            }
            characteristic.setWriteType(writeType);
            descriptor.setValue(request.getValue().toByteArray());
            cBack.gatt.writeDescriptor(descriptor);
        }
    }

    private void setNotification(SessionRecord msg) {
        TextRecord request = msg.getSetNotification();
        BluetoothGattCharacteristic characteristic = null;
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(request.getAddress());
        }

        if (cBack != null && cBack.connected.get() && cBack.awaitServices(10, TimeUnit.SECONDS)) {
            BluetoothGattService service = cBack.gatt.getService(UUID.fromString(request.getServiceUuid()));
            if (service != null) {
                characteristic = service.getCharacteristic(UUID.fromString(request.getCharacteristicUuid()));
            }
        }

        boolean success = characteristic != null
                ? cBack.gatt.setCharacteristicNotification(characteristic, request.isEnabled())
                : false;

        FileMetadataBuilder resMsg = FileMetadata.newBuilder();
        resMsg.setAddress(request.getAddress());
        resMsg.setServiceUuid(request.getServiceUuid());
        resMsg.setCharacteristicUuid(request.getCharacteristicUuid());
        resMsg.setStatus(success ? 0 : 257);

        SyncSettingsBuilder builder = SyncSettings.newBuilder();
        builder.setNotificationResult(resMsg);

        SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
        envBuilder.setSyncSettings(builder);

        Informant.getInstance().enqueue(envBuilder);
    }

    private void executeWrite(SessionRecord msg) {
        UserPreference request = msg.getExecuteWrite();
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(request.getAddress());
        }

        if (cBack != null && cBack.connected.get() && cBack.awaitServices(10, TimeUnit.SECONDS)) {
            if (cBack.pending.get()) {
                if (request.isExecute()) {
                    cBack.gatt.executeReliableWrite();
                } else {
                    cBack.gatt.abortReliableWrite(cBack.gatt.getDevice());

                    IndexedTextBuilder resMsg = IndexedText.newBuilder();
                    resMsg.setAddress(request.getAddress());
                    resMsg.setStatus(0);

                    SyncSettingsBuilder builder = SyncSettings.newBuilder();
                    builder.setExecuteWriteResult(resMsg);

                    SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
                    envBuilder.setSyncSettings(builder);

                    Informant.getInstance().enqueue(envBuilder);
                }
                cBack.pending.set(false);
            }
        } else {
            IndexedTextBuilder resMsg = IndexedText.newBuilder();
            resMsg.setAddress(request.getAddress());
            resMsg.setStatus(257);

            SyncSettingsBuilder builder = SyncSettings.newBuilder();
            builder.setExecuteWriteResult(resMsg);

            SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
            envBuilder.setSyncSettings(builder);

            Informant.getInstance().enqueue(envBuilder);
        }
    }

    private void readRemoteRssi(SessionRecord msg) {
        String address = msg.getReadRemoteRssiAddress();
        GattCallback cBack = null;

        synchronized (this.connections) {
            cBack = this.connections.get(address);
        }

        if (cBack == null || !cBack.connected.get() || !cBack.awaitServices(10, TimeUnit.SECONDS)
                || !cBack.gatt.readRemoteRssi()) {
            CounterBuilder resMsg = Counter.newBuilder();
            resMsg.setAddress(address);
            resMsg.setStatus(257);

            SyncSettingsBuilder builder = SyncSettings.newBuilder();
            builder.setRemoteRssiResult(resMsg);

            SyncMessageBuilder envBuilder = SyncMessage.newBuilder();
            envBuilder.setSyncSettings(builder);

            Informant.getInstance().enqueue(envBuilder);
        }
    }
}
