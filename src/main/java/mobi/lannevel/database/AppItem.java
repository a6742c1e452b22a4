/*
 * Immutable holder for one AppItem row built by AppIconDatabase: row id, owning account id, launch
 * id, display name and icon hash, with getters only; the icon image bytes are not held here and
 * are read separately by id.
 */
package mobi.lannevel.database;

public class AppItem {
    private long id, accountId;
    private String launchId, displayName, iconFileHash;

    private AppItem(){}

    public AppItem(long id, long accountId, String launchId, String displayName, String iconFileHash) {
        this.id = id;
        this.accountId = accountId;
        this.launchId = launchId;
        this.displayName = displayName;
        this.iconFileHash = iconFileHash;
    }
    
    public long getId() {
        return this.id;
    }

    public long getAccountId() {
        return this.accountId;
    }

    public String getLaunchId() {
        return this.launchId;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getIconFileHash() {
        return this.iconFileHash;
    }
}
