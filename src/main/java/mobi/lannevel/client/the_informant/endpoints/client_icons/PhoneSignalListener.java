/*
 * Turns phone-state callbacks into state captures; signal and service updates are stored on the
 * endpoint before onStateChanged runs, because captureTelephonyState reads those fields.
 */
package mobi.lannevel.client.the_informant.endpoints.client_icons;

import android.telephony.PhoneStateListener;

/**
 * Listens for various phone state update events.
 *
 * Turns event into a new ClientIconState.
 */
class PhoneSignalListener extends PhoneStateListener {

    final ClientIconEndpoint endpoint;

    PhoneSignalListener(ClientIconEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void onSignalStrengthsChanged(android.telephony.SignalStrength signalStrength) {
        endpoint.signalStrength = signalStrength;
        endpoint.onStateChanged();
    }

    @Override
    public void onServiceStateChanged(android.telephony.ServiceState serviceState) {
        endpoint.serviceState = serviceState;
        endpoint.onStateChanged();
    }

    @Override
    public void onDataConnectionStateChanged(int state, int networkType) {
        // The arguments are unused because captureTelephonyState queries network type and data
        // state from TelephonyManager itself.
        endpoint.onStateChanged();
    }
}
