/*
 * Declares an interface extending com.google.a.v that adds no members of its own.
 */
package mobi.lannevel.location;

public interface LocationMessageOrBuilder
    extends com.google.a.v {
}
