/*
 * Looks up ListenerLists by key and fires a change to the list under the source and to the one
 * under source:name, so source "net" with name "state" reaches keys "net" and "net:state". Global
 * listeners run once for each list that fires, twice when both keys exist.
 */
package mobi.lannevel.logging;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;

public class PropertyNotifier {
    static final ArrayList<PropertyChangeListener> globalListeners = new ArrayList();
    private static final HashMap listenersByKey = new HashMap();

    public static final void firePropertyChange(String source, String newValName, Object newVal, Object oldVal) {
        ListenerList listenerList = (ListenerList) listenersByKey.get(source);
        if (listenerList != null) {
            listenerList.fire(newValName, newVal, oldVal);
        }
        listenerList = (ListenerList) listenersByKey.get(source + ":" + newValName);
        if (listenerList != null) {
            listenerList.fire(newValName, newVal, oldVal);
        }
    }

    public static final void firePropertyChange(String source, String newValName, int newVal, int oldVal) {
        firePropertyChange(source, newValName, Integer.valueOf(newVal), Integer.valueOf(oldVal));
    }
}
