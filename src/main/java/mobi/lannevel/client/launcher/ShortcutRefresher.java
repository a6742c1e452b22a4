/*
 * Runnable that rebuilds the adapter's cells; ShortcutAdapter.refresh posts it to the UI thread.
 */
package mobi.lannevel.client.launcher;

import mobi.lannevel.logging.DebugLog;

class ShortcutRefresher implements Runnable {
    final ShortcutAdapter adapter;

    ShortcutRefresher(ShortcutAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        DebugLog.debug(FullVMLauncherActivity.TAG, "onShortcutAppListChanged");
        adapter.refreshShortcuts();
    }
}
