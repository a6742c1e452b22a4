/*
 * Holds apps as DisplayFrame objects in a map keyed by launch id, plus a sorted array derived from
 * it, and keeps both in step with remote list events received through AppListListener. The map is
 * the source of truth. sortAppInfos rebuilds the array, ordered case-insensitively by name through
 * this class's compare, and numbers each frame's frameId by position, so getAppCount, getAppInfo
 * and search see a change only after it runs. Changes are announced through
 * notifyAppInfoListeners. Subclasses hook in through addAppInfo, setAppInfoIcon and decodeIcon.
 */
package mobi.lannevel.client.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.service.DisplayFrame;
import mobi.lannevel.client.the_informant.endpoints.user_experience.AppListListener;
import mobi.lannevel.client.the_informant.endpoints.user_experience.AppListManager;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.protocol.ApplicationInfo;
import mobi.lannevel.protocol.Item;

/**
 * An implementation of {@link AppInfoProvider} that manages {@link DisplayFrame}
 * objects received from a remote source. <br/> Note that this is a partial
 * implementation;  {@link #onShortcutKeys(List)} is not implemented.
 */
public abstract class AppInfoManager implements Comparator, AppInfoProvider, AppListListener {
    private static final String LOG_TAG = AppInfoManager.class.getSimpleName();

    /**
     * Registered AppsChangedListeners; addListener keeps out null and duplicates.
     */
    protected  ArrayList listeners = new ArrayList();
    /**
     * Launch id to DisplayFrame.
     */
    protected HashMap appInfoMap = new HashMap();

    /**
     * Sorted snapshot of the map's values; it is null until the first sortAppInfos, and array
     * index equals frameId.
     */
    protected  DisplayFrame[] appInfos;
    /**
     * Makes reportUsage send at most once until resetUsageReport clears it.
     */
    protected boolean usageReported = false;

    protected String accountName;

    /**
     * Chained from the public constructor, so an instance always goes through it.
     */
    private AppInfoManager(){}

    public AppInfoManager(String accountName) {
        this();
        this.accountName = accountName;
    }

    public String getAccountName(){
        return accountName;
    }

    public synchronized void resetUsageReport() {
        usageReported = false;
    }
    /**
     * Sends once per reset: the map's size, the sum of the frame hashes from getTotalAppInfoSize,
     * a true flag and the default display's density in dpi.
     */
    public synchronized void reportUsage() {
        if (!usageReported) {
            usageReported = true;
            Display display = ((WindowManager)DCClientApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            long appTotal = this.getTotalAppInfoSize();
            final AppListManager appListManager = AppListManager.getInstance();
            appListManager.requestApplications(appInfoMap.size(), appTotal, true, displayMetrics.densityDpi);
        }
    }

    //  AppInfoProvider methods
    
    @Override
	public synchronized void addListener(AppsChangedListener l) {
        // Null is ignored and an already registered listener isn't added twice, so each is
        // notified once per change.
        DebugLog.verbose(LOG_TAG, "addAppInfoChangeListener for l=%s", l);
        if (l != null) {
            if (listeners.contains(l)) {
                DebugLog.verbose(LOG_TAG, "addAppInfoChangeListener l=%s already in list", l);
            } else {
                listeners.add(l);
                DebugLog.verbose(LOG_TAG, "addAppInfoChangeListener Added l=%s to list", l);
            }
        }
    }

    @Override
	public synchronized void removeListener(AppsChangedListener l) {
        // Removes by equality; null and unregistered listeners are only logged.
        DebugLog.verbose(LOG_TAG, "removeAppInfoChangeListener for l=%s", l);
        if (l != null) {
            if (listeners.remove(l)) {
                DebugLog.verbose(LOG_TAG, "removeAppInfoChangeListener l=%s found and removed", l);
            } else {
                DebugLog.verbose(LOG_TAG, "removeAppInfoChangeListener l=%s not found not removed", l);
            }
        }
    }

    /**
     * Used by sortAppInfos; ignoring case puts "apple" before "Banana". Non-DisplayFrame arguments
     * throw ClassCastException, and a null name throws NullPointerException.
     */
    @Override
	public int compare(Object obj1, Object obj2) {
        final DisplayFrame f1 = (DisplayFrame)obj1;
        final DisplayFrame f2 = (DisplayFrame)obj2;
        return f1.name.compareToIgnoreCase(f2.name);
    }


    /**
     * Return  DisplayFrame objects which match the given name. The result
     * is sorted: app labels that start with the keywords are given preference, then
     * ones whose words start with it, then ones who merely contain it.
     * @param keyword
     * @return an array of matching DisplayFrame objects, sorted from strongest
     * to least match.
     */
    @Override
	public synchronized DisplayFrame[] search(String keyword) {
        DisplayFrame[] result;

        // Before the first sort, nothing is searchable.
        if (null == appInfos) {
            result = new DisplayFrame[0];
        } else {
            final ArrayList startsWithList = new ArrayList(appInfos.length);
            final ArrayList wordStartsWithList = new ArrayList(appInfos.length);
            final ArrayList containsList = new ArrayList(appInfos.length);

            // Each frame lands in at most one bucket, and the array's name order is kept inside
            // each bucket. Example for "mail": "Mail" starts with it, "Web Mail" has " mail", and
            // "Email" only contains it, so the result is in that order. A null keyword throws
            // NullPointerException.
            final String lowerSearchTerm = keyword.toLowerCase();
            for (DisplayFrame appInfo : appInfos) {
                final String lowerAppInfoName = appInfo.name.toLowerCase();
                if (lowerAppInfoName.startsWith(lowerSearchTerm)) {
                    startsWithList.add(appInfo);
                } else if (lowerAppInfoName.contains(" " + lowerSearchTerm)) {
                    wordStartsWithList.add(appInfo);
                } else if (lowerAppInfoName.contains(lowerSearchTerm)) {
                    containsList.add(appInfo);
                }
            }

            // Concatenating the buckets in this order produces the ranking.
            startsWithList.addAll(wordStartsWithList);
            startsWithList.addAll(containsList);
            result = new DisplayFrame[startsWithList.size()];
            result = (DisplayFrame[])startsWithList.toArray(result);
        }

        return result;
    }

    // AppListListener methods
    @Override
	public synchronized void onClearAppList() {
        // Only the map is cleared; appInfos keeps the old snapshot, and no one is notified until
        // the next sort.
        appInfoMap.clear();
    }

    @Override
	public synchronized void onPartialAppList(List appList) {
        // Partial lists accumulate. New launch ids are added with any icon in the message, and
        // existing frames only gain an icon when they lack one; their name and hash stay. Sorting
        // and notification happen once per batch.
        DebugLog.debug(LOG_TAG, "Got partial list of %d items. So far have %d items in map.", appList.size(), appInfoMap.size());
        Iterator iterator = appList.iterator();
        while (iterator.hasNext()) {
            ApplicationInfo info = (ApplicationInfo)iterator.next();
            Bitmap bitmap;
            byte[] bytes = null;
            if (info.hasExtra()) {
                bytes = info.getExtra().toByteArray();
                if (bytes != null) {
                    bitmap = decodeIcon(bytes);
                } else {
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }

            DebugLog.verbose(LOG_TAG, "Got app label %s, key %s", info.getPackageName(), info.getLabel());
            if (!appInfoMap.containsKey(info.getLabel())) {
                addAppInfo(info.getLabel(), info.getPackageName(), info.getFlags(), bytes, bitmap);
            } else {
                DebugLog.debug(LOG_TAG, "App with label <%s> already in list", info.getPackageName());
                DisplayFrame addedDisplayFrame = (DisplayFrame)appInfoMap.get(info.getLabel());
                if ((addedDisplayFrame.getIcon() == null) && (bitmap != null)) {
                    DebugLog.debug(LOG_TAG, "Will set the the icon image");
                    addedDisplayFrame.setIcon(bitmap);
                }
            }
        }

        sortAppInfos();
        notifyAppInfoListeners();
    }

    /**
     * Here a known frame is refreshed only when its flags differ from the cached hash and a
     * package name is present. Its icon is then decoded from the message, or requested when the
     * message has none.
     */
    @Override
	public synchronized void onCompleteAppList(List appList) {
        boolean changed = false;
        DebugLog.debug(LOG_TAG, "Got complete list of %d items. So far have %d items in map.", appList.size(), appInfoMap.size());
        // Launch ids whose icons are requested in one batch at the end.
        ArrayList launchIds = new ArrayList();
        Iterator i = appList.iterator();
        while (i.hasNext()) {
            ApplicationInfo info = (ApplicationInfo)i.next();
            String launchId = info.getLabel();
            DisplayFrame frame = (DisplayFrame)appInfoMap.get(launchId);
            if (frame != null) {
                // Marking survives the sweep below; unmarked frames are dropped.
                frame.setActive(true);
                if (info.hasFlags()) {
                    int flags = info.getFlags();
                    // Example: cached 3 and incoming 5 cache 5; equal values leave the frame
                    // untouched.
                    if (flags != frame.getHash()) {
                        frame.setHashCache(flags);
                        if (info.hasPackageName()) {
                            frame.setLabel(info.getPackageName());
                            if (info.hasExtra()) {
                                frame.setIcon(decodeIcon(info.getExtra().toByteArray()));
                            } else {
                                launchIds.add(frame.getLaunchId());
                            }
                            changed = true;
                        }
                    }
                }
            } else {
                // An unknown launch id is added without an icon, and its icon is requested.
                addAppInfo(info.getLabel(), info.getPackageName(), info.getFlags(), null, null);
                ((DisplayFrame)appInfoMap.get(info.getLabel())).setActive(true);
                launchIds.add(info.getLabel());
                DebugLog.debug(LOG_TAG, "Requesting Icon for %s", info.getPackageName());
                changed = true;
            }
        }

        // Marked frames are reset for the next list. Unmarked ones are removed through the
        // iterator so removal during iteration is allowed.
        i = appInfoMap.values().iterator();
        while (i.hasNext()) {
            DisplayFrame frame = (DisplayFrame)i.next();
            if (frame.isActive()) {
                frame.setActive(false);
            } else {
                i.remove();
                changed = true;
            }
        }
        if (changed) {
            sortAppInfos();
            notifyAppInfoListeners();
        }
        if (!launchIds.isEmpty()) {
            AppListManager.getInstance().requestIcons(launchIds);
        }
    }

    @Override
	public synchronized void onAppIcons(List icons) {
        DebugLog.debug(LOG_TAG, "Received %d icons", icons.size());
        Iterator it = icons.iterator();
        while (it.hasNext()) {
            Item icon = (Item)it.next();
            if (icon.hasValue()) {
                DebugLog.debug(LOG_TAG, "Received icon for launch id %s", icon.getName());
                DisplayFrame frame = (DisplayFrame)appInfoMap.get(icon.getName());
                if (frame != null) {
                    DebugLog.debug(LOG_TAG, "Streaming icon");
                    setAppInfoIcon(frame, icon.getValue().toByteArray());
                }
            }
        }

        notifyAppInfoListeners();
    }

    /**
     * Replaces any existing frame with the same launch id, then sorts and notifies.
     */
    @Override
	public synchronized void onAppAdded(ApplicationInfo appInfo) {
        DebugLog.debug(LOG_TAG, "onAppInfoAdded label=%s launchId=%s", appInfo.getPackageName(), appInfo.getLabel());
        byte[] iconArray = null;
        Bitmap icon = null;
        if (appInfo.hasExtra()) {
            iconArray = appInfo.getExtra().toByteArray();
            if (iconArray != null) {
                icon = decodeIcon(iconArray);
            }
        }
        addAppInfo(appInfo.getLabel(), appInfo.getPackageName(), appInfo.getFlags(), iconArray, icon);
        sortAppInfos();
        notifyAppInfoListeners();
    }

    @Override
	public synchronized void onAppRemoved(String launchId) {
        DebugLog.debug(LOG_TAG, "onAppInfoRemoved launchId=%s", launchId);
        if (appInfoMap.get(launchId) == null) {
            DebugLog.error(LOG_TAG, "Attempted to remove a non-existing app with id = %s", launchId);
        } else {
            DisplayFrame displayFrame = (DisplayFrame)appInfoMap.get(launchId);
            DebugLog.debug(LOG_TAG, "Application %s was removed", displayFrame.getLabel());
            appInfoMap.remove(launchId);
            sortAppInfos();
            notifyAppInfoListeners();
        }
    }

    /**
     * Shortcut keys are ignored at this level.
     */
    @Override
	public void onShortcutKeys(List launchKeys) {
        return;
    }

    // AppInfoProvider methods


    @Override
	public synchronized int getAppCount() {
        // Counts the sorted snapshot, not the map.
        return (appInfos == null) ? 0 : appInfos.length;
    }

    /**
     * An out-of-range index is logged with a stack trace and returns null; null is also returned
     * before the first sort.
     */
    @Override
	public synchronized DisplayFrame getAppInfo(int index) {
        DisplayFrame result = null;
        if (appInfos != null) {
            if (index >= 0 && index < appInfos.length) {
                result = appInfos[index];
            } else {
                DebugLog.errorWithThrowable(LOG_TAG, new Throwable().fillInStackTrace(), "Getting bogus AppInfo: length=%d, index=%d", appInfos.length, index);
            }
        }
        return result;
    }

    /**
     * Summed as long, so many large hash values don't overflow int.
     */
    private long getTotalAppInfoSize(){
        long totalAppInfoSize = 0;
        for (DisplayFrame frame : (Collection<DisplayFrame>)appInfoMap.values()){
            totalAppInfoSize +=  frame.getHash() ;
        }
        return totalAppInfoSize;
    }

    /**
     * Replaces any frame with the same id; it neither sorts nor notifies, which is left to
     * callers. iconArray is unused at this level.
     */
    protected  void addAppInfo(String launchId, String displayName, int hashCode, byte[] iconArray, Bitmap icon) {
        final DisplayFrame appInfo;
        appInfo = new DisplayFrame(launchId, displayName, icon, hashCode);
        appInfoMap.put(launchId, appInfo);
    }

    /**
     * Example: names "b", "A" and "c" sort to A, b, c with frameIds 0, 1 and 2.
     */
    protected  synchronized void sortAppInfos() {
        appInfos = new DisplayFrame[appInfoMap.size()];
        appInfoMap.values().toArray(appInfos);

        Arrays.sort(appInfos, this);

        int i = 0;
        for (DisplayFrame appInfo: appInfos) {
            appInfo.frameId = i;
            i++;
        }
    }

    /**
     * Listeners run on the calling thread while the lock is held.
     */
    protected  synchronized void notifyAppInfoListeners() {
        for (AppsChangedListener l : (ArrayList<AppsChangedListener>)listeners) {
            l.onAppsChanged();
        }
    }

    /**
     * BitmapFactory returns null for bytes it can't decode; a null array throws
     * NullPointerException.
     */
    protected  Bitmap decodeIcon(byte[] iconBytes) {
        return BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
    }

    /**
     * Does not notify; onAppIcons notifies once after its batch.
     */
    protected  synchronized void setAppInfoIcon(DisplayFrame appInfo, byte[] iconArray) {
        Bitmap icon = decodeIcon(iconArray);
        appInfo.setIcon(icon);
    }

}
