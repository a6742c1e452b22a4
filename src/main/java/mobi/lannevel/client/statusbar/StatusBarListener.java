/*
 * Callbacks that StatusBar implements and registers with its monitor in refreshState: signal and
 * type changes, battery updates, and show or hide requests for the mobile and wifi indicators.
 */
package mobi.lannevel.client.statusbar;

public interface StatusBarListener {
    void onMobileTypeChanged(int newState);

    void onBatteryChanged(int plugType, int batteryStatus, int batteryLevel);

    void onMobileSignalChanged(int signalLevel);

    /**
     * callback for observed
     * connection type changes
     */
    void onConnectionTypeChanged(int connectionType);

    void onWifiSignalChanged(int signalLevel);

    void hideMobileIndicators();

    void showMobileIndicators();

    void hideWifi();
}
