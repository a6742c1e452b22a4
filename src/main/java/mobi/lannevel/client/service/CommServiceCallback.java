package mobi.lannevel.client.service;

import mobi.lannevel.client.channel.BaseChannel;
import mobi.lannevel.client.events.channelstate.ChannelStateEvent;
import mobi.lannevel.client.events.channelstate.State;

/**
 * Callbacks for the client activity to receive events from the background
 * service.   Dispatch occurs from the CommService.
 */
public interface CommServiceCallback {
    /**
     * A callback for the client activity which will be called after an
     * activity rebinds to the service to provide a reference to the
     * newly bound service object.
     *
     * @param service The Comm Service instance.
     */
    void onServiceAttached(CommService service);

    /**
     * Fired when the connection changes.
     *
     * @param service The Comm Service instance.
     * @param connected True when we are connected, false otherwise.
     */
    void onConnectionChanged(CommService service, final boolean connected);

    /**
     * Each Spice Channel event
     *
     * @param service The Comm Service instance.
     * @param channel The Spice Channel.
     * @param state The state of the channel.
     * @param e The event which describes what happened.
     */
    void onChannelEvent2(CommService service, BaseChannel channel, final State state,  final ChannelStateEvent e);
}
