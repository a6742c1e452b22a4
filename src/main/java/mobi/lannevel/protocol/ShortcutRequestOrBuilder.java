/*
 * Interface ShortcutRequest implements; it adds no members to com.google.a.v.
 */
package mobi.lannevel.protocol;

public interface ShortcutRequestOrBuilder
        extends com.google.a.v {
}
