package mobi.lannevel.client.the_informant.endpoints.bluetooth;

import mobi.lannevel.client.the_informant.endpoints.bluetooth.socket.ConnectionId;
import mobi.lannevel.client.the_informant.endpoints.bluetooth.socket.ErrorListener;
import mobi.lannevel.client.the_informant.endpoints.bluetooth.socket.StreamSocket;

/**
 * Closes a socket once it reports an error.
 */
class SocketErrorListener implements ErrorListener {
    final BluetoothCommandHandler owner;

    SocketErrorListener(BluetoothCommandHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onError(StreamSocket endpoint, Throwable ohNo) {
        ConnectionId connection = endpoint.getConnectionId();
        // basically, do the same thing we would do if bluetooth terminated the connection.  (end it)
        owner.closeSocket(connection);
    }
}
