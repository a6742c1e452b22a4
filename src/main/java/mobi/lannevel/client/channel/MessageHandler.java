/*
 * Callback that CloudChannel.setHandler registers to receive BlobMessage2 messages.
 */
package mobi.lannevel.client.channel;

import mobi.lannevel.client.message.BlobMessage2;

public interface MessageHandler {
    public void handle(BlobMessage2 inMessage);
}
