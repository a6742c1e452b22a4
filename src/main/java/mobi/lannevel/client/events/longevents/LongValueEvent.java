/*
 * Delivers one long value to listeners cast to LongListener.
 */
package mobi.lannevel.client.events.longevents;

import mobi.lannevel.client.events.Subscriber;

public class LongValueEvent implements Subscriber {
    private long value;

    public LongValueEvent(long value) {
        this.value = value;
    }

    @Override
    public void dispatch(Object listener) {
        sendTo((LongListener) listener);
    }

    public void sendTo(LongListener listener) {
        listener.accept(value);
    }
}
