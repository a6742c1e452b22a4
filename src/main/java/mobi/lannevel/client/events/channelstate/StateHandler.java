/*
 * Receives a ChannelStateEvent together with the channel and State value it carries.
 */
package mobi.lannevel.client.events.channelstate;

import mobi.lannevel.client.channel.BaseChannel;

public interface StateHandler {
    public void handle(final BaseChannel connection, final State channel,
            final ChannelStateEvent event);
}
