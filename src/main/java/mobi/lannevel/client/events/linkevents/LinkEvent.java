/*
 * Reports that a link was opened or closed to LinkListener listeners. The six-argument constructor
 * marks the event as open, and sendTo then passes every stored field to onOpened. The empty
 * constructor marks it as closed, and only onClosed is called.
 */
package mobi.lannevel.client.events.linkevents;

import mobi.lannevel.client.channel.RecordChannel;
import mobi.lannevel.client.events.Subscriber;

public class LinkEvent implements Subscriber {

    private RecordChannel link;
    private int left;
    private int top;
    private long timestamp;
    private long duration;
    private boolean reliable;
    /**
     * Decides the callback; the other fields matter only when it is true.
     */
    private boolean hasLink;

    public LinkEvent(final RecordChannel link,
            final int left, final int top, final long timestamp,
            final long duration, final boolean reliable) {

        this.link = link;
        this.left = left;
        this.top = top;
        this.timestamp = timestamp;
        this.duration = duration;
        this.reliable = reliable;
        this.hasLink = true;
    }

    /**
     * The other fields keep their default values, because onClosed receives none of them.
     */
    public LinkEvent() {
        this.hasLink = false;
    }

    @Override
    public void dispatch(Object listener) {
        sendTo((LinkListener) listener);
    }

    public void sendTo(final LinkListener listener) {
        if (hasLink)
            listener.onOpened(link, left, top, timestamp, duration, reliable);
        else
            listener.onClosed();
    }
}
