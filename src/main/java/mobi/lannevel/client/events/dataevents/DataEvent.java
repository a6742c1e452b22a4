/*
 * Numeric event that is routed by whether it has values. The four-argument constructor marks it as
 * carrying values, so listeners get onUpdate; the empty constructor leads to onNew.
 */
package mobi.lannevel.client.events.dataevents;

import mobi.lannevel.client.events.Subscriber;

public class DataEvent implements Subscriber {

    /**
     * The fields are public and mutable, so setting hasValue after construction changes which
     * callback sendTo picks.
     */
    public boolean hasValue;
    public long id;
    public long size;
    public int count;
    public long timeout;

    public DataEvent(final long id, final long size,
            final long timeout, final int count) {

        this.id = id;
        this.size = size;
        this.timeout = timeout;
        this.count = count;
        this.hasValue = true;
    }

    public DataEvent() {
        this.hasValue = false;
    }

    @Override
    public void dispatch(Object listener) {
        sendTo((DataListener) listener);
    }

    public void sendTo(final DataListener listener) {
        if (hasValue) {
            listener.onUpdate(this);
        }
        else {
            listener.onNew(this);
        }
    }
}
