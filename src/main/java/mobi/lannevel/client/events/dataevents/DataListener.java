/*
 * Callbacks for DataEvent: onNew for events without values, onUpdate for events with them.
 */
package mobi.lannevel.client.events.dataevents;

public interface DataListener {
    public void onNew(DataEvent event);
    public void onUpdate(DataEvent event);
}
