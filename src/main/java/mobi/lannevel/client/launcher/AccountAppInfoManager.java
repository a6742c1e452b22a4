/*
 * Keeps one account's app list in memory and mirrors it into a local SQLite-backed store. The
 * constructor resolves the account row. loadStoredApps rebuilds the in-memory map from stored
 * rows. The remote list callbacks from the base class are ignored until the application is
 * initialized, and their changes are written back to the store. onCompleteAppList reconciles the
 * incoming list with the map through each frame's active flag: frames seen in the list are marked,
 * unmarked frames are deleted from both map and store, and then all flags are reset. addAppInfo
 * and setAppInfoIcon update memory first and then persist, sharing appInfoMap and appInfos with
 * the base class.
 */
package mobi.lannevel.client.launcher;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.lannevel.client.DCClientApplication;
import mobi.lannevel.client.service.DisplayFrame;
import mobi.lannevel.client.the_informant.endpoints.user_experience.AppListManager;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.protocol.ApplicationInfo;
import mobi.lannevel.database.SqliteAccount;
import mobi.lannevel.database.AppIconDatabase;
import mobi.lannevel.database.AppItem;

public class AccountAppInfoManager extends AppInfoManager {

    private static final String LOG_TAG = AccountAppInfoManager.class.getSimpleName();
    /**
     * Fetched once per instance from the application context; every read and write below goes
     * through it, keyed by the account's id.
     */
    private AppIconDatabase accountStore = AppIconDatabase.getInstance(DCClientApplication.getAppContext());
    private SqliteAccount account = null;
    /**
     * Reset at the start of each load, and set when no rows or no frames load, and also by
     * loadStoredAppInfo whenever a row has no stored icon bytes.
     */
    private boolean appListEmpty;

    /**
     * Throws a RuntimeException when the store has no account of that name, so the other methods
     * can rely on account being non-null.
     */
    public AccountAppInfoManager(String accountName){
        super(accountName);
        account = accountStore.getAccountByName(accountName);
        if(account == null){
            throw new RuntimeException("Account named "+accountName+" doesn't exist");
        }
    }

    /**
     * Rebuilds state from the store only. Clearing the map and nulling appInfos first makes
     * getAppCount return 0 and search return an empty array until sortAppInfos runs. Listeners are
     * not notified here.
     */
    public synchronized void loadStoredApps() { //this method is to load stored apps only

        appInfoMap.clear();
        appInfos = null;
        appListEmpty = false;

        //Getting the application list from database
        final ArrayList appItems = accountStore.getAppItems(account.getId());

        // With no rows, return while appInfos is still null.
        if(appItems.size() < 1){
            appListEmpty = true;
            return;
        }else{
            Iterator iterator = appItems.iterator();
            while(iterator.hasNext()){
                final AppItem item =  (AppItem )iterator.next();
                // Rows with a null or empty launch id are skipped inside, so the map can stay
                // empty even when rows exist; that case is handled below.
                loadStoredAppInfo(item); //Convert Database App items to DisplayFrames
            }

            if(appInfoMap.size() < 1){
                appListEmpty = true;
                return;
            }
            // Builds the sorted array and assigns each frame's frameId by position.
            sortAppInfos();
        }
    }

    /**
     * Direct lookup in the unsorted map; returns null for an unknown launch id.
     */
    public synchronized DisplayFrame getAppInfoByLaunchId(String launchId){
        return (DisplayFrame)appInfoMap.get(launchId);
    }

    @Override
    public synchronized void onClearAppList() {

        // Before initialization, remote clears are ignored so the list loaded from the store
        // survives.
        if(!DCClientApplication.isInitialized())
            return;

        super.onClearAppList();
    }

    @Override
    public synchronized void onPartialAppList(List appList) {

        if(!DCClientApplication.isInitialized())
            return;

        super.onPartialAppList(appList);  //When partial list received add it DisplayFrame array
    }

    /**
     * The label of each incoming entry is the launch id. Known frames are marked active and their
     * name, icon and hash are refreshed, and only the values that changed are written to the
     * store. Unknown entries are added only once the application is initialized. Any frame not
     * marked is then deleted from the store and the map. Listeners are notified only when
     * something changed, and the missing icons are requested in one batch.
     */
    @Override
    public synchronized void onCompleteAppList(List appList) {
        boolean changed = false;

        // Launch ids whose icons must be fetched; they are sent in one request at the end.
        ArrayList launchIds = new ArrayList();

        // Read once, so the whole pass uses the same value.
        final boolean isInitialized = DCClientApplication.isInitialized();

        Iterator i = appList.iterator();
        while (i.hasNext()) {

            ApplicationInfo info = (ApplicationInfo)i.next();
            String launchId = info.getLabel(); //key for the AppInfoMap
            DisplayFrame frame = (DisplayFrame)appInfoMap.get(launchId);

            if (frame != null) {

                DebugLog.debug(LOG_TAG,"The app with label: %s is in the whitelist", info.getPackageName());

                // app already exists in the map
                frame.setActive(true);

                String displayName = null;
                String iconHash = null;
                byte[] iconBytes = null;

                if (info.hasPackageName()) {

                    displayName = info.getPackageName();

                    // A changed name is applied. An unchanged name is reset to null so it doesn't,
                    // by itself, trigger the store update below.
                    if(frame.getLabel() == null || !frame.getLabel().equals(displayName)){
                        frame.setLabel(displayName);
                        changed = true;
                    }else{
                        displayName = null;
                    }
                }

                               
                // Icon bytes in the message are decoded and applied without comparing them to the
                // current icon, so their presence alone counts as a change.
                if (info.hasExtra()) {
                    iconBytes = info.getExtra().toByteArray();
                    frame.setIcon(decodeIcon(iconBytes));
                    changed = true;
                }



                if (info.hasFlags()) {

                    int app_flag = info.getFlags();

                    // Example: with a cached hash of 7 and incoming flags of 9, iconHash becomes
                    // "9" and 9 is cached. An icon is requested only if this message brought no
                    // bytes or decoding produced no bitmap.
                    if (frame.getHash() != app_flag) {

                        iconHash = app_flag + "";
                        frame.setHashCache(app_flag);
                        changed = true;
                        if(iconBytes == null || frame.getIcon() == null){
                            launchIds.add(frame.getLaunchId());
                        }
                    }
                }

                // The row is written only when at least one of the three values is non-null.
                if(displayName != null || iconHash != null || iconBytes != null)
                    accountStore.updateAppItemByLaunchId(account.getId(),launchId, displayName, iconHash, iconBytes);

            } else {

                // When initialized, addAppInfo also inserts or updates the row, and the frame is
                // marked active so the sweep below keeps it. Otherwise the entry is skipped and
                // never enters the map.
                if(isInitialized){
                    addAppInfo(info.getLabel(), info.getPackageName(), info.getFlags(), null, null); //info has no icon
                    ((DisplayFrame)appInfoMap.get(info.getLabel())).setActive(true);
                    launchIds.add(info.getLabel());
                    changed = true;
                    DebugLog.debug(LOG_TAG, "Requesting Icon for %s", info.getPackageName());
                }else{

                    DebugLog.debug(LOG_TAG,"The following app is not in the whitelist: %s, launchId: %s", info.getPackageName(), info.getLabel());
                    continue;
                }

            }
        }
               
        // Frames marked in this pass are reset for the next pass. Unmarked ones were absent from
        // the list, so their row is deleted and they are removed through the iterator, which
        // allows removal during iteration.
        i = appInfoMap.values().iterator();
        while (i.hasNext()) {
            DisplayFrame frame = (DisplayFrame)i.next();
            if (frame.isActive()) {
                frame.setActive(false);
            } else {
                DebugLog.error(LOG_TAG,"Weird error app with label=%s and launchId=%s isnot installed in the Virtual Device",
                               frame.getLabel(),frame.getLaunchId());
                accountStore.deleteAppItemByLaunchId(account.getId(), frame.getLaunchId());
                i.remove();
                changed = true;
            }
        }

        // Resort and notify only on change; the icon request below is independent of this.
        if (changed) {
            sortAppInfos();
            notifyAppInfoListeners();
        }
        if (!launchIds.isEmpty()) {
            AppListManager.getInstance().requestIcons(launchIds);
        }
    }

    /**
     * Not synchronized itself; the base method it calls is.
     */
    @Override
    public void onAppAdded(ApplicationInfo appInfo) {
        if(!DCClientApplication.isInitialized())
            return;
        super.onAppAdded(appInfo);
    }

    @Override
    public void onAppRemoved(String launchId) {
        if(!DCClientApplication.isInitialized())
            return;

        super.onAppRemoved(launchId);
    }

    /**
     * Converts one row into a frame and puts it in the map by launch id, so a later row with the
     * same id replaces an earlier one. An empty hash defaults to "0" for parseInt; a non-numeric
     * stored hash would throw NumberFormatException out of loadStoredApps.
     */
    private void loadStoredAppInfo(AppItem item){ // this method is to load app list when reading from database

        String launchId = item.getLaunchId();

        if (launchId == null ||  launchId.equals(""))
            return;

        String iconHash = item.getIconFileHash();

        if (iconHash == null || iconHash.equals("")){
            iconHash = "0";
        }

        // Icon bytes are fetched separately by account and row id, and decoded only when present.
        byte[] iconByteArray = accountStore.getAppItemIcon(item.getAccountId(), item.getId());

        Bitmap icon = null;
        if ( iconByteArray != null ){
            icon = decodeIcon(iconByteArray);
        }else{
            appListEmpty = true;
        }

        String displayName = item.getDisplayName();

        // A missing stored name becomes the empty string.
        if(displayName == null)
            displayName = "";

        DisplayFrame appInfo = new DisplayFrame(                                                      
                                                                     item.getLaunchId(),
                                                                     displayName,
                                                                     icon,
                                                                     Integer.parseInt(iconHash));

        appInfoMap.put(appInfo.getLaunchId(), appInfo);
    }

    /**
     * Decodes and sets the icon in memory, then writes only the icon bytes to the row and passes
     * null for the name and hash.
     */
    @Override
    protected synchronized void setAppInfoIcon(DisplayFrame appInfo, byte[] iconArray) {
       super.setAppInfoIcon(appInfo,iconArray);
       accountStore.updateAppItemByLaunchId(account.getId(), appInfo.getLaunchId(), null, null, iconArray);
    }

    /**
     * Before initialization nothing is added to memory or to the store. After it, the frame is put
     * in the map first and then persisted.
     */
    @Override
    protected void addAppInfo(String launchId, String displayName, int hashCode, byte[] iconArray, Bitmap icon) {
        if(!DCClientApplication.isInitialized())
            return;
        super.addAppInfo(launchId, displayName, hashCode, iconArray, icon);
        persistAppInfo(launchId,displayName,hashCode,iconArray);
    }

    /**
     * Upsert keyed by account and launch id: inserts when no row exists and treats a negative row
     * id as failure, otherwise updates that row's name, hash and icon. Failures are only logged
     * and the in-memory frame stays. The hash is stored as a decimal string (42 becomes "42"),
     * which loadStoredAppInfo parses back.
     */
    private void persistAppInfo(String launchId, String displayName, int hashCode, byte[] iconArray){
        AppItem existingAppItem = accountStore.getAppItemByLaunchId(account.getId(),launchId);

        if(existingAppItem == null){
            long result = accountStore.insertAppItem(account.getId(),launchId, displayName,hashCode+"", iconArray );
            if(result < 0){
                DebugLog.error(LOG_TAG,"Failed to add item to sqlite with launchId=%s, displayName=%s, hashCode=%d", launchId,displayName,hashCode);
            }
        }else{
            boolean result = accountStore.updateAppItem(account.getId(), existingAppItem.getId(), displayName,hashCode+"", iconArray );
            if(result == false){
                DebugLog.error(LOG_TAG,"Failed to update item in sqlite with sqLiteId=%d, launchId=%s, displayName=%s, hashCode=%d",
                               existingAppItem.getId(),launchId,displayName,hashCode);
            }
        }
    }
}
