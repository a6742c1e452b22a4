/*
 * Interface for LocationSettings, extending com.google.a.v and adding no methods.
 */
package mobi.lannevel.location;

public interface LocationSettingsOrBuilder
    extends com.google.a.v {
}
