/*
 * Declares an interface that adds no members and only inherits from its one supertype.
 */
package mobi.lannevel.proto2;

public interface FlagMessageOrBuilder
    extends
    com.google.a.v {
}
