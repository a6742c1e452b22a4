/*
 * Holds one snapshot of WiFi, battery and mobile-network readings, decides whether two snapshots
 * differ enough to report, and turns a snapshot into a SyncMessage carrying a DeviceStatus. A
 * static block looks up optional SignalStrength and ServiceState methods by reflection once per
 * class load. A Method left null means that feature is skipped in both comparison and message
 * building. differsFrom runs every field through compare helpers that share a one-element flag
 * array and log each changed field by name. toMessage assembles the WiFi, battery and mobile
 * parts, mapping undefined numeric codes to fallback enum values, and logMessage prints a built
 * message field by field.
 */
package mobi.lannevel.client.the_informant.endpoints.client_icons;

import android.telephony.ServiceState;
import android.telephony.SignalStrength;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto2.BatteryHealthCode;
import mobi.lannevel.proto2.BatteryStatusBuilder;
import mobi.lannevel.proto2.BatteryStatus;
import mobi.lannevel.proto2.BatteryStatusCode;
import mobi.lannevel.proto2.SyncMessageBuilder;
import mobi.lannevel.proto2.DeviceStatus;
import mobi.lannevel.proto2.ClientIconDataBuilder;
import mobi.lannevel.proto2.MobileDataState;
import mobi.lannevel.proto2.MobileNetworkStateBuilder;
import mobi.lannevel.proto2.MobileNetworkType;
import mobi.lannevel.proto2.MobileServiceState;
import mobi.lannevel.proto2.PhoneStatus;
import mobi.lannevel.proto2.ServiceInfo;
import mobi.lannevel.proto2.ServiceInfoBuilder;
import mobi.lannevel.proto2.SignalStrength2;
import mobi.lannevel.proto2.SignalStrengthBuilder;
import mobi.lannevel.proto2.SyncMessage;

/**
 * Holds the state for all the client icon data on the device.
 */
class ClientIconState {

    private static final String TAG = ClientIconState.class.getSimpleName();

    /**
     * Each stays null when the platform class lacks the method; every use checks for null first
     * and ignores reflection failures.
     */
    private static Method lteDbmMethod;
    private static Method lteRssnrMethod;
    private static Method lteSignalStrengthMethod;
    private static Method levelMethod;
    private static Method dataRegStateMethod;

    static {
        String tag = ClientIconState.class.getSimpleName();

        DebugLog.debug(tag, "Checking hidden APIs");

        // Each lookup has its own try, so one missing method does not stop the others; only
        // successful lookups are logged.
        try {
            lteDbmMethod = SignalStrength.class.getDeclaredMethod("getLteDbm");
            DebugLog.debug(tag, "This device supports SignalStrength.getLteDbm()");
        } catch (NoSuchMethodException ignored) { }
        catch (IllegalArgumentException ignored) { }

        try {
            lteRssnrMethod = SignalStrength.class.getDeclaredMethod("getLteRssnr");
            DebugLog.debug(tag, "This device supports SignalStrength.getLteRssnr()");
        } catch (NoSuchMethodException ignored) { }
        catch (IllegalArgumentException ignored) { }

        try {
            lteSignalStrengthMethod = SignalStrength.class.getDeclaredMethod("getLteSignalStrength");
            DebugLog.debug(tag, "This device supports SignalStrength.getLteSignalStrength()");
        } catch (NoSuchMethodException ignored) { }
        catch (IllegalArgumentException ignored) { }

        try {
            levelMethod = SignalStrength.class.getDeclaredMethod("getLevel");
            DebugLog.debug(tag, "This device supports SignalStrength.getLevel()");
        } catch (NoSuchMethodException ignored) { }
        catch (IllegalArgumentException ignored) { }

        try {
            dataRegStateMethod = ServiceState.class.getDeclaredMethod("getDataRegState");
            DebugLog.debug(tag, "This device supports ServiceState.getDataRegState()");
        } catch (NoSuchMethodException ignored) { }
        catch (IllegalArgumentException ignored) { }

        DebugLog.debug(tag, "Finished checking hidden APIs");
    }

    /** Wifi enabled state */
    private boolean wifiEnabled;
    /** RSSI of current wifi network */
    private int wifiRssi;
    /** Connection state of wifi network */
    private boolean wifiConnected;

    /** The maximum battery level **/
    private int batteryScale;
    /** The current charge level */
    private int batteryLevel;
    /** The current battery status */
    private int batteryStatus;
    /** The current battery health */
    private int batteryHealth;
    /** The current battery plug state */
    private int batteryPlugged;

    /** Current network signal strength, or null if none was reported */
    private SignalStrength signalStrength;
    /** Current mobile network service state, or null if none was reported */
    private ServiceState serviceState;
    /** Current mobile network type */
    private int mobileNetworkType;
    /** Current mobile network data state */
    private int mobileDataState;

    /**
     * Defaults come from the protobuf default instances, so a field that is never captured carries
     * the value a fresh message would have; the two telephony ints start at 0 and the telephony
     * objects at null.
     */
    ClientIconState() {
        wifiEnabled = SignalStrength2.getDefaultInstance().getAvailable();
        wifiRssi = SignalStrength2.getDefaultInstance().getSignalStrength();
        wifiConnected = SignalStrength2.getDefaultInstance().getValid();

        batteryScale = BatteryStatus.getDefaultInstance().getScale();
        batteryLevel = BatteryStatus.getDefaultInstance().getLevel();
        batteryStatus = BatteryStatus.getDefaultInstance().getStatus().getNumber();
        batteryHealth = BatteryStatus.getDefaultInstance().getHealth().getNumber();
        batteryPlugged = BatteryStatus.getDefaultInstance().getPlugged();

        signalStrength = null;
        serviceState = null;
        mobileNetworkType = 0;
        mobileDataState = 0;
    }

    /**
     * True if current state may be considered different than that of "other".
     */
    boolean differsFrom(ClientIconState other) {
        // A one-element array serves as a mutable flag the helpers can set; it starts false and
        // only markChanged sets it.
        boolean deltas[]    = new boolean[1];
        deltas[0]           = false;

        // Every comparison runs even after a difference is found, so the debug log names each
        // changed field, not only the first.
        compareBool(deltas, wifiEnabled, other.isWifiEnabled(), "WiFi Interface Enabled");
        // RSSI must move by more than 3 to count, e.g. -60 to -63 is ignored but -60 to -64 is a
        // change.
        compareIntWithTolerance(deltas, wifiRssi, other.getWifiRssi(), 3, "WiFi Signal Strength");
        compareBool(deltas, wifiConnected, other.isWifiConnected(), "WiFi Network Connection");

        compareInt(deltas, batteryScale, other.getBatteryScale(), "Battery Charge Scale");
        // Battery level must move by more than 15, e.g. 50 to 65 is ignored and 50 to 66 counts;
        // scale, status, health and plug state must match exactly.
        compareIntWithTolerance(deltas, batteryLevel, other.getBatteryLevel(), 15, "Battery Charge Level");
        compareInt(deltas, batteryStatus, other.getBatteryStatus(), "Battery Charging Status");
        compareInt(deltas, batteryHealth, other.getBatteryHealth(), "Battery Health");
        compareInt(deltas, batteryPlugged, other.getBatteryPlugged(), "Battery Plug State");

        // Telephony objects are compared by their readings, not by reference; the helpers handle
        // null.
        compareSignalStrength(deltas, signalStrength, other.getSignalStrength(), "Mobile Net Signal Strength");
        compareServiceState(deltas, serviceState, other.getServiceState(), "Mobile Net Service State");
        // Network type and data state are plain telephony codes compared exactly.
        compareInt(deltas, mobileNetworkType, other.getMobileNetworkType(), "Mobile Net Data Network Type");
        compareInt(deltas, mobileDataState, other.getMobileDataState(), "Mobile Net Data Connection State");

        return deltas[0];
    }

    private void compareInt(boolean[] deltas, int oldValue, int newValue, String name) {
        // Tolerance 0 makes any difference count, since equal values never reach the check.
        compareIntWithTolerance(deltas, oldValue, newValue, 0, name);
    }

    /**
     * Equal values return early; otherwise the absolute difference must strictly exceed the
     * tolerance, so a difference equal to it is not a change.
     */
    private void compareIntWithTolerance(boolean[] deltas, int oldValue, int newValue, double tolerance, String name) {
        if (oldValue != newValue) {
            markChanged(deltas, Math.abs(oldValue - newValue) > tolerance, name);
        }
    }

    /**
     * Any flip of the boolean counts.
     */
    private void compareBool(boolean[] deltas, boolean oldValue, boolean newValue, String name) {
        markChanged(deltas, oldValue != newValue, name);
    }

    private void compareSignalStrength(boolean[] deltas, SignalStrength oldValue, SignalStrength newValue, String name) {
        // Two nulls count as equal and a null paired with a reading counts as changed, e.g. going
        // from no signal reading to a first one.
        if (oldValue == null && newValue == null) {
            return;
        } else if (oldValue == null || newValue == null) {
            markChanged(deltas, true, name);
        } else if (levelMethod != null) {
            try {
                markChanged(deltas,
                        ((Integer) levelMethod.invoke(oldValue)).intValue() != ((Integer) levelMethod.invoke(newValue)).intValue(),
                        name);
            } catch (IllegalAccessException ignored) {
            } catch (IllegalArgumentException ignored) {
            } catch (InvocationTargetException ignored) { }
        } else {
            // Use android.telephony.SignalStrength fields
            compareInt(deltas, oldValue.getGsmSignalStrength(), newValue.getGsmSignalStrength(), "GSM Signal Strength");
            // Raw GSM, CDMA and EVDO readings must match exactly, so any change in them counts.
            compareInt(deltas, oldValue.getCdmaDbm(), newValue.getCdmaDbm(), "CDMA dBm");
            compareInt(deltas, oldValue.getCdmaEcio(), newValue.getCdmaEcio(), "CDMA Ec/Io");
            compareInt(deltas, oldValue.getEvdoDbm(), newValue.getEvdoDbm(), "EVDO dBm");
            compareInt(deltas, oldValue.getEvdoSnr(), newValue.getEvdoSnr(), "EVDO SNR");
            compareBool(deltas, oldValue.isGsm(), newValue.isGsm(), "GSM");

            // LTE values are compared only if all three methods were found; a failure in any
            // invoke skips all three LTE comparisons.
            if (lteDbmMethod != null && lteRssnrMethod != null && lteSignalStrengthMethod != null) {
                // Use android.telephony.SignalStrength hidden APIs
                try {
                    int oldLteDbm = ((Integer) lteDbmMethod.invoke(oldValue)).intValue();
                    int oldLteRssnr = ((Integer) lteRssnrMethod.invoke(oldValue)).intValue();
                    int oldLteSignalStrength = ((Integer) lteSignalStrengthMethod.invoke(oldValue)).intValue();

                    int newLteDbm = ((Integer) lteDbmMethod.invoke(newValue)).intValue();
                    int newLteRssnr = ((Integer) lteRssnrMethod.invoke(newValue)).intValue();
                    int newLteSignalStrength = ((Integer) lteSignalStrengthMethod.invoke(newValue)).intValue();

                    // RSRP and RSSNR need a change over 15 and LTE signal strength over 10, e.g.
                    // RSRP moving from -100 to -112 is ignored.
                    compareIntWithTolerance(deltas, oldLteDbm, newLteDbm, 15, "LTE RSRP");
                    compareIntWithTolerance(deltas, oldLteRssnr, newLteRssnr, 15, "LTE RSSNR");
                    compareIntWithTolerance(deltas, oldLteSignalStrength, newLteSignalStrength, 10, "LTE Signal Strength");
                } catch (IllegalAccessException ignored) {
                } catch (IllegalArgumentException ignored) {
                } catch (InvocationTargetException ignored) { }
            }
        }
    }

    private void compareServiceState(boolean[] deltas, ServiceState oldValue, ServiceState newValue, String name) {
        if (oldValue == null && newValue == null) {
            return;
        } else if (oldValue == null || newValue == null) {
            markChanged(deltas, true, name);
        } else {
            // The voice registration state and, when available, the data registration state are
            // both checked, each logged under the same name.
            markChanged(deltas, oldValue.getState() != newValue.getState(), name);
            if (dataRegStateMethod != null) {
                try {
                    markChanged(deltas,
                        ((Integer) dataRegStateMethod.invoke(oldValue)).intValue() != ((Integer) dataRegStateMethod.invoke(newValue)).intValue(),
                        name);
                } catch (IllegalAccessException ignored) {
                } catch (IllegalArgumentException ignored) {
                } catch (InvocationTargetException ignored) { }
            }
        }
    }

    /**
     * Sets the shared flag and logs the field name; false leaves the flag alone, so a later
     * unchanged field never clears an earlier change.
     */
    private void markChanged(boolean[] deltas, boolean changed, String name) {
        if (changed) {
            deltas[0] = true;
            DebugLog.debug(TAG, "delta: " + name);
        }
    }

    /** Generates a client icon data message to send. */
    synchronized SyncMessageBuilder toMessage() {
        // The three part builders are nested into the outer builder, which is returned unbuilt so
        // the caller can log and send it.
        ClientIconDataBuilder data = DeviceStatus.newBuilder();
        data.setWifiStatus(buildWifiState());
        data.setBatteryStatus(buildBatteryState());
        data.setSystemInfo(buildMobileState());

        // Wrapped in a SyncMessage builder so the endpoint can pass it straight to Informant
        // broadcast.
        SyncMessageBuilder message = SyncMessage.newBuilder();
        message.setDeviceStatus(data);

        return message;
    }

    /**
     * Build a client icon message containing the wifi state data.
     *
     * @return a SignalStrength builder object.
     */
    private synchronized SignalStrengthBuilder buildWifiState() {
        // The three WiFi fields map onto available, signal strength and valid.
        SignalStrengthBuilder builder = SignalStrength2.newBuilder();
        builder.setAvailable(wifiEnabled);
        builder.setSignalStrength(wifiRssi);
        builder.setValid(wifiConnected);
        return builder;
    }

    /**
     * Build the battery part of the client icon message.
     *
     * @return a BatteryStateBuilder object.
     */
    private synchronized BatteryStatusBuilder buildBatteryState() {
        BatteryStatusBuilder builder = BatteryStatus.newBuilder();
        // forNumber returns null for numbers the enum does not define, so undefined status and
        // health codes become the UNKNOWN values instead of failing.
        BatteryStatusCode statusCode = BatteryStatusCode.forNumber(batteryStatus);
        statusCode = statusCode == null ? BatteryStatusCode.BATTERY_STATUS_UNKNOWN : statusCode;

        BatteryHealthCode healthCode = BatteryHealthCode.forNumber(batteryHealth);
        healthCode = healthCode == null ? BatteryHealthCode.BATTERY_HEALTH_UNKNOWN : healthCode;

        builder.setScale(batteryScale);
        builder.setLevel(batteryLevel);
        builder.setStatus(statusCode);
        builder.setHealth(healthCode);
        builder.setPlugged(batteryPlugged);
        return builder;
    }


    private synchronized MobileNetworkStateBuilder buildMobileState() {
        MobileNetworkStateBuilder builder = PhoneStatus.newBuilder();
        ServiceInfoBuilder serviceInfo = ServiceInfo.newBuilder();

        // Undefined network type and data state numbers fall back to the UNKNOWN enum values.
        MobileNetworkType netType = MobileNetworkType.forNumber(mobileNetworkType);
        netType = netType == null ? MobileNetworkType.MOBILE_NETWORK_TYPE_UNKNOWN : netType;
        MobileDataState dataState = MobileDataState.forNumber(mobileDataState);
        dataState = dataState == null ? MobileDataState.MOBILE_DATA_UNKNOWN : dataState;

        builder.setNetworkType(netType);
        builder.setDataConnection(dataState);

        // Without a signal reading, ServiceInfo stays empty but is still attached below.
        if (signalStrength != null) {
            serviceInfo.setGsmSignalStrength(signalStrength.getGsmSignalStrength());
            serviceInfo.setCdmaDbm(signalStrength.getCdmaDbm());
            serviceInfo.setCdmaEcio(signalStrength.getCdmaEcio());
            serviceInfo.setEvdoDbm(signalStrength.getEvdoDbm());
            serviceInfo.setEvdoSnr(signalStrength.getEvdoSnr());
            serviceInfo.setIsGsm(signalStrength.isGsm());

            // LTE fields are set only when all three methods exist and every invoke succeeds;
            // despite the old prefix, these locals hold this snapshot's values.
            if (lteDbmMethod != null && lteRssnrMethod != null && lteSignalStrengthMethod != null) {
                // Use android.telephony.SignalStrength hidden APIs
                try {
                    int oldLteDbm = ((Integer) lteDbmMethod.invoke(signalStrength)).intValue();
                    int oldLteRssnr = ((Integer) lteRssnrMethod.invoke(signalStrength)).intValue();
                    int oldLteSignalStrength = ((Integer) lteSignalStrengthMethod.invoke(signalStrength)).intValue();
                    serviceInfo.setLteRsrp(oldLteDbm);
                    serviceInfo.setLteRssnr(oldLteRssnr);
                    serviceInfo.setLteSignalStrength(oldLteSignalStrength);
                } catch (IllegalAccessException ignored) {
                } catch (IllegalArgumentException ignored) {
                } catch (InvocationTargetException ignored) { }
            }
        }

        if (serviceState != null) {
            // The registration state feeds both voice and data state, and an undefined state
            // number becomes OUT_OF_SERVICE.
            MobileServiceState normalState = MobileServiceState.forNumber(serviceState.getState());
            normalState = normalState == null ? MobileServiceState.MOBILE_STATE_OUT_OF_SERVICE : normalState;
            builder.setVoiceState(normalState);
            builder.setDataState(normalState);

            // When getDataRegState exists, its value replaces the data state set above, again
            // mapping undefined numbers to OUT_OF_SERVICE; a failed invoke keeps the value from
            // getState.
            if (dataRegStateMethod != null) {
                try {
                    MobileServiceState dataState2 = MobileServiceState.forNumber(
                        ((Integer) dataRegStateMethod.invoke(serviceState)).intValue());
                    dataState2 = dataState2 == null ? MobileServiceState.MOBILE_STATE_OUT_OF_SERVICE : dataState2;
                    builder.setDataState(dataState2);
                } catch (IllegalAccessException ignored) {
                } catch (IllegalArgumentException ignored) {
                } catch (InvocationTargetException ignored) { }
            }
        } else {
            // With no service state reported yet, both states are sent as OUT_OF_SERVICE.
            builder.setVoiceState(MobileServiceState.MOBILE_STATE_OUT_OF_SERVICE);
            builder.setDataState(MobileServiceState.MOBILE_STATE_OUT_OF_SERVICE);
        }

        // Attached in every case, so the message always has a ServiceInfo, empty when no signal
        // reading exists.
        builder.setServiceInfo(serviceInfo);

        return builder;
    }

    static void logMessage(SyncMessageBuilder message) {
        // Logs nothing unless the builder carries a device status; enum fields are printed with
        // both name and number.
        if (message.hasDeviceStatus()) {
            DeviceStatus icons = message.getDeviceStatus();
            DebugLog.debug(TAG, "Client Icon Data Message\n------------------------");
            SignalStrength2 wifi = icons.getDevice();

            DebugLog.debug(TAG, "WiFi");
            DebugLog.debug(TAG, "  Interface is Enabled : " + wifi.getAvailable());
            DebugLog.debug(TAG, "  RSSI                 : " + wifi.getSignalStrength());
            DebugLog.debug(TAG, "  Network is Connected : " + wifi.getValid());

            BatteryStatus batt = icons.getBatteryStatus();
            DebugLog.debug(TAG, "Battery");
            DebugLog.debug(TAG, "  Charge Scale   : " + batt.getScale());
            DebugLog.debug(TAG, "  Charge Level   : " + batt.getLevel());
            DebugLog.debug(TAG, "  Charging Status: " + batt.getStatus() + " (" + batt.getStatus().getNumber() + ")");
            DebugLog.debug(TAG, "  Health         : " + batt.getHealth() + " (" + batt.getHealth().getNumber() + ")");
            DebugLog.debug(TAG, "  Plug State     : " + batt.getPlugged());

            PhoneStatus system = icons.getSystemInfo();

            DebugLog.debug(TAG, "Mobile Network");
            // Reads the same PhoneStatus already held in system.
            ServiceInfo signal = icons.getSystemInfo().getServiceInfo();
            DebugLog.debug(TAG, "  Signal Strength");
            DebugLog.debug(TAG, "    GSM Signal Strength: " + signal.getGsmSignalStrength());
            DebugLog.debug(TAG, "    CDMA dBm           : " + signal.getCdmaDbm() + " dBm");
            DebugLog.debug(TAG, "    CDMA Ec/Io         : " + signal.getCdmaEcio() + " 1/10 dB");
            DebugLog.debug(TAG, "    EVDO dBm           : " + signal.getEvdoDbm() + " dBm");
            DebugLog.debug(TAG, "    EVDO SNR           : " + signal.getEvdoSnr());
            DebugLog.debug(TAG, "    LTE RSRP           : " + signal.getLteRsrp() + " dBm");
            DebugLog.debug(TAG, "    LTE RSSNR          : " + signal.getLteRssnr() + " 1/10 dB");
            DebugLog.debug(TAG, "    LTE Signal Strength: " + signal.getLteSignalStrength());
            DebugLog.debug(TAG, "    GSM Network?       : " + signal.getIsGsm());
            DebugLog.debug(TAG, "  Service State");
            DebugLog.debug(TAG, "    Voice Service State: " + system.getVoiceState() + " (" + system.getVoiceState().getNumber() + ")");
            DebugLog.debug(TAG, "    Data  Service State: " + system.getDataState() + " (" + system.getDataState().getNumber() + ")");
            DebugLog.debug(TAG, "  Data Connection");
            DebugLog.debug(TAG, "    Network Type: " + system.getNetworkType() + " (" + system.getNetworkType().getNumber() + ")");
            DebugLog.debug(TAG, "    State       : " + system.getDataConnection() + " (" + system.getDataConnection().getNumber() + ")");
        }
    }

    /**
     * Plain accessors: ClientIconEndpoint uses the setters to fill a snapshot, and differsFrom
     * uses the getters to read the other snapshot.
     */
    boolean isWifiEnabled() {
        return wifiEnabled;
    }

    void setWifiEnabled(boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    int getWifiRssi() {
        return wifiRssi;
    }

    void setWifiRssi(int wifiRssi) {
        this.wifiRssi = wifiRssi;
    }

    boolean isWifiConnected() {
        return wifiConnected;
    }

    void setWifiConnected(boolean wifiConnected) {
        this.wifiConnected = wifiConnected;
    }

    int getBatteryScale() {
        return batteryScale;
    }

    void setBatteryScale(int batteryScale) {
        this.batteryScale = batteryScale;
    }

    int getBatteryLevel() {
        return batteryLevel;
    }

    void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    int getBatteryStatus() {
        return batteryStatus;
    }

    void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    int getBatteryHealth() {
        return batteryHealth;
    }

    void setBatteryHealth(int batteryHealth) {
        this.batteryHealth = batteryHealth;
    }

    int getBatteryPlugged() {
        return batteryPlugged;
    }

    void setBatteryPlugged(int batteryPlugged) {
        this.batteryPlugged = batteryPlugged;
    }

    SignalStrength getSignalStrength() {
        return signalStrength;
    }

    /**
     * Stores the reference it is given; the endpoint passes the object PhoneSignalListener
     * delivered last.
     */
    void setSignalStrength(SignalStrength signalStrength) {
        this.signalStrength = signalStrength;
    }

    ServiceState getServiceState() {
        return serviceState;
    }

    void setServiceState(ServiceState serviceState) {
        this.serviceState = serviceState;
    }

    int getMobileNetworkType() {
        return mobileNetworkType;
    }

    void setMobileNetworkType(int mobileNetworkType) {
        this.mobileNetworkType = mobileNetworkType;
    }

    int getMobileDataState() {
        return mobileDataState;
    }

    void setMobileDataState(int mobileDataState) {
        this.mobileDataState = mobileDataState;
    }
}
