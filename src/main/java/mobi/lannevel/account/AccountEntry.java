/*
 * Holds one account's device type, icon, overlay hash, name and path, and derives an int hash from
 * the overlay hash string, computed on first request and cached in hashCache.
 */
package mobi.lannevel.account;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

public class AccountEntry {
    protected int hashCache;

    public String virtualDeviceType;
    public Bitmap icon;

    public String overlayHash;

    public String name, path;

    public String getVirtualDeviceType() {
        return this.virtualDeviceType;
    }

    public void setVirtualDeviceType(String virtualDeviceType) {
        this.virtualDeviceType = virtualDeviceType;
    }

    public Bitmap getIcon() {
        return this.icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public String getOverlayHash() {
        return this.overlayHash;
    }

    // Hash over the UTF-8 bytes of the overlay hash, cached once computed
    public int computeHash() {
        // 0 marks the cache as empty, so a hash that works out to 0 is recomputed on each call; an
        // empty overlayHash returns 0 without caching.
        if (this.hashCache == 0) {
            if (this.overlayHash.length() == 0) {
                return 0;
            }
            byte[] bytes = null;
            try {
                bytes = this.overlayHash.getBytes("UTF8");
            } catch (UnsupportedEncodingException e) {
                bytes = this.overlayHash.getBytes();
                e.printStackTrace();
            }
            for (byte b : bytes) {
                // Signed bytes, starting from 0: "ab" gives 97, then 97*31+98 = 3105.
                this.hashCache = b + (this.hashCache * 31);
            }
        }
        return this.hashCache;
    }

    public int getHash() {
        return computeHash();
    }

    /**
     * Setting 0 forces the next getHash to recompute from overlayHash.
     */
    public void setHashCache(int hash) {
        this.hashCache = hash;
    }
}
