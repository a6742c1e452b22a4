/*
 * Implemented by each event type; dispatch gets one registered listener and casts it to the
 * interface that the event delivers to.
 */
package mobi.lannevel.client.events;

public interface Subscriber {
	public void dispatch(Object listener);
}
