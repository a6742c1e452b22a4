package mobi.lannevel.logging;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Sends one property change to its own listeners and then to each global listener in
 * PropertyNotifier. The PropertyChangeEvent is built only once a first listener is reached and is
 * shared among all of them; its source is this list.
 */
public final class ListenerList {
    ArrayList<PropertyChangeListener> listeners;

    public final void fire(String propertyName, Object newValue, Object oldValue) {
        PropertyChangeEvent evt = null;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            PropertyChangeListener listener = (PropertyChangeListener) it.next();
            if (evt == null) {
                // Arguments arrive as new, old, but PropertyChangeEvent takes old, new, hence the
                // swap.
                evt = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
            }
            listener.propertyChange(evt);
        }
        it = PropertyNotifier.globalListeners.iterator();
        while (it.hasNext()) {
            PropertyChangeListener listener = (PropertyChangeListener) it.next();
            if (evt == null) {
                evt = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
            }
            listener.propertyChange(evt);
        }
    }
}
