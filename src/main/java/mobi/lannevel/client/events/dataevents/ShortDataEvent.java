/*
 * Wraps sample data in a DataHolder owned by this event and passes it, with the id, to DataSink
 * listeners. dispatch casts each listener to DataSink, so only DataSink objects may be subscribed
 * under this event class.
 */
package mobi.lannevel.client.events.dataevents;

import mobi.lannevel.client.events.Subscriber;
import mobi.lannevel.logging.BufferSlice;

public class ShortDataEvent implements Subscriber {

    private long id;
	private DataHolder data;

	public ShortDataEvent(BufferSlice slice, long id) {
		this.data = new DataHolder(this, slice);
		this.id = id;
	}

	public ShortDataEvent(short[] to_draw, long id) {
		this.data = new DataHolder(this, to_draw);
		this.id = id;
	}
		
	@Override
	public void dispatch(Object listener) {
		sendTo((DataSink) listener);
	}
	
	public void sendTo(DataSink listener) {
		listener.accept(data, this.id);
	}
}
