package mobi.lannevel.client.the_informant.endpoints.bluetooth.socket;

import java.io.IOException;

/**
 * A stream socket to a Bluetooth device, kept by its ConnectionId.
 */
public abstract class StreamSocket {
    private final ConnectionId connectionId;

    protected StreamSocket(ConnectionId connectionId) {
        this.connectionId = connectionId;
    }

    public ConnectionId getConnectionId() {
        return connectionId;
    }

    /** Writes all of the bytes to the device. */
    public abstract void writeAll(byte[] bytes) throws IOException;

    /** Closes the socket. */
    public abstract void stop();
}
