/*
 * Receives the long value carried by a LongValueEvent.
 */
package mobi.lannevel.client.events.longevents;

public interface LongListener {
    public void accept(long value);
}
