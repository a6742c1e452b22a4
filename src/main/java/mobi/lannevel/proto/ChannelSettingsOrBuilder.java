/*
 * Empty interface extending com.google.a.v, implemented by ChannelSettings.
 */
package mobi.lannevel.proto;

public abstract interface ChannelSettingsOrBuilder extends com.google.a.v
{
}
