/*
 * Declares an empty final class; its body holds no fields or methods.
 */
package mobi.lannevel.proto;

public final class ReservedMarker
{
}
