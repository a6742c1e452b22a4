/*
 * Declares no members of its own and only extends com.google.a.v.
 */
package mobi.lannevel.proto2;

public interface EventOrBuilder
        extends com.google.a.v {
}
