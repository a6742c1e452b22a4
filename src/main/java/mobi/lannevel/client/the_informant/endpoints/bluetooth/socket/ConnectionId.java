package mobi.lannevel.client.the_informant.endpoints.bluetooth.socket;

import java.util.UUID;

/**
 * Names a socket to a Bluetooth device: the device's address (the channel)
 * and the service UUID.
 */
public final class ConnectionId {
    public final Long channel;
    public final UUID uuid;

    public ConnectionId(Long channel, UUID uuid) {
        this.channel = channel;
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionId)) {
            return false;
        }
        ConnectionId id = (ConnectionId) other;
        return channel.equals(id.channel) && uuid.equals(id.uuid);
    }

    @Override
    public int hashCode() {
        return 31 * channel.hashCode() + uuid.hashCode();
    }

    @Override
    public String toString() {
        return channel + "/" + uuid;
    }
}
