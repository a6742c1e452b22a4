/*
 * Declares an interface with no members of its own; it only extends com.google.a.v.
 */
package mobi.lannevel.protocol;

public interface RequestOrBuilder
        extends com.google.a.v {
}
