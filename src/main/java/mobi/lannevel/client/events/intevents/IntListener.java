/*
 * Receives the int value carried by an IntEvent.
 */
package mobi.lannevel.client.events.intevents;

public interface IntListener {
    public void accept(int i);
}
