/*
 * Receives the DataHolder and id that a ShortDataEvent delivers.
 */
package mobi.lannevel.client.events.dataevents;

public interface DataSink {
	void accept(DataHolder data, long id);
}
