package mobi.lannevel.client.the_informant.endpoints.bluetooth;

import mobi.lannevel.proto.SessionRecord;

/**
 * Told by the BluetoothEndpoint when the agent link comes up or goes down, and
 * given the agent's Bluetooth requests.
 */
interface ConnectionListener {
    void onConnected();

    void onDisconnected();

    void onResponse(SessionRecord msg);
}
