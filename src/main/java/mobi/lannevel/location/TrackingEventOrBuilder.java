/*
 * Empty interface extending com.google.a.v; it declares no methods of its own.
 */
package mobi.lannevel.location;

public interface TrackingEventOrBuilder
    extends com.google.a.v {
}
