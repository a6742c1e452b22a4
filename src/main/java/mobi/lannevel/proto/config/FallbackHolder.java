/*
 * Declares an empty package-private class whose body holds no members.
 */
package mobi.lannevel.proto.config;

class FallbackHolder
{
}
