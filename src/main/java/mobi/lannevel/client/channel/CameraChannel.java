/*
 * A channel of type 13 that adds no message handling of its own: each message goes to the base
 * dispatcher, and the result is only logged before being returned.
 */
package mobi.lannevel.client.channel;

import mobi.lannevel.client.message.CameraMessageFactory;
import mobi.lannevel.client.message.ChannelRegistry;
import mobi.lannevel.client.message.Session;
import mobi.lannevel.client.message.PooledMessage;
import mobi.lannevel.logging.DebugLog;

public class CameraChannel extends BaseChannel {
    /**
     * The cast throws ClassCastException at construction if the factory registered for type 13 is
     * of another class.
     */
    private CameraMessageFactory cameraConfig = (CameraMessageFactory) ChannelRegistry.factoryFor(13);

    public CameraChannel(byte channelId) {
        super(channelId);
    }

    @Override
    public boolean dispatchMessage(Session encoded, PooledMessage message) {
        encoded.getSize();
        if (super.dispatchMessage(encoded, message)) {
            DebugLog.debug("CameraChannel", "Got a '%s'(%d)\n", new Object[]{message.getClass().getName(), Integer.valueOf(encoded.getSize())});
            return true;
        }
        DebugLog.debug("CameraChannel", "Can't handle '" + message.getClass().getName() + "'");
        return false;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public byte getChannelType() {
        return (byte) 13;
    }
}
