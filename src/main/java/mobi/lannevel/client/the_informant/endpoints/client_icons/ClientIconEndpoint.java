/*
 * Watches WiFi, battery and mobile-network state on the device and sends a device-status message
 * describing it once a peer endpoint is bound. constructEndpoint creates the single instance,
 * which getInstance returns. start registers a broadcast receiver and a phone-state listener, and
 * both call onStateChanged. Each event is captured as a new ClientIconState and compared with
 * lastState; only a significant difference replaces it and, while sendPending is set, queues a job
 * that sends the stored state. Binding TheAgentConnectionEndpoint sends the state at once and
 * turns sending on; unbinding it turns sending off.
 */
package mobi.lannevel.client.the_informant.endpoints.client_icons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.Arrays;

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
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto2.SyncMessageBuilder;

/**
 * This endpoint sends the client icon state data.
 */
public class ClientIconEndpoint implements EndpointInterface {

    /**
     * Set by constructEndpoint; getInstance throws until then, and each later constructEndpoint
     * call replaces it.
     */
    private static ClientIconEndpoint instance = null;
    private static final String TAG = ClientIconEndpoint.class.getSimpleName();
    private static EndpointDescriptor PROTOCOL;
    static {
        // The descriptor is built with version 0.0 as its only version; the checked
        // InformantException is rethrown unchecked, so a failure here stops class loading.
        try {
            PROTOCOL = new EndpointDescriptor("ClientIconEndpoint",
              Arrays.asList(new Version(0, 0)));
        } catch (InformantException e) {
            throw new RuntimeException(e);
        }
    }
    ConnectivityManager connectivityManager;
    WifiManager wifiManager;
    IntentFilter batteryFilter;
    private BroadcastReceiver receiver;
    /**
     * Latest readings pushed in by PhoneSignalListener; null until its first callback, and read by
     * captureTelephonyState.
     */
    SignalStrength signalStrength;
    ServiceState serviceState;
    TelephonyManager telephonyManager;
    private PhoneStateListener phoneListener;
    /**
     * The negotiated protocol version, or null.
     */
    private Version protocolVersion;

    /**
     * Whether state changes should be sent.
     */
    boolean sendPending = false;

    /**
     * Last captured state
     */
    ClientIconState lastState = null;

    public static synchronized EndpointInterface constructEndpoint(
      InterfaceRegistry registry) {
        // Registers this endpoint's descriptor with the registry under TheAgentConnectionEndpoint,
        // then creates the instance that getInstance hands out.
        registry.addEndpoint(TheAgentConnectionEndpoint.class, PROTOCOL);
        instance = new ClientIconEndpoint();

        return instance;
    }

    public static synchronized ClientIconEndpoint getInstance() {
        if (instance == null) throw new RuntimeException("The endpoint isn't initialized yet");
        return instance;
    }

    /**
     * Only looks up system services and builds the receiver and listener; nothing is registered
     * until start.
     */
    private ClientIconEndpoint() {
        this.connectivityManager = (ConnectivityManager)Informant.getContext()
          .getSystemService(Context.CONNECTIVITY_SERVICE);
        this.wifiManager = (WifiManager)Informant.getContext()
          .getSystemService(Context.WIFI_SERVICE);
        this.batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        this.receiver = new ClientIconReceiver(this);
        this.telephonyManager = (TelephonyManager)Informant.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        this.phoneListener = new PhoneSignalListener(this);
    }

    @Override
    public synchronized void start() {
        // Registers on the singleton, which is this object when it was built by constructEndpoint.
        instance.registerListeners();
    }

    @Override
    public void broadcast(Object message) {
        // Only bind and unbind notices about TheAgentConnectionEndpoint matter here; every other
        // message is ignored.
        if (message instanceof InterfaceBinding) {
            InterfaceBinding binding = (InterfaceBinding) message;
            if (binding.getEndpointClass() == TheAgentConnectionEndpoint.class) {
                onVersionBag(binding.getDescriptor());
            }
        } else if (message instanceof EndpointClassHolder) {
            if (((EndpointClassHolder) message).getEndpointClass() == TheAgentConnectionEndpoint.class) {
                disable();
            }
        }
    }

    /**
     * Negotiates the protocol version, sends the current state and enables
     * sending of further state changes.
     */
    public void onVersionBag(InterfaceDescriptor versionBag) {
        // A null descriptor clears protocolVersion; if findCommonVersionWith throws,
        // protocolVersion keeps its earlier value.
        if (versionBag == null) {
            DebugLog.error(TAG, "No VersionBag received. ");
            protocolVersion = null;
        } else {
            EndpointDescriptor endpointDescriptor = versionBag.findEndpoint(ClientIconEndpoint.class.getSimpleName());
            try {
                protocolVersion = PROTOCOL.findCommonVersionWith(endpointDescriptor);
            } catch (InformantException ignored) { } // ignored
        }
        DebugLog.verbose(TAG, "Well then, it's settled.  We will use protocol " +
          "version " + protocolVersion);
        // The current state is sent first, then sendPending is set so later changes are queued;
        // both happen whether or not a version was agreed.
        sendMessage();
        getInstance().setPending(true);
    }

    /**
     * Stops sending further messages.
     */
    public void disable() {
        // Clearing sendPending stops onStateChanged from queueing jobs, but lastState keeps
        // tracking changes, so a later bind sends current data.
        protocolVersion = null;
        getInstance().setPending(false);
    }

    /**
     * Performs initial state capture and sets up event listeners.
     */
    private void registerListeners() {
        // The baseline is captured before anything is registered, so the first event is compared
        // against real readings rather than a null lastState.
        lastState = captureState();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The same action is in batteryFilter, which captureBatteryState uses separately to read
        // the sticky battery intent.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        Informant.getContext().registerReceiver(this.receiver, filter);
        telephonyManager.listen(phoneListener,
          PhoneStateListener.LISTEN_SIGNAL_STRENGTHS |
          PhoneStateListener.LISTEN_SERVICE_STATE |
          PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
        );
    }

    /**
     * Builds from lastState, so it carries the last significant change rather than the newest raw
     * reading; lastState must already be set, which registerListeners does.
     */
    SyncMessageBuilder createMessage() {
        return lastState.toMessage();
    }

    /**
     * Returns the previous flag; synchronized like onStateChanged, so the flag cannot change in
     * the middle of a comparison.
     */
    synchronized boolean setPending(boolean pending) {
        boolean was = this.sendPending;
        this.sendPending = pending;
        return was;
    }

    /**
     * Called when an event changes some part of the state we care about.
     */
    final synchronized void onStateChanged() {
        // A capture runs on every event, but lastState is replaced only when differsFrom reports a
        // change beyond its tolerances, e.g. WiFi RSSI moving from -60 to -62 with nothing else
        // changed is dropped.
        ClientIconState newState = captureState();
        if (lastState == null) {
            lastState = newState;
        } else {
            if (lastState.differsFrom(newState)) {
                lastState = newState;
                if (sendPending) {
                    // The job reads lastState when it runs, not now, so several quick changes may
                    // send the same newest state more than once.
                    Informant.getInstance().enqueue(new ClientIconRefresher());
                }
            }
        }
    }

    /**
     * Construct a new ClientIconState object from available system information.
     */
    private synchronized ClientIconState captureState() {
        // Each part fills only the fields it can read; the rest keep the constructor defaults.
        ClientIconState state = new ClientIconState();
        captureWifiState(state);
        captureBatteryState(state);
        captureTelephonyState(state);
        return state;
    }

    private synchronized void captureWifiState(ClientIconState state) {
        // Track WiFi configuration.
        state.setWifiEnabled(wifiManager.getWifiState() ==
          WifiManager.WIFI_STATE_ENABLED);
        // When WiFi is off, RSSI and connection state are not read and keep their defaults.
        if (state.isWifiEnabled()) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) {
                state.setWifiRssi(info.getRssi());
            }
            NetworkInfo network = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (network != null) {
                state.setWifiConnected(network.isConnected());
            }
        }
    }

    private synchronized void captureBatteryState(ClientIconState state) {
        // With a null receiver nothing is registered; the call just returns the current sticky
        // battery intent, or null if there is none.
        Intent batteryStatus = Informant.getContext()
          .registerReceiver(null, batteryFilter);
        if (batteryStatus == null) {
            return;
        }
        // Each extra is copied only when present, so a missing one keeps its constructor default
        // rather than the 0 fallback.
        if (batteryStatus.hasExtra("scale")) {
            state.setBatteryScale(batteryStatus.getIntExtra("scale", 0));
        }
        if (batteryStatus.hasExtra("level")) {
            state.setBatteryLevel(batteryStatus.getIntExtra("level", 0));
        }
        if (batteryStatus.hasExtra("status")) {
            state.setBatteryStatus(batteryStatus.getIntExtra("status", 0));
        }
        if (batteryStatus.hasExtra("health")) {
            state.setBatteryHealth(batteryStatus.getIntExtra("health", 0));
        }
        if (batteryStatus.hasExtra("plugged")) {
            state.setBatteryPlugged(batteryStatus.getIntExtra("plugged", 0));
        }
    }

    private synchronized void captureTelephonyState(ClientIconState state) {
        // Signal strength and service state are the values last stored by PhoneSignalListener and
        // may be null, while network type and data state are queried fresh.
        state.setSignalStrength(this.signalStrength);
        state.setServiceState(this.serviceState);
        state.setMobileNetworkType(telephonyManager.getNetworkType());
        state.setMobileDataState(telephonyManager.getDataState());
    }

    /**
     * Broadcasts on the caller's thread; used both by onVersionBag directly and by the queued
     * ClientIconRefresher.
     */
    void sendMessage() {
        SyncMessageBuilder msg = createMessage();
        ClientIconState.logMessage(msg);
        Informant.getInstance().broadcast(msg);
    }
}
