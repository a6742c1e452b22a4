/*
 * Declares an empty public final class whose body holds no members.
 */
package mobi.lannevel.proto.config;

public final class PlaceholderHolder
{
}
