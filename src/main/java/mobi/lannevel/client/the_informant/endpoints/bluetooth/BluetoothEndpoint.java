package mobi.lannevel.client.the_informant.endpoints.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.lannevel.accountmgr.AceAccountManager;
import mobi.lannevel.client.the_informant.EndpointClassHolder;
import mobi.lannevel.client.the_informant.EndpointDescriptor;
import mobi.lannevel.client.the_informant.EndpointInterface;
import mobi.lannevel.client.the_informant.Informant;
import mobi.lannevel.client.the_informant.InformantException;
import mobi.lannevel.client.the_informant.InterfaceBinding;
import mobi.lannevel.client.the_informant.InterfaceDescriptor;
import mobi.lannevel.client.the_informant.InterfaceRegistry;
import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint;
import mobi.lannevel.proto.ProfileMessage;
import mobi.lannevel.proto.SessionRecord;
import mobi.lannevel.proto2.AdapterStateBuilder;
import mobi.lannevel.proto2.DeviceRecord;
import mobi.lannevel.proto2.BluetoothDeviceInfoBuilder;
import mobi.lannevel.proto2.DeviceSnapshot;
import mobi.lannevel.proto2.BondedDevicesMessageBuilder;
import mobi.lannevel.proto2.CounterMessage;
import mobi.lannevel.proto2.DeviceType2;
import mobi.lannevel.proto2.SyncMessage;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.proto2.SyncSettings;
import mobi.lannevel.proto2.SyncSettingsBuilder;
import mobi.lannevel.proto2.TextMessage;
import mobi.lannevel.proto2.UnbondedDeviceBuilder;
import mobi.lannevel.logging.DebugLog;

/**
 * Manages the BluetoothCommandHandler and listens for Bluetooth adapter state events.
 * 
 * @see mobi.lannevel.client.the_informant.endpoints.the_agent_connection.TheAgentConnectionEndpoint
 */
public class BluetoothEndpoint implements EndpointInterface {
    static final String TAG = BluetoothEndpoint.class.getSimpleName();
    private static BluetoothEndpoint sInstance;
    private static EndpointDescriptor descriptor;
    static {
        try {
            descriptor = new EndpointDescriptor("BluetoothEndpoint", Arrays.asList(new Version(1, 0)));
        } catch (InformantException eh) {
            throw new RuntimeException(eh);
        }
    }

    private final ArrayList<ConnectionListener> listeners = new ArrayList<ConnectionListener>();

    private final BroadcastReceiver stateReceiver = new AdapterStateReceiver(this);
    private final Object receiverLock = new Object();
    private boolean receiverRegistered = false;

    private Version connection = null;
    private AtomicBoolean connectionUp = new AtomicBoolean(false);

    private BluetoothAdapter adapter = null;
    private boolean bluetoothEnabled = false;

    private final BluetoothCommandHandler commandHandler = new BluetoothCommandHandler(this);

    private final BluetoothLeMessageHandler leCallbacks;

    public synchronized static EndpointInterface constructEndpoint(InterfaceRegistry registry) {
        if(sInstance != null)
            throw new RuntimeException("The endpoint singleton already exists");

        sInstance = new BluetoothEndpoint();

        registry.addEndpoint(TheAgentConnectionEndpoint.class, descriptor);
        return sInstance;
    }

    private BluetoothEndpoint() {
        if (Build.VERSION.SDK_INT >= 18) {
            leCallbacks = new BluetoothLeMessageHandler(this); // Bluetooth LE handling needs API 18
        } else {
            leCallbacks = null;
        }
    }

    @Override
    public synchronized void start() {
        if(adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
            if(adapter == null) {
                Log.e(TAG, "Failed to initialize Bluetooth Adapter");
            }
        }
    }

    /**
     * Reacts to broadcast messages.
     * 
     * Binding or unbinding TheAgentConnectionEndpoint brings the connection up or down.
     * A ProfileMessage carrying a bluetooth message is handled as a message from the client.
     */
    @Override
    public void broadcast(Object message) {
        if(message instanceof InterfaceBinding) {
            InterfaceBinding binding = (InterfaceBinding) message;
            if(binding.getEndpointClass() == TheAgentConnectionEndpoint.class) {
                onConnectionIsUp(binding.getDescriptor());
            }
        } else if(message instanceof EndpointClassHolder) {
            final EndpointClassHolder holder = (EndpointClassHolder) message;
            if(holder.getEndpointClass() == TheAgentConnectionEndpoint.class) {
                onConnectionIsDown();
            }
        } else if(message instanceof ProfileMessage) {
            ProfileMessage msg = (ProfileMessage) message;
            if(msg.hasNotices()) {
                handleClientMessage(msg.getNotices());
            }
        }
    }

    void addListener(ConnectionListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    private void onConnectionIsUp(InterfaceDescriptor connection) {
        Log.d(TAG, "got onConnectionIsUp");
        EndpointDescriptor otherDesc = connection.findEndpoint("BluetoothEndpoint");
        try {
            this.connection = descriptor.findCommonVersionWith(otherDesc);
        } catch (InformantException ok) {
        }

        connectionUp.set(true);
        final AceAccountManager mgr = AceAccountManager.getInstance();
        if(mgr != null ) {
            bluetoothEnabled = mgr.getConnectionBundle().getBoolean("bluetooth-enable");
            if( !bluetoothEnabled ) {
                sendAdapterState(BluetoothAdapter.STATE_OFF);
                Log.d(TAG, "bluetooth disabled by policy");
                return;
            }
        }

        if(adapter != null) {
            synchronized(receiverLock) {
                if(!receiverRegistered) {
                    // After the connection is up, register a BroadcastReceiver for bluetooth events...
                    // Register for broadcasts on BluetoothAdapter state change
                    IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
                    Informant.getContext().registerReceiver(stateReceiver, filter);
                    receiverRegistered = true;
                    synchronized (listeners) {
                        for (ConnectionListener listener : listeners) {
                            listener.onConnected();
                        }
                    }
                } else {
                    Log.d(TAG, "Bluetooth Intent Receiver already registered");
                }
            }
            reportAdapterState();
        }
    }

    private void onConnectionIsDown() {
        Log.d(TAG, "got onConnectionIsDown");
        connectionUp.set(false);
        connection = null;

        if(adapter != null) {
            synchronized(receiverLock) {
                if(receiverRegistered) {
                    Informant.getContext().unregisterReceiver(stateReceiver);
                    receiverRegistered = false;
                    synchronized (listeners) {
                        for (ConnectionListener listener : listeners) {
                            listener.onDisconnected();
                        }
                    }
                } else {
                    Log.d(TAG, "Bluetooth Intent Receiver already unregistered");
                }
            }
        }
    }

    /**
     * Handles a bluetooth message from the client: answers GetBondedDevices here and
     * passes everything else on to the listeners.
     */
    void handleClientMessage(SessionRecord msg) {
        Log.d(TAG, "Received bluetooth event from client");
        if(adapter != null && connectionUp.get()) {
            if (msg.hasBody()) {
                Log.d(TAG, "Received GetBondedDevices");
                sendBondedDevices(adapter.getBondedDevices());
            } else {
                synchronized (listeners) {
                    for (ConnectionListener listener : listeners) {
                        listener.onResponse(msg);
                    }
                }
            }
        }
    }

    /**
     * get the adapter state, send a message back to the client
     */
    protected void reportAdapterState() {
        int state;
        if(adapter != null) {
            state = adapter.getState();
        } else {
            Log.e(TAG, "Adapter not initialized, but should have been, sending STATE_OFF");
            state = BluetoothAdapter.STATE_OFF;
        }

        if( !bluetoothEnabled) {
            sendAdapterState(BluetoothAdapter.STATE_OFF);
        }
        else {
            sendAdapterState(state);
        }
    }

    private void sendAdapterState(int state) {
        SyncMessageBuilder msg = SyncMessage.newBuilder();
        SyncSettingsBuilder wrapper = SyncSettings.newBuilder();
        AdapterStateBuilder event = CounterMessage.newBuilder();

        event.setState(state);
        wrapper.setAdapterState(event);
        msg.setEvent(wrapper);
        DebugLog.debug(TAG, "Sending AdapterState message");
        Informant.getInstance().enqueue(msg);
    }

    public void sendUnbondedDevices(Set devices) {
        for (Object obj: devices) {
            BluetoothDevice device = (BluetoothDevice) obj;
            UnbondedDeviceBuilder event = TextMessage.newBuilder();
            event.setAddress(device.getAddress());
            SyncSettingsBuilder wrapper = SyncSettings.newBuilder();
            wrapper.setUnbondedDevice(event);
            SyncMessageBuilder msg = SyncMessage.newBuilder();
            msg.setEvent(wrapper);
            DebugLog.debug(TAG, "Sending AdapterUnSetBondedDevices message");
            Informant.getInstance().enqueue(msg);
        }
    }

    public void sendBondedDevices(Set devices) {
        BondedDevicesMessageBuilder event = DeviceSnapshot.newBuilder();
        for(Object obj: devices) {
            BluetoothDevice d = (BluetoothDevice) obj;
            BluetoothDeviceInfoBuilder devinfo = DeviceRecord.newBuilder();
            devinfo.setAddress(MacAddress.parse(d.getAddress()));
            devinfo.setDeviceClass(d.getBluetoothClass().hashCode());
            if  (d.getName() != null) {
                devinfo.setName(d.getName());

                DebugLog.debug(TAG, "device with name " + d.getName() + " has DeviceClass " + d.getBluetoothClass().hashCode());
            }
            if(Build.VERSION.SDK_INT < 18) {
                devinfo.setDeviceType(DeviceType2.DEVICE_TYPE_CLASSIC);
            } else {
                switch (d.getType()) {
                    case BluetoothDevice.DEVICE_TYPE_CLASSIC:
                        devinfo.setDeviceType(DeviceType2.DEVICE_TYPE_CLASSIC);
                        break;
                    case BluetoothDevice.DEVICE_TYPE_DUAL:
                        devinfo.setDeviceType(DeviceType2.DEVICE_TYPE_DUAL);
                        break;
                    case BluetoothDevice.DEVICE_TYPE_LE:
                        devinfo.setDeviceType(DeviceType2.DEVICE_TYPE_LE);
                        break;
                    case BluetoothDevice.DEVICE_TYPE_UNKNOWN:
                    default:
                        devinfo.setDeviceType(DeviceType2.DEVICE_TYPE_UNKNOWN);
                        break;
                }
            }
            event.addDevice(devinfo);
        }
        if ( devices.isEmpty() ) {
            event.setComplete(true);
        }

        SyncSettingsBuilder wrapper = SyncSettings.newBuilder();
        wrapper.setBondedDevices(event);
        SyncMessageBuilder msg = SyncMessage.newBuilder();
        msg.setEvent(wrapper);
        DebugLog.debug(TAG, "Sending AdapterSetBondedDevices message");
        Informant.getInstance().enqueue(msg);
    }
}
