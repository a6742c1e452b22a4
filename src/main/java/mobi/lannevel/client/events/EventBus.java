/*
 * Keeps a list of listener objects for each event class and hands posted events to them. subscribe
 * and unsubscribe edit the list for one class, and subscribersOf creates a list under the map lock
 * the first time a class is seen. post looks the list up by the event's exact runtime class and
 * copies it under the list's lock. It then calls dispatch outside that lock, so a listener can
 * subscribe or unsubscribe during delivery without changing the current round.
 */
package mobi.lannevel.client.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import mobi.lannevel.logging.DebugLog;

public final class EventBus {
    /**
     * logSubscriberCounts reads only this shared bus, never buses built with the public
     * constructor.
     */
    public static final EventBus instance = new EventBus();

    /**
     * Raw map from event Class to ArrayList of listeners; also the lock that guards creating lists
     * and logging counts.
     */
    private final HashMap subscribers;

    public EventBus() {
        this.subscribers = new HashMap(10);
    }

    @SuppressWarnings("rawtypes")
    public static void logSubscriberCounts() {
        synchronized (instance.subscribers) {
        Set<Class> keys = instance.subscribers.keySet();
        for (Class key : keys) {
            @SuppressWarnings("unchecked")
			ArrayList<Object> value = (ArrayList<Object>) instance.subscribers.get(key);
            // Types whose lists were emptied by unsubscribe stay in the map, so empty lists are
            // skipped here.
            if (value.size() > 0) {
                DebugLog.debug("SpiceEvents", "Class %s has %d subscribers", key.getName(), Integer.valueOf(value.size()));
            }
        }
        }
    }
    /**
     * contains uses equals, so a listener equal to one already listed is not added twice.
     */
    public void subscribe(@SuppressWarnings("rawtypes") final Class eventType, final Object s) {
		final ArrayList<Object> list = subscribersOf(eventType);
        synchronized(list) {
			if (!list.contains(s)) { // enforce unique
				list.add(s);
			}
		}
	}

    /**
     * Removing a listener that is not listed does nothing, but it still creates an empty list for
     * an unseen type.
     */
    public void unsubscribe(@SuppressWarnings("rawtypes") final Class eventType, final Object s) {
		final ArrayList<Object> list = subscribersOf(eventType);
        synchronized (list) {
			list.remove(s);
		}
	}
	
	@SuppressWarnings("unchecked")
    private ArrayList<Object> subscribersOf(final Class eventType) {
		synchronized(subscribers) {
			Object list = subscribers.get(eventType);
			if (list == null) {
				final ArrayList<Object> a = new ArrayList<Object>(5);
				list = a;
				subscribers.put(eventType, a);
			}
			return (ArrayList<Object>) list;
		}
	}
	
	/**
	 * Listeners registered under a superclass or interface do not receive this event, because the
	 * key is v.getClass(); each listener must implement the interface that the event's dispatch
	 * casts to.
	 */
	public void post(final Subscriber v) {
		final ArrayList<Object> list = subscribersOf(v.getClass());

        Object[] entries;
        synchronized(list) {
			entries = list.toArray();
		}

		for (Object o : entries) {
			v.dispatch(o);
		}
	}
}
