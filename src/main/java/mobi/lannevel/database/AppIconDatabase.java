/*
 * Keeps one process-wide SQLite store of accounts and their app items, each item row carrying a
 * launch id, display name, icon hash and optional icon image bytes. getInstance opens the database
 * once and then hands out the same helper, and every query and update runs on the writable handle
 * kept in database. App items point at their account through accountId with no database-level
 * link. deleteAccount therefore removes an account's items, and their icon files when asked,
 * before the account row. Any schema version change drops both tables and recreates them empty.
 */
package mobi.lannevel.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;

import mobi.lannevel.client.launcher.IconFileStore;
import mobi.lannevel.logging.DebugLog;

public class AppIconDatabase extends SQLiteOpenHelper {
    private SQLiteDatabase database; //sqlite wrapper class
    private static AppIconDatabase instance;

    /**
     * Returns null when the writable database can't be opened, and leaves instance unset so a
     * later call tries again.
     */
    public static AppIconDatabase getInstance(Context context) {
        if(instance==null) {
	        AppIconDatabase helper = new AppIconDatabase(context);
	        if(!helper.open()) { //opening of sql is unsuccessful
	            DebugLog.error("SqliteAppIconsOpenHelper", "Failed to open the database");
	            return null;
	        }
	        instance=helper;
	    }
	    return instance;
    }

    private AppIconDatabase(Context context) {
        // Database file name and schema version 3; raising the version makes onUpgrade wipe all
        // stored accounts and items.
        super(context, "app_icons", null, 3);
    }

    private boolean open() {
        try {
            this.database = getWritableDatabase();
        } catch (SQLiteException e) {
            DebugLog.error("SqliteAppIconsOpenHelper", "Failed to get writeable database: %s", e.getLocalizedMessage());
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // accessTime holds whole seconds from currentTimeSeconds; name is not declared unique.
        db.execSQL("CREATE TABLE Account (_id INTEGER PRIMARY KEY, name TEXT, virtualDeviceType TEXT, accessTime INTEGER, overlayIconFileHash TEXT, overlayIconFileBlob BLOB);");
        db.execSQL("CREATE TABLE AppItem (_id INTEGER PRIMARY KEY, accountId INTEGER, launchId TEXT, displayName TEXT, iconFileHash TEXT, iconFileBlob BLOB);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DebugLog.warn("SqliteAppIconsOpenHelper", "Upgrading database from version %d to %d, which will destroy all old data", Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
        db.execSQL("DROP TABLE IF EXISTS Account");
        db.execSQL("DROP TABLE IF EXISTS AppItem");
        onCreate(db);
    }

    public long insertAccount(String name, String virtualDeviceType, String overlayIconFileHash, byte[] overlayIconFileBlob) {
        // A null or empty name or device type yields -1 without touching the table;
        // SQLiteDatabase.insert also returns -1 on failure, otherwise the new _id.
        if (!(name == null || name.equals("") || virtualDeviceType == null || virtualDeviceType.equals(""))) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("virtualDeviceType", virtualDeviceType);
            contentValues.put("accessTime", Integer.valueOf(currentTimeSeconds()));
            // Columns left out of contentValues are stored as NULL.
            if (overlayIconFileHash != null) {
                contentValues.put("overlayIconFileHash", overlayIconFileHash);
            }
            if (overlayIconFileBlob != null) {
                contentValues.put("overlayIconFileBlob", overlayIconFileBlob);
            }
            return this.database.insert("Account", null, contentValues);
        }
        return -1;
    }

    public boolean updateAccountAccessTime(long accountId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("accessTime", Integer.valueOf(currentTimeSeconds()));
        // True only when exactly one row changed, so an unknown id gives false.
        if (this.database.update("Account", contentValues, "_id=?", new String[]{"" + accountId}) == 1) {
            return true;
        }
        return false;
    }

    public long insertAppItem(long accountId, String launchId, String displayName, String iconFileHash, byte[] iconFileBlob) {
        // An item without a launch id is rejected with -1, since launch id is one of the keys
        // items are later found, updated and deleted by.
        if (launchId == null || launchId.equals("")) {
            return -1;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("accountId", Long.valueOf(accountId));
        contentValues.put("launchId", launchId);
        if (displayName != null) {
            contentValues.put("displayName", displayName);
        }
        if (iconFileHash != null) {
            contentValues.put("iconFileHash", iconFileHash);
        }
        if (iconFileBlob != null) {
            contentValues.put("iconFileBlob", iconFileBlob);
        }
        return this.database.insert("AppItem", null, contentValues);
    }

    public SqliteAccount getAccountByName(String name) {
        // With duplicate names, only the first row the cursor returns is used.
        Cursor query = this.database.query("Account", new String[]{"_id", "virtualDeviceType", "accessTime", "overlayIconFileHash"}, "name=?", new String[]{name}, null, null, null);
        if (!query.moveToFirst()) {
            query.close();
            return null;
        }
        SqliteAccount account = new SqliteAccount(query.getLong(0), name, query.getString(1), query.getInt(2), query.getString(3));
        query.close();
        return account;
    }

    /**
     * Builds a SqliteAccount for every row, in no fixed order since no ORDER BY is given; an empty
     * table gives an empty list, never null.
     */
    public ArrayList getAccounts() {
        ArrayList arrayList = new ArrayList();
        Cursor query = this.database.query("Account", new String[]{"_id", "name", "virtualDeviceType", "accessTime", "overlayIconFileHash"}, null, null, null, null, null);
        if (!query.moveToFirst()) {
            query.close();
            return arrayList;
        }
        while (!query.isAfterLast()) {
            arrayList.add(new SqliteAccount(query.getLong(0), query.getString(1), query.getString(2), query.getInt(3), query.getString(4)));
            query.moveToNext();
        }
        query.close();
        return arrayList;
    }

    public byte[] getAccountOverlayBlob(long id) {
        // Returns null when no account row has this id.
        Cursor query = this.database.query("Account", new String[]{"overlayIconFileBlob"}, "_id=" + id, null, null, null, null);
        if (!query.moveToFirst()) {
            query.close();
            return null;
        }
        byte[] blob = query.getBlob(0);
        query.close();
        return blob;
    }

    public boolean updateAccountOverlay(long accountId, String overlayIconFileHash, byte[] overlayIconFileBlob) {
        boolean updated = true;
        ContentValues contentValues = new ContentValues();
        // Both null means nothing to write, so false with no database call; otherwise only
        // non-null values overwrite, and the other column keeps its value.
        if (overlayIconFileHash == null && overlayIconFileBlob == null) {
            updated = false;
        } else {
            if (overlayIconFileHash != null) {
                contentValues.put("overlayIconFileHash", overlayIconFileHash);
            }
            if (overlayIconFileBlob != null) {
                contentValues.put("overlayIconFileBlob", overlayIconFileBlob);
            }
            updated = this.database.update("Account", contentValues, "_id=?", new String[]{"" + accountId}) == 1;
        }
        return updated;
    }

    private void deleteAccountInternal(long accountId, String virtualDeviceType, boolean deleteIcons) {
        // Icon files go first because the item rows supply each launch id and display name and are
        // gone after deleteAppItemsForAccount; items with no display name have no file deleted.
        if (deleteIcons) {
            Iterator it = getAppItems(accountId).iterator();
            while (it.hasNext()) {
                AppItem appItem = (AppItem) it.next();
                String displayName = appItem.getDisplayName();
                if (displayName != null) {
                    IconFileStore.deleteIcon(virtualDeviceType, appItem.getLaunchId(), displayName);
                }
            }
        }
        // Items are removed before the account row so none are left pointing at a deleted account
        // id.
        deleteAppItemsForAccount(accountId);
        this.database.delete("Account", "_id=?", new String[]{"" + accountId});
    }

    public void deleteAccount(SqliteAccount sqliteAccount) {
    	// A null account is logged and ignored rather than thrown on.
    	if (sqliteAccount == null) {
            DebugLog.error("SqliteAppIconsOpenHelper", "Can't delete a NULL sqliteAccount");
            return;
        }
    	// shouldDeleteIcons decides only whether icon files go too; the rows are deleted either
    	// way.
    	deleteAccountInternal(sqliteAccount.getId(), sqliteAccount.getVirtualDeviceType(), sqliteAccount.shouldDeleteIcons());
    }

    public ArrayList getAppItems(long id) {
        ArrayList arrayList = new ArrayList();
        // Returns one account's items without the icon bytes, which getAppItemIcon reads; no match
        // gives an empty list.
        Cursor query = this.database.query("AppItem", new String[]{"_id", "launchId", "displayName", "iconFileHash"}, "accountId=" + id, null, null, null, null);
        if (!query.moveToFirst()) {
            query.close();
            return arrayList;
        }
        while (!query.isAfterLast()) {
            arrayList.add(new AppItem(query.getLong(0), id, query.getString(1), query.getString(2), query.getString(3)));
            query.moveToNext();
        }
        query.close();
        return arrayList;
    }

    public byte[] getAppItemIcon(long accountId, long appItemId) {
        // Both ids must match, so an item id that belongs to another account gives null.
        Cursor query = this.database.query("AppItem", new String[]{"iconFileBlob"}, "_id=? AND accountId=?", new String[]{"" + appItemId, "" + accountId}, null, null, null);
        if (!query.moveToFirst()) {
            query.close();
            return null;
        }
        byte[] blob = query.getBlob(0);
        query.close();
        return blob;
    }

    public AppItem getAppItemByLaunchId(long accountId, String launchId) {
        // First item with this launch id under the account, or null.
        Cursor query = this.database.query("AppItem", new String[]{"_id", "displayName", "iconFileHash"}, "accountId=? AND launchId=?", new String[]{"" + accountId, launchId}, null, null, null);
        if (!query.moveToFirst()) {
            query.close();
            return null;
        }
        AppItem appItem = new AppItem(query.getLong(0), accountId, launchId, query.getString(1), query.getString(2));
        query.close();
        return appItem;
    }

    public boolean updateAppItem(long accountId, long appItemId, String displayName, String iconFileHash, byte[] iconFileBlob) {
        // All three null means nothing to change, so it logs and returns false; null arguments
        // leave their columns untouched, so a column can't be cleared to NULL here.
        if (displayName == null && iconFileHash == null && iconFileBlob == null) {
            DebugLog.error("SqliteAppIconsOpenHelper", "Nothing to update for appItemId=%d, accountId=%d", appItemId, accountId);
            return false;
        }
        ContentValues contentValues = new ContentValues();
        if (displayName != null) {
            contentValues.put("displayName", displayName);
        }
        if (iconFileHash != null) {
            contentValues.put("iconFileHash", iconFileHash);
        }
        if (iconFileBlob != null) {
            contentValues.put("iconFileBlob", iconFileBlob);
        }
        // True only for exactly one changed row; a missing item gives false.
        return this.database.update("AppItem", contentValues, "_id=? AND accountId=?", new String[]{"" + appItemId, "" + accountId}) == 1;
    }

    public boolean updateAppItemByLaunchId(long accountId, String launchId, String displayName, String iconFileHash, byte[] iconFileBlob) {
        if (launchId == null) {
            DebugLog.error("SqliteAppIconsOpenHelper", "Nothing to update for null LaunchId");
            return false;
        } else if (displayName == null && iconFileHash == null && iconFileBlob == null) {
            DebugLog.error("SqliteAppIconsOpenHelper", "Nothing to update for LaunchId=%s, accountId=%s", launchId, Long.valueOf(accountId));
            return false;
        } else {
            ContentValues contentValues = new ContentValues();
            if (displayName != null) {
                contentValues.put("displayName", displayName);
            }
            if (iconFileHash != null) {
                contentValues.put("iconFileHash", iconFileHash);
            }
            if (iconFileBlob != null) {
                contentValues.put("iconFileBlob", iconFileBlob);
            }
            // If several items under this account share the launch id, all are updated, yet the
            // result is false because the count is not 1.
            return this.database.update("AppItem", contentValues, "launchId=? AND accountId=?", new String[]{launchId, "" + accountId}) == 1;
        }
    }

    public void deleteAppItemsForAccount(long accountId) {
        // Removes rows only; icon files on disk are not touched.
        this.database.delete("AppItem", "accountId=?", new String[]{"" + accountId});
    }

    public void deleteAppItem(long accountId, long appItemId) {
        this.database.delete("AppItem", "_id=? AND accountId=?", new String[]{"" + appItemId, "" + accountId});
    }

    public void deleteAppItemByLaunchId(long accountId, String launchId) {
        // A null launch id deletes nothing.
        if (launchId != null) {
            this.database.delete("AppItem", "launchId=? AND accountId=?", new String[]{launchId, "" + accountId});
        }
    }

    public static int currentTimeSeconds() {
        // Milliseconds divided by 1000 and truncated: 1,700,000,123,456 ms gives 1,700,000,123.
        return (int) (System.currentTimeMillis() / 1000);
    }

    public boolean hasAppItem(String accountName, String launchId) {
        // Two queries, the account by name and then the item by account id and launch id; an
        // unknown account gives false.
        SqliteAccount account = getAccountByName(accountName);
        if (account == null) {
            return false;
        }
        return getAppItemByLaunchId(account.getId(), launchId) != null;
    }
}
