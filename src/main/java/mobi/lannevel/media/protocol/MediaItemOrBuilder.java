/*
 * Declares no members of its own; only extends com.google.a.v.
 */
package mobi.lannevel.media.protocol;

public interface MediaItemOrBuilder
    extends com.google.a.v {
}
