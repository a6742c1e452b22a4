/*
 * Delivers one long value, but it casts listeners to LongReceiver, not LongListener, so objects
 * subscribed under this class must implement LongReceiver.
 */
package mobi.lannevel.client.events.longevents;

import mobi.lannevel.client.events.Subscriber;

public class LongNotice implements Subscriber {
    private long value;

    public LongNotice(long value) {
        this.value = value;
    }

    @Override
    public void dispatch(Object listener) {
        sendTo((LongReceiver) listener);
    }

    public void sendTo(LongReceiver listener) {
        listener.accept(value);
    }
}
