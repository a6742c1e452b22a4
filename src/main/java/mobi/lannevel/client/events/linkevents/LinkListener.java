/*
 * Callbacks for LinkEvent: onOpened with the link's record channel, position and timing values, or
 * onClosed.
 */
package mobi.lannevel.client.events.linkevents;

import mobi.lannevel.client.channel.RecordChannel;

public interface LinkListener {
    public void onOpened(RecordChannel link,
            int left, int top, long timestamp, long duration,
            boolean reliable);
    public void onClosed();
}
