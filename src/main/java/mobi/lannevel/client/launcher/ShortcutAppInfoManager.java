/*
 * Extends the app manager with an ordered list of shortcut launch keys. Local add, remove and move
 * edits send the whole list through AppListManager.setShortcutKeys and then refresh the shortcut
 * listeners. A list arriving through onShortcutKeys replaces it and keeps only keys present in
 * appInfoMap. Shortcut listeners are also refreshed after partial app lists and icon batches, and
 * lookups resolve keys through the shared map.
 */
package mobi.lannevel.client.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.lannevel.client.service.DisplayFrame;
import mobi.lannevel.client.the_informant.endpoints.user_experience.AppListManager;
import mobi.lannevel.logging.DebugLog;

/**
 * An implementation of {@link AppInfoProvider} that also handles shortcuts.
 */
public class ShortcutAppInfoManager extends AppInfoManager implements LauncherMarker {
    private static final String LOG_TAG2 = ShortcutAppInfoManager.class.getSimpleName();

    /**
     * Checked only by addShortcut. Lowering it below the current count makes the remaining slots
     * negative and blocks adds but removes nothing, and remote lists aren't capped.
     */
    private int maxShortcuts = 5;
    /**
     * List order is shortcut order.
     */
    protected ArrayList shortcutKeys = new ArrayList();
    protected  ArrayList shortcutListeners = new ArrayList();

    public ShortcutAppInfoManager(String accountName){
        super(accountName);
    }

    public synchronized void addShortcutListener(Refreshable r) {
        if (r != null && !shortcutListeners.contains(r)) {
            shortcutListeners.add(r);
        }
    }

    public synchronized void removeShortcutListener(Refreshable r) {
        if (r != null) {
            shortcutListeners.remove(r);
        }
    }

    public synchronized void setMaxShortcuts(int max) {
        this.maxShortcuts = max;
    }

    /**
     * An out-of-range fromIndex or a negative toIndex throws IndexOutOfBoundsException. Example:
     * with [a,b,c], moving 0 to 5 removes a, giving [b,c]; 5 exceeds 2, so a is appended, giving
     * [b,c,a]. Moving 0 to 2 inserts at 2 with the same result.
     */
    public synchronized void moveShortcut(int fromIndex, int toIndex) {
        final String launchKey = (String)shortcutKeys.get(fromIndex);
        shortcutKeys.remove(fromIndex);
        if (toIndex > shortcutKeys.size()) {
            shortcutKeys.add(launchKey);
        } else {
            shortcutKeys.add(toIndex, launchKey);
        }
        AppListManager.getInstance().setShortcutKeys(shortcutKeys);
        notifyShortcutKeysChanged();
    }

    /**
     * After the base sorts and notifies app listeners, shortcut listeners refresh too, since
     * shortcut frames may have changed.
     */
    @Override
    public synchronized void onPartialAppList(List appList) {
        super.onPartialAppList(appList);
        notifyShortcutKeysChanged();
    }

    @Override
    public synchronized void onAppIcons(List icons) {
        super.onAppIcons(icons);
        notifyShortcutKeysChanged();
    }

    /**
     * Not declared synchronized, but the body locks the instance. Keys unknown to the map at this
     * moment are dropped and logged, so a list that arrives before the apps it names loses those
     * keys.
     */
    @Override
    public void onShortcutKeys(List launchKeys) {
        DebugLog.debug(LOG_TAG2, "Got a shortcuts list of %d items", launchKeys.size());

        synchronized (this) {
            shortcutKeys = new ArrayList(launchKeys.size());

            Iterator i = launchKeys.iterator();
            while (i.hasNext()) {
                String launchKey = (String)i.next();
                if (appInfoMap.containsKey(launchKey)) {
                    shortcutKeys.add(launchKey);
                } else {
                    DebugLog.error(LOG_TAG2, "Shortcut key from remote launcher is not in client: %s", launchKey);
                }
            }

            notifyShortcutKeysChanged();
        }
    }

    public synchronized int getShortcutCount(){
        return shortcutKeys.size();
    }

    /**
     * Returns null for an out-of-range index, and also for a key whose frame has since left the
     * map.
     */
    public synchronized DisplayFrame getShortcutAppInfo(int index) {
        DisplayFrame result = null;

        if (index >= 0 && index < shortcutKeys.size()) {
            String launchKey = (String)shortcutKeys.get(index);
            result = (DisplayFrame)appInfoMap.get(launchKey);
        }
        return result;
    }


    /**
     * Can be negative after setMaxShortcuts lowers the cap.
     */
    public synchronized int getRemainingShortcutSlots() {
        return (maxShortcuts - shortcutKeys.size());
    }

    /**
     * Returns false when no slot is free or the key is already present; the key is not checked
     * against appInfoMap.
     */
    public synchronized boolean addShortcut(String launchKey) {
        boolean result = false;
        if (getRemainingShortcutSlots() > 0) {
            //Don't add a key that the client already has
            if (!shortcutKeys.contains(launchKey)) {
                shortcutKeys.add(launchKey);
                AppListManager.getInstance().setShortcutKeys(shortcutKeys);
                notifyShortcutKeysChanged();
                result = true;
            }
        }

        return result;
    }

    public synchronized void removeShortcut(String launchKey) {
        // Sends and notifies only when the key was actually present.
        if (shortcutKeys.remove(launchKey)) {
            AppListManager.getInstance().setShortcutKeys(shortcutKeys);
            notifyShortcutKeysChanged();
        }
    }

    /**
     * Listeners are refreshed on the calling thread while the lock is held.
     */
    protected synchronized void notifyShortcutKeysChanged() {
        DebugLog.debug(LOG_TAG2, "notifyShortcutKeysChanged listeners count: " + shortcutListeners.size());
        for (Refreshable l : (ArrayList<Refreshable>)shortcutListeners) {
            l.refresh();
        }
    }
}
