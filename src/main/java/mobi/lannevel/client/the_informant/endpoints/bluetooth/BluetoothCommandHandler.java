package mobi.lannevel.client.the_informant.endpoints.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.endpoints.bluetooth.socket.ClientSocket;
import mobi.lannevel.client.the_informant.endpoints.bluetooth.socket.ConnectionId;
import mobi.lannevel.client.the_informant.endpoints.bluetooth.socket.StreamSocket;
import mobi.lannevel.proto.SessionInfo;
import mobi.lannevel.proto.SessionRecord;
import mobi.lannevel.proto.ThreeLongMessage;
import mobi.lannevel.proto.Timestamp;
import mobi.lannevel.proto.UsageStats;
import mobi.lannevel.proto2.DeviceInfo;
import mobi.lannevel.proto2.ActionFoundBuilder;
import mobi.lannevel.proto2.ChunkResponse;
import mobi.lannevel.proto2.ChunkResponseBuilder;
import mobi.lannevel.proto2.DeviceType;
import mobi.lannevel.proto2.ResponseType;
import mobi.lannevel.proto2.ResultCode3;
import mobi.lannevel.proto2.TrafficStats;
import mobi.lannevel.proto2.TrafficStatsBuilder;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.proto2.SyncSettings;
import mobi.lannevel.proto2.SyncSettingsBuilder;
import mobi.lannevel.logging.DebugLog;

class BluetoothCommandHandler implements ConnectionListener {
    private static final String TAG = BluetoothCommandHandler.class.getSimpleName();

    private final BluetoothAdapter adapter;
    BluetoothEndpoint endpoint;

    private final HashMap<ConnectionId, StreamSocket> sockets = new HashMap<ConnectionId, StreamSocket>();

    private final BroadcastReceiver aclReceiver = new BluetoothIntentReceiver(this);

    BluetoothCommandHandler(BluetoothEndpoint endpoint) {
        this.endpoint = endpoint;
        adapter = BluetoothAdapter.getDefaultAdapter();
        endpoint.addListener(this);
    }

    @Override
    public void onConnected() {
        // Register for broadcasts about discovery, ACL connections, bonding and adapter state.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        filter.addAction("android.bluetooth.device.action.FOUND");
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED");
        filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        Informant.getContext().registerReceiver(aclReceiver, filter);
    }

    /** Called after the connection has come down cleanly, or after an unclean disconnect */
    @Override
    public void onDisconnected() {
        Informant.getContext().unregisterReceiver(aclReceiver);

        synchronized(sockets) {
            for(StreamSocket socket : sockets.values()) {
                socket.stop();
            }
            sockets.clear();
        }
    }

    @Override
    public void onResponse(SessionRecord msg) {
        if(msg.hasEnabled()) {
            Log.d(TAG, "Received StartDiscovery");
            startDiscovery();
        } else if(msg.hasActive()) {
            Log.d(TAG, "Received CancelDiscovery");
            cancelDiscovery();
        } else if(msg.hasMeta()) {
            Log.d(TAG, "Received SocketConnect");
            connectSocket(msg);
        } else if(msg.hasLimits()) {
            Log.d(TAG, "Received SocketDisconnect");
            disconnectSocket(msg);
        } else if(msg.hasPolicy()) {
            Log.d(TAG, "Received SocketWrite");
            writeSocket(msg);
        } else if(msg.hasFooter()) {
            Log.d(TAG, "Received CreateBond");
            createBond2(msg);
        } else {
            Log.e(TAG, "Received Unknown Bluetooth Message");
        }
    }

    private String formatMacAddress(long mac) {
        StringBuilder rv = new StringBuilder(String.format("%012X", mac));
        rv.insert(10, ":");
        rv.insert(8, ":");
        rv.insert(6, ":");
        rv.insert(4, ":");
        rv.insert(2, ":");
        return rv.toString().toUpperCase();
    }

    /** utility method to safely close a socket wherever it is used. */
    void closeSocket(ConnectionId conn) {
        StreamSocket socket;
        synchronized(sockets) {
            socket = sockets.remove(conn);
        }
        if(socket != null) {
            socket.stop();
        }
    }

    final void onDeviceFound(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        BluetoothClass bc = intent.getParcelableExtra(BluetoothDevice.EXTRA_CLASS);
        int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
        sendActionFound(device, bc, rssi);
    }

    void handleBondStateChanged(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        int currentState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);

        final Set devices = new HashSet();
        devices.add(device);
        if (currentState == BluetoothDevice.BOND_BONDED) {
            endpoint.sendBondedDevices(devices);
        }

        if (currentState == BluetoothDevice.BOND_NONE) {
            endpoint.sendUnbondedDevices(devices);
        }
    }

    final void handleAclEvent(final Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        String action = intent.getAction();
        long channel = MacAddress.parse(device.getAddress());
        if(action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
            // nothing to do when a link comes up
        } else if(action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED) ||
                action.equals(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)) {
            // close every socket to the device whose link went down
            ArrayList<ConnectionId> closeList = new ArrayList<ConnectionId>();

            synchronized(sockets) {
                Set<ConnectionId> sockets = this.sockets.keySet();
                for (ConnectionId element : sockets)
                {
                    ConnectionId candidate = element;
                    if (candidate.channel.longValue() == channel)
                    {
                        closeList.add(candidate);
                    }
                }
            }

            for (ConnectionId element : closeList)
            {
                ConnectionId candidate = element;
                closeSocket(candidate);
            }
        } else {
            Log.e(TAG,  "Unknown ACL: " + action);
        }
    }

    /// Bluetooth Functionality
    private void startDiscovery() {
        if(!adapter.startDiscovery()) {
            // Discovery could not be started, report it as finished.
            sendDiscoveryFinished();
        }
    }

    final void sendDiscoveryFinished() {
        SyncMessageBuilder msg = SyncMessage.newBuilder();
        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setDiscoveryFinished(true);
        msg.setEvent(event);
        DebugLog.debug(TAG, "Sending DiscoveryFinished message");
        Informant.getInstance().enqueue(msg);
    }

    private void cancelDiscovery() {
        sendScanCanceled( adapter.cancelDiscovery() );
    }

    private void connectSocket(SessionRecord msg) {
        final ThreeLongMessage meta = msg.getMeta();


        BluetoothDevice device = null;

        final MacAddress addr = new MacAddress(meta.getFirst());
        final UUID uuid = new UUID(meta.getSecond(), meta.getThird());

        final ConnectionId conn = new ConnectionId(addr.getValue(), uuid);

        if(adapter.getState() == BluetoothAdapter.STATE_ON) {
            // Find the device
            for(BluetoothDevice bd : adapter.getBondedDevices()) {
                MacAddress maddr = new MacAddress(bd.getAddress());
                if(maddr.equals(addr)) {
                    Log.d(TAG, "Found Device for macaddr: " + addr.toString());
                    device = bd;
                }
            }

            if(device == null) {
                Log.e(TAG, "Did not find Device for SocketConnect");
                sendConnectResponse(conn, ResponseType.RESPONSE_TYPE_IOEXCEPTION);
                return;
            } else {
                // Check if we already have a SocketConnection to the device
                synchronized (sockets) {
                    if (sockets.containsKey(conn)) {
                        sendConnectResponse(conn, ResponseType.RESPONSE_TYPE_SUCCESS);
                        return;
                    }
                }
            }

            final SocketErrorListener listener = new SocketErrorListener(this);

            ClientSocket socket = null;
            // Try a secure RFCOMM socket first, then an insecure one
            try {
                socket = new ClientSocket(device.createRfcommSocketToServiceRecord(conn.uuid), conn.channel, conn.uuid, listener);
            } catch(IOException ok) {
                try {
                    socket = new ClientSocket(device.createInsecureRfcommSocketToServiceRecord(conn.uuid), conn.channel, conn.uuid, listener);
                } catch(IOException ohNo) {
                    Log.e(TAG, "Unable to create BluetoothSocket secure or insecure.", ok);
                    socket = null;
                }
            }

            // If a valid socket was created, remember it and report success
            if (socket != null) {
                synchronized (sockets) {
                    sockets.put(conn, socket);
                }
                sendConnectResponse(conn, ResponseType.RESPONSE_TYPE_SUCCESS);
            } else {
                sendConnectResponse(conn, ResponseType.RESPONSE_TYPE_IOEXCEPTION );
            }
        } else {
            sendConnectResponse(conn, ResponseType.RESPONSE_TYPE_IOEXCEPTION);
        }
    }

    private void disconnectSocket(SessionRecord msg) {
        final UsageStats meta = msg.getLimits();
        final ConnectionId conn = new ConnectionId(Long.valueOf(meta.getBytesSent()), new UUID(meta.getBytesReceived(), meta.getDurationMillis()));

        closeSocket(conn);
    }

    private void writeSocket(SessionRecord msg) {
        // Write to the stream socket, or at least, go try!
        final SessionInfo meta = msg.getPolicy();
        final UUID uuid = new UUID(meta.getStartedAt(), meta.getEndedAt());
        final ConnectionId conn = new ConnectionId(meta.getSessionId(), uuid);
        StreamSocket socket;
        synchronized(sockets) {
            socket = sockets.get(conn);
        }

        if(socket == null) {
            sendWriteResponse(conn, ResultCode3.RESPONSE_TYPE_IOEXCEPTION);
        } else {
            byte[] bytes = meta.getPayload().toByteArray();

            try {
                socket.writeAll(bytes);
                sendWriteResponse(conn, ResultCode3.RESPONSE_TYPE_SUCCESS);
            } catch(IOException ok) {
                Log.e(TAG,"Failed to write data to Bluetooth Socket from client connection.", ok);
                // Close this socket now, something has gone fairly wrong here.
                closeSocket(conn);

                sendWriteResponse(conn, ResultCode3.RESPONSE_TYPE_IOEXCEPTION);
            }
        }
    }

    private void createBond2(SessionRecord msg) {
        final Timestamp meta = msg.getFooter();
        final String address = formatMacAddress(meta.getValue());
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if(!device.createBond()) {
            Log.e(TAG, "Bond Creation got weird error");
        }
        // The outcome arrives later as a BOND_STATE_CHANGED broadcast, see handleBondStateChanged.
    }

    private void sendConnectResponse(ConnectionId connection, ResponseType code) {
        TrafficStatsBuilder resp = TrafficStats.newBuilder();
        resp.setResponseType(code);

        resp.setChannel(connection.channel.longValue());
        resp.setUuidHigh(connection.uuid.getMostSignificantBits());
        resp.setUuidLow(connection.uuid.getLeastSignificantBits());

        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setSocketResponse(resp);

        SyncMessageBuilder msg = SyncMessage.newBuilder();
        msg.setEvent(event);

        Informant.getInstance().enqueue(msg);
    }

    private void sendWriteResponse(ConnectionId connection, ResultCode3 code) {
        ChunkResponseBuilder resp = ChunkResponse.newBuilder();
        resp.setResultCode(code);

        resp.setChannel(connection.channel.longValue());
        resp.setUuidHigh(connection.uuid.getMostSignificantBits());
        resp.setUuidLow(connection.uuid.getLeastSignificantBits());

        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setChunkResponse(resp);

        SyncMessageBuilder msg = SyncMessage.newBuilder();
        msg.setEvent(event);

        Informant.getInstance().enqueue(msg);
    }

    private void sendActionFound(BluetoothDevice device, BluetoothClass deviceClass, int rssi) {
        ActionFoundBuilder actionFound = DeviceInfo.newBuilder();
        actionFound.setAddress(MacAddress.parse(device.getAddress()));
        actionFound.setDeviceClass(deviceClass.getDeviceClass());
        actionFound.setRssi(rssi);
        if (device.getName() != null) {
            actionFound.setName(device.getName());
        }

        switch (device.getType()) {
            case BluetoothDevice.DEVICE_TYPE_CLASSIC:
                actionFound.setDeviceType(DeviceType.DEVICE_TYPE_CLASSIC);
                break;
            case BluetoothDevice.DEVICE_TYPE_DUAL:
                actionFound.setDeviceType(DeviceType.DEVICE_TYPE_DUAL);
                break;
            case BluetoothDevice.DEVICE_TYPE_LE:
                actionFound.setDeviceType(DeviceType.DEVICE_TYPE_LE);
                break;
            case BluetoothDevice.DEVICE_TYPE_UNKNOWN:
            default:
                actionFound.setDeviceType(DeviceType.DEVICE_TYPE_UNKNOWN);
                break;
        }

        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setActionFound(actionFound);
        SyncMessageBuilder msg = SyncMessage.newBuilder();
        msg.setEvent(event);
        DebugLog.debug(TAG, "Sending ActionFound message");
        Informant.getInstance().enqueue(msg);
    }

    private void sendScanCanceled(boolean wasDiscovering) {
        SyncSettingsBuilder event = SyncSettings.newBuilder();
        event.setScanCanceled(wasDiscovering);

        SyncMessageBuilder msg = SyncMessage.newBuilder();
        msg.setEvent(event);
        DebugLog.debug(TAG, "Sending ScanCanceled message");
        Informant.getInstance().enqueue(msg);
    }
}
