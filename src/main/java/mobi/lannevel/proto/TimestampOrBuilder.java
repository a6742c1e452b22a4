/*
 * Empty interface extending com.google.a.v, implemented by Timestamp.
 */
package mobi.lannevel.proto;

public abstract interface TimestampOrBuilder extends com.google.a.v
{
}
