/*
 * Source of launcher app entries by index, with change listeners and a text search that returns
 * the matching entries.
 */
package mobi.lannevel.client.launcher;

import mobi.lannevel.client.service.DisplayFrame;

public interface AppInfoProvider {

    public int getAppCount();

    public DisplayFrame getAppInfo(int n);

    public void addListener(AppsChangedListener listener);

    public void removeListener(AppsChangedListener listener);

    public DisplayFrame[] search(String criteria);
}
