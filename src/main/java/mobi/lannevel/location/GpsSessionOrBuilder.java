/*
 * Declares nothing beyond com.google.a.v, and GpsSession implements it.
 */
package mobi.lannevel.location;

public interface GpsSessionOrBuilder
            extends com.google.a.v {
}
