package mobi.lannevel.client.statusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * Watches the device's Wi-Fi, mobile network and battery, and tells the status bar of their changes
 * while it listens.
 */
public class SignalMonitor extends PhoneStateListener {

    private final Context context;
    private final WifiManager wifiManager;
    private final TelephonyManager telephonyManager;
    private final BroadcastReceiver receiver = new SignalReceiver(this);
    private StatusBarListener listener;
    private Intent batteryState;
    private SignalStrength signalStrength;
    private ServiceState serviceState;
    private int networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;

    public SignalMonitor(Context context) {
        this.context = context;
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Starts watching for the listener, or stops when it is null.
     */
    public synchronized void setListener(StatusBarListener l) {
        if (listener == null && l != null) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            batteryState = context.registerReceiver(receiver, filter);
            telephonyManager.listen(this, LISTEN_SIGNAL_STRENGTHS | LISTEN_SERVICE_STATE | LISTEN_DATA_CONNECTION_STATE);
        } else if (listener != null && l == null) {
            context.unregisterReceiver(receiver);
            telephonyManager.listen(this, LISTEN_NONE);
        }
        listener = l;
    }

    synchronized void onStateChanged(Intent intent) {
        if (listener == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            batteryState = intent;
            listener.onBatteryChanged(getPlugged(), getBatteryStatus(), getBatteryLevel());
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            listener.onConnectionTypeChanged(intent.getIntExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, -1));
        } else if (isWifiConnected()) {
            listener.onWifiSignalChanged(getWifiLevel());
        } else {
            listener.hideWifi();
        }
    }

    @Override
    public synchronized void onSignalStrengthsChanged(SignalStrength strength) {
        signalStrength = strength;
        if (listener != null) {
            listener.onMobileSignalChanged(getSignalLevel());
        }
    }

    @Override
    public synchronized void onServiceStateChanged(ServiceState state) {
        serviceState = state;
        if (listener != null) {
            if (isMobileAvailable()) {
                listener.showMobileIndicators();
            } else {
                listener.hideMobileIndicators();
            }
        }
    }

    @Override
    public synchronized void onDataConnectionStateChanged(int state, int type) {
        networkType = type;
        if (listener != null) {
            listener.onMobileTypeChanged(state);
        }
    }

    public boolean isWifiConnected() {
        WifiInfo info = wifiManager.getConnectionInfo();
        return info != null && info.getNetworkId() != -1;
    }

    /**
     * @return 0 (no signal) to 4 (full)
     */
    public int getWifiLevel() {
        return WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 5);
    }

    public boolean isMobileAvailable() {
        return serviceState != null && serviceState.getState() == ServiceState.STATE_IN_SERVICE;
    }

    /**
     * @return 0 (no signal) to 4 (full)
     */
    public int getSignalLevel() {
        return signalStrength == null ? 0 : signalStrength.getLevel();
    }

    /**
     * @return the charge in percent
     */
    public int getBatteryLevel() {
        return batteryState == null ? 0
                : batteryState.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                        / batteryState.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    public int getBatteryStatus() {
        return batteryState == null ? BatteryManager.BATTERY_STATUS_UNKNOWN
                : batteryState.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }

    public int getPlugged() {
        return batteryState == null ? 0 : batteryState.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    }

    public int getDataState() {
        return telephonyManager.getDataState();
    }

    /**
     * @return the generation of the mobile data network: 2, 3, 4 (HSPA+), 5 (LTE), or 0 when unknown
     */
    public int getNetworkClass() {
        switch (networkType) {
        case TelephonyManager.NETWORK_TYPE_GPRS:
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_1xRTT:
        case TelephonyManager.NETWORK_TYPE_IDEN:
            return 2;
        case TelephonyManager.NETWORK_TYPE_UMTS:
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_EHRPD:
            return 3;
        case TelephonyManager.NETWORK_TYPE_HSPAP:
            return 4;
        case TelephonyManager.NETWORK_TYPE_LTE:
            return 5;
        default:
            return 0;
        }
    }
}
