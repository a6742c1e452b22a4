/*
 * Groups a UiController with its enabled and active flags and a ComponentName; the constructor
 * only stores the four values it is given.
 */
package mobi.lannevel.client.binding;

import android.content.ComponentName;

class ChannelBinding {
    final UiController channel;
    public boolean enabled;
    public boolean active;
    public ComponentName component;

    public ChannelBinding(UiController channel, boolean enabled, boolean active, ComponentName component) {
        this.channel = channel;
        this.enabled = enabled;
        this.active = active;
        this.component = component;
    }
}
