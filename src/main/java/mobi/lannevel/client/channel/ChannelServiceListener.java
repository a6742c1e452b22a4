/*
 * Bridges CommService callbacks to ChannelBase: attach registers one instance, and only channel
 * events are acted on, each passed to ChannelBase.dispatchChannelEvent.
 */
package mobi.lannevel.client.channel;

import mobi.lannevel.client.events.channelstate.ChannelStateEvent;
import mobi.lannevel.client.events.channelstate.State;
import mobi.lannevel.client.service.CommService;
import mobi.lannevel.client.service.CommServiceCallback;

/**
 * This listens for channel events
 */
class ChannelServiceListener implements CommServiceCallback {
    /**
     * Service attach and connection changes need no action here.
     */
    @Override
    public void onServiceAttached(CommService s) {
    }

    @Override
    public void onConnectionChanged(CommService s, boolean up) {
    }

    @Override
    public void onChannelEvent2(CommService s, BaseChannel chan, State event, ChannelStateEvent details) {
        ChannelBase.dispatchChannelEvent(s, chan, event);
    }
}
