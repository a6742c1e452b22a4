/*
 * Extends AccountEntry with a numeric frame id and an active flag, and exposes the inherited
 * overlayHash and name fields as a launch id and a label.
 */
package mobi.lannevel.client.service;

import android.graphics.Bitmap;

import mobi.lannevel.account.AccountEntry;

public class DisplayFrame extends AccountEntry
{
    /**
     * Shared counter: frames built with the no-argument constructor get 0, 1, 2 in creation order,
     * while the four-argument constructor leaves frameId at 0 and does not advance the counter.
     */
    private static int nextFrameId = 0;
    public int frameId;
    private boolean active = false;

    public DisplayFrame()
    {
        super();
        frameId = nextFrameId++;
    }

    public DisplayFrame(String vmHash, String name, Bitmap image, int hashCache)
    {
        super();
        // The name argument fills virtualDeviceType, path and name alike.
        this.virtualDeviceType = name;
        this.icon = image;
        this.overlayHash = vmHash;
        this.hashCache = hashCache;
        this.path=name;
        this.name = name;
    }

    public void setActive(boolean isActive)
    {
        active = isActive;
    }

    public boolean isActive()
    {
        return active;
    }

    // an app's launch id is kept as its overlay hash, its label as its name
    public String getLaunchId()
    {
        return overlayHash;
    }

    public String getLabel()
    {
        return name;
    }

    public void setLabel(String label)
    {
        name = label;
    }
}
