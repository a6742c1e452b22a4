/*
 * Keeps one registry of Dismissible popups per Context, so that opening one popup can close all
 * the others.
 */
package mobi.lannevel.client.camera.ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class PopupManager {

    /**
     * Keyed by Context; an entry stays until release is called for that Context.
     */
    private static HashMap instances = new HashMap();
    private ArrayList listeners = new ArrayList();

    private PopupManager() {
    }

    public void dismissAllExcept(View view) {
        Iterator iterator = listeners.iterator();
        // Walks every registered popup in insertion order and dismisses each one except the given
        // view, compared by reference.
        do {
            if (!iterator.hasNext())
                break;
            Dismissible dismissible = (Dismissible) iterator.next();
            if (dismissible != view)
                dismissible.dismiss();
        } while (true);
    }

    public void register(Dismissible popupView) {
        listeners.add(popupView);
    }

    public static PopupManager getInstance(Context context) {
        PopupManager manager = (PopupManager) instances.get(context);
        if (manager == null) {
            manager = new PopupManager();
            instances.put(context, manager);
        }
        return manager;
    }

    public static void release(Context context) {
        PopupManager manager = (PopupManager) instances.get(context);
        instances.remove(context);
    }
}
