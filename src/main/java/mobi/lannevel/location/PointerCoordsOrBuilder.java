/*
 * Declares an interface that adds no members to com.google.a.v; PointerCoords implements it.
 */
package mobi.lannevel.location;

public interface PointerCoordsOrBuilder
    extends com.google.a.v
{
}
