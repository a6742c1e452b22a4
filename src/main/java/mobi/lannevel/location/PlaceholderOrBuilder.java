/*
 * Declares a public interface that adds no members to com.google.a.v.
 */
package mobi.lannevel.location;

public interface PlaceholderOrBuilder
    extends com.google.a.v
{
}
