package mobi.lannevel.database;

/**
 * A row of the Account table.
 */
public class SqliteAccount {
    private long id;
    private String name, virtualDeviceType, overlayIconFileHash;
    private int accessTime;

    public SqliteAccount(long id, String name, String virtualDeviceType, int accessTime, String overlayIconFileHash) {
        this.id = id;
        this.name = name;
        this.virtualDeviceType = virtualDeviceType;
        this.accessTime = accessTime;
        this.overlayIconFileHash = overlayIconFileHash;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getVirtualDeviceType() {
        return this.virtualDeviceType;
    }

    public int getAccessTime() {
        return this.accessTime;
    }

    public String getIconHash() {
        return this.overlayIconFileHash;
    }

    public boolean isPublishedApp() {
        return "PublishedApp".equals(this.virtualDeviceType);
    }

    // only published app accounts keep their apps' icons
    public boolean shouldDeleteIcons() {
        return isPublishedApp();
    }
}
