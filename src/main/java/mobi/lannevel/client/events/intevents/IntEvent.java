/*
 * Delivers one int value to IntListener listeners; dispatch casts each subscribed object to
 * IntListener.
 */
package mobi.lannevel.client.events.intevents;

import mobi.lannevel.client.events.Subscriber;

public class IntEvent implements Subscriber {
    int value;

    public IntEvent(final int value) {
        this.value = value;
    }

    @Override
    public void dispatch(Object listener) {
        sendTo((IntListener) listener);
    }

    public void sendTo(IntListener listener) {
        listener.accept(value);
    }
}
