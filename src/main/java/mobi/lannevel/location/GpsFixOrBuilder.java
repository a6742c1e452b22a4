/*
 * Declares nothing beyond com.google.a.v, and GpsFix implements it.
 */
package mobi.lannevel.location;

public interface GpsFixOrBuilder
            extends com.google.a.v {
}
