/*
 * Declares no members of its own; only extends com.google.a.v.
 */
package mobi.lannevel.media.protocol;

public interface PictureSettingsOrBuilder
    extends com.google.a.v {
}
