/*
 * Receives the long value carried by a LongNotice.
 */
package mobi.lannevel.client.events.longevents;

public interface LongReceiver {
    public void accept(long value);
}
